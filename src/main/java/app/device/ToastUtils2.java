/*
 * Shows toasts from plain text, from string resources, or from either after String.format. Every
 * show method funnels into show2, which builds and shows the toast, and the variants without a
 * duration argument use Toast.LENGTH_SHORT. emptyTag returns an empty string, and prepare does
 * nothing.
 */
package app.device;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {
    /**
     * getString returns plain text, so any styling in the resource is lost before formatting. A
     * placeholder that does not match args throws an IllegalFormatException before anything is
     * shown.
     */
    public static void showResFormatted(Context context, int resId, Object... args) {
        show2(context, String.format(context.getResources().getString(resId), args), Toast.LENGTH_SHORT);
    }

    public static void showFormatted(Context context, String format, Object... args) {
        show2(context, String.format(format, args), Toast.LENGTH_SHORT);
    }

    /**
     * getText keeps the resource's styled spans, unlike the formatted variants.
     */
    public static void showResWithDuration(Context context, int resId, int duration) {
        show2(context, context.getResources().getText(resId), duration);
    }

    public static void showRes(Context context, int resId) {
        show2(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
        prepare(0.4892575888927747, 0.6359174633097123, true, false);
    }

    public static void showResFormattedWithDuration(Context context, int resId, int duration, Object... args) {
        show2(context, String.format(context.getResources().getString(resId), args), duration);
        prepare(0.33511687978002536, 0.45315973539765564, true, true);
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread. The duration is
     * expected to be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void show2(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
        emptyTag(1842345705104716271L, true);
    }

    public static void showFormattedWithDuration(Context context, String format, int duration, Object... args) {
        show2(context, String.format(format, args), duration);
        emptyTag(424779287967561138L, true);
    }

    public static void showText(Context context, CharSequence text) {
        show2(context, text, Toast.LENGTH_SHORT);
    }

    public static String emptyTag(long seed, boolean flag) {
        return "";
    }

    public static void prepare(double ratio, double ratio1, boolean flag, boolean flag1) {
    }
}
