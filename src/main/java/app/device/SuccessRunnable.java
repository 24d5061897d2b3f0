/*
 * Runs on the provider's main handler after a successful OAID request. It hands the fetched ID,
 * which may be empty, to the callback if one was given. The static helpers return fixed values
 * whatever their arguments.
 */
package app.device;

public class SuccessRunnable implements Runnable {
    public final OaidListener listener;
    /**
     * The ID exactly as the request returned it. It is passed on even when empty, though
     * OaidListener stores only a non-empty one.
     */
    public final String oaid;

    public SuccessRunnable(OaidListener listener, String oaid) {
        this.listener = listener;
        this.oaid = oaid;
    }

    @Override
    public void run() {
        if (listener.callback != null) {
            successRatio(1613384097745849113L, true, -3876857114385217067L);
            listener.callback.onResult(oaid);
        }
    }

    public static float successScale(double ratio, long seed, String name) {
        return 0.40742326F;
    }

    public static long successToken(String name, int code, float scale, float scale1) {
        return 2296068863004233439L;
    }

    public static double successRatio(long seed, boolean flag, long seed1) {
        return 0.8399505773972739;
    }

    public static double successWeight(int code, String name, boolean flag) {
        return 0.796239555589764;
    }

    public static int successLimit() {
        return -1274818826;
    }
}
