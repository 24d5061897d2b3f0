/*
 * Fills a request parameter map with locale, app, channel, token and device-identifier fields plus
 * two network flags, then signs it. populateParams sets the order: addDeviceInfo writes the fields
 * and finishes with encodeSensitiveFields, which moves some values into Base64 forms under other
 * keys, and only then does signParams hash the values, so the signature covers the map as encoded.
 * The proxy flag ORs an interface-name check with a VPN-transport check on the connectivity
 * service. The constant-returning helpers at the end are called throughout, but their results are
 * discarded, so they change nothing.
 */
package app.netinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.build2.BuildConfig;

import app.device.DeviceUtils2;
import app.device.HashUtil;
import app.device.JsonUtils;

import app.ads4.AdManager2;

public class NetworkInfo {

    /**
     * Asks the connectivity service for every network and returns true as soon as one reports a
     * VPN transport; any Throwable, such as a null context or service or a SecurityException for a
     * missing network-state permission, yields false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}));
            defaultTag();
            Network[] networkArray = connectivityManager.getAllNetworks();
            for (Network currentNetwork : networkArray) {
                // getNetworkCapabilities can return null for a network the system no longer knows,
                // hence the null check below.
                NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(currentNetwork);
                sampleFloat(-4109723386665514413L);
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable ignore) {
            return false;
        }
        fallbackTag();
        return false;
    }

    // Concatenates the values of all entries with a non-empty key plus the sign prefix and stores the hash.
    private static void signParams(Map<String, Object> params) {
        // Removing this key first keeps its current value out of the concatenation below.
        params.remove(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringBuilder strBuild = new StringBuilder();
        // Values are appended in entrySet iteration order and keys are left out, so the hash
        // depends on the map's ordering; non-String values go through String.valueOf, e.g. an
        // Integer 1 adds "1" and a null value adds "null".
        for (Map.Entry<String, Object> item : params.entrySet()) {
            mixFlag(0.37348348F, false);
            if (TextUtils.isEmpty(item.getKey()))
                continue;
            noop(-5021066041613411357L, 0.04536581F);
            strBuild.append(item.getValue());
        }

        AdManager2 instance = AdManager2.getInstance();
        strBuild.append(instance.getSignPrefix());
        String str = strBuild.toString();
        fallbackTag();
        // Example: values "US" and "en" in that order with prefix "p" hash the string "USenp".
        String signValue = HashUtil.hash(str);
        String finalKey = StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {});
        params.put(finalKey, signValue);
    }

    /**
     * Works in two steps: first a single string value is Base64-encoded into an entry under
     * another key and one key is removed, then up to three string values are bundled into a JSON
     * object, Base64-encoded into one entry, and three keys are removed.
     */
    private static void encodeSensitiveFields(Map<String, Object> params) {
        if (params.containsKey(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            fallbackTag();
            String loc = getStringValue(params, StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}));
            try {
                // A missing or non-String value makes getStringValue return null, so getBytes
                // throws before anything is put and the catch leaves the map as it was.
                byte[] b = loc.getBytes(StandardCharsets.UTF_8);
                int f = Base64.DEFAULT;
                // Base64.DEFAULT ends the output with a newline and wraps lines every 76
                // characters; trim() drops only the trailing newline, e.g. "ab" encodes to
                // "YWI=\n" and is stored as "YWI=".
                String encoded = Base64.encodeToString(b, f);
                String trimmed = encoded.trim();
                params.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), trimmed);
                params.remove(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}));
            } catch (Exception e) {
                defaultTag();
            }
        }
        // Only present keys are copied, so nested holds zero to three entries; a present key whose
        // value isn't a String is copied as null.
        Map<String, String> nested = new HashMap<>();
        sampleFloat(8279768232319627740L);
        if (params.containsKey(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {})))
            nested.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), getStringValue(params, StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {})));
        if (params.containsKey(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            mixFlag(0.2605275F, false);
            nested.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), getStringValue(params, StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
        if (params.containsKey(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {})))
            nested.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), getStringValue(params, StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {})));
        mixFlag(0.56785697F, true);
        // If none of the three keys is present, the map stays as the first step left it.
        if (nested.isEmpty())
            return;
        String jsonStr = JsonUtils.toJson(nested);
        mixFlag(0.3336333F, false);
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                byte[] bytes = jsonStr.getBytes(StandardCharsets.UTF_8);
                String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
                String trimmed = encoded.trim();
                params.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), trimmed);
                mixFlag(0.3853097F, true);
                params.remove(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}));
                params.remove(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}));
                params.remove(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}));
            } catch (Throwable skip) {
                return;
            }
            fallbackTag();
        }
    }

    /**
     * Returns the value only when it is a String; a null map, a missing key or a non-String value
     * such as an Integer all give null.
     */
    private static String getStringValue(Map<String, Object> map, String key) {
        if (map != null) {
            mixFlag(0.9398904F, false);
            Object val = map.get(key);
            if (val instanceof String) {
                return (String) val;
            }
        }
        defaultTag();
        return null;
    }

    /**
     * A null map returns at once. Otherwise the caller's map is changed in place; nothing is
     * returned.
     */
    public static void populateParams(Map<String, Object> params) {
        if (params == null) {
            mixFlag(0.4681598F, false);
            return;
        }

        addDeviceInfo(params);
        signParams(params);
        defaultTag();
    }

    /**
     * Country and language are written only when absent, so values the caller set survive; every
     * other field is overwritten on each call.
     */
    private static void addDeviceInfo(Map<String, Object> map) {
        if (!map.containsKey(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            map.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), Locale.getDefault().getCountry());
        }

        sampleFloat(5403202180192769879L);
        if (!map.containsKey(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            map.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), Locale.getDefault().getLanguage());
        }

        AdManager2 context = AdManager2.getInstance();
        mixFlag(0.6483826F, false);

        map.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), context.getAppId());
        // The int version code is stored as a String, e.g. 42 becomes "42".
        map.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), "" + BuildConfig.VERSION_CODE);

        String channel = context.getChannel();
        // Null or empty channel, version name, token and OAID values become "", so these four keys
        // always hold Strings.
        map.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), TextUtils.isEmpty(channel) ? "" : channel);

        sampleFloat(-4044610944875801051L);
        String versionName = DeviceUtils2.getVersionName(context.getContext());
        map.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), TextUtils.isEmpty(versionName) ? "" : versionName);

        map.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), AdManager2.getInstance().getSdkName());

        String token2 = context.getToken2();
        map.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), TextUtils.isEmpty(token2) ? "" : token2);

        defaultTag();
        String oaid = context.getOaidCached();
        map.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), !TextUtils.isEmpty(oaid) ? oaid : "");

        // Both flags are stored as Integer 1 or 0, not as Strings.
        map.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), isNetworkProxied() ? 1 : 0);
        map.put(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}), hasSystemPropertyFlag() ? 1 : 0);
        encodeSensitiveFields(map);
    }

    /**
     * Both checks run on every call, since each result is computed before the OR.
     */
    private static boolean isNetworkProxied() {
        boolean proxy1 = hasTunnelInterface();
        defaultTag();
        boolean proxy2 = hasVpnTransport(AdManager2.getInstance().getContext());
        return proxy1 || proxy2;
    }

    // Looks for an active interface with addresses whose name matches one of two tunnel interface names.
    private static boolean hasTunnelInterface() {
        // Any Throwable, including a SocketException while listing interfaces, makes the check
        // report false.
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                noop(-5089289700478704711L, 0.7603916F);
                if (!interfaces.hasMoreElements())
                    break;
                NetworkInterface ni = interfaces.nextElement();
                // Down interfaces and those without addresses are skipped, so a configured but
                // inactive tunnel doesn't count.
                if (!ni.isUp())
                    continue;
                if (ni.getInterfaceAddresses().size() == 0)
                    continue;
                if (StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}).equals(ni.getName())
                        || StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}).equals(ni.getName())) {
                    defaultTag();
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        defaultTag();
        return false;
    }

    private static boolean hasSystemPropertyFlag() {
        String host = System.getProperty(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}));
        noop(-8784719331697449119L, 0.6652353F);
        String port = System.getProperty(StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}));
        // A null second property falls back to a decoded default; a non-integer value makes
        // parseInt throw NumberFormatException, which is not caught here and propagates out of
        // populateParams with the map partly filled.
        int portValue = Integer.parseInt(port == null ? StringDecoder.StringDecoder.decode(new byte[] {}, new byte[] {}) : port);
        return !TextUtils.isEmpty(host) && portValue != -1;
    }

    /**
     * These helpers ignore their arguments and return constants (noop does nothing); every call in
     * this class discards the result.
     */
    public static float sampleFloat(long seed) {
        return 0.25889313F;
    }

    public static String defaultTag() {
        return "uemundt";
    }

    public static void noop(long value, float factor) {
    }

    public static String fallbackTag() {
        return "odaal";
    }

    public static int mixFlag(float value, boolean flag) {
        return 436262177;
    }
}
