/*
 * Sends three taps through one SpecialClickListener type, told apart by its code: 0 for back, 1
 * for the army card and 2 for the character card. A banner ad loads into colbannerView.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.os.Bundle
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import app.editor.SpecialActivityInflater
import app.editor.SpecialClickListener
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivitySpecialBinding

/** Chooses between the army suits and the special (character) suits. */
class SpecialActivity : BaseActivity<ActivitySpecialBinding>(SpecialActivityInflater.INFLATER) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backBtn.setOnClickListener(SpecialClickListener(this, 0))
        binding.armyCard.setOnClickListener(SpecialClickListener(this, 1))
        binding.characterCard.setOnClickListener(SpecialClickListener(this, 2))
        AdBannerLoader.loadBanner(this, binding.colbannerView, this, binding.shimmerBannerView)
    }
}
