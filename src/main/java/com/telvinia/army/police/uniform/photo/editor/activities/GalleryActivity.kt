/*
 * A gallery screen that lists device images in a three-column grid. onCreate sets up the back
 * button, banner ad and grid, shows the progress bar and launches LoadGalleryImagesJob on the IO
 * dispatcher. The companion's loadImages queries MediaStore for image file paths and turns each
 * into a GalleryItem. fitBitmap halves an oversized bitmap again and again until it fits the 20 MB
 * limit, then keeps it in selectedBitmap.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityGalleryBinding
import app.editor.ActivityGalleryInflater
import app.editor.LoadGalleryImagesJob
import app.model.GalleryItem
import config.AdConfigFlags
import app.dispatch.DispatchClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import java.util.Collections

class GalleryActivity : BaseActivity<ActivityGalleryBinding>(ActivityGalleryInflater) {
    var selectedBitmap: Bitmap? = null

    // Halves the bitmap until it is at most 20 MB, then keeps it
    fun fitBitmap(imageSizeMB: Double, bitmap: Bitmap) {
        // Worked example: a 4000×3000 ARGB_8888 bitmap is 48,000,000 bytes, about 45.8 MB, so it
        // is halved to 2000×1500, which is 12,000,000 bytes, about 11.4 MB, and that one is kept.
        // Only the first size comes from the caller; each recursive call measures byteCount in
        // MiB.
        if (imageSizeMB > 20.0) {
            val scaledBitmap = try {
                Bitmap.createScaledBitmap(
                    bitmap, bitmap.width / 2,
                    bitmap.height / 2, false
                )
            } catch (error: OutOfMemoryError) {
                // Out of memory while scaling keeps the larger, unscaled bitmap rather than none.
                selectedBitmap = bitmap; return
            }

            // If scaling gives null, selectedBitmap is left unchanged.
            if (scaledBitmap != null) {
                try {
                    val size = scaledBitmap!!.byteCount / 1024.0 / 1024.0
                    fitBitmap(size, scaledBitmap)
                } catch (error: OutOfMemoryError){
                    selectedBitmap = bitmap
                }
            }
        } else {
            try {
                selectedBitmap = bitmap
            } catch (error: OutOfMemoryError) {
                selectedBitmap = bitmap
            }
        }
    }


    companion object {
        fun loadImages(context: GalleryActivity): ArrayList<GalleryItem> {
            val imageList = ArrayList<GalleryItem>()
            val externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // DISPLAY_NAME is requested but only the DATA path column is read.
            val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME)
            // No selection or sort order is given, so every image row comes back in the provider's
            // default order.
            val cursor = context.contentResolver.query(externalContentUri,
                projection,
                null,
                null,
                null)

            if (cursor != null) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

                while (cursor.moveToNext()) {
                    val imagePath = cursor.getString(columnIndex)
                    // Rows with an empty or null path are skipped; each remaining path becomes a
                    // file URI string stored alongside it.
                    if (imagePath != "") {
                        if (imagePath != null) {
                            val imageUri = Uri.fromFile(File(imagePath))
                            imageList.add(GalleryItem(imagePath, imageUri.toString()))
                        }
                    }
                }
            }

            // Reverses the provider order, e.g. rows A, B, C become C, B, A.
            Collections.reverse(imageList)
            // Safe to close
            cursor?.close()

            return imageList
        }
    }

    // onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.backBtn.setOnClickListener(DispatchClickListener(this, 7))

        // Banner
        val bannerContainer = binding.colbannerView
        val shimmerContainer = binding.shimmerBannerView
        AdBannerLoader.loadBanner(this,
            bannerContainer,
            this,
            shimmerContainer
        )

        // Three columns per row.
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.imagesRecyclerView.layoutManager = gridLayoutManager
        binding.imagesProgressbar.visibility = View.VISIBLE

        CoroutineScope(Dispatchers.IO).launch { LoadGalleryImagesJob(this@GalleryActivity).run() }

        AdConfigFlags.track("C_G_E")
        AdConfigFlags.track("GalleryActivity")
    }
    // onCreate Ends ----
}
