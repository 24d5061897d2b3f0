/*
 * Receives the SDK events for one auth scene and decides how the scene proceeds. Most handlers
 * append the event's error message to messageLog, which becomes the text given to the listener on
 * failure or error. Token auth success starts the scene after a delay. Verification tokens go to
 * AdReporter for a server check, answered either inline for half-way verification or through
 * TokenUpdateCallback, which sets retryPending through the public accessor. onTemplateFinish
 * combines the finish code, retryPending and the listener's answers to choose between reporting
 * failure, cancelling and restarting the scene.
 */
package app.authflow;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import app.device.AppExecutors;
import app.netinfo.AdReporter;
import app.netinfo.NetCallback;

import app.codec.StringDecoder;

public class SceneAuthCallback implements AlicomFusionAuthCallBack {

    public final AlicomFusionBusiness business;
    public final Activity activity;
    public final String sceneId;
    public final AlicomFusionAuthUICallBack uiCallback;
    public final AuthFlowListener listener;
    /**
     * Set by TokenUpdateCallback: true after a server result continues the scene with false, and
     * false after success. onTemplateFinish reports failure for an unexpected finish code only
     * while this is true.
     */
    private boolean retryPending;
    /**
     * Not cleared in this class, so each failure or error message carries everything appended so
     * far in the scene.
     */
    private final StringBuilder messageLog;

    public SceneAuthCallback(AlicomFusionBusiness business, Activity activity,
                             String sceneId, AlicomFusionAuthUICallBack uiCallback, AuthFlowListener listener) {
        this.business = business;
        this.activity = activity;
        this.sceneId = sceneId;
        this.uiCallback = uiCallback;
        this.listener = listener;
        this.retryPending = false;
        this.messageLog = new StringBuilder();
        recordStep(0.3012216983864978, -5091284263022412931L);
    }

    // ── 供 TokenUpdateCallback 访问的状态 ────────────────────────────
    public StringBuilder getMessageLog() { return messageLog; }
    /**
     * Lets TokenUpdateCallback decide whether the next unexpected template finish reports failure.
     */
    public void setRetryPending(boolean v) { retryPending = v; }

    /**
     * General events are ignored and not logged.
     */
    @Override
    public void onAuthEvent(AlicomFusionEvent event) {
    }

    @Override
    public void onHalfWayVerifySuccess(String uid, String token, AlicomFusionEvent event, HalfWayVerifyResult result) {
        messageLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordEvent(true, 1336778577, 1800082259, 8377178511681262086L);
        // The half-way result is settled only through result.verifyResult. Every path below calls
        // it exactly once, and it is true only when the reply parses and the decoded field equals
        // the decoded expected value.
        AdReporter.getInstance().verifyToken(token, new NetCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    hasResult();
                    String result2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (TextUtils.equals(result2, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result.verifyResult(true);
                        return;
                    }
                } catch (Throwable e) {
                    result.verifyResult(false);
                    return;
                }
                hasResult();
                result.verifyResult(false);
            }

            @Override
            public void onError(int code, String msg, String responseBody) {
                result.verifyResult(false);
            }

            // These helpers return true whatever their arguments.
            public static boolean checkToken(String token, double alpha, long beta, String gamma) {
                return true;
            }

            public static boolean hasResult() {
                return true;
            }

            public static boolean verifyState(double generated, int length, long salt) {
                return true;
            }
        });
        recordEvent(true, -337188820, -558751626, -6410691953254019524L);
    }

    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event) {
        messageLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordEvent(false, 201020686, 421066065, 1966337819938042148L);
        business.stopSceneWithTemplateId(sceneId);
        business.destory();
        AuthFlowHelper.resumeFailed(business, sceneId, messageLog.toString(), listener);
    }

    @Override
    public void onSDKTokenAuthSuccess() {
        // Starts the scene 500 ms after token auth succeeds, on AppExecutors, using the activity
        // and UI callback given at construction. The null UI callback from restartAuthFlow is
        // passed through unchanged.
        AppExecutors.postDelayed(500L, () -> business.startSceneWithTemplateId(activity, sceneId, uiCallback));
    }

    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        // Builds a token from a freshly loaded session, and returns null when no session or token
        // is available.
        return AuthFlowHelper.currentAuthToken();
    }

    @Override
    public void onTemplateFinish(AlicomFusionEvent event) {
        messageLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{-106}, new byte[]{}));
        recordEvent(true, 2052555648, -873938237, 6745039941873269543L);
        // The scene is stopped before the finish code is examined, whatever the outcome.
        String errCode = event.getErrorCode();
        business.stopSceneWithTemplateId(sceneId);

        // A code matching none of the three decoded codes or the expected code counts as an
        // unexpected finish. In that case failure is reported only if retryPending is set, and the
        // listener is not asked about retrying. Any of the four codes falls through to the
        // listener check.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errCode) &&
                !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errCode) &&
                !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errCode)) {
            String expectedCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            recordEvent(false, 2059773399, 1476910841, 6583679173633636792L);
            if (!expectedCode.equals(errCode)) {
                if (retryPending) AuthFlowHelper.resumeFailed(business, sceneId, messageLog.toString(), listener);
                recordStep(0.40148795015285665, 5581440484229334447L);
                return;
            }
        }
        // 已知的结束码：由业务方决定取消还是重新开始场景
        if (listener != null && listener.shouldRetry()) {
            if (listener.onCancel()) {
                recordStep(0.5032136871718048, -7522007726383615964L);
                business.stopSceneWithTemplateId(sceneId);
            } else {
                business.startSceneWithTemplateId(activity, sceneId, uiCallback);
            }
        }
        recordEvent(true, -1511225354, -752480231, 6098846223001259049L);
        recordStep(0.40148795015285665, 5581440484229334447L);
    }

    @Override
    public String onGetPhoneNumberForVerification(String phone, AlicomFusionEvent event) {
        // Logs the message and returns null rather than a phone number.
        messageLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep(0.6704141094937168, 3917798127616726324L);
        return null;
    }

    @Override
    public void onVerifyFailed(AlicomFusionEvent event, String uid) {
        messageLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep(0.7476204914456817, -4562447545675586847L);
        // The scene continues with a negative result, and the listener is not notified here.
        business.continueSceneWithTemplateId(sceneId, false);
    }

    @Override
    public void onVerifyInterrupt(AlicomFusionEvent event) {
        messageLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Interruptions are only logged; the scene is neither continued nor stopped here.
        recordStep(0.01755659630671269, 2796449564532304445L);
    }

    @Override
    public void onVerifySuccess(String token, String uid, AlicomFusionEvent event) {
        messageLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // TokenUpdateCallback handles the server reply and keeps this instance, so it can update
        // retryPending and reach the SDK object, scene and listener.
        AdReporter.getInstance().verifyToken(token, new TokenUpdateCallback(this, event));
    }

    /**
     * recordStep does nothing, and recordEvent returns a fixed number; their arguments have no
     * effect.
     */
    public static void recordStep(double ts, long code) {
    }

    public static int recordEvent(boolean enabled, int seed, int code, long identity) {
        return -24688337;
    }

}
