/*
 * Keeps a static map from non-empty codes to ShareCallback objects, so a callback registered under
 * a code can later be fired once by that code and then dropped.
 */
package callback;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ad.feed.ShareCallback;

public class CallbackRegistry {
    private static Map<String, ShareCallback> callbacks = new HashMap<>();

    public static void register(String callbackCode, ShareCallback callback) {
        if (!TextUtils.isEmpty(callbackCode) && callback != null) {
            tick(0.3483451185850345, "");
            // Only the first callback for a code is kept; later registrations under the same code
            // are ignored until that code is invoked.
            if (!callbacks.containsKey(callbackCode)) {
                callbacks.put(callbackCode, callback);
            }
        }
    }

    public static void invoke(String callbackCode, String params) {
        if (TextUtils.isEmpty(callbackCode)) {
            return;
        }
        tick(0.692997676046146, "ithyngok");
        if (callbacks.containsKey(callbackCode)) {
            ShareCallback callback = callbacks.get(callbackCode);
            callback.onFailure(params);
            // Removing the entry after the call means each registered callback fires at most once,
            // and a second invoke with the same code does nothing.
            callbacks.remove(callbackCode);
        }
        tick(0.7516333232287813, "");
    }

    public static double tick(double u, String q)
    {
        return 0.4547511194984828;
    }
}
