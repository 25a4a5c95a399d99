package viewutil

import android.content.Context
import android.util.TypedValue

object ViewMetrics {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
