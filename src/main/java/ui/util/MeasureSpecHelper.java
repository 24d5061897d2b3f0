/*
 * Replaces the size in a measure spec with a configured maximum times a factor, keeping the
 * incoming mode.
 */
package ui.util;

import android.view.View;

import view.holder.LayoutSpec;

public final class MeasureSpecHelper {
    /**
     * With a positive sizeSpec.maxWidth the size becomes maxWidthHint times maxWidth, truncated to
     * int, whatever the incoming size was; e.g. 0.5 and 800 give 400. A null sizeSpec or a max of
     * 0 or less returns the spec unchanged.
     */
    public static int applyMaxWidth(int widthSpec, float maxWidthHint, LayoutSpec.SizeSpec sizeSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        if (sizeSpec != null && sizeSpec.maxWidth > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec((int) (maxWidthHint * sizeSpec.maxWidth), widthMode);
        }
        return widthSpec;
    }

    /**
     * Same rule for height, using maxHeight with the factor passed as maxWidthHint.
     */
    public static int applyMaxHeight(int heightSpec, float maxWidthHint, LayoutSpec.SizeSpec sizeSpec) {
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        if (sizeSpec != null && sizeSpec.maxHeight > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec((int) (maxWidthHint * sizeSpec.maxHeight), heightMode);
        }
        return heightSpec;
    }
}
