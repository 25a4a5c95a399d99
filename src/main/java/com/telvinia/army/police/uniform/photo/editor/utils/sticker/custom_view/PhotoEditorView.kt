/*
 * Draws the bitmap at the top-left, then the stickers in insertion order, then an outline on the
 * picked one. Move events change only the picked sticker's matrix, and lastX, lastY and lastSpan
 * carry the previous finger state, so each event applies only the change since the last one.
 */
package com.telvinia.army.police.uniform.photo.editor.utils.sticker.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import stickers.Sticker
import kotlin.math.hypot

/**
 * The accessory editor's canvas: a background photo and the stickers put on it. A touch picks the
 * sticker under the finger; one finger moves it, two fingers scale it. The picked sticker is framed
 * unless the picture is being saved.
 */
class PhotoEditorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    @JvmField var drawingEnabled = true
    var isSaving = false
    private var background: Bitmap? = null
    private val stickers = mutableListOf<Sticker>()
    private var handling: Sticker? = null
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f
    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.WHITE
    }

    val stickerCount get() = stickers.size

    fun setBackgroundImage(bitmap: Bitmap) {
        background = bitmap
        invalidate()
    }

    fun setHandlingSticker(sticker: Sticker?) {
        handling = sticker
        invalidate()
    }

    /** Adds a sticker (position 1: centred on the photo) and picks it. */
    fun addSticker(sticker: Sticker, position: Int) {
        // Centring uses the view's current size: a 100x60 sticker on a 600x400 view is placed at
        // (250, 170).
        if (position == CENTER) {
            sticker.matrix.setTranslate((width - sticker.width) / 2f, (height - sticker.height) / 2f)
        }
        stickers.add(sticker)
        setHandlingSticker(sticker)
    }

    override fun onDraw(canvas: Canvas) {
        background?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        stickers.forEach { it.draw(canvas) }
        if (!isSaving) handling?.let { canvas.drawRect(it.bounds(), framePaint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // lastOrNull searches from the end, and stickers draw in list order, so the match
                // chosen is the one drawn on top; a touch on empty space picks null, which clears
                // the outline and makes later moves do nothing.
                setHandlingSticker(stickers.lastOrNull { it.contains(event.x, event.y) })
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> lastSpan = span(event)
            MotionEvent.ACTION_MOVE -> handling?.let { sticker ->
                if (event.pointerCount >= 2 && lastSpan > 0f) {
                    val span = span(event)
                    val bounds = sticker.bounds()
                    // Fingers going from 200 to 250 px apart scale by 1.25 about the sticker's
                    // centre, and the next event is measured from 250.
                    sticker.matrix.postScale(span / lastSpan, span / lastSpan, bounds.centerX(), bounds.centerY())
                    lastSpan = span
                } else if (event.pointerCount == 1) {
                    sticker.matrix.postTranslate(event.x - lastX, event.y - lastY)
                    lastX = event.x
                    lastY = event.y
                }
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> lastSpan = 0f
        }
        return true
    }

    /**
     * Uses pointers 0 and 1 only: fingers at (0, 0) and (30, 40) give 50.
     */
    private fun span(event: MotionEvent) = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    companion object {
        const val CENTER = 1
    }
}
