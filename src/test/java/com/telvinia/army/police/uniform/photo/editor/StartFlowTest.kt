/*
 * Robolectric tests walk the app's start screens: the splash, the no-internet screen, the language
 * list and the onboarding pager. Each test builds an activity through Robolectric's setup
 * lifecycle and drives it with clicks. It then pops the intent that activity started from its
 * shadow and checks the target class, along with the preferences the screens write. The route the
 * splash takes depends on state prepared before it is built: the "IS_LANGUAGE_SET" and
 * "SUBSCRIPTION_PLAN_VALUE" flags and the shadow network state. Those must therefore be set before
 * launchSplash is called.
 */
package com.telvinia.army.police.uniform.photo.editor

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.adjust.sdk.Adjust
import com.telvinia.army.police.uniform.photo.editor.activities.LanguageActivity
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import com.telvinia.army.police.uniform.photo.editor.activities.NoInternetActivity
import com.telvinia.army.police.uniform.photo.editor.activities.OnboardingActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * The application context; preferences written through it are the same ones the activities
     * built later in the test read.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() = installProviders()

    /**
     * setup() runs the splash through create, start and resume, then settle(20) runs before
     * returning, so every caller's assertions come after that step.
     */
    private fun launchSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(20)
        return splash
    }

    /**
     * Clears the shadow ConnectivityManager's active network info so a read of it returns null; it
     * only affects screens built after this call.
     */
    private fun offline() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    /**
     * Nothing is written to preferences first, so the splash runs with neither the language flag
     * nor the subscription flag set.
     */
    @Test
    fun firstStartShowsTheAppOpenAdThenTheLanguageScreen() {
        val splash = launchSplash()
        assertNotNull("Adjust session configured", Adjust.getConfig())
        assertNotNull("app-open ad shown", splash.appOpenAd)
        // nextStartedActivity removes the intent it returns from the shadow's queue, so each
        // started intent can be read once only.
        assertEquals(LanguageActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterStartsGoHomeAndSubscribersSeeNoAd() {
        // Mode 0 is MODE_PRIVATE; apply() updates the in-memory preferences at once, so the splash
        // built two lines later already reads both flags as true.
        context.getSharedPreferences("IS_LANGUAGE_SET", 0).edit().putBoolean("IS_FIRST_TIME", true).apply()
        context.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0).edit().putBoolean("SUBSCRIPTION_PLAN_VALUE", true).apply()
        val splash = launchSplash()
        assertEquals(null, splash.appOpenAd)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun offlineStartOpensNoInternetWhoseButtonsRetryAndOpenSettings() {
        offline()
        val splash = launchSplash()
        assertEquals(NoInternetActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)

        // Built directly rather than from the splash's intent, so it starts with an empty intent.
        val noInternet = Robolectric.buildActivity(NoInternetActivity::class.java).setup().get()
        // Still offline here, so retry is expected to show the no_internet toast and start
        // nothing.
        noInternet.binding.retryBtn.performClick()
        assertEquals(context.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        noInternet.binding.settingsBtn.performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(noInternet).nextStartedActivity.action)

        // Both the default-network flag and a connected Wi-Fi NetworkInfo are set, so connectivity
        // reads as online whichever of the two the activity checks.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(true)
        @Suppress("DEPRECATION")
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
        noInternet.binding.retryBtn.performClick()
        // The Wi-Fi settings intent was already popped above, so this reads the intent started by
        // the second retry.
        val retry = shadowOf(noInternet).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, retry.component?.className)
        assertTrue(noInternet.isFinishing)
    }

    @Test
    fun languageChoiceIsStoredAndAppliedThenDoneOpensOnboarding() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = language.binding.langRecyclerView.shown()
        // The list is expected to hold 10 languages, and tapping position 2 is expected to store
        // "es".
        assertEquals(10, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("es", context.getSharedPreferences("App_Preferences", 0).getString("languageKey", null))
        // A new activity built after the tap shows whether the stored language reaches a fresh
        // activity's configuration, not only the preference file.
        val next = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        assertEquals("es", next.resources.configuration.locales[0].language)

        language.binding.nextBtn.performClick()
        // nextBtn sets the same IS_FIRST_TIME flag that the later-start test writes to skip this
        // screen.
        assertTrue(context.getSharedPreferences("IS_LANGUAGE_SET", 0).getBoolean("IS_FIRST_TIME", false))
        assertEquals(OnboardingActivity::class.java.name, shadowOf(language).nextStartedActivity.component?.className)
    }

    @Test
    fun onboardingPagesEndOnHome() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // The page count comes from the adapter rather than a fixed number, and the indicator must
        // have one tab per page.
        val pages = onboarding.binding.viewPager.adapter!!.itemCount
        assertEquals(pages, onboarding.binding.pageIndicator.tabCount)
        // Each click before the last page advances one page: with 3 pages, 2 clicks reach index 2,
        // and the click after that leaves for MainActivity.
        repeat(pages - 1) { onboarding.binding.btnNext.performClick() }
        assertEquals(pages - 1, onboarding.binding.viewPager.currentItem)
        assertEquals(pages - 1, onboarding.binding.pageIndicator.selectedTabPosition)
        onboarding.binding.btnNext.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component?.className)
        assertTrue(onboarding.isFinishing)
    }
}
