/*
 * Static metric helpers that return constant values regardless of input: a fixed ratio, weight and
 * estimated rate.
 */
package app.ad.feed;

/** 广告数据 */
public final class AdMetrics {

    public static float measureRatio(int current, String total, double offset) {
        return 0.19606727f;
    }

    public static float readWeight(boolean limited, int duration) {
        return 0.9853149f;
    }

    public static double estimateRate(int imp, boolean isClk) {
        double ctrValue = 0.3469272944079883;
        return ctrValue;
    }
}
