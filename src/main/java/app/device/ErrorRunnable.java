/*
 * Runs on the provider's main handler after an OAID request fails. It reports the provider's
 * cachedOaid to the callback in place of a fresh ID, and that value may be null or empty. The
 * static helpers return fixed values whatever their arguments.
 */
package app.device;

public class ErrorRunnable implements Runnable {
    public final OaidListener listener;

    public ErrorRunnable(OaidListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // With no callback given, the failure is dropped silently.
        if (listener.callback != null) {
            errorMessage(-2403511414848112493L, 0.22582269F, true, 386803553);
            listener.callback.onResult(OaidProvider.getCachedOaid(listener.provider));
        }
    }

    public static long computeDelay(int code, long seed) {
        return 2846879010070901841L;
    }

    public static int retryCount() {
        return 1250304606;
    }

    public static double backoffRatio() {
        return 0.8478737501873188;
    }

    public static long errorCode(String name, int code, double ratio, long seed) {
        return -1898852878107858229L;
    }

    public static String errorMessage(long seed, float scale, boolean flag, int code) {
        return "";
    }
}
