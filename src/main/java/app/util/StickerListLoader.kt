package app.util

import android.content.Context

/** Lists the pictures in an asset folder. */
class StickerListLoader(private val context: Context, private val folder: String) {
    fun run(): List<String> = context.assets.list(folder)?.toList().orEmpty()
}
