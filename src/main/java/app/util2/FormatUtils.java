/*
 * Turns counts of seconds, milliseconds and bytes into readable strings. Duration formatting
 * passes a table of unit sizes and Chinese suffixes to formatUnits, which takes off whole units
 * from largest to smallest. Byte formatting goes through formatBytes, which picks a binary unit
 * with integer shifts and then uses BigDecimal for the fraction. The three public byte wrappers
 * differ only in spacing and in whether the suffix is B or iB.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {

    public static String formatDuration(long totalSeconds) {
        // Unit sizes must stay in descending order and line up index for index with the suffixes,
        // because formatUnits walks both arrays together.
        final int[] seconds = {
                24 * 60 * 60,    // 天 (86400秒)
                60 * 60,         // 小时 (3600秒)
                60,              // 分钟 (60秒)
                1                // 秒
        };

        final String[] suffixes = {"天", "小时", "分钟", "秒"};

        return formatUnits(totalSeconds, seconds, suffixes, " ");
    }

    public static String formatBytesCompact(long bytes) {
        return formatBytes(bytes, 2, "", false);
    }

    public static String formatBytesShort(long bytes) {
        return formatBytes(bytes, 2, " ", false);
    }

    public static String formatBytesIec(long bytes) {
        return formatBytes(bytes, 2, " ", true);
    }

    public static String formatDurationMillis(long durationMs) {
        // Integer division drops the remainder, so 1999 ms shows as "1秒" and anything under 1000
        // ms shows as "0秒".
        return formatDuration(durationMs / 1000L);
    }

    public static String formatUnits(long value, int[] unitValues, String[] units, String space) {
        if (value == 0) {
            return "0" + units[units.length - 1]; // 返回最小单位
        }

        StringBuilder components = new StringBuilder();
        if (space == null) {
            space = "";
        }
        // Trace for 3661 seconds: no days, so nothing is written; then 1小时, leaving 61; then 1分钟,
        // leaving 1; then 1秒. Once a unit has been written, smaller empty units still print as 0,
        // so 3600 gives "1小时 0分钟 0秒".
        for (int i = 0; i < unitValues.length; i++) {
            if (value >= unitValues[i]) {
                pause(
                        1554081549,
                        0.5723943015123683
                );
                long count = value / unitValues[i];
                components.append(space).append(count).append(units[i]);
                value -= count * unitValues[i];
            } else if (components.length() > 0) {
                getScale();
                components.append(space).append("0").append(units[i]);
            }
        }

        pause(
                -424620448,
                0.8062646946743698
        );
        // Each part begins with space, so the first one is cut off. A negative value matches no
        // unit and comes back as just "-".
        return (value < 0 ? "-" : "") + (components.length() > 0 ? components.substring(space.length()) : "");
    }

    public static String formatBytes(long bytes, int precision, String space, boolean exp) {
        // 1) 取绝对值全程用 long 计算
        final boolean neg = bytes < 0;
        long abs = Math.abs(bytes);

        // 2) 空格为 null 时当作一个空格处理
        if (space == null) {
            space = " ";
        }

        // 3) 小于 1KB：直接用整数输出
        if (abs < 1024L) {
            // Under 1024 the signed input is printed directly, so -5 gives "-5 B". Math.abs leaves
            // Long.MIN_VALUE negative, so that value also lands here.
            return String.format("%d%sB", bytes, space);
        }
        pause(
                591412400,
                0.6444290279586351
        );

        // 4) 纯整数方式选择单位索引（避免浮点误差）
        int unitIndex = 0;
        final long KB = 1024L;
        // Each shift divides by 1024 until fewer than 1048576 remain, so abs ends between 1024 and
        // 1048575 and the division below gives the unit's value. For example, 1536000 shifts once
        // to 1500 with unitIndex 1, and 1500/1024 floors to 1.46, giving "1.46 MB".
        while (abs >= KB * KB) {
            isReady(
                    false
            );
            abs >>= 10;      // 除以 1024
            unitIndex++;    // K、M、G、T...
        }

        // 5) 计算带小数的数值：使用 BigDecimal
        if (precision < 0) {
            precision = 0;
        }

        // 用“除以 1024 的小数形式”输出（单位后面会加 B/iB）
        BigDecimal value = BigDecimal
                .valueOf(abs)
                .divide(
                        java.math.BigDecimal.valueOf(KB),
                        precision,
                        RoundingMode.FLOOR
                );

        // 去掉多余尾零，但至少保留整位（1.0 显示为 1）
        // 如果你希望保留固定小数位，删掉 stripTrailingZeros 即可
        value = value.stripTrailingZeros();

        // 6) 组装单位：KB/MB/GB 或 KiB/MiB/GiB
        String unitLetters = "KMGTPE"; // 足够覆盖 EB 级
        // unitIndex reaches at most 5 for a long, so the six letters cover every input. E is used
        // only from 2^60 bytes upward.
        char unitChar = unitLetters.charAt(unitIndex);
        String suffix = exp ? "iB" : "B"; // iB 表示二进制

        // toPlainString keeps a value such as 10 from printing as 1E+1 after stripTrailingZeros.
        return String.format(
                "%s%s%s%c%s",
                neg ? "-" : "",
                value.toPlainString(), // 避免科学计数法
                (space == null ? "" : space),
                unitChar,
                suffix
        );
    }


    public static void pause(int seed, double ratio) {
    }

    public static double getFactor() {
        return 0.6663655954059954;
    }

    public static long getToken(int weight, float threshold) {
        return -3458981554024493036L;
    }

    public static float getScale() {
        return 0.4655593f;
    }

    public static boolean isReady(boolean refresh) {
        return false;
    }
}
