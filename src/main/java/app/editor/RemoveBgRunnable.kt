/*
 * Runnable used by RemoveBgActivity to carry out one step chosen by action. It reads and writes
 * the activity's shared state: brushSettings, cutoutBitmap and the binding's layMain and sliders.
 * The erase setup adds a view to layMain and moves the sliders, so it must run where views may be
 * changed. The crop step only starts a coroutine and returns at once.
 */
package app.editor

import android.content.Context
import android.content.Intent
import android.widget.RelativeLayout
import com.telvinia.army.police.uniform.photo.editor.activities.RemoveBgActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import paint.fill.EraseImageView

/**
 * Action 0 crops on the IO dispatcher and 1 attaches the erase view. Any other code calls InterstitialGate.show
 * unless the stored subscription flag is true, in which case it opens SuitEditActivity directly.
 */
class RemoveBgRunnable(private val activity: RemoveBgActivity, private val action: Int) :
    Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // The launch returns immediately; run does not wait for cropImage to finish.
                CoroutineScope(Dispatchers.IO).launch {
                    activity.cropImage()
                }
            }
            1 -> {
                runCatching {
                    // A new EraseImageView is made on every call and stored in brushSettings
                    // before it is added, so later brush and mode calls reach this instance.
                    val eraseView = EraseImageView(activity)
                    activity.brushSettings = eraseView
                    // With a null cutoutBitmap, the erase view is still added, just without an
                    // image.
                    activity.cutoutBitmap?.let { eraseView.setImageBitmap(it) }
                    activity.binding.layMain.scaleX = 1.0f
                    activity.binding.layMain.scaleY = 1.0f
                    activity.binding.layMain.addView(activity.brushSettings)
                    // The cast throws if layMain's params are not RelativeLayout params.
                    // runCatching then swallows it, leaving the view added but the sliders and
                    // mode unset.
                    val relParam =
                        activity.binding.layMain.layoutParams as RelativeLayout.LayoutParams
                    activity.binding.layMain.layoutParams = relParam
                    activity.binding.offSetSlider.progress = 225
                    activity.binding.brushSlider.progress = 18
                    // Safe calls because brushSettings is nullable, though it was assigned just
                    // above.
                    activity.brushSettings?.setMODE(0)
                    activity.brushSettings?.invalidate()
                }

            }
            else ->
                if (!activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", Context.MODE_PRIVATE)
                        .getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
                ) {
                    // When the gate finishes, it continues through RemoveBgNavigationListener with
                    // code 1.
                    app.ads2.InterstitialGate.show(activity, "BGR_INT", RemoveBgNavigationListener(activity, 1))
                } else {
                    activity.startActivity(Intent(activity, SuitEditActivity::class.java))
                    // finish removes RemoveBgActivity, so Back from SuitEditActivity does not
                    // return here.
                    activity.finish()
                }

        }

    }

}
