package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity

/** The splash app-open ad: once it is closed, or cannot show, the next screen opens. */
class AdFullScreenCallback(private val activity: SplashActivity, private val kind: Int) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.openNextScreen()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.openNextScreen()
    }
}
