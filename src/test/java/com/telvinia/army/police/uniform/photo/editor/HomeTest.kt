/*
 * Checks the home screen and its neighbours under Robolectric: each home button starts the right
 * screen with the right extra, the my-creations button goes through the media permission, the
 * drawer opens and its items act, subscribers lose the premium entry and the banner, the special
 * screen navigates, and the subscription screen selects plans. Each test reads started intents in
 * order from the shadow activity's queue, so every click is followed by exactly one read.
 * installProviders runs before each test to reset shared statics.
 */
package com.telvinia.army.police.uniform.photo.editor

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.core.view.GravityCompat
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInStore
import com.telvinia.army.police.uniform.photo.editor.activities.InAppActivity
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SeeAllActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SpecialActivity
import com.telvinia.army.police.uniform.photo.editor.activities.StickerListActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() = installProviders()

    /**
     * Builds MainActivity through create, start and resume; each call gives a new activity with an
     * empty started-intent queue.
     */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Pops the oldest started intent, so successive calls read launches in the order the clicks
     * made them.
     */
    private fun MainActivity.next(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun homeButtonsOpenTheirScreens() {
        val home = home()
        home.binding.menBtn.performClick()
        home.next().let {
            assertEquals(SuitsListActivity::class.java.name, it.component?.className)
            assertEquals("menPolice", it.getStringExtra("type"))
        }
        home.binding.womenBtn.performClick()
        assertEquals("womenPolice", home.next().getStringExtra("type"))
        // Choosing a suit type also stores it under SUITS_TYPE; this checks that stored copy, not
        // only the intent extra.
        assertEquals("womenPolice", app.getSharedPreferences("SUITS_TYPE", 0).getString("SUITS_TYPE", null))
        home.binding.specialBtn.performClick()
        assertEquals(SpecialActivity::class.java.name, home.next().component?.className)
        home.binding.capBtn.performClick()
        home.next().let {
            assertEquals(StickerListActivity::class.java.name, it.component?.className)
            // Sticker screens take the key "Type" with a capital letter, while suit screens take
            // lowercase "type".
            assertEquals("caps", it.getStringExtra("Type"))
        }
        home.binding.glassesBtn.performClick()
        assertEquals("glasses", home.next().getStringExtra("Type"))
        home.binding.premiumBtn.performClick()
        assertEquals(InAppActivity::class.java.name, home.next().component?.className)
    }

    @Test
    fun myCreationsAsksForTheMediaPermission() {
        val home = home()
        home.binding.creationBtn.performClick()
        settle()
        // The shadow keeps the request code and names the activity asked with, so the test can
        // answer with that same code.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions.single())
        // Robolectric records a permission request as a started intent with this action, so it
        // must be popped before the next launch can be read.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, home.next().action)

        @Suppress("DEPRECATION")
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, home.next().action)

        // Once the permission is granted, the same button opens SeeAllActivity directly, without
        // another request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        home.binding.creationBtn.performClick()
        assertEquals(SeeAllActivity::class.java.name, home.next().component?.className)
    }

    /** The drawer's slide runs in its draws, which the host makes none of here: frames are run by hand. */
    private fun slide(home: MainActivity) = repeat(40) {
        // Forty frames of 16 ms, about 640 ms in all, move the looper clock forward, and after
        // each one computeScroll steps the drawer's slide as a drawn frame would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        home.binding.drawerLayout.computeScroll()
    }

    @Test
    fun drawerOpensAndItsItemsAct() {
        val home = home()
        home.binding.ivMenu.performClick()
        slide(home)
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        // Runs the caps menu item as a tap would; the drawer is expected to close and the sticker
        // screen to open with "caps".
        home.binding.navView.menu.performIdentifierAction(R.id.navCaps, 0)
        slide(home)
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        assertEquals("caps", home.next().getStringExtra("Type"))
        home.binding.navView.getHeaderView(0).findViewById<View>(R.id.premiumBtn).performClick()
        assertEquals(InAppActivity::class.java.name, home.next().component?.className)
    }

    @Test
    fun subscribersSeeNoPremiumEntryOrBanner() {
        // The subscription flag is written before the activity exists, so the screen finds it when
        // it sets up.
        app.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0).edit().putBoolean("SUBSCRIPTION_PLAN_VALUE", true).apply()
        val home = home()
        settle()
        assertEquals(View.GONE, home.binding.navView.getHeaderView(0).findViewById<View>(R.id.premiumBtn).visibility)
        assertEquals(View.GONE, home.binding.bannerView.visibility)
    }

    @Test
    fun specialOpensArmyThroughTheAdmobFallbackAndBackFinishes() {
        val special = Robolectric.buildActivity(SpecialActivity::class.java).setup().get()
        special.binding.armyCard.performClick()
        // Forty rounds let the ad attempt end so that navigation goes ahead.
        settle(40)
        shadowOf(special).nextStartedActivity.let {
            assertEquals(SuitsListActivity::class.java.name, it.component?.className)
            assertEquals("army", it.getStringExtra("type"))
        }
        special.binding.backBtn.performClick()
        assertTrue(special.isFinishing)
    }

    @Test
    fun subscriptionScreenSelectsPlansAndLeavesAnUnverifiedPurchaseUnpaid() {
        val inApp = Robolectric.buildActivity(InAppActivity::class.java).setup().get()
        settle()
        inApp.binding.plan3.performClick()
        // plan3 is expected to select the one-month product.
        assertEquals("remove_one_month", inApp.productId)
        inApp.binding.subscribeBtn.performClick()
        settle()
        // StandInStore records every purchase sheet it shows; with no purchase queued, nothing is
        // paid and the flag stays unset.
        assertEquals(listOf("remove_one_month"), StandInStore.shownSheets())
        assertFalse(subscribed())

        inApp.binding.plan2.performClick()
        // payNextPurchase makes the next sheet return this unacknowledged six-month purchase with
        // token t1 and signature "forged".
        StandInStore.payNextPurchase(Purchase("""{"productId":"remove_six_month","purchaseToken":"t1","acknowledged":false}""", "forged"))
        inApp.binding.subscribeBtn.performClick()
        settle()
        assertEquals("remove_six_month", StandInStore.shownSheets().last())
        assertFalse("the signature check refuses it", subscribed())

        for (link in listOf("http://apps-vendor.example/privacy-policy", "https://play.google.com/store/account/subscriptions", "http://apps-vendor.example/terms-and-conditions")) {
            // Registers an outside app for each link, so each view intent has something to resolve
            // to when its button is clicked.
            otherAppAnswers(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
        listOf(inApp.binding.privacyPolicy, inApp.binding.manageSubscription, inApp.binding.termsConditions).forEach {
            it.performClick()
            assertEquals(Intent.ACTION_VIEW, shadowOf(inApp).nextStartedActivity.action)
        }
        inApp.binding.closeBtn.performClick()
        assertTrue(inApp.isFinishing)
    }

    /**
     * Defaults to false, so a missing key counts as not subscribed.
     */
    private fun subscribed() = app.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
}
