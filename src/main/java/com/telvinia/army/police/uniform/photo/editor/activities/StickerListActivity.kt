/*
 * Shows the stickers of the category named by the "Type" extra. Loading runs on an IO coroutine in
 * lifecycleScope, and a banner ad loads with a shimmer view. A picked sticker reaches
 * onItemSelected through AssetOpener, and premium picks pass through an interstitial gate first.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import app.editor.StickerListBindingInflater
import app.editor.StickerLoadCoroutine
import app.editor.actions.ActivityCallback
import app.listener.AssetOpener
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.telvinia.army.police.uniform.photo.editor.databinding.StickerListBinding
import java.util.Locale

class StickerListActivity : BaseActivity<StickerListBinding>(
        StickerListBindingInflater
), AssetOpener {

    /**
     * Finishes the activity just as the back button does. Because it is registered with this
     * activity as lifecycle owner, it is dropped when the activity is destroyed.
     */
    val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "Type" extra, nothing is loaded and the title stays as it is.
        val type = intent.getStringExtra("Type")
        if (type != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                StickerLoadCoroutine(this@StickerListActivity,type).run()
            }
            // Only the first character is uppercased, for example "army" becomes "Army".
            binding.textView9.text = type.replaceFirstChar { it.uppercase(Locale.ROOT) }

        }
        AdBannerLoader.loadBanner(this, binding.bannerView, this, binding.shimmerBannerView)

        binding.backBtn.setOnClickListener {
            finish()
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /** A picked sticker goes on to the crop screen; a premium one after an interstitial. */
    override fun onItemSelected(url: String, isPremium: Boolean) {
        val openCrop = ActivityCallback(3, this, url)
        // A non-premium pick invokes openCrop directly with false.
        if (isPremium) app.ads2.InterstitialGate.show(this, "STA_INT", openCrop) else openCrop(false)
    }
}
