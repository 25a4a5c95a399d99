/*
 * Lists the .jpg files in the Police Man folder under the public Pictures directory in a
 * three-column grid, newest first, and opens a tapped one in PreviewActivity. onCreate starts
 * SeeAllPermissionCoroutine on the IO dispatcher. The permission launcher's result then either
 * builds the grid or posts DispatchRunnable 15 to the main thread.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import app.dispatch.DispatchRunnable
import app.editor.SeeAllBindingInflater
import app.editor.SeeAllPermissionCoroutine
import app.model.GalleryItem
import app.sticker.list.GalleryAdapter
import app.dispatch.DispatchClickListener
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivitySeeAllBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/** "My creations": the pictures the app saved, newest first; a tap opens one in the preview. */
class SeeAllActivity : BaseActivity<ActivitySeeAllBinding>(SeeAllBindingInflater.INFLATER) {
    /** The media read permission; without it the rationale dialog (DispatchRunnable 15) shows. */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) showCreations() else runOnUiThread(DispatchRunnable(this, 15))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backBtn.setOnClickListener(DispatchClickListener(this, 9))
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        AdBannerLoader.loadBanner(this, binding.colbannerView, this, binding.shimmerBannerView)
        CoroutineScope(Dispatchers.IO).launch { SeeAllPermissionCoroutine(this@SeeAllActivity).invoke() }
    }

    private fun showCreations() {
        // File collapses the extra slashes, so this is the Police Man folder directly inside
        // Pictures.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/Police Man/")
        // listFiles gives null for a missing or unreadable folder, and orEmpty turns that into an
        // empty list. The suffix test is case-sensitive, so a .JPG file is left out.
        val saved = dir.listFiles { file -> file.name.endsWith(".jpg") }.orEmpty().sortedByDescending { it.lastModified() }
            .map { GalleryItem(it.path, Uri.fromFile(it).toString()) }
        binding.NoItemFoundTextView.visibility = if (saved.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.adapter = GalleryAdapter(this, saved) { item ->
            startActivity(Intent(this, PreviewActivity::class.java).putExtra(PreviewActivity.EXTRA_IMAGE, item.uri))
        }
    }
}
