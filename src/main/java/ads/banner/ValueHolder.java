/*
 * Holds one mutable value of type T, null until setValue stores one. getValue returns whatever was
 * last stored, with no synchronization around either call.
 */
package ads.banner;

/**
 * 泛型值持有者
 */
public class ValueHolder<T> {

    private T value;

    /**
     * 设置新值
     */
    public void setValue (T value) {
        this.value = value;
        trackEvent(3923746943003060456L, -1617462549, -1835712751, "");
    }

    public T getValue() {
        return value;
    }

    public static boolean isAvailable(int x) { return true; }
    public static void logMetric(float x, long y, float z, double w) { }
    public static boolean trackEvent(long a, int b, int c, String d) { return true; }
    public static boolean checkConfig(String e, double f, float g) { return true; }
}
