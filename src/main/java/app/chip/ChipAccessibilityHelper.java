/*
 * Exposes a chip and its close icon to accessibility services as virtual views.
 * collectVisibleViews lists the ids, and populateVirtualNode then fills one node per id. Id 0 is
 * always listed. Id 1 is listed only when the close icon is shown, and it gets a description, a
 * touch rectangle, a default action and the chip's enabled state. Any other id gets a blank node.
 * State is read from the chip field, not from the host view given to the superclass.
 */
package app.chip;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.telvinia.army.police.uniform.photo.editor.R;

import java.util.ArrayList;

import nodes.NodeAction;
import nodes.NodeInfoWrapper;

public final class ChipAccessibilityHelper extends touch.VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostView) {
        super(hostView);
        this.chip = chip;
    }

    @Override
    public final void collectVisibleViews(ArrayList virtualViewIds) {
        boolean closeIconVisible = false;
        // Id 0 is added unconditionally, so the list is never empty.
        virtualViewIds.add(0);
        Rect rect = new Rect();
        Chip chip = this.chip;
        // Id 1 is added only if an icon is set and the drawable is non-null and reports the icon
        // visible; otherwise only id 0 is listed.
        if (chip.getCloseIcon() != null) {
            ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
            if (chipDrawable != null && chipDrawable.isCloseIconVisible()) {
                closeIconVisible = true;
            }
            if (closeIconVisible) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final void populateVirtualNode(int virtualViewId, NodeInfoWrapper node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        // Only id 1 gets content; id 0 and every other id fall through to the blank node at the
        // end.
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                // With no custom description, the chip's text (or "" when empty) is formatted into
                // a string resource, and leading and trailing whitespace of the result is trimmed.
                CharSequence text = chip.getText();
                accessibilityNodeInfo.setContentDescription(chip.getContext()
                        .getString(R.string.mtrl_chip_close_icon_content_description,
                        !TextUtils.isEmpty(text) ? text : "").trim());
            }
            // The node's bounds are the close icon's touch area, so a tap on the virtual view
            // lands on the icon.
            accessibilityNodeInfo.setBoundsInParent(closeIconBounds(chip));
            node.addAction(NodeAction.DEFAULT);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Other ids get an empty description and a zero-size rectangle.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(new Rect());
    }

    /** The close icon's touch area, whole pixels. */
    private static Rect closeIconBounds(Chip chip) {
        RectF bounds = new RectF();
        ((ChipDrawable) chip.getChipDrawable()).getCloseIconTouchBounds(bounds);
        Rect rect = new Rect();
        // round takes each edge to the nearest integer, so a left of 12.6 becomes 13 and a right
        // of 40.2 becomes 40.
        bounds.round(rect);
        return rect;
    }
}
