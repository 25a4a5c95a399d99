package com.applovin.impl.adview.activity.b

import android.app.Activity
import android.os.Bundle
import android.view.View
import analytics.AnalyticsProvider
import app.sticker.list.LanguageAdapter
import app.sticker.list.LanguageViewHolder
import app.sticker.list.PremiumViewHolder
import app.sticker.list.SuitAdapter
import util.ErrorLogger
import app.model.LanguageOption

/**
 * a picks the branch. b, c and d must match the types that branch casts to.
 */
class m_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val a: Int
) : View.OnClickListener {

    // a selects which click action runs on b, c and d
    override fun onClick(v: View) {
        when (a) {
            0 -> {
                val ad = b as d_2?
                val context = c as Activity?
                val sdkRef = d as com.applovin.impl.sdk.n_2?
                d_2.x(ad, context, sdkRef, v)
            }

            1 -> {
                val suitAdapter = b as SuitAdapter
                val category = c as String?
                val premium = d as PremiumViewHolder
                val eventName = suitAdapter.eventName
                // An analytics failure is logged and swallowed so the selection below still runs.
                try {
                    AnalyticsProvider.analytics().logEvent(eventName, Bundle().apply { putString("screen_name", "") })
                } catch (t: Throwable) {
                    ErrorLogger.log(t)
                }
                // With a null category, no selection is reported, but the analytics event has
                // already been sent.
                if (category != null) {
                    val url = "file:///android_asset/$eventName/$category"
                    val isSelected = premium.binding.icPremium.visibility == View.VISIBLE
                    suitAdapter.listener.onItemSelected(url, isSelected)
                }
            }

            else -> {
                val langAdapter = b as LanguageAdapter
                val holder = c as LanguageViewHolder
                val item = d as LanguageOption?
                langAdapter.previousPosition = langAdapter.selectedPosition
                langAdapter.selectedPosition = holder.absoluteAdapterPosition
                langAdapter.notifyItemChanged(langAdapter.previousPosition)
                langAdapter.notifyItemChanged(langAdapter.selectedPosition)
                
                val context = langAdapter.context
                // Name and code are stored independently. A null value leaves its stored key
                // unchanged.
                item?.name?.let { name ->
                    context.getSharedPreferences("App_Preferences", 0).edit().apply {
                        putString("languageByNameKey", name)
                        apply()
                    }
                }
                item?.languageCode?.let { code ->
                    context.getSharedPreferences("App_Preferences", 0).edit().apply {
                        putString("languageKey", code)
                        apply()
                    }
                }
            }
        }
    }
}
