/*
 * Formats money amounts with at most two decimals and reads integer manifest meta-data.
 * getIntConfig uses the application from Utils, and getIntSetting uses any given context. Every
 * failure in reading becomes 0.
 */
package app.util2;

import android.content.Context;
import android.os.Bundle;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.math.BigDecimal;

/**
 * Amounts as text, and the integer settings of the app's manifest meta-data.
 */
public class AmountFormat {

    /** The amount with at most two decimals and no trailing zeros ("1.50" gives "1.5", "2.00" gives "2"). */
    public static String formatTrimmed(double amount) {
        // valueOf goes through Double.toString, so 2.345 stays 2.345 rather than its binary
        // expansion, and half-up then gives 2.35.
        BigDecimal value = BigDecimal.valueOf(amount).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        // Stripping can leave a negative scale, as 100.00 becoming 1E+2; that is set back to scale
        // 0, giving "100".
        return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
    }

    /** Integer meta-data {@code key} of the manifest (0 when absent). */
    public static int getIntConfig(String key) {
        return getIntSetting(Utils.getApp(), key);
    }

    public static int getIntSetting(Context context, String key) {
        if (context == null || key == null) {
            return 0;
        }
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData == null) {
                return 0;
            }
            Object value = metaData.get(key);
            if (value instanceof Integer) {
                return (Integer) value;
            }
            // Other types are parsed from trimmed text, so " 12 " gives 12. A Float 1.5 gives
            // "1.5", which fails to parse and returns 0.
            return value == null ? 0 : Integer.parseInt(value.toString().trim());
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return 0;
        }
    }
}
