package app.ads2

import android.os.CountDownTimer
import config.AdConfigFlags

/** The cool-down after an interstitial: when it ends, the next one may show. */
class AdCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        AdConfigFlags.canShowAd = true
    }
}
