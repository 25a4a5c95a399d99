/*
 * Gives a view its outline from one of three owner kinds, chosen by type. Type 0 copies a Chip's
 * drawable outline, and type 1 builds a rounded rectangle from a RoundRectOutline's mask bounds
 * and corner radius. Any other type copies a ClippedPathOutline's path. Each branch casts owner,
 * so the owner passed in must match the type.
 */
package app.chip;

import android.graphics.Outline;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import shapes.PathOutline;
import shapes.RoundRectOutline;
import shapes.ClippedPathOutline;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    /**
     * Selects the branch and the class that owner is cast to.
     */
    public final int type;
    public final Object owner;

    public ChipOutlineProvider(Object owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int type = this.type;
        Object owner = this.owner;
        switch (type) {
            case 0:
                Drawable chipDrawable = ((Chip) owner).getChipDrawable();
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    // Without a drawable the outline gets zero alpha, so it casts no visible
                    // shadow.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                RoundRectOutline roundRect = (RoundRectOutline) owner;
                // A missing shape model or empty mask leaves the outline unchanged.
                if (roundRect.shapeModel == null || roundRect.maskBounds.isEmpty()) {
                    return;
                }
                RectF bounds = roundRect.maskBounds;
                // The int casts truncate each edge, so a left of 3.7 becomes 3 and a right of 50.9
                // becomes 50.
                outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, roundRect.cornerRadius);
                return;
            default:
                PathOutline pathOutline = (ClippedPathOutline) owner;
                // An empty path leaves the outline unchanged.
                if (pathOutline.path.isEmpty()) {
                    return;
                }
                outline.setPath(pathOutline.path);
                return;
        }
    }
}
