package com.telvinia.army.police.uniform.photo.editor.activities

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.n0_2
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import app.ads2.NativeAdHelper
import analytics.AnalyticsProvider
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityEditorBinding
import com.telvinia.army.police.uniform.photo.editor.databinding.BannerBinding
import com.telvinia.army.police.uniform.photo.editor.databinding.SuitsSheetBinding as BottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog as BottomSheetHolder
import app.editor.BottomSheetDismissListener
import app.editor.ConfigLambda
import app.editor.EditorActivityInflater
import app.editor.EditorClickListener
import app.editor.EditorFileRunnable
import app.editor.EditorLoadImageJob
import app.editor.FetchItemsCoroutine
import app.editor.MediaScanListener
import app.editor.SaveBitmapJob
import app.editor.SaveCompleteBlock
import app.editor.SeekBarListener
import config.AdConfigFlags
import app.editor.actions.ActivityCallback
import app.listener.AssetOpener
import com.ironsource.dt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Random

/**
 * Editor screen. The "image" intent extra picks the starting bitmap, and the nine controls and
 * seek bar are wired to shared listener classes by index.
 */
class EditorActivity : BaseActivity<ActivityEditorBinding>(EditorActivityInflater.INFLATER), AssetOpener {
    val logTag = "EditorActivityClass"

    lateinit var bannerBinding: BannerBinding
    @JvmField var bottomSheetDialog: BottomSheetHolder? = null
    var selectedBitmap: Bitmap? = null

    // Auto Back Pressed
    val backPressedCallback = n0_2(this, 4)

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * A file in [dir] named from a random number in 0..9999, e.g. "Image_4821.jpg". A name
         * already taken is drawn again, so no earlier picture is replaced.
         */
        fun newPictureFile(dir: File): File {
            var file: File
            do file = File(dir, "Image_" + Random().nextInt(10000) + ".jpg") while (file.exists())
            return file
        }

        // Saves the bitmap as a JPEG under Pictures and registers it with the media scanner
        @JvmStatic
        suspend fun saveImage(bitmap: Bitmap, context: EditorActivity) {
            // Kept in the shared slot before writing, so an editor opened with "image" = 1 starts
            // from this same bitmap.
            AdConfigFlags.capturedBitmap = bitmap

            // mkdirs can fail without throwing, so existence is checked again below; if the folder
            // is still missing, nothing is written or scanned.
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"/Police Man/")
            if (!dir.exists())
                dir.mkdirs()

            if (dir.exists()) {
                val file = newPictureFile(dir)
                val imgUri = Uri.fromFile(file)
                Log.d(context.logTag, "saveImage Uri $imgUri")

                try {
                    val imgUriString = imgUri.toString()

                    val sharedPrefs: SharedPreferences = context.getSharedPreferences("IMAGE_PATH", Context.MODE_PRIVATE)
                    val editor = sharedPrefs.edit()
                    editor.putString("IMAGE_PATH", imgUriString)
                    editor.apply()

                    // Suspends until the IO write finishes, so the completion block below only
                    // sees a written file.
                    withContext(Dispatchers.IO) { SaveBitmapJob(file, bitmap).run() }

                    // An analytics failure is swallowed here so it cannot skip the completion
                    // block.
                    runCatching {
                        val map = Bundle()
                        map.putString("screen_name", "")
                        AnalyticsProvider.instance().logEvent("SaveImage", map)
                    }

                    withContext(Dispatchers.Main) { SaveCompleteBlock(context).run() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val paths: Array<String?> = arrayOf(file.toString())
                // Registers the path with the media store so gallery apps can list the new JPEG.
                MediaScannerConnection.scanFile(context, paths, null, MediaScanListener())
            }

            if (!dir.exists())
                dir.mkdirs()
        }
    }

    // Load Images
    fun loadSticker(item: String) {
        CoroutineScope(Dispatchers.IO).launch { EditorLoadImageJob(this@EditorActivity, item, this@EditorActivity, null).invokeSuspend(Unit) }
    }

    fun loadImageFromPath(imagePath: String?) {
        CoroutineScope(Dispatchers.IO).launch { FetchItemsCoroutine(this@EditorActivity, imagePath).run() }
    }

