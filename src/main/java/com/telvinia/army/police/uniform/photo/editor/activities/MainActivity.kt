/*
 * Sets up the home screen. Eight buttons get MainClickListener actions 0 to 7 in list order, the
 * premium button in the drawer header gets action 8, and drawer items get actions through
 * DRAWER_ACTIONS. The screen also loads a banner, runs MainBillingSetup on an IO coroutine and
 * ends the billing client when destroyed. Two permission launchers send their results to
 * MainPermissionCallback modes 0 and 1.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import app.editor.MainBillingSetup
import app.editor.MainBindingInflater
import app.editor.MainClickListener
import app.editor.MainPermissionCallback
import com.android.billingclient.api.BillingClient
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityMainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Home: police, army and special suits, caps, glasses, my creations and premium, with a drawer. */
class MainActivity : BaseActivity<ActivityMainBinding>(MainBindingInflater) {
    @JvmField
    var billingClient: BillingClient? = null

    /** The media read permission; granted, it opens "my creations". */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), MainPermissionCallback(this, 1))

    /** The storage write permission older Android asks first; granted, it goes on to the read one. */
    val writePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), MainPermissionCallback(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listOf(binding.ivMenu, binding.menBtn, binding.womenBtn, binding.specialBtn, binding.capBtn, binding.creationBtn, binding.glassesBtn, binding.premiumBtn)
            .forEachIndexed { action, view -> view.setOnClickListener(MainClickListener(this, action)) }
        binding.navView.getHeaderView(0).findViewById<android.view.View>(R.id.premiumBtn).setOnClickListener(MainClickListener(this, 8))
        binding.navView.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            // getValue throws for an item id missing from DRAWER_ACTIONS, so any new drawer item
            // needs an entry there.
            MainClickListener(this, DRAWER_ACTIONS.getValue(item.itemId)).onClick(null)
            // Returning true shows the tapped item as selected in the navigation view.
            true
        }
        AdBannerLoader.loadBanner(this, binding.bannerView, this, binding.shimmerBannerView)
        // lifecycleScope cancels this setup if the activity is destroyed before it finishes.
        lifecycleScope.launch(Dispatchers.IO) { MainBillingSetup(this@MainActivity, null).invokeSuspend(Unit) }
    }

    override fun onDestroy() {
        super.onDestroy()
        billingClient?.endConnection()
        billingClient = null
    }

    private companion object {
        /**
         * Drawer entries 1 to 7 reuse the indices of the home buttons above, so navMen runs the
         * same action as menBtn and navPremium the same as premiumBtn; index 0, the menu icon, has
         * no drawer entry.
         */
        val DRAWER_ACTIONS = mapOf(
            R.id.navMen to 1, R.id.navWomen to 2, R.id.navSpecial to 3, R.id.navCaps to 4,
            R.id.navCreations to 5, R.id.navGlasses to 6, R.id.navPremium to 7,
        )
    }
}
