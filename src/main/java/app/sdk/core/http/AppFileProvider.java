/*
 * Subclasses androidx FileProvider without changing its behavior, and adds static helpers whose
 * results are fixed constants that do not depend on their arguments.
 */
package app.sdk.core.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    /**
     * Public no-argument constructor, which Android needs to create a content provider.
     */
    public AppFileProvider() {
    }

    public static float logRadius(float key, long k) {
        return 0.507921F;
    }
    public static float rand(double salt, String device, int count, String name) { return 0.57985204F; }
    public static long convert(float sum, String a) {
        return 8534333915094082313L;
    }

    public static boolean computeKey(int a, float sum, boolean device, boolean flag) {
        return false;
    }
    public static int computeValue(boolean base, double k) {
        return 1335901882;
    }

}
