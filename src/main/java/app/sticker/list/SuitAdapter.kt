package app.sticker.list

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import app.listener.AssetOpener
import app.dispatch.DispatchItemClickListener
import com.bumptech.glide.Glide
import com.telvinia.army.police.uniform.photo.editor.databinding.ItemSuitsBinding

/**
 * A grid of the pictures in the asset folder [eventName] (also the analytics event of a pick). For
 * free users every second picture is premium and carries the badge.
 */
class SuitAdapter(
    private val activity: Activity,
    val eventName: String?,
    private val items: List<String>?,
    private val isSubscribed: Boolean,
    val listener: AssetOpener,
) : RecyclerView.Adapter<PremiumViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PremiumViewHolder(ItemSuitsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: PremiumViewHolder, position: Int) {
        val item = items?.get(position)
        Glide.with(activity).load("file:///android_asset/$eventName/$item".toUri()).into(holder.binding.sticker)
        holder.binding.icPremium.visibility = if (!isSubscribed && position % 2 != 0) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener(DispatchItemClickListener(this, item, holder, 1))
    }
}
