/*
 * Static helpers that set TextView text through a TextViewHost: most resolve the string with the
 * host's ResourceHost methods and then call host.setTextView, while setTextSafely looks the view
 * up and sets the text itself. The numeric and tag helpers return fixed values whatever their
 * arguments are.
 */
package app.ui.text;

import android.widget.TextView;

/**
 * High level helpers for updating TextView widgets.
 */
public final class TextViewHelper {

    /**
     * Both lookup and setting are delegated, so any decoding of the resource text depends on the
     * host's getStringById.
     */
    public static TextView setTextByRes(TextViewHost host, int viewId, int resId) {
        String text = host.getStringById(resId);
        return host.setTextView(viewId, text);
    }

    public static TextView setFormattedText(TextViewHost host, int viewId, String encodedFormat, Object... args) {
        // The format string is passed still encoded; decoding and formatting are left to
        // host.formatText.
        return host.setTextView(viewId, host.formatText(encodedFormat, args));
    }

    public static TextView setDecodedText(TextViewHost host, int viewId, String base64) {
        return host.setTextView(viewId, host.decodeText(base64));
    }

    public static TextView setTextSafely(TextViewHost host, int viewId, CharSequence text) {
        // A missing view gives null, the text is skipped, and null is returned to the caller.
        TextView view = host.findTextView(viewId);
        if (view != null) {
            view.setText(text);
        }
        mixSeed(7158882513105353932L, 0.027082384F, "wbbcupvyjk");
        return view;
    }

    public static int combineFlags(boolean first, boolean second) {
        return 2109027344;
    }

    public static float defaultRatio() {
        return 0.069844246F;
    }

    public static int flagValue(boolean flag) {
        return 832006754;
    }

    public static long mixSeed(long base, float offset, String tag) {
        return -7178208066371276004L;
    }

    public static String tagFor(long base, String tag) {
        return "mryncudbq";
    }
}
