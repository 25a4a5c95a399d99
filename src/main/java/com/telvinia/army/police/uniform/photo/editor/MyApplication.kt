/*
 * Sets up process-wide services when the app process starts and tracks which activity is in front.
 * onCreate registers this class for its own activity callbacks, launches StartupJob on an IO
 * coroutine, adds a foreground observer to the process lifecycle, creates the app-open ad manager
 * and starts Adjust. Activity pause and resume are passed to Adjust. Each started activity becomes
 * currentActivity unless an app-open ad is showing.
 */
package com.telvinia.army.police.uniform.photo.editor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AppOpenAdManager
import core.StartupJob
import app.ads2.LoaderDialog
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observers.AppForegroundObserver

class MyApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Written only in onActivityStarted; other code can read it but cannot set it.
     */
    var currentActivity: Activity? = null
        private set
    var interstitialAdManager: LoaderDialog? = null

    private val appLifecycleObserver = AppForegroundObserver(this, 1)
    lateinit var appOpenAdManager: AppOpenAdManager
        private set

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        // The job runs on its own scope, which is not bound to any lifecycle, so the rest of
        // onCreate does not wait for it.
        CoroutineScope(Dispatchers.IO).launch { StartupJob(this@MyApplication, null).invokeSuspend(Unit) }
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        appOpenAdManager = AppOpenAdManager(this)

        val appToken = getString(R.string.adjust_appToken)
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, appToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)
        config.setSendInBackground(true)
        Adjust.onCreate(config)
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        // appOpenAdManager is already assigned here, because Android starts no activity before
        // Application.onCreate returns.
        if (!appOpenAdManager.isShowing) {
            currentActivity = activity
        }
    }
}
