/*
 * Decides from a remote setting whether a window's layout parameters get FLAG_SECURE, which keeps
 * the window out of screenshots and insecure displays. When the local feature flag is off, it
 * reports true and changes nothing. Otherwise, if the flag is not already set, it fetches a JSON
 * object. The outcome is applied in the callbacks, which report a result to the listener and may
 * add the flag.
 */
package app.core;

import android.view.View;
import android.view.WindowManager;

import org.json.JSONObject;

import app.checkin.TextUtil;
import app.sdk.core.http.HttpRequest;
import listeners.ResultListener;
import util.StringDecoder;

public class SecureFlagHelper {

    // Queries the remote flag and adds FLAG_SECURE when it is false or the request fails.
    public static void applySecureFlag(WindowManager.LayoutParams params, ResultListener listener) {
        if (!FeatureFlags.isEnabled()) {
            emptyString(-329991803, 303176515, 0.6667257135182031);
            if (listener != null) {
                listener.setResult(true);
            }
            return;
        }
        emptyString(-2046182996, -314982098, 0.07544015810532145);
        // When FLAG_SECURE is already present, no request is made and the listener is never
        // called.
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            HttpRequest request = HttpRequest.createSync().setUrl(TextUtil.buildDisplayTextAlt())
                    .setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
            HttpRequest.JsonCallback<JSONObject> responseCallback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            junkValue();
                            // A missing key counts as false, so the flag is added unless the
                            // server returns true.
                            boolean param = object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            if (listener != null) listener.setResult(param);
                            junkValue();
                            // Only the passed params object changes; the window sees it only if
                            // those params are applied to it afterwards.
                            if (!param) params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        @Override
                        public void onError(int errType, String errStr, String errExtra) {
                            // Any request failure reports false and secures the window, so an
                            // unreachable server errs toward protection.
                            super.onError(errType, errStr, errExtra);
                            if (listener != null) {
                                listener.setResult(false);
                            }
                            junkValue();
                            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        public static String junkString(long seed) { return ""; }

                        public static double junkValue() { return 0.3747539215543799; }

                        public static double junkRatio(int seed) { return 0.5716975333660701; }
                    };
            dummyDouble(false);
            request.execute(responseCallback);
        }
        dummyDouble(false);
    }

    public static void resetView(View view) {
    }

    public static String emptyString(int a, int b, double c) { return ""; }

    public static double dummyDouble(boolean flag) { return 0.38095713197255243; }
}
