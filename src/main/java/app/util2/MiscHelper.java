/*
 * Static methods that ignore their arguments: apply does nothing, and each of the others returns a
 * fixed string or number.
 */
package app.util2;

public final class MiscHelper {

    public static String getPrefix() {
        return "ghtnewqm";
    }

    public static void apply(int x, int y, String tag, boolean enabled) {
    }

    public static long getCount(float alpha, long seed, float angle, float tau) {
        return 364466056348267128L;
    }

    public static long getTimestamp(double delta) {
        return -1947267394143890409L;
    }

    public static float getLevel(int flag, float delta) {
        return 0.36551684f;
    }
}
