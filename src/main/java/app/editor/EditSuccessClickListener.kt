/*
 * One click listener class serves the buttons of EditSuccessfullyActivity and of its rating and
 * thank-you bottom sheets, with action choosing the branch. Codes 0 to 2 pass a package name to
 * launchStoreLink. Codes 3 to 5 pass through InterstitialGate with an EditDoneNavigator
 * continuation, 6 opens the sticker list, and 7 starts bitmap work off the main thread. Code 9
 * reads activity.retryCount as the chosen rating. It may build a thank-you sheet whose Done button
 * gets a new listener with code 10. Code 10 falls to the else branch and dismisses that sheet, so
 * thankYouBottomSheetDialog must already be assigned when any code outside 0 to 9 fires.
 */
package app.editor

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.EditSuccessfullyActivity
import com.telvinia.army.police.uniform.photo.editor.activities.StickerListActivity
import analytics.AnalyticsProvider
import com.telvinia.army.police.uniform.photo.editor.databinding.ThankyouDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditSuccessClickListener(private val activity: EditSuccessfullyActivity, private val action:Int): View.OnClickListener {
    override fun onClick(p0: View) {
        when(action){
            0 -> { activity.launchStoreLink("com.whatsapp") }
            1->{ activity.launchStoreLink("com.instagram.android")}
            2->{activity.launchStoreLink("com.facebook.katana")}
            3->{
                // This placement name is used only by the home button. Codes 4 and 5 share
                // "ESA_INT" and differ only in the navigator code, 1 or 2.
                app.ads2.InterstitialGate.show(activity, "edit_success_home_btn", EditDoneNavigator(activity, 0))
            }
            4->{
                app.ads2.InterstitialGate.show(activity, "ESA_INT", EditDoneNavigator(activity, 1))

            }
            5->{
                app.ads2.InterstitialGate.show(activity, "ESA_INT", EditDoneNavigator(activity, 2))
            }
            6->{
                // An analytics failure is swallowed, so the sticker screen still opens.
                runCatching {
                    val firebaseAnalytics: FirebaseAnalytics = AnalyticsProvider.getAnalytics()
                    val bundle = Bundle()
                    bundle.putString("screen_name", "")
                    firebaseAnalytics.logEvent("glasses_dashboard", bundle)
                }
                val intent = Intent(activity, StickerListActivity::class.java)
                // The "Type" extra chooses which sticker set StickerListActivity shows.
                intent.putExtra("Type","glasses")
                activity.startActivity(intent)
            }
            7 -> {
                // editSuccessBitmapCoroutine runs on an IO thread in a fresh scope that is not
                // tied to the activity's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    activity.editSuccessBitmapCoroutine()
                }
            }
            8->{
                // Closes the rating sheet without recording a rating or changing preferences.
                activity.ratingBottomSheetDialog.dismiss()
            }
            9->{
                // Ratings up to three show the thank-you sheet, higher ones open the store page
                if(activity.retryCount==0){
                    // A retryCount of 0 means no star has been chosen, so the sheet stays open.
                    // For example, 2 goes to the thank-you branch and 4 or 5 to the store.
                    Toast.makeText(
                        activity,
                        "Please select rating out of five!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else if(activity.retryCount > 3){
                    // Both rated branches write IS_FIRST_TIME = false to the same-named
                    // preferences file. apply writes asynchronously.
                    val spCommon =
                        activity.getSharedPreferences("IS_FIRST_TIME", Context.MODE_PRIVATE)
                    val editor = spCommon.edit()
                    editor.putBoolean("IS_FIRST_TIME", false)
                    editor.apply()
                    try {
                        val goToMarket = activity.createStoreIntent("market://details?id=")
                        if (goToMarket.resolveActivity(activity.packageManager) == null) throw ActivityNotFoundException()
                        activity.startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        val goToMarket =
                            activity.createStoreIntent("https://play.google.com/store/apps/details?id=")
                        // If no app handles the https link either, nothing opens, but the rating
                        // sheet below is still dismissed.
                        if (goToMarket.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(goToMarket)
                        }
                    }
                    activity.ratingBottomSheetDialog.dismiss()
                }
                else{
                    val spCommon =
                        activity.getSharedPreferences("IS_FIRST_TIME", Context.MODE_PRIVATE)
                    val editor1 = spCommon.edit()
                    editor1.putBoolean("IS_FIRST_TIME", false)
                    editor1.apply()
                    // A new dialog is created on every such click, replacing the activity's
                    // previous reference before it is used below.
                    activity.thankYouBottomSheetDialog = BottomSheetDialog(activity)
                    val root = LayoutInflater.from(activity).inflate(R.layout.thankyou_dialog, null, false)
                    val buttonDone = ViewBindings.findChildViewById<TextView>(root, R.id.button_done)
                        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button_done))
                    // imageView7 is only checked for presence; ThankyouDialogBinding does not hold
                    // it.
                    ViewBindings.findChildViewById<ImageView>(root, R.id.imageView7)
                        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imageView7))
                    val textView12 = ViewBindings.findChildViewById<TextView>(root, R.id.textView12)
                        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textView12))
                    val textView14 = ViewBindings.findChildViewById<TextView>(root, R.id.textView14)
                        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textView14))
                    val textView4 = ViewBindings.findChildViewById<TextView>(root, R.id.textView4)
                        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textView4))
                    activity.thankYouDialogBinding =
                        ThankyouDialogBinding(root as ConstraintLayout, buttonDone, textView12, textView14, textView4)
                    activity.thankYouBottomSheetDialog.setContentView(activity.thankYouDialogBinding.root)
                    activity.thankYouBottomSheetDialog.show()
                    // Code 10 lands in the else branch, which dismisses the sheet just shown.
                    activity.thankYouDialogBinding.buttonDone.setOnClickListener(EditSuccessClickListener(activity,10))
                    activity.ratingBottomSheetDialog.dismiss()
                }
            }
            else->{
                // Every code outside 0 to 9 ends here, so it depends on thankYouBottomSheetDialog
                // having been set by code 9.
                activity.thankYouBottomSheetDialog.dismiss()
            }

        }
    }
}
