/*
 * Shows the picture whose URI string arrives under EXTRA_IMAGE. Back and share use one listener
 * type, built with 0 and 1, and a banner ad loads into colbannerView.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.net.Uri
import android.os.Bundle
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import app.editor.PreviewBindingInflater
import app.editor.PreviewClickListener
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityPreviewBinding

/** One saved picture, with back and share. */
class PreviewActivity : BaseActivity<ActivityPreviewBinding>(PreviewBindingInflater) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(EXTRA_IMAGE)?.let { binding.imagePreview.setImageURI(Uri.parse(it)) }
        binding.backBtn.setOnClickListener(PreviewClickListener(this, 0))
        binding.share.setOnClickListener(PreviewClickListener(this, 1))
        AdBannerLoader.loadBanner(this, binding.colbannerView, this, binding.shimmerBannerView)
    }

    companion object {
        const val EXTRA_IMAGE = "image"
    }
}
