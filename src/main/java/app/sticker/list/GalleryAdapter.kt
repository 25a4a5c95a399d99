/*
 * Shows device pictures in the suit cell layout. Each bind loads the picture by its URI through
 * Glide and sends the bound item to the pick callback on a tap.
 */
package app.sticker.list

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import app.model.GalleryItem
import com.bumptech.glide.Glide
import com.telvinia.army.police.uniform.photo.editor.databinding.ItemSuitsBinding

/** A grid of device pictures; a tap hands the picture to [onPick]. */
class GalleryAdapter(private val activity: Activity, private val images: List<GalleryItem>, private val onPick: (GalleryItem) -> Unit) :
    RecyclerView.Adapter<PremiumViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PremiumViewHolder(ItemSuitsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: PremiumViewHolder, position: Int) {
        val item = images[position]
        Glide.with(activity).load(item.uri.toUri()).into(holder.binding.sticker)
        // The cell layout includes a premium badge, so every bind hides it; a recycled cell then
        // never shows a badge on a device picture.
        holder.binding.icPremium.visibility = View.GONE
        holder.itemView.setOnClickListener { onPick(item) }
    }
}
