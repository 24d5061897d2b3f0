/*
 * Formats a second count as a clock string, and keeps once-a-day flags as expiry times in SPUtils'
 * default preferences.
 */
package util;

import com.blankj.utilcode.util.SPUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Small helpers of the red-packet tab: the money-box countdown text and once-a-day flags.
 */
public class AppUtils {

    /**
     * Seconds left as "HH:mm:ss", e.g. 3725 gives "01:02:05".
     */
    public static String formatRemaining(long seconds) {
        // Negative input shows as "00:00:00". Hours are not capped, so 360000 gives "100:00:00".
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * A daily flag: the key stores the time its last use expires (the end of that day). The flag
     * is set when that time has passed or was never stored, i.e. once per day.
     */
    public static boolean hasFlag(String key) {
        // A key never stored reads as 0, so a new flag starts out set.
        return System.currentTimeMillis() >= SPUtils.getInstance().getLong(key, 0L);
    }

    /**
     * Uses the daily flag up: it stays cleared until the end of today.
     */
    public static void clearFlag(String key) {
        // Uses the device's current time zone and local day, so once midnight passes, hasFlag
        // turns true again.
        Calendar endOfDay = Calendar.getInstance();
        endOfDay.set(Calendar.HOUR_OF_DAY, 23);
        endOfDay.set(Calendar.MINUTE, 59);
        endOfDay.set(Calendar.SECOND, 59);
        endOfDay.set(Calendar.MILLISECOND, 999);
        SPUtils.getInstance().put(key, endOfDay.getTimeInMillis());
    }
}
