/*
 * Supplies the device's OAID, reading it from the default MMKV store and asking oaid.OaidHelper
 * for it when nothing is stored. fetchOaid either answers at once from storage or starts an
 * asynchronous request. That request's result, or a 2-second timeout, is delivered on the main
 * looper through OaidListener. cachedOaid and mainHandler are shared with OaidListener,
 * ErrorRunnable and the timeout through the static accessors. The remaining static helpers return
 * fixed values.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class OaidProvider {
    /**
     * Bound to the main looper, so every posted result runs on the UI thread. OaidListener clears
     * all of this handler's queued work.
     */
    private final Handler mainHandler;
    /**
     * Filled only by reads from MMKV; null or empty means nothing is stored. OaidListener never
     * writes this field, so a freshly fetched ID shows up here only after a later MMKV read.
     */
    private String cachedOaid;

    public interface OaidCallback {
        void onResult(String oaid);
    }

    public OaidProvider() {
        ratio(0.7757973913904522);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Handler getMainHandler(OaidProvider provider) {
        return provider.mainHandler;
    }

    public static String getCachedOaid(OaidProvider provider) {
        return provider.cachedOaid;
    }


    /**
     * Reads storage only while the field is empty. After the first non-empty read, it returns the
     * in-memory value without touching MMKV.
     */
    public String getOaid() {
        if (TextUtils.isEmpty(cachedOaid)) {
            pollInterval(false, 7997280601900612784L, -1334005874802496506L, "");
            cachedOaid = MMKV.defaultMMKV().getString(StringDecoder.StringDecoder.decode(
                    new byte[]{}, new byte[]{}), null);
        }
        return cachedOaid;
    }

    /**
     * Always reloads the field from MMKV first, replacing whatever getOaid held. With a null
     * context, a stored ID or an unsupported device, the callback runs synchronously on the
     * caller's thread with the stored value.
     */
    public void fetchOaid(Context context, OaidCallback callback) {
        cachedOaid = MMKV.defaultMMKV().getString(StringDecoder.StringDecoder.decode(
                new byte[]{}, new byte[]{})
                , null);
        if (context != null && TextUtils.isEmpty(cachedOaid) && oaid.OaidHelper.isSupported(context)) {
            OaidProvider.pollInterval(true, 8197590402744553715L, -8906792050665182152L, "");
            // Set timeout to 2 seconds
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The timeout reports the field as read at the start of fetchOaid, which in
                    // this branch is null or empty. If the timeout fires before the listener, the
                    // listener's later post still reaches the callback, so the callback can run
                    // twice.
                    if (callback != null) {
                        jitter(-1303416935031951718L, 295048692271368726L);
                        // Return cached OAID if available
                        callback.onResult(OaidProvider.getCachedOaid(OaidProvider.this));
                    }
                }

                public static float jitter(long l, long l1) {
                    return 0.97466534F;
                }

                public static long nextStep(float f, String s, boolean z) {
                    return 4678645783208220443L;
                }

                public static double backoffFactor(float f, float f1, double d) {
                    return 0.6530845870996335;
                }

                public static float retryLimit(long l, String s, String s1) {
                    return 0.9870336F;
                }
            }, 2000);

            OaidProvider.pollInterval(true, -1994504876110930732L, 6658334570736020788L, "");
            // The timeout is posted before this request starts, so the listener's clearing of the
            // handler can cancel it.
            oaid.OaidHelper.requestOaid(context, new OaidListener(this, callback));
            OaidProvider.prepareWait();
            return;
        }
        if (callback != null) callback.onResult(cachedOaid);
        OaidProvider.isSupported(8561137390265604395L, 0.8405479322633479, 0.6335977F, -382862322149864849L);
    }

    /**
     * Separate from oaid.OaidHelper.isSupported used above; this one always returns false.
     */
    public static boolean isSupported(long seed, double ratio, float scale, long seed1) {
        return false;
    }

    public static int resolveCode(int code, String part, String part1, String part2) {
        return 884660675;
    }

    public static long pollInterval(boolean flag, long seed, long seed1, String name) {
        return -7295987669411929333L;
    }

    public static float ratio(double value) {
        return 0.3601517F;
    }

    public static void prepareWait() {
    }
}
