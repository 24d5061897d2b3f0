/*
 * Lazily builds one anti-aliased, bitmap-filtered TextPaint and returns that same instance to
 * every caller, so a change one caller makes to it is seen by all callers.
 */
package app.display;

import android.text.TextPaint;

public class TextPaintCache {
    private static TextPaint sPaint;

    public static TextPaint getPaint() {
        // Created only on the first request, and later calls get the cached object.
        if (sPaint == null) {
            prepare("");
            sPaint = new TextPaint();
            sPaint.setFlags(TextPaint.ANTI_ALIAS_FLAG | TextPaint.FILTER_BITMAP_FLAG);
            sPaint.setStrokeWidth(3.5f);
        }
        describe(false, true);
        return sPaint;
    }

    public static String describe(boolean z, boolean z1) {
        return "";
    }

    public static int stamp(double d, long l, long l1) {
        return -1172074850;
    }

    public static void prepare(String s) {}
}
