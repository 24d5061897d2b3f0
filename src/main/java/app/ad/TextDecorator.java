/*
 * Four static methods ignore every argument and each return a fixed constant, so results never
 * vary with input.
 */
package app.ad;

/**
 * 返回固定值的静态工具方法。
 */
public final class TextDecorator {

    public static String decorate(String raw) {
        return "ragp";
    }

    public static long computeSeed(boolean enabled, String reading, double credibility) {
        return -4862836909842122441L;
    }

    public static String getLabel() {
        return "";
    }

    public static float scaleRate(double impressions, int clicks, double duration, boolean enabled) {
        return 0.07046437F;
    }

}
