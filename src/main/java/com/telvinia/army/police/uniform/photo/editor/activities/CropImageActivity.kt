/*
 * Starts in a loading state with native ads and a progress timer, then shows a camera or gallery
 * photo in cropContainer. The camera path writes to a temp file and keeps that file's FileProvider
 * URI in cameraImageUri. It returns through onActivityResult under request code 22, which calls
 * showCroppedImage. Gallery picks return through galleryLauncher. cameraImageUri is saved and
 * restored with the instance state, so a recreated screen can still find the pending photo.
 * Launcher results go to CropResultCallback and button clicks go to CropClickListener, each by
 * index.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import app.editor.ScreenBackCallback
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import app.ads2.NativeAdHelper
import app.editor.CropClickListener
import app.editor.CropImageInflater
import app.editor.CropResultCallback
import app.editor.ConfigLambda
import editor.LoadingTimer
import contracts.RequestContract
import contracts.StartForResultContract
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityCropImageBinding
import com.telvinia.army.police.uniform.photo.editor.databinding.SuitsBinding
import analytics.AnalyticsProvider
import callbacks.AdLoadedCallback

class CropImageActivity : BaseActivity<ActivityCropImageBinding>(CropImageInflater) {
    /**
     * Bottom sheet built around binding2's root in setupViews; it is created there but not shown.
     */
    @JvmField var loadingDialog2: BottomSheetDialog? = null
    /**
     * Assigned in setupViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding2: SuitsBinding
    private var imageLoaded = false
    private var cameraImageUri: Uri? = null
    private val progressTimer = LoadingTimer(this, 0)
    /**
     * The launchers are registered while the activity is being constructed, because the Activity
     * Result API requires registration before the activity is started. Each result goes to
     * CropResultCallback with its own index, 0 to 3.
     */
    val storagePermissionLauncher = registerForActivityResult(
        RequestContract(1),
        CropResultCallback(this, 0)
    )
    val cameraPermissionLauncher = registerForActivityResult(
        RequestContract(1),
        CropResultCallback(this, 1)
    )
    val pickImageLauncher = registerForActivityResult(
        RequestContract(1),
        CropResultCallback(this, 2)
    )
    private val galleryLauncher = registerForActivityResult(
        StartForResultContract(),
        CropResultCallback(this, 3)
    )
    private val backPressedCallback = ScreenBackCallback(this, 1)
    fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Nothing happens when no app can handle the capture intent.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                    Date()
                )
                // App-specific external pictures directory; if it is null, createTempFile falls
                // back to the system temp directory.
                val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                // createTempFile adds a random part after the timestamp prefix, so two captures in
                // the same second still get different files.
                photoFile = File.createTempFile(
                    "JPEG_" + timeStamp + "_",
                    ".jpg",
                    storageDir
                )
            } catch (ex: IOException) {
                // On failure photoFile stays null and the camera is not launched, with no message
                // to the user.
                ex.printStackTrace()

            }

            if (photoFile != null) {
                // Stored before launching so that onActivityResult and onSaveInstanceState can use
                // it; getUriForFile throws IllegalArgumentException if the authority or directory
                // is not configured for the provider.
                cameraImageUri = FileProvider.getUriForFile(
                    this,
                    "com.telvinia.army.police.uniform.photo.editor.fileprovider",
                    photoFile
                )
                // With EXTRA_OUTPUT the camera writes the full image to this URI, so the result
                // intent's data is never read.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                startActivityForResult(takePictureIntent, 22)
            }
        }
    }
    fun launchGallery() {
        // There are two failure paths, each with its own toast: no app resolves the pick intent,
        // or the launch itself throws ActivityNotFoundException.
        try {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            if (intent.resolveActivity(packageManager) != null) {
                galleryLauncher.launch(intent)
            } else {
                Toast.makeText(this, "No gallery app found", Toast.LENGTH_SHORT).show()
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No image picker app found!", Toast.LENGTH_SHORT).show()
        }
    }

    fun showCroppedImage(croppedUri: Uri) {
        binding.apply {
            cropLayout.visibility = View.VISIBLE
            downloadingLayout.visibility = View.GONE
        }

        // Analytics errors are swallowed, so they cannot stop the image from being shown.
        runCatching {
            AnalyticsProvider.getAnalytics().logEvent("CropStickerActivity", Bundle().apply {
                putString("screen_name", "")
            })
        }

        binding.cropContainer.setImageUriAsync(croppedUri)
        // The banner is requested only once an image is on screen.
        AdBannerLoader.loadBanner(this, binding.bannerView, this, binding.shimmerBannerView)
    }
    /**
     * Puts the screen in its loading state: it requests one native ad for the screen and one for
     * the bottom sheet, starts the timer and wires useBtn. It reads binding, so onCreate calls it
     * after super.onCreate.
     */
    fun setupViews() {
        binding.apply {
            cropLayout.visibility = View.GONE
            downloadingLayout.visibility = View.VISIBLE
        }

        NativeAdHelper.loadNativeAd(
            context = this,
            adContainer = binding.nativeAdView,
            shimmerContainer = binding.nativeShimmerView,
            1,
            AdLoadedCallback(this, 2)
        )

        progressTimer.start()
        loadingDialog2 = BottomSheetDialog(this)
        binding2 = SuitsBinding.inflate(LayoutInflater.from(this))
        loadingDialog2?.setContentView(binding2.root)

        NativeAdHelper.loadNativeAd(
            context = this,
            adContainer = binding2.nativeAdView,
            shimmerContainer = binding2.nativeShimmerView,
            3,
            ConfigLambda.ACTION_0
        )

        binding.useBtn.setOnClickListener(CropClickListener(this, 2))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful camera request is handled; a cancelled capture leaves the screen
        // unchanged.
        if (requestCode == 22 && resultCode == RESULT_OK) {
            this.cameraImageUri?.let {
                Log.d("TAG", "onActivityResult: filePath  $it")
                showCroppedImage(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera app may outlive this screen: the photo's URI comes back with the new one.
        @Suppress("DEPRECATION")
        cameraImageUri = savedInstanceState?.getParcelable("cameraImageUri")
        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setupViews()
        binding.cropBtn.setOnClickListener(CropClickListener(this, 0))
        binding.backBtn.setOnClickListener(CropClickListener(this, 1))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreate reads back on recreation.
        outState.putParcelable("cameraImageUri", cameraImageUri)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer started in setupViews.
        progressTimer.cancel()
        binding.bannerView.removeAllViews()
        binding.cropContainer.removeAllViews()
    }
}
