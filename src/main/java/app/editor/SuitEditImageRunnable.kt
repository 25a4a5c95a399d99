/*
 * Puts a given bitmap into one of SuitEditActivity's image views, chosen by the action code. Codes
 * 0 and 3 fill background, code 2 fills finalImage, and code 1 and unknown codes fill suits.
 * Because it changes views, it must run on the main thread.
 */
package app.editor

import android.graphics.Bitmap
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity

class SuitEditImageRunnable(
    private val activity: SuitEditActivity,
    private val bitmap: Bitmap,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                activity.binding.background.setImageBitmap(bitmap)
            }

            1 -> {
                activity.binding.suits.setImageBitmap(bitmap)
                // Only code 1 also closes suitsBottomSheetDialog after showing the bitmap.
                activity.suitsBottomSheetDialog.dismiss()
            }

            2 -> {
                activity.binding.finalImage.setImageBitmap(bitmap)
            }

            3 -> {
                activity.binding.background.setImageBitmap(bitmap)
            }

            else -> {
                activity.binding.suits.setImageBitmap(bitmap)
            }
        }
    }
}
