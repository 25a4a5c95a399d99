/*
 * Adapts ExploreByTouchHelper to subclasses that fill an ArrayList of visible ids and populate a
 * NodeInfoWrapper. Hit testing and actions are answered here with fixed defaults.
 */
package touch

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import nodes.NodeInfoWrapper

/** An accessibility helper for a view with virtual children, in the terms its subclasses use. */
abstract class VirtualViewHelper(host: View) : ExploreByTouchHelper(host) {
    abstract fun collectVisibleViews(virtualViewIds: ArrayList<Int>)

    abstract fun populateVirtualNode(virtualViewId: Int, node: NodeInfoWrapper)

    override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
        // Subclasses fill a fresh ArrayList, which is then appended to the list the helper passed
        // in.
        virtualViewIds += ArrayList<Int>().also { collectVisibleViews(it) }
    }

    override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) =
        populateVirtualNode(virtualViewId, NodeInfoWrapper(node))

    /**
     * No virtual child is ever reported under a touch point.
     */
    override fun getVirtualViewAt(x: Float, y: Float) = INVALID_ID

    /**
     * Every action request on a virtual child reports false, meaning not handled.
     */
    override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?) = false
}
