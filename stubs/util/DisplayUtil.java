// Stand-in for a helper of the vivo ad SDK, which no registry serves here.
// Not the real SDK: dp to pixel conversion.
package util;

import android.content.Context;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static float dipToPxFloat(Context context, float dip) {
        return dip * context.getResources().getDisplayMetrics().density;
    }

    public static int dipToPx(Context context, float dip) {
        return Math.round(dipToPxFloat(context, dip));
    }

    public static int dpToPx(Context context, float dp) {
        return dipToPx(context, dp);
    }
}
