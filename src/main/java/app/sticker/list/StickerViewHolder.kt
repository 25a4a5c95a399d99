/*
 * Caches the sticker ImageView of a sticker row, looked up once when the holder is created, so the
 * adapter can load images into it.
 */
package app.sticker.list

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.army.police.uniform.photo.editor.R

class StickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val stickerView: ImageView = view.findViewById(R.id.sticker)

    init {
        val premiumImageView: ImageView = view.findViewById(R.id.ic_premium)
    }
}
