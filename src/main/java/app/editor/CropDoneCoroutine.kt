/*
 * After a one-second suspend delay, switches the crop screen from its loading state to its done
 * state by hiding the progress bar, showing the done text and revealing the use button and done
 * image.
 */
package app.editor

import android.view.View
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity
import kotlinx.coroutines.delay

class CropDoneCoroutine(private val cropActivity: CropImageActivity) {

    suspend fun invoke() {

        delay(1000)

        cropActivity.apply {
            // Checking useBtn first makes a repeat call do nothing once the done state is already
            // showing.
            if (binding.useBtn.visibility != View.VISIBLE) {
                binding.pBar.visibility = View.INVISIBLE
                binding.loadingTxt.text = resources.getText(R.string.done)
                binding.useBtn.visibility = View.VISIBLE
                binding.imgDone.visibility = View.VISIBLE
            }
        }

    }
}
