/*
 * Shows the suits of one category. The type comes from the intent extra or, without it, from the
 * SUITS_TYPE preference. It picks which button row is visible and which asset folder the category
 * field starts with. Country, women's and army buttons are wired to listeners that receive this
 * activity, and loadSuits loads whatever category holds when it runs. A picked suit comes back
 * through onItemSelected and goes on through an interstitial gate.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import app.editor.ButtonClickListener
import app.editor.SuitButtonClickListener
import app.editor.SuitsListBindingInflater
import app.editor.SuitsTabClickListener
import app.editor.actions.ActivityCallback
import app.editor.loadSuitsCoroutine
import app.listener.AssetOpener
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivitySuitsListBinding
import kotlinx.coroutines.launch

/**
 * The suits of one category (intent "type"): men and women police by country, army men and women,
 * or special. A picked suit goes on to the photo crop.
 */
class SuitsListActivity : BaseActivity<ActivitySuitsListBinding>(SuitsListBindingInflater), AssetOpener {
    /** The asset folder the list shows. */
    var category = ""

    fun loadSuits() {
        // lifecycleScope cancels the load when the activity is destroyed; category is read when
        // the coroutine starts.
        lifecycleScope.launch { loadSuitsCoroutine(category) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getStringExtra("type") ?: getSharedPreferences("SUITS_TYPE", MODE_PRIVATE).getString("SUITS_TYPE", "menPolice")
        // At most one row shows; for special none does, because no row matches that type.
        binding.menScrollView.visibility = if (type == "menPolice") View.VISIBLE else View.GONE
        binding.womenScrollView.visibility = if (type == "womenPolice") View.VISIBLE else View.GONE
        binding.army.visibility = if (type == "army") View.VISIBLE else View.GONE
        // For example, army gives menArmy, and an unknown type falls back to menPolice/UAE.
        category = DEFAULT_FOLDERS[type] ?: "menPolice/UAE"

        val countryButtons: List<TextView?> = with(binding) {
            // The position in this list is the index each listener gets, so indiaBtn passes 0 and
            // uaeBtn passes 3.
            listOf(indiaBtn, malaysiaBtn, saudiBtn, uaeBtn, philippinesBtn, bangladeshBtn, algeriaBtn, usaBtn, ukBtn, pakistanBtn, kenyaBtn, indonesiaBtn)
        }
        countryButtons.forEachIndexed { index, button -> button?.setOnClickListener(ButtonClickListener(this, index, countryButtons, button, 1)) }
        val womenButtons: Map<TextView?, String> = with(binding) {
            mapOf(
                womenUsaBtn to "womenPolice/USA", womenBangladeshBtn to "womenPolice/Bangladesh", womenPhilippinesBtn to "womenPolice/Philippines",
                womenIndiaBtn to "womenPolice/India", womenIndonesiaBtn to "womenPolice/Indonesia", womenMexicoBtn to "womenPolice/Mexico",
                womenBrazilBtn to "womenPolice/Brazil",
            )
        }
        // The women's buttons carry their folder path instead of an index.
        womenButtons.forEach { (button, folder) -> button?.setOnClickListener(SuitButtonClickListener(this, folder, womenButtons, button, 1)) }
        binding.menArmyBtn.setOnClickListener(SuitsTabClickListener(this, 0))
        binding.womenArmyBtn.setOnClickListener(SuitsTabClickListener(this, 1))
        binding.backBtn.setOnClickListener(SuitsTabClickListener(this, 2))
        AdBannerLoader.loadBanner(this, binding.bannerView, this, binding.shimmerBannerView)
        loadSuits()
    }

    /** A picked suit is remembered and opens the photo crop, after an interstitial for free users. */
    override fun onItemSelected(url: String, isPremium: Boolean) {
        // The gate gets the SLA_INT key and an ActivityCallback holding code 4, this activity and
        // the picked url.
        app.ads2.InterstitialGate.show(this, "SLA_INT", ActivityCallback(4, this, url))
    }

    private companion object {
        val DEFAULT_FOLDERS = mapOf("menPolice" to "menPolice/UAE", "womenPolice" to "womenPolice/USA", "army" to "menArmy", "special" to "special")
    }
}
