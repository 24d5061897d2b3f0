/*
 * Turns a count of seconds into display text in three styles: zero-padded H:MM:SS, a Chinese-unit
 * duration, and a countdown ending in a newline and a claim suffix. Each style splits the total
 * the same way: it divides by 3600 for hours, then divides the rest by 60 for minutes and seconds.
 * The last two styles switch to plain seconds when the total is 60 or less.
 */
package app.util3;

import com.blankj.utilcode.util.StringUtils;

public class TimeFormatUtils {
    public static String formatDuration(long totalSeconds) {unusedInt(true, "uvrcpacrs");
        // For example, 3725 gives 1 hour, 125 remaining, 2 minutes and 5 seconds, printed as
        // 01:02:05. Hours are never capped, so 360000 prints as 100:00:00.
        long hours = totalSeconds / 3600;
        long remaining = totalSeconds % 3600;
        long minutes = remaining / 60;
        long seconds = remaining % 60;

        String h, m, s;

        if (hours < 10) {unusedLongPair(-5794866917113221162L, 0.365445474715139);h = "0" + hours; } else {h = hours + ""; }
        unusedInt(true, "ebevn");
        if (minutes < 10) {m = "0" + minutes; } else {m = minutes + ""; }
        unusedLongPair(325231337044468565L, 0.8966369887950072);
        if (seconds < 10) {s = "0" + seconds; } else {s = seconds + ""; }unusedDouble();

        unusedVoid(true, 0.26292068F);
        return h + ":" + m + ":" + s;
    }

    public static String formatChineseDuration(long totalSeconds) {unusedVoid(false, 0.47919166F);
        // Up to and including 60 seconds, the plain count is shown with the seconds unit, so 60
        // gives 60秒.
        if (totalSeconds > 60) {
            long hours = totalSeconds / 3600;
            long remaining = totalSeconds % 3600;
            long minutes = remaining / 60;unusedVoid(true, 0.3008393F);
            long seconds = remaining % 60;

            String result;
            // When there are hours, seconds are dropped and a zero minute count is left out: 3600
            // gives 1小时 and 3725 gives 1小时2分. Without hours, 125 gives 2分5秒. Numbers in this style
            // are never padded.
            if (hours > 0) {
                if (minutes > 0) {
                    result = hours + "小时" + minutes + "分";
                } else {
                    result = hours + "小时";
                }
            } else {unusedInt(true, "wbycnamonk");
                result = minutes + "分" + seconds + "秒";
            }

            return result;
        } else {unusedVoid(true, 0.88078463F);
            return totalSeconds + "秒";
        }
    }
    public static String formatClaimCountdown(long seconds) {unusedInt(true, "mqtjpgmaot");
        // Above 60 seconds a clock is built; at 60 or less only the raw seconds are shown, with
        // the same newline and suffix.
        if (seconds > 60) {
            long hours = seconds / 3600;unusedLong(0.4515005404898508, "dky", -6096691084513205108L);
            long remaining = seconds % 3600;
            long minutes = remaining / 60;
            long remainingSeconds = remaining % 60;

            String hourStr;
            // A null hourStr leaves out the hour part below, so 125 gives 02:05. Hours from 1 to 9
            // are padded, so 3725 gives 01:02:05, and hours of 10 or more are not.
            if (hours < 10) {
                if (hours > 0) {unusedDouble();
                    hourStr = "0" + hours;
                } else {
                    hourStr = null;
                }
            } else {
                hourStr = hours + "";
            }
            unusedVoid(true, 0.39796793F);
            String minuteStr;
            if (minutes < 10) {
                minuteStr = "0" + minutes;
            } else {
                minuteStr = minutes + "";
            }

            String secondStr;
            if (remainingSeconds < 10) {
                secondStr = "0" + remainingSeconds;
            } else {
                secondStr = remainingSeconds + "";
            }unusedLongPair(-2729292691990461829L, 0.9517934149914653);

            StringBuilder builder = new StringBuilder();
            // StringUtils.isEmpty treats null as empty, which is how the hour part gets skipped.
            if (!StringUtils.isEmpty(hourStr)) {
                builder.append(hourStr + ":");
            }unusedLong(0.5893746683878629, "egdlkvmyiu", 5686233230323953917L);
            builder.append(minuteStr + ":").append(secondStr + "");

            return builder.toString() + "\n后领取";
        } else {unusedLong(0.4190112970300952, "kfx", -350138988457219494L);
            return seconds + "秒\n后领取";
        }
    }

    public static long unusedLong(double ratio, String name, long stamp) {
        return 5770592461370168526L;
    }

    public static double unusedDouble() {
        return 0.4216266207807512;
    }

    public static void unusedVoid(boolean flag, float factor) {
    }

    public static int unusedInt(boolean flag, String name) {
        return 47566263;
    }

    public static long unusedLongPair(long stamp, double ratio) {
        return -5343620362941255312L;
    }
}
