/*
 * Reacts to font loads for one of two owners, chosen by type. For type 0 the owner is a Chip: a
 * loaded font makes it reset its text, re-layout and redraw, and a failed load does nothing. For
 * any other type the owner is a TextStateHolder. Its dirty flag is set and its listener, if still
 * referenced, is told that its state is invalid. This happens on failure and on a font that
 * arrives asynchronously.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

import com.google.android.material.chip.Chip;

import textstate.TextStateListener;
import textstate.TextStateHolder;

public final class FontLoadCallback extends TextAppearanceFontCallback {
    /**
     * Type 0 means owner is a Chip; any other value means a TextStateHolder.
     */
    public final int type;
    public final Object owner;

    public FontLoadCallback(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (type) {
            case 0:
                // A failed load leaves the chip's current typeface in place, so nothing is done.
                break;
            default:
                TextStateHolder holder = (TextStateHolder) owner;
                holder.dirty = true;
                // When the reference yields null, only the dirty flag records the change.
                TextStateListener listener = (TextStateListener) holder.listenerRef.get();
                if (listener != null) {
                    listener.onStateInvalidated();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        int type = this.type;
        Object owner = this.owner;
        switch (type) {
            case 0:
                Chip chip = (Chip) owner;
                // Resetting the text makes the chip re-measure with the new typeface. A chip draws its
                // own text (its drawable draws none), so its own text is set again.
                chip.setText(chip.getText());
                // Layout and redraw are both requested, so the new size and the new glyphs each
                // take effect.
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // A synchronous result leaves the holder untouched; only a font delivered later
                // marks it dirty and notifies the listener.
                if (!synchronous) {
                    TextStateHolder holder = (TextStateHolder) owner;
                    holder.dirty = true;
                    TextStateListener listener = (TextStateListener) holder.listenerRef.get();
                    if (listener != null) {
                        listener.onStateInvalidated();
                        break;
                    }
                }
                break;
        }
    }
}
