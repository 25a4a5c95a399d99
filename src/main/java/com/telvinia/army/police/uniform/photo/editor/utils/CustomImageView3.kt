/*
 * Drags the image with one finger: a touch-down records the raw screen point, and each move adds
 * the travel since the last event to translationX and translationY, leaving the laid-out position
 * unchanged.
 */
package com.telvinia.army.police.uniform.photo.editor.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/** The app's image view for a picture the user drags into place (the face on the suit). */
class CustomImageView3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates keep the delta right while the view moves under the
                // finger; view-local x would shift with each translation.
                translationX += event.rawX - lastX
                translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        return true
    }
}
