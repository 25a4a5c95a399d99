package app.editor

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit
import com.telvinia.army.police.uniform.photo.editor.activities.EditSuccessfullyActivity
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity

/**
 * Back on the app's screens, by kind: 1 and 2 leave the crop screens for home, 3
 * leaves the result screen for home, 4 asks before leaving the editor, 5 closes the screen.
 */
class ScreenBackCallback(private val activity: Activity, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            1 -> CropClickListener(activity as CropImageActivity, 1).onClick(null)
            2 -> SuitCropClickListener(activity as CropImageActivityForSuit, 1).onClick(activity.window.decorView)
            3 -> EditDoneNavigator(activity as EditSuccessfullyActivity, 0).invoke(false)
            4 -> (activity as EditorActivity).showBottomSheet()
            else -> activity.finish()
        }
    }
}
