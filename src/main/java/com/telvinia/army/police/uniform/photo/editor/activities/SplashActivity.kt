/*
 * Shows a full-screen splash image while billing setup and SDK initialisation run on background
 * coroutines and a consent information update is requested. The next step is chosen in
 * checkSubscriptionAndLoadAd: subscribers, or builds with ads turned off, go straight to
 * openNextScreen; everyone else gets an app open ad if the network is up, or NoInternetActivity if
 * it is not. openNextScreen reads a saved flag to pick MainActivity or LanguageActivity and
 * finishes the splash. The billingClient field is released in onDestroy.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import util.ErrorLogger
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.telvinia.army.police.uniform.photo.editor.R
import com.android.billingclient.api.BillingClient
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ads.BaseActivity
import app.editor.AppUpdateChecker
import app.editor.SdkInitializer
import app.editor.SplashAdLoadCallback
import app.editor.SplashBillingSetup
import app.editor.SplashBindingInflater
import app.editor.actions.ConsentSuccessListener
import com.telvinia.army.police.uniform.photo.editor.databinding.SplashBinding
import analytics.AnalyticsProvider
import config.AdConfigFlags
import consent.ConsentFailureListener
import consent.ConsentHelper

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<SplashBinding>(
    SplashBindingInflater
) {

    /**
     * Replaced with a new callback each time loadAppOpenAd runs.
     */
    var appOpenAdCallback: SplashAdLoadCallback? = null
    var appOpenAd: AppOpenAd? = null
    /**
     * Exposed as a plain public field. onDestroy ends its connection and sets it to null, so it is
     * only usable while the activity is alive.
     */
    @JvmField
    var billingClient: BillingClient? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any analytics failure is caught and logged, so it cannot stop the splash from being set
        // up.
        try {
            AnalyticsProvider.getAnalytics().logEvent("SplashActivity", Bundle().apply { putString("screen_name", "") })
        } catch (e: Throwable) {
            ErrorLogger.logError(e)
        }
        // From API 28 on, the window may draw into the display cutout on short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // From API 30 on, the insets controller hides both bar types, and a swipe brings them back
        // only briefly. Older versions use the legacy immersive flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val controller = window.insetsController
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }

        // This scope is not tied to the activity lifecycle, so billing setup keeps running after
        // the activity is destroyed. SDK setup below uses lifecycleScope and is cancelled with the
        // activity.
        CoroutineScope(Dispatchers.IO).launch {
            SplashBillingSetup(this@SplashActivity, null).invokeSuspend(Unit)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            SdkInitializer(this@SplashActivity, null).invokeSuspend(Unit)
        }

        // DiskCacheStrategy.ALL caches both the decoded source and the transformed result of the
        // asset image.
        Glide.with(this)
                .asDrawable()
                .load(Uri.parse("file:///android_asset/images/men.webp"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imageView)



        // The update checker is attached before the consent request is issued.
        val consentHelper = ConsentHelper(this)
        consentHelper.updateChecker = AppUpdateChecker(this)
        // Built but not passed to the request parameters
        val debugSettings = ConsentDebugSettings.Builder(this)
                .setDebugGeography(
                    ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
                )
                .build()
        val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The request is asynchronous. The success and failure listeners each get the consent
        // helper, and the success listener also gets this consentInformation.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                ConsentSuccessListener(consentInformation, consentHelper),
                ConsentFailureListener(consentHelper)
        )
        consentHelper.consentInformation = consentInformation
    }


    /**
     * Chooses the route after splash: skip ads, show an app open ad, or report that there is no
     * connection. Any exception is logged and leaves the user on the splash.
     */
    fun checkSubscriptionAndLoadAd() {
        try {
            // The same name serves as both the preferences file and the key. Mode 0 is
            // MODE_PRIVATE. A missing key counts as not subscribed.
            if (this.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0)
                    .getBoolean("SUBSCRIPTION_PLAN_VALUE", false) || !AdConfigFlags.adsEnabled
            ) {
                openNextScreen()
            } else {
                if (ErrorLogger.isNetworkAvailable(this)) {
                    loadAppOpenAd()
                } else {
                    // The splash is not finished here, so it stays underneath NoInternetActivity.
                    val intent = Intent(this, NoInternetActivity::class.java)
                    startActivity(intent)
                }
            }
        } catch (e: Throwable) {
            ErrorLogger.logError(e)
        }

    }

    fun loadAppOpenAd() {
        try {
            // The callback is stored before the load starts, so the !! below cannot fail.
            appOpenAdCallback = SplashAdLoadCallback(this)
            AppOpenAd.load(
                this,
                getString(R.string.OpenApp),
                AdRequest.Builder().build(),
                appOpenAdCallback!!
            )
        } catch (e: Throwable) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * A stored IS_FIRST_TIME of true leads to MainActivity. False or a missing key leads to
     * LanguageActivity. Either way the splash finishes so Back will not return to it.
     */
    fun openNextScreen() {
        val isFirstTime =
            this.getSharedPreferences(
                "IS_LANGUAGE_SET",
                0
            ).getBoolean("IS_FIRST_TIME", false)
        if (isFirstTime) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, LanguageActivity::class.java)
            startActivity(intent)
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        billingClient?.endConnection()
        billingClient = null
    }
}
