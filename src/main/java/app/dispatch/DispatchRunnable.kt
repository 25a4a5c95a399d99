/*
 * Runs one of many unrelated deferred actions: the constructor stores a target object and an
 * integer kind, and run() casts the target to the type that kind expects and performs that action.
 * Callers must pair each kind with a matching target type, because a mismatch fails with
 * ClassCastException only when run() executes, not at construction. Instances keep no state of
 * their own, but kind 4 writes shared preferences and kinds 16 and 17 update static holders such
 * as RewardedAdHolder and AdBannerLoader.
 */
package app.dispatch

import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import util.ErrorLogger
import utils.RewardedAdHolder

import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.textfield.TextInputLayout
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.GalleryActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SeeAllActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity
import com.vungle.ads.internal.f1_2
import com.vungle.ads.z0_2

import java.util.ArrayDeque
import java.util.concurrent.CountDownLatch

import app.editor.SeeAllDialogClickListener

import messaging.MessagingIntentHandler

import app.ads2.AdBannerLoader
import app.ads2.InterstitialAdLoader
import app.ads2.RewardedAdListener

import app.ads2.RewardedLoadCallback
import db.ScheduledTaskRunner
import gb.ShowTaskRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messaging.PrefsBatchWriter
import app.dialog.AlertDialogBuilder
import popup.PopupController
import config.AdConfigFlags

/**
 * Runnable that performs one of several small actions on [target], selected by [kind].
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    /**
     * Each call runs exactly one branch, and any kind outside 0 to 23, negative values included,
     * falls to the else branch, so its target must then have the type cast there.
     */
    override fun run() {
        when (kind) {
            0 -> (target as AdConstants).setActive(true)
            1 -> {
                (target as PopupHost).run {
                    // The popup state is read once and used both to notify and to store, and the
                    // callback runs while popupShowing still holds the previous value.
                    val showing = dropdownView.isPopupShowing()
                    onPopupStateChanged(showing)
                    popupShowing = showing
                }
            }
            // editText is nullable, so a layout without an EditText simply skips the relayout.
            2 -> (target as TextInputLayout).run { editText?.requestLayout() }
            3 -> (target as PopupController).run { refresh(false) }
            4 -> {
                val writer = target as PrefsBatchWriter
                // Holding the queue's monitor keeps writers that lock the same object from
                // changing it while it is serialized, and commit() writes synchronously before the
                // lock is released.
                synchronized(writer.queue as ArrayDeque<*>) {
                    (writer.preferences as SharedPreferences).edit().putString(
                        writer.key as String,
                        buildString {
                            (writer.queue as ArrayDeque<*>).forEach {
                                // Every entry is followed by the separator, the last one included,
                                // so entries "a" and "b" with separator "," are stored as "a,b,".
                                append(it as String).append(writer.separator as String)
                            }
                        },
                    ).commit()
                }
            }
            5 -> {
                val step = target as MessagingIntentHandler
                // After logging the timeout, the handler's task is given a null result so whatever
                // waits on it can continue.
                Log.w(TAG, "Service took too long to process intent: ${step.intent.action} finishing.")
                step.taskSource.trySetResult(null)
            }
            // Kinds 6 to 12 and 19 to 21 only forward the target to a static helper of a library
            // class, and the cast is the only check done here.
            6 -> IronSourceThreadManager.c(target as CountDownLatch)
            7 -> LevelPlayNativeAd.d(target as LevelPlayNativeAd)
            8 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            9 -> BiddingBaseManager.a(target as BiddingBaseManager)
            10 -> ShowOperationState.c(target as ShowOperationState)
            11 -> BannerView.a(target as BannerView)
            12 -> ScarBannerContainer.a(target as ScarBannerContainer)
            // Reports completion to the listener directly, with no failure path.
            13 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            14 -> {
                val gallery = target as GalleryActivity
                // Any throwable from building or showing the toast is logged and not rethrown, so
                // run() does not fail here.
                try { Toast.makeText(gallery, "Something went wrong. Try again!", Toast.LENGTH_LONG).show() }
                catch (t: Throwable) { ErrorLogger.logError(t) }
            }
            15 -> {
                val activity = target as SeeAllActivity
                // The dialog is not cancelable, so the user can only leave it through one of the
                // two buttons.
                AlertDialogBuilder(activity).apply {
                    applyTitle()
                    setMessage("Read External Storage permissions are required for this purpose")
                    setNotCancelable()
                    // Listener argument 1 (settings) handles the positive button and 0 (dismiss)
                    // the negative one, as in the other permission dialogs.
                    setPositiveListener(SeeAllDialogClickListener(activity, 1))
                    setNegativeListener(SeeAllDialogClickListener(activity, 0))
                    show()
                }
            }
            16 -> {
                val activity = target as SplashActivity
                if (AdConfigFlags.preloadEnabled) {
                    // launch on Dispatchers.Main queues the interstitial load as a new coroutine
                    // instead of running it inline in this call.
                    CoroutineScope(Dispatchers.Main).launch {
                        InterstitialAdLoader(activity).load()
                    }
                }
                // The MAX rewarded ad is loaded only when its flag is on and the boolean
                // "SUBSCRIPTION_PLAN_VALUE" in the preference file of the same name is false or
                // absent.
                if (AdConfigFlags.maxRewardedEnabled
                    && !activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0)
                        .getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
                    && AdConfigFlags.maxRewardedEnabled
                ) {
                    // The instance is kept in RewardedAdHolder so other code can reach the same
                    // rewarded ad later.
                    RewardedAdHolder.rewardedAd = MaxRewardedAd.getInstance(activity.getString(R.string.max_rewarded_id), activity)
                    RewardedAdHolder.rewardedAd?.loadAd()
                    RewardedAdHolder.rewardedAd?.setListener(RewardedAdListener())
                }
                if (AdConfigFlags.admobRewardedEnabled
                    && !activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0)
                        .getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
                    && AdConfigFlags.admobRewardedEnabled
                ) {
                    // Under the same subscription gate, AdMob loads the failover unit from
                    // resources and reports to RewardedLoadCallback created with argument 3.
                    val request = AdRequest.Builder().build()
                    RewardedAd.load(
                        activity,
                        activity.getString(R.string.rewarded_failover),
                        request,
                        RewardedLoadCallback(activity, 3),
                    )
                }
                // This runs whatever the flags and subscription check decided above.
                activity.checkSubscriptionAndLoadAd()
            }
            17 -> {
                (target as MaxAdView).loadAd()
                // firstLoad is set as soon as the load is requested, not when an ad arrives.
                AdBannerLoader.firstLoad = true
            }
            18 -> {
                val layout = target as LinearLayout
                // Hiding the container and removing its children leaves it empty and out of the
                // layout.
                layout.visibility = View.GONE
                layout.removeAllViews()
            }
            19 -> com.vungle.ads.s_2.c(target as com.vungle.ads.internal.executor.l_2)
            20 -> com.vungle.ads.n0_2.b(target as com.vungle.ads.n0_2)
            21 -> f1_2.a(target as z0_2)
            // Kinds 22 and 23 hand the target to the static execute of its own class.
            22 -> ScheduledTaskRunner.execute(target as ScheduledTaskRunner)
            23 -> ShowTaskRunner.execute(target as ShowTaskRunner)
            else -> com.vungle.ads.internal.util.i_2.b(target as com.vungle.ads.internal.util.i_2)
        }
    }

    private companion object {
        /**
         * The tag is used only by the timeout warning of kind 5.
         */
        private const val TAG = "FirebaseMessaging"
    }
}