    // Bottom Sheet Dialog
    fun showBottomSheet() {
        runCatching {
            // A new sheet is built on each call. It is separate from the bottomSheetDialog field
            // set in onCreate.
            val bottomSheet = BottomSheetHolder(this)

            val binding: BottomSheetBinding = BottomSheetBinding.inflate(LayoutInflater.from(this))
            bottomSheet.setContentView(binding.root)
            // The sheet is shown before the native ad starts loading. The whole block is in
            // runCatching, so a failure only leaves the sheet or ad missing.
            bottomSheet.show()

            val nativeAdView = binding.nativeAdView
            val nativeShimmerView = binding.nativeShimmerView

            NativeAdHelper.loadNativeAd(this,
                nativeAdView,
                nativeShimmerView,
                1,
                ConfigLambda.ACTION_2
            )

            binding.closeButton.setOnClickListener(BottomSheetDismissListener(bottomSheet, 0))
            binding.actionButton.setOnClickListener(dt(1, bottomSheet, this))
        }
    }

    // onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Banner
        val bannerContainer = binding.bannerView
        val shimmerContainer = binding.shimmerBannerView
        AdBannerLoader.loadBanner(this,
            bannerContainer,
            this,
            shimmerContainer
        )

        bottomSheetDialog = BottomSheetHolder(this)
        bannerBinding = BannerBinding.inflate(LayoutInflater.from(this))

        val bannerRoot = bannerBinding.bannerRoot
        // The field holds the banner layout only when its root view exists.
        if (bannerRoot != null && bottomSheetDialog != null)
            bottomSheetDialog?.setContentView(bannerRoot)

        // Loading Bitmap
        val imageFrom = intent.getIntExtra("image", DEFAULT_MODE)

        when (imageFrom) {
            1 -> {
                selectedBitmap = AdConfigFlags.capturedBitmap
                val runnable: Runnable = EditorFileRunnable(this, 0)
                // Queued on the image view, so it runs on the main thread after onCreate returns.
                binding.photoEditorView.post(runnable)
            }
            2 -> {
                selectedBitmap = AdConfigFlags.croppedBitmap
                val runnable: Runnable = EditorFileRunnable(this, 0)
                binding.photoEditorView.post(runnable)

                val sharedPrefs: SharedPreferences = getSharedPreferences("SUITS_PATH", MODE_PRIVATE)
                // A missing key gives "" and a stored null gives null. Either way, no sticker load
                // starts.
                val imagePath = sharedPrefs.getString("STICKER_PATH", "")

                if (imagePath != null && imagePath.isNotEmpty())
                    loadSticker(imagePath)
            }
        }

        // Clicks Listeners
        val control1 = binding.saveBtn
        // The second argument runs 0..8 for control1..control9. Keep the two in step when
        // reordering controls.
        val clickListener1 = EditorClickListener(this, 0)
        control1.setOnClickListener(clickListener1)

        val control2 = binding.hairBtn
        val clickListener2 = EditorClickListener(this, 1)
        control2.setOnClickListener(clickListener2)

        val control3 = binding.mustacheBtn
        val clickListener3 = EditorClickListener(this, 2)
        control3.setOnClickListener(clickListener3)

        val control4 = binding.beardBtn
        val clickListener4 = EditorClickListener(this, 3)
        control4.setOnClickListener(clickListener4)

        val control5 = binding.vehicleBtn
        val clickListener5 = EditorClickListener(this, 4)
        control5.setOnClickListener(clickListener5)

        val control6 = binding.glassesBtn
        val clickListener6 = EditorClickListener(this, 5)
        control6.setOnClickListener(clickListener6)

        val control7 = binding.capBtn
        val clickListener7 = EditorClickListener(this, 6)
        control7.setOnClickListener(clickListener7)

        val control8 = binding.stickerBtn
        val clickListener8 = EditorClickListener(this, 7)
        control8.setOnClickListener(clickListener8)

        val control9 = binding.backBtn
        val clickListener9 = EditorClickListener(this, 8)
        control9.setOnClickListener(clickListener9)

        val seekListener = binding.zoomSlider
        val setSeekBar = SeekBarListener(this, 2)
        seekListener.setOnSeekBarChangeListener(setSeekBar)

        runCatching {
            val data = Bundle()
            data.putString("screen_name", "")
            AnalyticsProvider.instance().logEvent("AccessoriesActivity", data)
        }

        // Back Pressed
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
    // onCreate Ends ----

    // onDestroy
    override fun onDestroy() {
        super.onDestroy()
        binding.bannerView.removeAllViews()
        binding.mainStickerConstraint.removeAllViews()
    }

    /** A picked item goes on the photo; a premium one after an interstitial. */
    override fun onItemSelected(str: String, z: Boolean) {
        val addItem = ActivityCallback(1, this, str)
        if (z) com.bumptech.glide.c_2.Y(this, "EDA_INT", addItem) else addItem(false)
    }
}
