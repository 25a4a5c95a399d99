package com.telvinia.army.police.uniform.photo.editor.activities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import app.ads2.LoaderDialog
import app.ads2.NativeAdHelper
import app.editor.BottomSheetDismissListener
import app.editor.ConfigLambda
import app.editor.RemoveBgBindingInflater
import app.editor.RemoveBgClickListener
import app.editor.RemoveBgCropCoroutine
import app.editor.RemoveBgNavigationListener
import app.editor.RemoveBgRunnable
import app.editor.SeekBarListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.RemoveBgBinding
import com.telvinia.army.police.uniform.photo.editor.databinding.SuitsSheetBinding
import config.AdConfigFlags
import paint.fill.EraseImageView

/**
 * The background eraser for the cropped face: brush erase (size and offset sliders), magic erase
 * of a colour region, the automatic cutout, undo and redo, zoom and flip. Next hands the erased
 * face to the suit editor.
 */
class RemoveBgActivity : BaseActivity<RemoveBgBinding>(RemoveBgBindingInflater) {
    var brushSettings: EraseImageView? = null
    var cutoutBitmap: Bitmap? = null
    var originalImage: Bitmap? = null
    var isProcessing = false
    private var processingDialog: LoaderDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdBannerLoader.loadBanner(this, binding.bannerView, this, binding.shimmerBannerView)
        listOf(binding.eraserBtn, binding.flipBtn, binding.zoomBtn, findViewById<TextView>(R.id.autoBtn), binding.undoBtn, binding.redoBtn, binding.backBtn)
            .forEachIndexed { action, view -> view.setOnClickListener(RemoveBgClickListener(this, action)) }
        findViewById<TextView>(R.id.magicBtn).setOnClickListener {
            RemoveBgClickListener(this, 0).onClick(it)
            brushSettings?.setMODE(2)
        }
        binding.nextBtn.setOnClickListener {
            AdConfigFlags.suitEditBitmap = brushSettings?.getFinalBitmap() ?: cutoutBitmap
            RemoveBgRunnable(this, 2).run()
        }
        binding.brushSlider.setOnSeekBarChangeListener(SeekBarListener(this, 0))
        binding.offSetSlider.setOnSeekBarChangeListener(SeekBarListener(this, 1))
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = showBottomSheet()
        })
        binding.layMain.post(RemoveBgRunnable(this, 0))
    }

    /** Fits the cropped face into the eraser's area; that picture is also the automatic cutout's source. */
    suspend fun cropImage() {
        RemoveBgCropCoroutine(this).run()
        originalImage = cutoutBitmap
    }

    /** An automatic cutout may start with a photo and while none is running. */
    fun checkEditUsageCount() {
        isProcessing = originalImage != null && processingDialog?.isShowing != true
    }

    fun showProcessingDialog() = runOnUiThread {
        processingDialog = LoaderDialog(this, 0).also { it.show() }
    }

    /** Step 2: the cutout is on the canvas, so the wait ends. */
    fun updateProcessingProgress(step: Int) = runOnUiThread {
        if (step >= 2) {
            processingDialog?.dismiss()
            isProcessing = false
        }
    }

    /** The original photo, kept only where the mask is opaque (the mask scaled to the photo's size). */
    fun transformAndDrawMask(original: Bitmap?, mask: Bitmap?): Bitmap? {
        if (original == null || mask == null) return original
        val result = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(mask, null, Rect(0, 0, original.width, original.height), null)
        canvas.drawBitmap(original, 0f, 0f, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) })
        return result
    }

    /** Asks before leaving: stay, or go home without the face. */
    fun showBottomSheet() {
        val dialog = BottomSheetDialog(this)
        val sheet = SuitsSheetBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(sheet.root)
        dialog.show()
        NativeAdHelper.loadNativeAd(this, sheet.nativeAdView, sheet.nativeShimmerView, 1, ConfigLambda.ACTION_5)
        sheet.closeButton.setOnClickListener(BottomSheetDismissListener(dialog, 4))
        sheet.actionButton.setOnClickListener {
            dialog.dismiss()
            RemoveBgNavigationListener(this, 0).invoke(false)
        }
    }
}
