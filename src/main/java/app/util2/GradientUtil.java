/*
 * Builds gradient drawables whose colours spread evenly from left to right in array order.
 */
package app.util2;

import android.graphics.drawable.GradientDrawable;

/**
 * Gradient backgrounds.
 */
public class GradientUtil {

    /** A left-to-right gradient through the colours. */
    public static GradientDrawable createGradientDrawable(int[] colors) {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
    }
}
