/*
 * An editor screen that shows a bitmap handed over through AdConfigFlags, picked by the "image"
 * intent extra, and lets the user add items and save the result. onCreate loads the banner ad,
 * posts EditorFileRunnable to the photo view, and may load a sticker whose path is kept in shared
 * preferences. It then wires each toolbar button and the zoom slider to listeners. Saving goes
 * through the companion's saveImage: it picks an unused file name under Pictures/Police Man,
 * stores the file's URI in preferences, runs SaveBitmapJob on the IO dispatcher and
 * SaveCompleteBlock on Main, then asks the media scanner to index the file.
 */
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
import app.editor.ScreenBackCallback
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import app.ads2.NativeAdHelper
import analytics.AnalyticsProvider
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityEditorBinding
import com.telvinia.army.police.uniform.photo.editor.databinding.BannerBinding
import com.telvinia.army.police.uniform.photo.editor.databinding.SuitsSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import app.editor.ExitSheetLeaveListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Random

class EditorActivity : BaseActivity<ActivityEditorBinding>(EditorActivityInflater.INFLATER), AssetOpener {
    val logTag = "EditorActivityClass"

    lateinit var bannerBinding: BannerBinding
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set in onCreate only for mode 1 (captured bitmap) or mode 2 (cropped bitmap); for any other
     * mode it stays null.
     */
    var selectedBitmap: Bitmap? = null

    // Auto Back Pressed
    val backPressedCallback = ScreenBackCallback(this, 4)

    companion object {
        // Fallback for the "image" extra; 0 matches neither branch in onCreate, so no bitmap is
        // chosen and nothing is posted to the photo view.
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
            // Stored before the directory is checked, so the shared bitmap is updated even when no
            // file can be written.
            AdConfigFlags.capturedBitmap = bitmap

            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"/Police Man/")
            if (!dir.exists())
                dir.mkdirs()

            // Checked again after mkdirs: if the directory still cannot be made, nothing is
            // written, no preference is stored and no scan is requested.
            if (dir.exists()) {
                val file = newPictureFile(dir)
                val imgUri = Uri.fromFile(file)
                Log.d(context.logTag, "saveImage Uri $imgUri")

                try {
                    val imgUriString = imgUri.toString()

                    // The URI string goes under key IMAGE_PATH in a preferences file of the same
                    // name; apply() commits in memory at once and writes to disk in the
                    // background.
                    val sharedPrefs: SharedPreferences = context.getSharedPreferences("IMAGE_PATH", Context.MODE_PRIVATE)
                    val editor = sharedPrefs.edit()
                    editor.putString("IMAGE_PATH", imgUriString)
                    editor.apply()

                    // The job runs on the IO dispatcher, so saveImage may be called from a
                    // coroutine on any dispatcher.
                    withContext(Dispatchers.IO) { SaveBitmapJob(file, bitmap).run() }

                    // Wrapped so that an analytics failure cannot skip the completion block below.
                    runCatching {
                        val map = Bundle()
                        map.putString("screen_name", "")
                        AnalyticsProvider.getAnalytics().logEvent("SaveImage", map)
                    }

                    // Any exception thrown earlier in the try jumps to the catch and skips this
                    // block.
                    withContext(Dispatchers.Main) { SaveCompleteBlock(context).run() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Outside the try, so the scan is requested even when writing the file threw.
                val paths: Array<String?> = arrayOf(file.toString())
                MediaScannerConnection.scanFile(context, paths, null, MediaScanListener())
            }

            // Runs after the save branch too; it only acts when the directory is still missing.
            if (!dir.exists())
                dir.mkdirs()
        }
    }

    // Load Images
    fun loadSticker(item: String) {
        // Each call builds its own scope on the IO dispatcher and calls the job's invokeSuspend
        // directly with Unit.
        CoroutineScope(Dispatchers.IO).launch { EditorLoadImageJob(this@EditorActivity, item, this@EditorActivity, null).invokeSuspend(Unit) }
    }

    fun loadImageFromPath(imagePath: String?) {
        CoroutineScope(Dispatchers.IO).launch { FetchItemsCoroutine(this@EditorActivity, imagePath).run() }
    }

