package nodes

import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/** An accessibility node and the platform node it wraps ([info]). */
class NodeInfoWrapper(private val node: AccessibilityNodeInfoCompat) {
    @JvmField
    val info: AccessibilityNodeInfo = node.unwrap()

    fun addAction(action: NodeAction) = node.addAction(action.action)
}

/** An action a node offers; [DEFAULT] is the click. */
class NodeAction(val action: AccessibilityActionCompat) {
    companion object {
        @JvmField
        val DEFAULT = NodeAction(AccessibilityActionCompat.ACTION_CLICK)
    }
}
