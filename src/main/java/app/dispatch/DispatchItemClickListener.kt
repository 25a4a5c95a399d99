/*
 * Handles list item clicks in three ways picked by type: forwarding to a static handler, reporting
 * a suit choice, or moving a language selection. The suit branch logs an event, then gives the
 * adapter's listener an asset path and the row's premium flag. The language branch updates the
 * selection, redraws the two affected rows and saves the chosen language.
 */
package app.dispatch

import android.content.Context
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.applovin.impl.adview.activity.b.d_2
import analytics.AnalyticsProvider
import app.sticker.list.LanguageAdapter
import app.sticker.list.LanguageViewHolder
import app.sticker.list.PremiumViewHolder
import app.sticker.list.SuitAdapter
import util.ErrorLogger
import app.model.LanguageOption

/**
 * type picks the branch. target, detail and payload must match the types that branch casts to.
 */
class DispatchItemClickListener(
    @JvmField val target: Any?,
    @JvmField val detail: Any?,
    @JvmField val payload: Any?,
    @JvmField val type: Int
) : View.OnClickListener {

    // type selects which click action runs on target, detail and payload
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val ad = target as d_2?
                val context = detail as Activity?
                val sdkRef = payload as com.applovin.impl.sdk.n_2?
                d_2.x(ad, context, sdkRef, v)
            }

            1 -> {
                val suitAdapter = target as SuitAdapter
                val category = detail as String?
                val premium = payload as PremiumViewHolder
                val eventName = suitAdapter.eventName
                // A failure in analytics is caught and logged, so the item is still selected.
                try {
                    AnalyticsProvider.getAnalytics().logEvent(eventName, Bundle().apply { putString("screen_name", "") })
                } catch (t: Throwable) {
                    ErrorLogger.logError(t)
                }
                if (category != null) {
                    val url = "file:///android_asset/$eventName/$category"
                    // The second argument is true only while the row's premium icon is visible.
                    val isSelected = premium.binding.icPremium.visibility == View.VISIBLE
                    suitAdapter.listener.onItemSelected(url, isSelected)
                }
            }

            else -> {
                val langAdapter = target as LanguageAdapter
                val holder = detail as LanguageViewHolder
                val item = payload as LanguageOption?
                langAdapter.previousPosition = langAdapter.selectedPosition
                langAdapter.selectedPosition = holder.absoluteAdapterPosition
                langAdapter.notifyItemChanged(langAdapter.previousPosition)
                langAdapter.notifyItemChanged(langAdapter.selectedPosition)
                
                val context = langAdapter.context
                // A null item skips both writes; a null name or code skips only its own.
                item?.name?.let { name ->
                    context.getSharedPreferences("App_Preferences", Context.MODE_PRIVATE).edit().apply {
                        putString("languageByNameKey", name)
                        apply()
                    }
                }
                item?.languageCode?.let { code ->
                    context.getSharedPreferences("App_Preferences", Context.MODE_PRIVATE).edit().apply {
                        putString("languageKey", code)
                        apply()
                    }
                }
            }
        }
    }
}
