/*
 * After a one-second pause, switches the crop screen from its loading state to its finished state
 * by hiding the progress bar and showing the done text, use button and done image.
 */
package app.editor

import android.view.View
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit
import kotlinx.coroutines.delay

suspend fun CropDoneButtonReveal(activity: CropImageActivityForSuit) {
    delay(1000L)
    val binding = activity.binding
    // The check makes a second call do nothing once the use button is already showing.
    if (binding.useBtn.visibility != View.VISIBLE) {
        binding.pBar.visibility = View.INVISIBLE
        binding.loadingTxt.text = activity.resources.getText(R.string.done)
        binding.useBtn.visibility = View.VISIBLE
        binding.imgDone.visibility = View.VISIBLE
    }
}
