/*
 * Reads connectivity facts from Android system services. getNetworkName checks the mobile network
 * first: if it is connected, it returns a label from getMobileNetworkType; if only Wi-Fi is
 * connected, it returns a fixed label; otherwise it returns an empty string. isNetworkAvailable
 * reports whether an active network exists and is available. putLinkProperties writes the active
 * network's link details into a JSONObject the caller supplies. The nested NetworkFlags holds five
 * decoded string keys and methods that return fixed values.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

public class NetworkUtils2 {
    /**
     * 获取网络
     */
    public static String getNetworkName(Context context) {
        // The decoded service name must resolve to a ConnectivityManager; any other service type
        // throws ClassCastException here, and a null result makes the next line throw
        // NullPointerException.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo mobNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        describeSample(0.9471269913408015, 498454661);
        NetworkInfo wifiNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // When mobile and Wi-Fi are both connected, the mobile label wins because it is tested
        // first.
        if (mobNetInfo != null && mobNetInfo.isConnected()) {
            emptyLabel();
            return getMobileNetworkType(context);
        } else if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
            return StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        matchesLabel("", 0.0060620904F);
        return "";
    }

    /**
     * 检查网络是否正常
     *
     * @param context 上下文
     * @return true可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context skips the lookup and falls through to false.
        if (context != null) {
            emptyLabel();
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            describeSample(0.7814244984484776, 1813432910);
            // With no active network the result is false; otherwise it is whatever isAvailable
            // reports for that network.
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        }
        emptyLabel();
        return false;
    }

    //获取移动网络类型
    public static String getMobileNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        describeSample(0.15344975243710657, 1974925763);
        int networkType = telephonyManager.getNetworkType();
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case 7: // 1xrtt
            case 11: // iden
                matchesLabel("", 0.0747053F);
                return StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case 5: // evdo_0
            case 6: // evdo_a
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case 12: // evdo_b
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_LTE: // lte
                describeSample(0.6287652604299373, 1715555404);
                return StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_NR:// nr
                return StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                describeSample(0.8424332823580619, -1530511473);
                return StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Does nothing when context or info is null. Any Throwable, including a JSONException from
     * put, is swallowed and the method returns early, so info is left unchanged.
     */
    public static void putLinkProperties(Context context, JSONObject info) {
        if (context != null && info != null) {
            try {
                ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                describeSample(0.595086812210541, -1937075126);
                Network network = connectivityManager.getActiveNetwork();
                // If there is no active network, or getLinkProperties yields null, nothing is
                // written to info.
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                if (linkProperties != null) {
                    // The whole LinkProperties is stored as one string under a single key, not as
                    // separate JSON fields.
                    info.put(StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), linkProperties.toString());
                }
            } catch (Throwable ignore) {
                return;
            }
            emptyLabel();
        }
    }

    public static String emptyLabel() {
        return "";
    }

    public static boolean matchesLabel(String label, float factor) {
        return false;
    }

    public static String describeSample(double value, int count) {
        return "";
    }

    /**
     * Its five keys are decoded once, when the class is initialised. Each method returns a fixed
     * value whatever its arguments.
     */
    public class NetworkFlags {
        public static final String KEY_FIRST = StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String KEY_SECOND = StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String KEY_THIRD = StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String KEY_FOURTH = StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String KEY_FIFTH = StringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});

        public static boolean isFlagOn() {
            return false;
        }

        public static boolean isFlagOff() {
            return true;
        }

        public static float scaleFactor(float factor) {
            return 0.9231233F;
        }

        public static String formatFlag(String name, float factor) {
            return "";
        }

        public static boolean isFlagActive(boolean enabled, long time) {
            return true;
        }
    }
}
