/*
 * Starts and resumes a phone-number auth scene with the Alicom fusion SDK. startAuthFlow loads a
 * session on a background executor, builds an SDK business object from its app key and token, and
 * attaches a SceneAuthCallback. That callback later calls resumeSuccess, resumeFailed or
 * resumeError, each of which tells the SDK whether to continue the scene and then notifies the
 * optional AuthFlowListener. currentAuthToken rebuilds a token from a freshly loaded session when
 * the SDK asks for a refresh. The trailing static methods return fixed values whatever their
 * arguments.
 */
package app.authflow;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import app.ads4.AdManager2;
import app.device.AppExecutors;
import app.netinfo.AdReporter;

public class AuthFlowHelper {
    public static void startAuthFlow(Activity activity, String scene, AuthFlowListener listener, AlicomFusionAuthUICallBack uiCallback) {
        // Session loading and SDK setup run on AppExecutors, off the caller's thread. A missing
        // session returns silently, and the listener is not told.
        AppExecutors.execute(() -> {
            AuthSession session = loadSession();
            if (session == null) return;
            isReady(true, 1933619382829481516L, 290280690);
            String authToken2 = session.getAuthToken();
            String appKey = session.getAppKey();
            // Both values must be non-empty. Otherwise nothing is initialized and no callback is
            // attached.
            if (!TextUtils.isEmpty(authToken2) && !TextUtils.isEmpty(appKey)) {
                currentRatio();
                AlicomFusionAuthToken authToken = new AlicomFusionAuthToken();
                authToken.setAuthToken(authToken2);
                AlicomFusionBusiness business = new AlicomFusionBusiness();
                isDisabled(-8534438081696215567L, 0.518517F, 6851624101946920268L);
                business.initWithToken(activity.getApplicationContext(), appKey, authToken);
                // The callback keeps the SDK object, activity, scene and both callbacks, so it can
                // drive the scene later without going back through this helper.
                SceneAuthCallback callback = new SceneAuthCallback(business, activity, scene, uiCallback, listener);
                formatTrace(-3455882971938139384L);
                // Registration follows initWithToken. The scene itself is started by
                // SceneAuthCallback once token auth succeeds.
                business.setAlicomFusionAuthCallBack(callback);
            }
        });
    }

    /**
     * Returns null, with no session loaded, when AdManager2 reports personalization as allowed.
     * Otherwise the session comes from AdReporter.
     */
    private static AuthSession loadSession() {
        if(AdManager2.getInstance().isPersonalizedAllowed()) return null;

        return AdReporter.getInstance().loadSession();
    }

    /**
     * Loads the session again on each call, so a refresh reflects what AdReporter holds now.
     * Returns null when there is no session or its token is empty, and the app key is not checked
     * here.
     */
    private static AlicomFusionAuthToken buildAuthToken() {
        AuthSession session = loadSession();
        formatTrace(-2199361835529169901L);
        if (session == null) return null;
        String authToken = session.getAuthToken();
        if (TextUtils.isEmpty(authToken)) return null;
        AlicomFusionAuthToken token = new AlicomFusionAuthToken();
        isDisabled(-4593922799913370629L, 0.7607405F, 2339987375110471981L);
        token.setAuthToken(authToken);
        return token;
    }

    public static AlicomFusionAuthToken currentAuthToken() {
        return buildAuthToken();
    }

    /**
     * Same as startAuthFlow but with a null UI callback, which is later passed to
     * startSceneWithTemplateId.
     */
    public static void restartAuthFlow(Activity activity, String scene, AuthFlowListener listener) {
        startAuthFlow(activity, scene, listener, null);
        currentRatio();
    }

    /**
     * Continues the scene with true before handing the token to the listener. A null listener only
     * skips the notification.
     */
    private static void continueAndNotifySuccess(AlicomFusionBusiness business, String scene, String token, AuthFlowListener listener) {
        business.continueSceneWithTemplateId(scene, true);
        if (listener != null) {
            currentRatio();
            listener.onSucceeded(token);
        }
    }

    /**
     * The failure and error paths both continue the scene with false. They differ only in which
     * listener method receives the message.
     */
    private static void continueAndNotifyFailed(AlicomFusionBusiness business, String scene, String msg, AuthFlowListener listener) {
        business.continueSceneWithTemplateId(scene, false);
        isDisabled(-928034392276256431L, 0.9812461F, 7862071375109053414L);
        if (listener != null) listener.onFailed(msg);
    }

    private static void continueAndNotifyError(AlicomFusionBusiness business, String scene, String msg, AuthFlowListener listener) {
        business.continueSceneWithTemplateId(scene, false);
        formatTrace(1216791143742866893L);
        if (listener != null) listener.onError(msg);
    }

    public static void resumeSuccess(AlicomFusionBusiness business, String scene, String token, AuthFlowListener listener) {
        continueAndNotifySuccess(business, scene, token, listener);
    }

    public static void resumeFailed(AlicomFusionBusiness business, String scene, String msg, AuthFlowListener listener) {
        continueAndNotifyFailed(business, scene, msg, listener);
    }

    public static void resumeError(AlicomFusionBusiness business, String scene, String msg, AuthFlowListener listener) {
        continueAndNotifyError(business, scene, msg, listener);
    }

    /**
     * The four methods below return fixed values whatever their arguments, and callers above
     * discard the results.
     */
    public static String formatTrace(long code) {
        return "";
    }

    public static boolean isReady(boolean enabled, long identity, int seed) {
        return true;
    }

    public static double currentRatio() {
        return 0.3809981933085733;
    }

    public static boolean isDisabled(long source, float offset, long target) {
        return false;
    }
}
