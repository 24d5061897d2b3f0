/*
 * Checks whether the app holds runtime permissions whose names come from StringDecoder. Each check
 * returns true only when ContextCompat reports PERMISSION_GRANTED, and scaleRatio returns a
 * constant.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils2 {
    public static boolean checkPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                StringDecoder.StringDecoder.decode(
                        new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Performs the same check as checkPermission, but with a separately decoded permission name.
     */
    public static boolean checkPermissionAlt(Context context) {
        return ContextCompat.checkSelfPermission(context,
                StringDecoder.StringDecoder.decode(
                        new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public static float scaleRatio(float x) {
        return 0.98263913F;
    }
}
