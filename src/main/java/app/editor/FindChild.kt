package app.editor

import android.view.View
import views.ViewFinder

/** The view with this id among this view's children, or null (the hand-written bindings' lookup). */
internal fun <T : View> View.findChild(id: Int): T? = ViewFinder.findChildViewById(id, this)
