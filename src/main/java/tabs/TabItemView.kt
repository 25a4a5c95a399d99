package tabs

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/** A tab: its content (text, icon) is what the selection indicator is sized to. */
class TabItemView(context: Context) : LinearLayout(context) {
    private val content get() = (0 until childCount).map { getChildAt(it) }.filter { it.visibility == View.VISIBLE }

    fun getContentWidth(): Int = content.maxOfOrNull { it.right }?.minus(content.minOf { it.left }) ?: 0

    fun getContentHeight(): Int = content.maxOfOrNull { it.bottom }?.minus(content.minOf { it.top }) ?: 0
}
