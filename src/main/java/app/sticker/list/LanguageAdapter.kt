/*
 * Lists the language options as rows and highlights the one whose code matches the languageKey
 * saved in App_Preferences. A tap goes to DispatchItemClickListener in mode 2 with this adapter,
 * the holder and the item, so it can change the selection.
 */
package app.sticker.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.LanguageOption
import app.dispatch.DispatchItemClickListener
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ItemLanguageBinding

/** The language list; the saved language starts selected, and a tap selects and saves another. */
class LanguageAdapter(val context: Context, private val languages: List<LanguageOption>) :
    RecyclerView.Adapter<LanguageViewHolder>() {
    var previousPosition = -1
    /**
     * indexOfFirst gives -1 when nothing is saved or no code matches, so no row starts
     * highlighted; a saved code held by the third entry gives 2.
     */
    var selectedPosition = context.getSharedPreferences("App_Preferences", Context.MODE_PRIVATE).getString("languageKey", "")
        .let { saved -> languages.indexOfFirst { it.languageCode == saved } }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context)))

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = languages[position]
        holder.binding.languageName.text = item.name
        // Each bind sets the background in both cases, so a recycled row never keeps an old
        // highlight.
        holder.itemView.setBackgroundResource(if (position == selectedPosition) R.color.selected else R.color.white)
        holder.itemView.setOnClickListener(DispatchItemClickListener(this, holder, item, 2))
    }
}
