/*
 * Holds one language row's binding so the adapter can reach its views.
 */
package app.sticker.list

import androidx.recyclerview.widget.RecyclerView
import com.telvinia.army.police.uniform.photo.editor.databinding.ItemLanguageBinding

class LanguageViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)
