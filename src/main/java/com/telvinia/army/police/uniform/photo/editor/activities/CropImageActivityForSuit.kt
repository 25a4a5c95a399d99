/*
 * Screen that starts in a loading state with native ads and a progress timer, then shows a camera
 * or gallery photo in cropContainer. launchCamera saves the photo to a temp file and keeps its
 * FileProvider URI in cameraImageUri. The result arrives in onActivityResult under request code
 * 22, which calls showCroppedImage; gallery picks come back through galleryLauncher.
 * cameraImageUri is written to and read from the instance state under one key, so the pending
 * photo survives recreation. Launcher results go to CropPermissionCallback and button clicks go to
 * SuitCropClickListener, each by index.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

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
import app.editor.ConfigLambda
import app.editor.CropImageInflater
import app.editor.CropPermissionCallback
import app.editor.SuitCropClickListener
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
import callbacks.AdLoadedCallback

class CropImageActivityForSuit : BaseActivity<ActivityCropImageBinding>(CropImageInflater) {
    /**
     * Bottom sheet holding binding3's root; setupViews creates it but does not show it.
     */
    @JvmField var loadingDialog3: BottomSheetDialog? = null
    /**
     * Set in setupViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding3: SuitsBinding
    private var imageLoaded = false
    private var cameraImageUri: Uri? = null
    private val progressTimer = LoadingTimer(this, 1)

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the activity is started. Indices 0 to 3 tell CropPermissionCallback which result it is
     * handling.
     */
    val storagePermissionLauncher = registerForActivityResult(
        RequestContract(1),
        CropPermissionCallback(this, 0)
    )

    val cameraPermissionLauncher = registerForActivityResult(
        RequestContract(1),
        CropPermissionCallback(this, 1)
    )

    val pickImageLauncher = registerForActivityResult(
        RequestContract(1),
        CropPermissionCallback(this, 2)
    )

    private val galleryLauncher = registerForActivityResult(
        StartForResultContract(),
        CropPermissionCallback(this, 3)
    )

    private val backPressedCallback = ScreenBackCallback(this, 2)

    fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Without an app that handles the capture intent, nothing happens.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                // The pattern gives a date-time prefix, and createTempFile appends a random part,
                // so two captures in one second still get different files.
                val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                photoFile = File.createTempFile(
                    "JPEG_" + timeStamp + "_",".jpg",storageDir
                )
            } catch (ex: IOException) {
                // photoFile stays null on failure, so the camera is simply not started.
                ex.printStackTrace()
            }
            if (photoFile != null) {
                // Saved before launch because the result arrives later through onActivityResult;
                // getUriForFile throws IllegalArgumentException if the authority or directory is
                // not configured for the provider.
                cameraImageUri = FileProvider.getUriForFile(this, "com.telvinia.army.police.uniform.photo.editor.fileprovider", photoFile)
                // The camera writes the image to this URI, which is why the result intent's data
                // is ignored.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                startActivityForResult(takePictureIntent, 22)
            }
        }
    }

    fun launchGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // When no app can pick images, the user gets a toast instead of a launch.
        if (intent.resolveActivity(packageManager) != null) {
            galleryLauncher.launch(intent)
        } else {
            Toast.makeText(this, "No gallery app found", Toast.LENGTH_SHORT).show()
        }
    }

    fun showCroppedImage(croppedUri: Uri) {
        binding.apply {
            cropLayout.visibility = View.VISIBLE
            downloadingLayout.visibility = View.GONE
        }

        // The banner load waits until an image is on screen.
        binding.cropContainer.setImageUriAsync(croppedUri)
        AdBannerLoader.loadBanner(this , binding.bannerView ,this , binding.shimmerBannerView)
    }

    /**
     * Sets the loading state, requests one native ad for the screen and one for the bottom sheet,
     * starts the timer and wires useBtn. It reads binding, so onCreate calls it only after
     * super.onCreate.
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
            AdLoadedCallback(this, 3)
        )

        progressTimer.start()
        loadingDialog3 = BottomSheetDialog(this)
        binding3 = SuitsBinding.inflate(LayoutInflater.from(this))
        loadingDialog3?.setContentView(binding3.root)

        NativeAdHelper.loadNativeAd(
            context = this,
            adContainer = binding3.nativeAdView,
            shimmerContainer = binding3.nativeShimmerView,
            3,
            ConfigLambda.ACTION_1
        )

        binding.useBtn.setOnClickListener(SuitCropClickListener(this, 2))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful camera request is handled; any other request code or a cancelled
        // capture changes nothing.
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
        // Bound to this activity's lifecycle, so the dispatcher drops it on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setupViews()
        binding.cropBtn.setOnClickListener(SuitCropClickListener(this, 0))
        binding.backBtn.setOnClickListener(SuitCropClickListener(this, 1))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key that onCreate reads on recreation.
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
