package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Looks up a layout's views for the hand-written bindings. */
object ViewFinder {
    /** The view with this id among [view]'s children, or null. */
    fun <T : View> findChildViewById(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)
}
