/*
 * Result screen shown after an edit. It loads a banner, displays the image whose URI is stored
 * under IMAGE_PATH and offers share and navigation buttons. While a first-time flag is true, it
 * also asks for a rating in a bottom sheet bound by hand from rating_dialog. Every button except
 * shareLayout reports to EditSuccessClickListener with its own index, and the rating bar reports
 * to RatingChangeListener. The companion's saveShareImage writes a bitmap to the cache and returns
 * a shareable URI, and createStoreIntent builds the intent that opens a store page.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import app.editor.ScreenBackCallback
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import app.editor.EditSuccessClickListener
import app.editor.EditSuccessfullyInflater
import app.editor.RatingChangeListener
import app.editor.LoadBitmapCoroutine
import editor.ShareClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.google.android.material.button.MaterialButton
import com.telvinia.army.police.uniform.photo.editor.R
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import views.ViewFinder
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityEditSuccessfullyBinding
import com.telvinia.army.police.uniform.photo.editor.databinding.LoadingDialogBinding
import com.telvinia.army.police.uniform.photo.editor.databinding.RatingDialogBinding
import com.telvinia.army.police.uniform.photo.editor.databinding.ThankyouDialogBinding
import analytics.AnalyticsProvider

class EditSuccessfullyActivity : BaseActivity<ActivityEditSuccessfullyBinding>(EditSuccessfullyInflater) {
    private lateinit var ratingDialogBinding: RatingDialogBinding
    lateinit var thankYouDialogBinding: ThankyouDialogBinding
    /**
     * Assigned only when the first-time flag is true; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ratingBottomSheetDialog: BottomSheetDialog
    lateinit var thankYouBottomSheetDialog: BottomSheetDialog
    private var loadingDialog4: BottomSheetDialog? = null
    var retryCount = 0
    private val backPressedCallback = ScreenBackCallback(this, 3)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AdBannerLoader.loadBanner(this, binding.bannerView, this, binding.shimmerBannerView)

        val sharedPref = getSharedPreferences("IS_FIRST_TIME", MODE_PRIVATE)
        // A missing key reads as true, so the sheet appears for as long as nothing has stored
        // false under this key.
        val isFirstTime = sharedPref.getBoolean("IS_FIRST_TIME", true)

        if (isFirstTime) {
            ratingBottomSheetDialog = BottomSheetDialog(this)
            // Inflated with no parent, so the root's layout params are not applied before the view
            // becomes the sheet's content.
            val ratingView = LayoutInflater.from(this).inflate(R.layout.rating_dialog, null, false)

            // Binds the rating dialog's views; the first missing one fails with its resource name
            fun missingView(id: Int) = NullPointerException(
                "Missing required view with ID: " + ratingView.resources.getResourceName(id)
            )
            val buttonLatter = ViewFinder.findChildViewById<MaterialButton>(R.id.button_latter, ratingView)
                ?: throw missingView(R.id.button_latter)
            val buttonRateUs = ViewFinder.findChildViewById<MaterialButton>(R.id.button_rate_us, ratingView)
                ?: throw missingView(R.id.button_rate_us)
            // This view is only checked for presence; it is not passed into the binding.
            ViewFinder.findChildViewById<ImageView>(R.id.imageView6, ratingView)
                ?: throw missingView(R.id.imageView6)
            val ratingBar = ViewFinder.findChildViewById<RatingBar>(R.id.ratingBar, ratingView)
                ?: throw missingView(R.id.ratingBar)
            val textView7 = ViewFinder.findChildViewById<TextView>(R.id.textView7, ratingView)
                ?: throw missingView(R.id.textView7)
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            val layout = ratingView as ConstraintLayout
            ratingDialogBinding = RatingDialogBinding(layout, buttonLatter, buttonRateUs, ratingBar, textView7)

            ratingBottomSheetDialog.setContentView(layout)
            ratingBottomSheetDialog.show()

            // The two sheet buttons use indices 8 and 9, after the 0 to 7 used by the screen's own
            // buttons.
            ratingDialogBinding.buttonLatter.setOnClickListener(EditSuccessClickListener(this, 8))

            ratingDialogBinding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this)

            ratingDialogBinding.buttonRateUs.setOnClickListener(EditSuccessClickListener(this, 9))
        }

        // Only reading and parsing are guarded. setImageURI runs in onSuccess, outside the catch,
        // so its own errors do not lead to the toast.
        runCatching {
            val imagePathPref = getSharedPreferences("IMAGE_PATH", MODE_PRIVATE)
            Uri.parse(imagePathPref.getString("IMAGE_PATH", ""))
        }.onSuccess {
            binding.mainIV.setImageURI(it)
        }.onFailure {
            Toast.makeText(this@EditSuccessfullyActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
        }

        binding.whatsAppBtn.setOnClickListener(EditSuccessClickListener(this, 0))
        binding.instaBtn.setOnClickListener(EditSuccessClickListener(this, 1))
        binding.fbBtn.setOnClickListener(EditSuccessClickListener(this, 2))
        binding.homeBtn.setOnClickListener(EditSuccessClickListener(this, 3))
        binding.armyBtn.setOnClickListener(EditSuccessClickListener(this, 4))
        binding.suitsBtn.setOnClickListener(EditSuccessClickListener(this, 5))
        binding.glassesBtn.setOnClickListener(EditSuccessClickListener(this, 6))
        // The only button whose listener gets no reference to this activity.
        binding.shareLayout.setOnClickListener(ShareClickListener())

        runCatching {
            AnalyticsProvider.getAnalytics().logEvent("EditSuccessfullyActivity", Bundle().apply {
                putString("screen_name", "")
            })
        }

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.shareBtn.setOnClickListener(EditSuccessClickListener(this, 7))

        // Prepared here but not shown; its content is set only when the binding's rootLayout is
        // non-null.
        loadingDialog4 = BottomSheetDialog(this)
        val loadingDialogBinding = LoadingDialogBinding.inflate(LayoutInflater.from(this))
        loadingDialogBinding.rootLayout?.let { loadingDialog4?.setContentView(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.bannerView.removeAllViews()
    }

    fun launchStoreLink(packageUrl: String) {
        // A new IO scope that is not bound to this activity's lifecycle, so the work can continue
        // after the screen is destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            LoadBitmapCoroutine(this@EditSuccessfullyActivity, packageUrl)
        }
    }

    fun createStoreIntent(packageUrl: String): Intent {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(packageUrl + packageName)
        )
        // NO_HISTORY keeps the opened page out of the back stack once the user leaves it;
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a new task each time.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        return intent
    }

    companion object {
        fun saveShareImage(activity: EditSuccessfullyActivity, newBitmap: Bitmap): Uri {
            // Fixed name in the cache directory, so each call overwrites the previous share image.
            val file = File(activity.cacheDir, "shareImage.jpg")
            try {
                // The stream is closed even when writing fails.
                FileOutputStream(file).use { fileOutputStream ->
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                    fileOutputStream.flush()
                }
            } catch (e: FileNotFoundException) {
                // Write errors are only logged; the URI below is returned either way.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // getUriForFile throws IllegalArgumentException unless this authority names a
            // FileProvider whose configured paths cover the cache directory.
            return FileProvider.getUriForFile(
                activity,
                "com.telvinia.army.police.uniform.photo.editor.fileprovider",
                file
            )
        }

    }

}
