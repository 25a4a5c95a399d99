/*
 * A language picker screen. onCreate logs an analytics event, starts a pulse animation on the next
 * button and gives that button its click listener. It also loads a native ad and fills a vertical
 * RecyclerView with ten hard-coded LanguageOption entries through LanguageAdapter. Each entry
 * holds a display name, a two-letter language code and a two-letter country code. Last, it
 * registers the back callback.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.os.Bundle
import android.view.animation.AnimationUtils
import app.editor.ScreenBackCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.NativeAdHelper
import app.editor.ConfigLambda
import app.editor.LanguageBindingInflater
import app.sticker.list.LanguageAdapter
import app.dispatch.DispatchClickListener
import com.telvinia.army.police.uniform.photo.editor.R
import app.ads.BaseActivity
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityLanguageBinding
import analytics.AnalyticsProvider
import app.model.LanguageOption

class LanguageActivity : BaseActivity<ActivityLanguageBinding>(LanguageBindingInflater) {
    // Auto Back Pressed
    val backPressedCallback = ScreenBackCallback(this, 5)

    // onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Local copy of the binding property, read once for the rest of the method.
        val binding = binding

        // Wrapped so an analytics failure cannot abort onCreate.
        runCatching {
            val data = Bundle()
            data.putString("screen_name", "")
            AnalyticsProvider.getAnalytics().logEvent("language_activity", data)
        }

        val pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse)
        // Despite the name this is the next button; the same view is animated and later gets the
        // click listener.
        val logo = binding.nextBtn
        logo.startAnimation(pulseAnimation)

        val nativeAdView = binding.nativeAdView
        val nativeShimmerView = binding.nativeShimmerView
        NativeAdHelper.loadNativeAd(this,
            nativeAdView,
            nativeShimmerView,
            1,
            ConfigLambda.ACTION_3
        )

        logo.setOnClickListener(DispatchClickListener(this, 8))

        // Vertical and not reversed, so items appear in the order they are added below.
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val list = binding.langRecyclerView
        list.layoutManager = manager

        // List Start
        val languages = ArrayList<LanguageOption>()
        // A new object is made for each language; the list holds references, so reusing one
        // instance would leave every entry showing the last values set.
        var model = LanguageOption()
        model.name = "English"
        // The pair names a regional variant, e.g. "pt" with "PT" for Portugal; English pairs with
        // US.
        model.languageCode = "en"
        model.countryCode = "US"
        // Add order is display order, with English first.
        languages.add(model)

        model = LanguageOption()
        model.name = "Arabic"
        model.languageCode = "ar"
        model.countryCode = "AE"
        languages.add(model)

        model = LanguageOption()
        model.name = "Spanish"
        model.languageCode = "es"
        model.countryCode = "ES"
        languages.add(model)

        model = LanguageOption()
        model.name = "Portuguese"
        model.languageCode = "pt"
        model.countryCode = "PT"
        languages.add(model)

        model = LanguageOption()
        model.name = "French"
        model.languageCode = "fr"
        model.countryCode = "FR"
        languages.add(model)

        model = LanguageOption()
        model.name = "Hindi"
        model.languageCode = "hi"
        model.countryCode = "IN"
        languages.add(model)

        model = LanguageOption()
        model.name = "Korean"
        model.languageCode = "ko"
        model.countryCode = "KR"
        languages.add(model)

        model = LanguageOption()
        model.name = "Russian"
        model.languageCode = "ru"
        model.countryCode = "RU"
        languages.add(model)

        model = LanguageOption()
        model.name = "Turkish"
        model.languageCode = "tr"
        model.countryCode = "TR"
        languages.add(model)

        model = LanguageOption()
        model.name = "Indonesian"
        model.languageCode = "id"
        model.countryCode = "ID"
        languages.add(model)

        // Same list instance under another name; nothing is copied.
        val listener: ArrayList<LanguageOption> = languages
        val adapter = LanguageAdapter(this, listener)

        list.adapter = adapter
        // List End

        // Back Pressed
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
    // onCreate Ends ----
}
