/*
 * Scales a view between 1x and 5x by comparing the current distance between two fingers with the
 * distance when the second finger touched. With one finger it pans the view by adding
 * screen-coordinate deltas to its translation. The values saved on down events carry over into the
 * move events that follow.
 */
package app.touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot

/** Pinch to zoom a view and drag it with one finger. */
class ZoomTouchListener : View.OnTouchListener {
    private var lastX = 0f
    private var lastY = 0f
    private var startDistance = 0f
    private var startScale = 1f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                startDistance = distance(event)
                startScale = view.scaleX
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount >= 2 && startDistance > 0f) {
                // Starting at scale 2 with the fingers 100 px apart, spreading them to 150 px
                // gives 2 × 150 / 100 = 3, and the result is clamped to the limits.
                val scale = (startScale * distance(event) / startDistance).coerceIn(MIN_SCALE, MAX_SCALE)
                view.scaleX = scale
                view.scaleY = scale
            } else if (event.pointerCount == 1) {
                // Raw screen coordinates are used because the view's own coordinates shift as it
                // moves.
                view.translationX += event.rawX - lastX
                view.translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
            // Setting the start distance to zero stops scaling once a finger lifts, until a new
            // second finger touches.
            MotionEvent.ACTION_POINTER_UP -> startDistance = 0f
        }
        return true
    }

    private fun distance(event: MotionEvent) = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 5f
    }
}
