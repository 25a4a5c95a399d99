/*
 * Handles a boolean result for the main screen, with the branch chosen by a fixed action. For
 * action 0, a true result launches resultLauncher with READ_MEDIA_IMAGES on Android 13 and newer
 * or READ_EXTERNAL_STORAGE below that, and a false result posts MainActivityTask kind 0 to the UI
 * thread. Any other action opens SeeAllActivity on a grant or shows a non-cancelable explanation
 * dialog on a denial.
 */
package app.editor

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SeeAllActivity
import app.dialog.AlertDialogBuilder

class MainPermissionCallback(private val mainActivity: MainActivity, private val action: Int):
    ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        when (action) {
            0 -> {
                val visible = result
                mainActivity.apply {
                    if (visible) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            resultLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                        } else {
                            resultLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                    } else {
                        // runOnUiThread makes MainActivityTask run on the main thread; if this
                        // callback is already on that thread, the task runs immediately.
                        runOnUiThread(MainActivityTask(mainActivity, kind = 0))
                    }
                }
            }
            else -> {
                val inflater = result
                // A grant opens SeeAllActivity. A denial builds a dialog whose two listeners are
                // MainPermissionDialogListener actions 0 and 1.
                if (inflater) {
                    mainActivity.startActivity(
                        Intent(mainActivity, SeeAllActivity::class.java)
                    )
                } else {
                    AlertDialogBuilder(mainActivity).apply {
                        applyTitle()
                        setMessage("Read External Storage permissions are required for this purpose")
                        setNotCancelable()
                        setNegativeListener(MainPermissionDialogListener(activity = mainActivity, kind = 0))
                        setPositiveListener(MainPermissionDialogListener(activity = mainActivity, kind = 1))
                        show()
                    }
                }
            }
        }
    }
}
