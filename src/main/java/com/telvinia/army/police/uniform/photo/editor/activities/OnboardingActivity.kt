/*
 * Pages through a fixed list of image, title and text resources in a ViewPager2. Its adapter and
 * the next button both read PAGES, so adding a triple adds a page and moves the exit point. A
 * TabLayout attached to the pager serves as the page indicator, and a native ad loads into its
 * slot. The next button steps one page forward; on the last page it opens the home screen and
 * finishes this one.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.BaseActivity
import app.ads2.NativeAdHelper
import app.editor.ConfigLambda
import app.editor.OnboardingBindingInflater
import com.google.android.material.tabs.TabLayoutMediator
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityOnboardingBinding
import com.telvinia.army.police.uniform.photo.editor.databinding.OnboardingPageBinding

/** The first-run introduction: swipe or tap next through the pages; the last one opens home. */
class OnboardingActivity : BaseActivity<ActivityOnboardingBinding>(OnboardingBindingInflater) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.adapter = PageAdapter()
        // The tab callback sets no text or icon, so each tab only marks a page; attach() keeps the
        // selected tab in step with swipes.
        TabLayoutMediator(binding.pageIndicator, binding.viewPager) { _, _ -> }.attach()
        NativeAdHelper.loadNativeAd(this, binding.nativeAdView, binding.nativeShimmerView, 2, ConfigLambda.ACTION_4)
        binding.btnNext.setOnClickListener {
            // With three pages, positions 0 and 1 advance and position 2 leaves onboarding.
            if (binding.viewPager.currentItem < PAGES.size - 1) {
                binding.viewPager.currentItem += 1
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    private class PageHolder(val page: OnboardingPageBinding) : RecyclerView.ViewHolder(page.root)

    private class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
            OnboardingPageBinding.inflate(LayoutInflater.from(parent.context)).also {
                // A page inflated without a parent has no layout params, and ViewPager2 requires
                // pages that fill it with MATCH_PARENT.
                it.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        )

        override fun getItemCount() = PAGES.size

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // The triple order is drawable, title, then text.
            val (image, title, text) = PAGES[position]
            holder.page.pageImage.setImageResource(image)
            holder.page.pageTitle.setText(title)
            holder.page.pageText.setText(text)
        }
    }

    private companion object {
        val PAGES = listOf(
            Triple(R.drawable.onboarding_crop, R.string.onboarding_title_1, R.string.onboarding_text_1),
            Triple(R.drawable.onboarding_erase, R.string.onboarding_title_2, R.string.onboarding_text_2),
            Triple(R.drawable.onboarding_suit, R.string.onboarding_title_3, R.string.onboarding_text_3),
        )
    }
}
