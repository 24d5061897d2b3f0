/*
 * Asks the PackageManager about the app's own package and turns failed lookups into empty text.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the app's manifest meta-data and version.
 */
public final class QfqSystemUtil {

    private QfqSystemUtil() {
    }

    /**
     * The meta-data value under the key as text; "" when absent.
     */
    public static String getMetaData(Context context, String key) {
        if (context == null || key == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null || !info.metaData.containsKey(key)) {
                return "";
            }
            Object value = info.metaData.get(key);
            // Meta-data keeps numbers and booleans in their own types, so String.valueOf turns an
            // integer 5 into "5".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        try {
            // Unlike getMetaData, this method does not check for a null context, and a null one
            // throws.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