    // Bottom Sheet Dialog
    fun showBottomSheet() {
        // Any exception while building the sheet or starting the ad load is caught and dropped, so
        // the screen keeps running without the sheet.
        runCatching {
            val bottomSheet = BottomSheetDialog(this)

            val binding: SuitsSheetBinding = SuitsSheetBinding.inflate(LayoutInflater.from(this))
            bottomSheet.setContentView(binding.root)
            // The sheet is shown before the native ad request starts.
            bottomSheet.show()

            val nativeAdView = binding.nativeAdView
            val nativeShimmerView = binding.nativeShimmerView

            NativeAdHelper.loadNativeAd(this,
                nativeAdView,
                nativeShimmerView,
                1,
                ConfigLambda.ACTION_2
            )

            // Both listeners get the sheet so they can act on this particular dialog.
            binding.closeButton.setOnClickListener(BottomSheetDismissListener(bottomSheet, 0))
            binding.actionButton.setOnClickListener(ExitSheetLeaveListener(1, bottomSheet, this))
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

        // A different dialog from the one built in showBottomSheet; it only holds the banner
        // layout.
        bottomSheetDialog = BottomSheetDialog(this)
        bannerBinding = BannerBinding.inflate(LayoutInflater.from(this))

        val bannerRoot = bannerBinding.bannerRoot
        if (bannerRoot != null && bottomSheetDialog != null)
            bottomSheetDialog?.setContentView(bannerRoot)

        // Loading Bitmap
        val imageFrom = intent.getIntExtra("image", DEFAULT_MODE)

        // Example: "image" = 1 uses the captured bitmap; 2 uses the cropped bitmap and may add a
        // stored sticker; a missing extra gives 0, and no branch runs.
        when (imageFrom) {
            1 -> {
                selectedBitmap = AdConfigFlags.capturedBitmap
                val runnable: Runnable = EditorFileRunnable(this, 0)
                // post queues the runnable on the UI thread to run after the current message, by
                // which time the view has been attached.
                binding.photoEditorView.post(runnable)
            }
            2 -> {
                selectedBitmap = AdConfigFlags.croppedBitmap
                val runnable: Runnable = EditorFileRunnable(this, 0)
                binding.photoEditorView.post(runnable)

                val sharedPrefs: SharedPreferences = getSharedPreferences("SUITS_PATH", MODE_PRIVATE)
                val imagePath = sharedPrefs.getString("STICKER_PATH", "")

                // The default "" means no sticker path was stored, so no load starts.
                if (imagePath != null && imagePath.isNotEmpty())
                    loadSticker(imagePath)
            }
        }

        // Clicks Listeners
        binding.saveBtn.setOnClickListener(EditorClickListener(this, 0))
        // One listener class serves every button and tells them apart by the integer passed with
        // the activity.
        binding.hairBtn.setOnClickListener(EditorClickListener(this, 1))
        binding.mustacheBtn.setOnClickListener(EditorClickListener(this, 2))
        binding.beardBtn.setOnClickListener(EditorClickListener(this, 3))
        binding.vehicleBtn.setOnClickListener(EditorClickListener(this, 4))
        binding.glassesBtn.setOnClickListener(EditorClickListener(this, 5))
        binding.capBtn.setOnClickListener(EditorClickListener(this, 6))
        binding.stickerBtn.setOnClickListener(EditorClickListener(this, 7))
        binding.backBtn.setOnClickListener(EditorClickListener(this, 8))
        binding.zoomSlider.setOnSeekBarChangeListener(SeekBarListener(this, 2))

        runCatching {
            val data = Bundle()
            data.putString("screen_name", "")
            AnalyticsProvider.getAnalytics().logEvent("AccessoriesActivity", data)
        }

        // Back Pressed
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
    // onCreate Ends ----

    // onDestroy
    override fun onDestroy() {
        super.onDestroy()
        // Both containers are cleared after super.onDestroy, so the banner and sticker views are
        // detached from the layout.
        binding.bannerView.removeAllViews()
        binding.mainStickerConstraint.removeAllViews()
    }

    /** A picked item goes on the photo; a premium one after an interstitial. */
    override fun onItemSelected(url: String, isPremium: Boolean) {
        // addItem takes a Boolean; a non-premium item calls it at once with false, and a premium
        // one hands it to InterstitialGate under the "EDA_INT" key.
        val addItem = ActivityCallback(1, this, url)
        if (isPremium) app.ads2.InterstitialGate.show(this, "EDA_INT", addItem) else addItem(false)
    }
}
