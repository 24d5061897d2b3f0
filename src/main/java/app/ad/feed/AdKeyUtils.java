/*
 * Static helpers that each return one fixed value and ignore their arguments: a constant key hash,
 * never-expired, a fixed source string and a fixed ratio.
 */
package app.ad.feed;

/** 广告关键工具 */
public final class AdKeyUtils {

    public static long hashKey(boolean createIfMissing, String key) {
        return 8263801697756588531L;
    }

    public static boolean isExpired(long value, String keyPrefix) {
        return false;
    }

    public static String getSource() {
        return "gdhld";
    }

    public static double scaleRatio(float ratio) {
        return 0.10680112341760517;
    }
}
