/*
 * Loads a MAX interstitial into the shared InterstitialGate slot unless a purchase is recorded or
 * interstitials are disabled.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import com.applovin.mediation.ads.MaxInterstitialAd
import com.telvinia.army.police.uniform.photo.editor.R
import config.AdConfigFlags

class InterstitialAdLoader(private val context: Context) {
    fun load() {
        val isPurchased = context.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", Context.MODE_PRIVATE).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
        if (!isPurchased && AdConfigFlags.isInterstitialEnabled) {

            // The context must be an Activity here, or the cast throws; any ad already in the slot
            // is replaced.
            InterstitialGate.interstitialAd = MaxInterstitialAd(context.getString(R.string.max_interstitial_ad_id), context as Activity)

            InterstitialGate.interstitialAd?.loadAd()

            InterstitialGate.interstitialAd?.setListener(InterstitialListener(context))
        }
    }
}
