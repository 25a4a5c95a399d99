/*
 * Runs one of several crop-screen actions chosen by mode. Modes 0 to 2 show a non-cancelable
 * dialog explaining the write, read or camera permission. Each dialog is wired to a pair of
 * SuitCropPermissionDialogListener modes. Mode 3 moves on to RemoveBgActivity, taking a different
 * path for subscribers and non-subscribers. Every other mode shows a retry toast and re-enables
 * the crop button.
 */
package app.editor

import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import app.dialog.AlertDialogBuilder
import util.ErrorLogger
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit
import com.telvinia.army.police.uniform.photo.editor.activities.RemoveBgActivity

class PermissionRunnable(private val activity: CropImageActivityForSuit, private val mode: Int) :
    Runnable {

    override fun run() {
        when (mode) {
            0 -> {

                val build = AlertDialogBuilder(activity)

                build.applyTitle()
                build.setMessage("Write External Storage permissions are required for this purpose")

                build.setNotCancelable()
                // The negative button uses the even listener mode, which dismisses the dialog with
                // a toast. The positive button uses the odd mode, which opens settings. The read
                // and camera dialogs below keep the same pattern with modes 2/3 and 4/5.
                build.setNegativeListener(SuitCropPermissionDialogListener(activity, 0))
                build.setPositiveListener(SuitCropPermissionDialogListener(activity, 1))
                build.show()
            }
            1 -> {

                val build = AlertDialogBuilder(activity)

                build.applyTitle()
                build.setMessage("Read External Storage permissions are required for this purpose")

                build.setNotCancelable()
                build.setNegativeListener(SuitCropPermissionDialogListener(activity, 2))
                build.setPositiveListener(SuitCropPermissionDialogListener(activity, 3))
                build.show()
            }

            2 -> {

                val build = AlertDialogBuilder(activity)

                build.applyTitle()
                build.setMessage("Camera permissions are required for this purpose")

                build.setNotCancelable()
                build.setNegativeListener(SuitCropPermissionDialogListener(activity, 4))
                build.setPositiveListener(SuitCropPermissionDialogListener(activity, 5))
                build.show()
            }
            3 -> {
                try {
                    val intent = Intent(activity, RemoveBgActivity::class.java)

                    // The subscription flag is read from the "SUBSCRIPTION_PLAN_VALUE" preferences
                    // file and key in private mode. A missing value defaults to false, so it
                    // counts as not subscribed.
                    val sharedPreferences: SharedPreferences =
                        activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0)
                    val subscriptionPlanValue =
                        sharedPreferences.getBoolean("SUBSCRIPTION_PLAN_VALUE", false)

                    if (!subscriptionPlanValue) {
                        // Non-subscribers go through ErrorLogger.launchForFreeUser, with the
                        // activity passed as both of its first two arguments. Subscribers start
                        // the intent directly and the crop screen finishes.
                        ErrorLogger.launchForFreeUser(
                            activity,
                            activity,
                            intent
                        )
                    } else {
                        activity.startActivity(intent)
                        activity.finish()
                    }

                    // The crop button is re-enabled on both paths. SuitCropClickListener mode 0
                    // turns it off before cropping.
                    activity.binding.cropBtn.isEnabled = true

                } catch (e: Exception) {
                    // Any exception in this branch is only printed.
                    e.printStackTrace()
                }
            }
            else -> {
                // This branch covers every mode above 3.
                Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show()

                activity.binding.cropBtn.isEnabled = true
            }
        }
    }
}
