package app.sticker.list

import androidx.recyclerview.widget.RecyclerView
import com.telvinia.army.police.uniform.photo.editor.databinding.ItemSuitsBinding

/** A picture cell with its premium badge. */
class PremiumViewHolder(val binding: ItemSuitsBinding) : RecyclerView.ViewHolder(binding.root)
