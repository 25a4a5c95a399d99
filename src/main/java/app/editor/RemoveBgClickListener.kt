/*
 * Handles clicks on the remove-background screen, with the action code fixed at construction
 * choosing the tool. Codes 0 to 2 give their own button (eraser, flip, zoom) the selected colour,
 * reset the other buttons to white, then reconfigure the activity's brushSettings view. Code 3
 * runs segmentation on a background coroutine, passing originalImage through pictureCutout and
 * pictureMask into cutoutBitmap. Codes 4 and 5 move historyIndex back or forward over
 * brushSettings' paths and redraw. Any other code opens the bottom sheet. All state lives in the
 * activity and its brushSettings, which every action reads and changes.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.view.View
import com.telvinia.army.police.uniform.photo.editor.databinding.RemoveBgBinding
import app.touch.ZoomTouchListener
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.RemoveBgActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveBgClickListener(
    private val activity: RemoveBgActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action) {
            // Eraser tool
            0 -> {
                activity.let { act ->
                    val binding = act.binding as RemoveBgBinding
                    binding.eraserBtn.setBackgroundColor(activity.getColor(R.color.selected))
                    binding.zoomBtn.setBackgroundColor(
                        activity.getColor(
                            R.color.white
                        )
                    )
                    binding.flipBtn.setBackgroundColor(
                        activity.getColor(
                            R.color.white
                        )
                    )
                    binding.nextBtn.setBackgroundColor(
                        activity.getColor(
                            R.color.white
                        )
                    )
                    // Exceptions in this block are swallowed, so if one step throws, the later
                    // steps are skipped without notice, such as showing eraserAdjustment.
                    runCatching {
                        activity.brushSettings?.let {
                            it.touchEnabled = true
                            // The view is registered as its own touch listener, so it handles
                            // drawing gestures itself while touchEnabled is true.
                            it.setOnTouchListener(it)
                        }
                        // This tool sets mode 1, while the zoom tool sets mode 0.
                        activity.brushSettings?.setMODE(1)
                        activity.brushSettings?.invalidate()
                        binding.eraserAdjustment.visibility = View.VISIBLE
                        // Slider progress is the brush offset shifted by 150; an offset of -50
                        // puts the slider at 100, and a missing brushSettings gives 0.
                        binding.offSetSlider.progress =
                            (activity.brushSettings?.getOffset()?.plus(150) ?: 0)
                    }
                }
            }

            // Flip the image horizontally
            1 -> {
                activity.let { act ->
                    val binding = act.binding as RemoveBgBinding
                    binding.eraserBtn.setBackgroundColor(
                        act.getColor(
                            R.color.white
                        )
                    )
                    binding.zoomBtn.setBackgroundColor(
                        act.getColor(
                            R.color.white
                        )
                    )
                    binding.flipBtn.setBackgroundColor(
                        act.getColor(R.color.selected)
                    )
                    binding.nextBtn.setBackgroundColor(
                        act.getColor(
                            R.color.white
                        )
                    )

                    // Hiding the eraser panel sits outside runCatching, so it happens even if the
                    // flip fails.
                    binding.eraserAdjustment.visibility = View.GONE
                    runCatching {
                        val imageMatrix = Matrix()
                        // preScale(-1, 1) mirrors x. createBitmap applies this matrix and
                        // repositions the result, so the flipped copy keeps the same width and
                        // height.
                        imageMatrix.preScale(-1f, 1f)
                        // If brushSettings or its final bitmap is null, cutoutBitmap becomes null,
                        // the copy step is skipped and the view keeps its current image.
                        act.cutoutBitmap = act.brushSettings?.getFinalBitmap()
                        act.cutoutBitmap = act.cutoutBitmap?.let { bmp ->
                            Bitmap.createBitmap(
                                bmp,
                                0,
                                0,
                                bmp.width,
                                act.cutoutBitmap!!.height,
                                imageMatrix,
                                true
                            )
                        }
                        if (act.cutoutBitmap != null)
                            act.brushSettings?.setImageBitmap(act.cutoutBitmap)
                    }
                }
            }

            // Zoom tool
            2 -> {
                activity.let { act ->
                    val binding = act.binding as RemoveBgBinding
                    binding.eraserBtn.setBackgroundColor(
                        act.getColor(
                            R.color.white
                        )
                    )
                    binding.zoomBtn.setBackgroundColor(
                        act.getColor(R.color.selected)
                    )
                    binding.flipBtn.setBackgroundColor(
                        act.getColor(
                            R.color.white
                        )
                    )
                    binding.nextBtn.setBackgroundColor(
                        act.getColor(
                            R.color.white
                        )
                    )
                    // Without brushSettings, only the button colours change.
                    if (act.brushSettings != null) {
                        binding.eraserAdjustment.visibility = View.GONE
                        act.brushSettings?.let {
                            it.touchEnabled = false
                            it.setOnTouchListener(null)
                        }
                        // Touch handling moves from the brush view to layMain, so gestures go to
                        // ZoomTouchListener instead of drawing.
                        binding.layMain.setOnTouchListener(ZoomTouchListener())
                        act.brushSettings?.setMODE(0)
                        act.brushSettings?.invalidate()
                    }
                }
            }

            3 -> {
                activity.let { act ->
                    CoroutineScope(Dispatchers.IO).launch {
                        act.checkEditUsageCount()
                        // checkEditUsageCount runs first, and the cutout goes ahead only if
                        // isProcessing is true afterwards; otherwise the code only writes a log
                        // line.
                        if (act.isProcessing) {
                            act.showProcessingDialog()
                            try {
                                (act.originalImage)?.let {
                                    // The contour from pictureCutout and the same image go to
                                    // pictureMask, whose callback receives the result bitmap.
                                    val contour = pictureCutout(it)
                                    pictureMask(contour, it) { bitmap ->
                                        Log.d("MySegmenterChange", "1")
                                        act.cutoutBitmap = bitmap
                                        // When the callback result is null, the unmodified
                                        // original is shown without going through
                                        // transformAndDrawMask.
                                        if (act.cutoutBitmap != null) {
                                            act.brushSettings?.setImageBitmap(
                                                act.transformAndDrawMask(
                                                    act.originalImage,
                                                    act.cutoutBitmap
                                                )
                                            )
                                        } else {
                                            act.cutoutBitmap = act.originalImage
                                            act.brushSettings?.setImageBitmap(act.cutoutBitmap)
                                        }
                                        act.updateProcessingProgress(2)
                                    }
                                }
                            } catch (e: Exception) {
                                // On any exception, the last cutoutBitmap, or else originalImage,
                                // is drawn through transformAndDrawMask, unlike the success path's
                                // null fallback; progress is still reported as 2.
                                Log.d("MySegmenterChange", "N2")
                                if (act.cutoutBitmap != null) {
                                    act.brushSettings?.setImageBitmap(
                                        act.transformAndDrawMask(
                                            act.originalImage,
                                            act.cutoutBitmap
                                        )
                                    )
                                } else {
                                    act.cutoutBitmap = act.originalImage
                                    act.brushSettings?.setImageBitmap(
                                        act.transformAndDrawMask(act.originalImage, act.cutoutBitmap)
                                    )
                                }
                                act.updateProcessingProgress(2)
                            }
                        } else {
                            android.util.Log.d(
                                "myBackgroundRemover",
                                "else5"
                            )
                        }
                    }
                }
            }

            // Undo
            4 -> {
                // Undo resets the view to baseBitmap, then replays history one step shorter. A
                // null brushSettings or baseBitmap makes the !! calls throw, and runCatching
                // swallows that.
                runCatching {
                    activity.brushSettings!!.let {
                        it.isDrawing = false
                        it.setImageBitmap(it.baseBitmap!!)
                        // For example, historyIndex 2 becomes 1 before redrawHistory; at -1 only
                        // the base image is set and nothing is redrawn.
                        if (it.historyIndex >= 0) {
                            it.historyIndex--
                            it.redrawHistory()
                        }
                    }
                }
            }

            // Redo
            5 -> {
                activity.let { act ->
                    runCatching {
                        act.brushSettings!!.let {
                            it.isDrawing = false
                            // Redo acts only when a later path exists. With 3 paths and
                            // historyIndex 1, it moves to 2; at 2 it does nothing.
                            if (it.historyIndex + 1 < it.paths.size) {
                                it.setImageBitmap(it.baseBitmap!!)
                                it.historyIndex++
                                it.redrawHistory()
                                if ( it.paths.size== it.historyIndex + 1) {
                                }
                            }
                        }
                    }
                }
            }

            else -> activity.showBottomSheet()
        }
    }
}
