/*
 * Computes the next local midnight in milliseconds, using the default time zone and calendar.
 */
package app.util2;

import java.util.Calendar;

/**
 * Dates of the local day.
 */
public class DateUtil {

    /** Time (ms since the epoch) at which today ends: the coming midnight. */
    public static long getEndOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Adding a day after zeroing the time moves from today's start to tomorrow's, and the add
        // rolls month and year, so 31 Dec gives 1 Jan.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }
}
