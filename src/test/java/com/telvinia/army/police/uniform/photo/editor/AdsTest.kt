/*
 * Drives the app's screens under Robolectric and checks how ads behave: the banner and native
 * slots fill, the interstitial gate shows a preloaded ad and then cools down, subscribers get no
 * ads, a rewarded ad that fails to display reports no reward, and the app-open ad appears on
 * return to the foreground. Each test first resets the ad flags and other statics through
 * installProviders, because they outlive a single test. Work that runs in the background only
 * lands once settle pumps the main looper. Revenue is read from a tracked list that only grows, so
 * tests compare counts against a baseline taken earlier.
 */
package com.telvinia.army.police.uniform.photo.editor

import app.ads2.InterstitialGate
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AppOpenFullScreenCallback
import app.ads2.LoaderDialog
import app.ads2.RewardedDismissListener
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.StandInAd
import com.adjust.sdk.Adjust
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import com.telvinia.army.police.uniform.photo.editor.activities.OnboardingActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SpecialActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity
import config.AdConfigFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Cast to MyApplication because the app-open test reads appOpenAdManager from it; the getter
     * asks Robolectric each time, so it returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    /**
     * Runs before every test so canShowAd, isAdShowing, the preloaded interstitial and the store
     * state start over instead of carrying over from an earlier test.
     */
    @Before
    fun start() = installProviders()

    /**
     * Uses the same string as the preferences file name and the key; the subscriber test calls it
     * before building any activity.
     */
    private fun subscribe() =
        app.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0).edit().putBoolean("SUBSCRIPTION_PLAN_VALUE", true).apply()

    @Test
    fun bannerReplacesTheShimmerAndPaysRevenue() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Ten default rounds of settle give the banner load time to finish and post its view and
        // revenue.
        settle()
        assertTrue(home.binding.bannerView.getChildAt(0) is MaxAdView)
        assertEquals(View.GONE, home.binding.shimmerBannerView.visibility)
        assertTrue(Adjust.getTrackedAdRevenue().any { it.source == "applovin_max_sdk" })
        // Both revenue sources are expected after one banner load, so a missing paid event from
        // either network fails the test.
        assertTrue("the AdMob banner's paid event", Adjust.getTrackedAdRevenue().any { it.source == "admob_sdk" })
    }

    @Test
    fun nativeAdFillsItsFrame() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        settle()
        assertTrue(onboarding.binding.nativeAdView.getChildAt(0) is MaxNativeAdView)
        assertEquals(View.GONE, onboarding.binding.nativeShimmerView.visibility)
    }

    @Test
    fun interstitialGateShowsThePreloadedAdThenGoesOnAndCoolsDown() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash screen preloads the interstitial; twenty rounds give that load time before
        // SpecialActivity is built and reads it.
        settle(20)
        val special = Robolectric.buildActivity(SpecialActivity::class.java).setup().get()
        val preloaded = InterstitialGate.interstitialAd
        assertTrue(preloaded!!.isReady)
        // Baseline revenue count, so later checks count only what this test's clicks add.
        val paid = Adjust.getTrackedAdRevenue().size

        special.binding.armyCard.performClick()
        settle(40)
        assertEquals(SuitsListActivity::class.java.name, shadowOf(special).nextStartedActivity.component?.className)
        assertEquals(paid + 1, Adjust.getTrackedAdRevenue().size)
        assertFalse("cool-down after an ad", AdConfigFlags.canShowAd)
        // An identity check: a preload that handed back the same object would fail here.
        assertNotSame("a fresh ad is preloaded", preloaded, InterstitialGate.interstitialAd)

        // canShowAd was just seen false, so this second click falls inside the cool-down and is
        // expected to navigate without showing an ad or adding revenue.
        special.binding.characterCard.performClick()
        settle(40)
        assertEquals("no ad during the cool-down", paid + 1, Adjust.getTrackedAdRevenue().size)
        assertEquals("special", shadowOf(special).nextStartedActivity.getStringExtra("type"))
    }

    @Test
    fun subscribersSeeNoBannerNativeOrInterstitial() {
        subscribe()
        val paid = Adjust.getTrackedAdRevenue().size
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle(20)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val special = Robolectric.buildActivity(SpecialActivity::class.java).setup().get()
        special.binding.armyCard.performClick()
        settle()
        assertEquals(View.GONE, home.binding.bannerView.visibility)
        assertEquals(0, home.binding.bannerView.childCount)
        assertEquals(View.GONE, onboarding.binding.nativeAdView.visibility)
        // Even after the splash screen has run, no interstitial is preloaded for a subscriber.
        assertEquals(null, InterstitialGate.interstitialAd)
        assertEquals("army", shadowOf(special).nextStartedActivity.getStringExtra("type"))
        assertEquals(paid, Adjust.getTrackedAdRevenue().size)
    }

    @Test
    fun rewardedAdThatFailsToDisplayClosesTheLoaderAndReportsNoReward() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The dialog is shown first so the test can check that the failure path closes it.
        val loader = LoaderDialog(home, 0).apply { show() }
        var watched: Boolean? = null
        // The lambda stores the reward flag the listener reports; if it stayed null, the listener
        // never called back.
        RewardedDismissListener(loader, home) { watched = it }
            .onAdDisplayFailed(StandInAd("rewarded", MaxAdFormat.REWARDED), StandInAd.error(-23, "Ad not ready"))
        assertFalse(loader.isShowing)
        assertEquals(false, watched)
    }

    /** The process going to the background and back (its owner is one per JVM here, shared by every test). */
    private fun backAndForth() {
        // The process owner's lifecycle is a LifecycleRegistry, so the test can push STOP and
        // START itself to mimic leaving and returning.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // Two seconds of looper time let delayed work from the return to the foreground run before
        // settle drains the rest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
    }

    @Test
    fun appOpenAdLoadsThenShowsWhenTheAppComesBack() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        backAndForth()
        val ad = app.appOpenAdManager.ad
        assertNotNull("loaded when no ad was there", ad)
        backAndForth()
        // By the second return the first ad has been shown, so its full-screen callback is the
        // app's AppOpenFullScreenCallback.
        assertTrue(ad!!.fullScreenContentCallback is AppOpenFullScreenCallback)
        assertFalse(app.appOpenAdManager.isShowing)
        assertNotSame("the shown ad is replaced", ad, app.appOpenAdManager.ad)
    }
}
