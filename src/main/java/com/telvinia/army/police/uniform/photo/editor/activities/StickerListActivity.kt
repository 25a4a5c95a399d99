package com.telvinia.army.police.uniform.photo.editor.activities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import app.editor.StickerListBindingInflater
import app.editor.StickerLoadCoroutine
import ec.n0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import databinding.StickerListBinding
import java.util.Locale

class StickerListActivity : BaseActivity<StickerListBinding>(
        StickerListBindingInflater
) {

    /**
     * Enabled from construction, so Back always closes this screen, the same as the action button.
     */
    val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getStringExtra("Type")
        // Without a "Type" extra, no stickers load and the layout's title stays. The banner still
        // loads.
        if (type != null) {
            CoroutineScope(n0_2.b).launch {
                StickerLoadCoroutine(this@StickerListActivity,type)
            }
            // Locale.ROOT keeps the result independent of the device locale, so "army" becomes
            // "Army".
            binding.titleText.text = type.replaceFirstChar { it.uppercase(Locale.ROOT) }

        }
        AdBannerLoader.loadBanner(this, binding.bannerView, this, binding.shimmerBannerView)

        binding.actionButton.setOnClickListener {
            finish()
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
