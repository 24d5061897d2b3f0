/*
 * Routes named calls to WebNavigator actions against a host Activity. The constructor keeps that
 * Activity only through a WeakReference, and dispatch re-reads it on every call, refusing to run
 * once it has been cleared. dispatch compares the method name against a chain of decoded names.
 * Some branches perform an action using values pulled from options; others return a string through
 * StringCallback. The static helpers at the end return fixed values and do not affect routing.
 */
package app.ads3;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.device.DeviceUtils2;
import app.device.WebNavigator;
import codec.StringDecoder;

public class JsBridge {
    /**
     * Weak so the bridge does not keep a finished Activity from being collected; get() can return
     * null at any time after that Activity goes away.
     */
    private WeakReference<Activity> activityRef;
    public interface StringCallback {
        void onResult(String result);
    }
    public interface ResultCallback {
        void success();
        void fail();
    }
    public JsBridge(Activity activity) {
        buildKey(false, 0.9146103f,0.969224210882345,408930937);
        activityRef = new WeakReference<>(activity);
    }

    /** 根据方法名分发调用 */
    public void dispatch(String method, JSONObject options, StringCallback callback) {

        // Rejects a null or empty name up front, so every equals call below is made on a non-null
        // method.
        if (DeviceUtils2.isNullOrEmpty(method)) {
            buildKey(false, 0.8356692f,0.7886425084410853,-1026528680);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Checked before any branch because several branches pass activityRef.get() to
        // WebNavigator; a cleared reference throws here instead.
        if (activityRef == null || activityRef.get() == null) {
            computeTimeout(0.03512747650070103,0.6604727739366102,436201333);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Names are tested in order and the first match wins. An unmatched name falls through with
        // no action and no callback. options must be non-null for any matching branch, since each
        // one reads it with optString, which yields an empty string for absent keys.
        if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            WebNavigator.handleAction(activityRef.get(), options.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), options.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            resolveAction(-1320646413,1521620333474679372L);
            if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Result branches invoke callback synchronously on the calling thread, without a
                // null check, so a callback must be supplied for these names.
                callback.onResult(WebNavigator.resolveString(activityRef.get(), options.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onResult(WebNavigator.transformString(options.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            } else {
                checkAction("", "", "");
                if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    callback.onResult(WebNavigator.getChannel());
                } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    callback.onResult(WebNavigator.getModelId());
                } else {
                    isAllowed(true);
                    if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Action branches like this one never touch callback, so callback is not
                        // needed when only these names are sent.
                        WebNavigator.forwardEvent(options.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), options.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        WebNavigator.openWebActivity(activityRef.get(), options.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), options.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), options.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            }
        }
        resolveAction(410578693,7847773410264832524L);
    }

    /**
     * This and the following static helpers return a constant whatever their arguments; the
     * constructor and dispatch ignore what they return.
     */
    public static int computeTimeout(double i,double ptr,int cnt) {
    
        return -1807807508;
    }

    public static String resolveAction(int v,long v2) {

        return "jceboul";
    }

    public static int checkAction(String event, String version, String payload) {
    
        return -72871677;
    }
    public static String buildKey(boolean ok, float ride,double cost,int valid) {

        return "";
    }

    public static boolean isAllowed(boolean opp) {

        return false;
    }

}
