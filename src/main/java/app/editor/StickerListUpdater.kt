package app.editor

import androidx.recyclerview.widget.GridLayoutManager
import app.sticker.list.StickerAdapter
import com.telvinia.army.police.uniform.photo.editor.activities.StickerListActivity

/** Shows the stickers of [category] in the list, three a row, a native ad row taking the width. */
internal class StickerListUpdater(private val stickers: List<String>, private val activity: StickerListActivity, private val category: String) {
    fun run() {
        val adapter = StickerAdapter(activity, category, stickers, activity)
        activity.binding.recyclerViewSticker.layoutManager = GridLayoutManager(activity, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 0) 1 else 3
            }
        }
        activity.binding.recyclerViewSticker.adapter = adapter
    }
}
