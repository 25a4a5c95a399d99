/*
 * Runs one of two UI actions on MainActivity, picked by kind. Kind 0 builds and shows a
 * non-cancelable dialog asking for write storage permission. Any other kind clears and hides the
 * banner views and hides the drawer header's premium button.
 */
package app.editor

import android.view.View
import com.google.android.material.card.MaterialCardView
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import app.dialog.AlertDialogBuilder

class MainActivityTask(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
              0 -> {
                val builder = AlertDialogBuilder(activity)
builder.applyTitle()
builder.setMessageText("Write External Storage permissions are required for this purpose")
builder.setNotCancelable()
// Listener kind 2 dismisses the dialog with a toast on the negative button, and kind 3 calls
// ErrorLogger.openSettings on the positive one.
builder.setNegativeListener(MainPermissionDialogListener(activity, 2))
builder.setPositiveListener(MainPermissionDialogListener(activity, 3))
builder.show()
              }
              // Failures while hiding the ad views are ignored
              else -> runCatching { 
   // Skipped once the activity is finishing, so a closing screen's views are left untouched.
   if (!activity.isFinishing) { 
                  activity.binding.shimmerBannerView.visibility = View.INVISIBLE
                  activity.binding.bannerView.removeAllViews()
                  activity.binding.navView.getHeaderView(0).findViewById<MaterialCardView>(R.id.premiumBtn).visibility = View.GONE
                  activity.binding.bannerView.visibility = View.GONE
              } 
              }
 
        }
    }
}
