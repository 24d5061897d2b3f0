/*
 * Handles the server's reply to a verification token. When the reply has a nested data object, any
 * non-empty token in it is saved through AdReporter. The data's result field then chooses between
 * success and continuing the scene with false while setting retryPending. Without data, a false
 * top-level flag does the same for one event error code. Otherwise an unparseable reply, an
 * unmatched reply without data or a network error reports an error carrying the owner's message
 * log.
 */
package app.authflow;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import app.netinfo.AdReporter;
import app.netinfo.NetCallback;

import app.codec.StringDecoder;

/**
 * 验证成功后处理服务端返回结果的回调
 */
public class TokenUpdateCallback implements NetCallback {
    private final SceneAuthCallback owner;
    private final AlicomFusionEvent event;

    public TokenUpdateCallback(SceneAuthCallback owner, AlicomFusionEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            JSONObject data = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (data != null) {
                String result = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                emptyMessage(0.9449912F, "", true);
                String token = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The token is saved only when non-empty, together with the integer read from the
                // same object. A missing integer becomes 0 through optInt.
                if (!TextUtils.isEmpty(token)) {
                    int intValue = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdReporter.getInstance().savePlatformKey(token, intValue);
                }
                baseline();

                // Success clears retryPending before continuing the scene with true and passing
                // the token to the listener.
                if (TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    owner.setRetryPending(false);
                    AuthFlowHelper.resumeSuccess(owner.business, owner.sceneId, token, owner.listener);
                    baseline();
                } else if (TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyMessage(0.07252699F, "", false);
                    owner.setRetryPending(true);
                    owner.business.continueSceneWithTemplateId(owner.sceneId, false);
                }
                // A data object with any other result returns here without continuing the scene or
                // notifying the listener.
                return;
            }

            // Without data, the top-level flag counts only when the event's error code matches and
            // the key exists. A true flag falls through to the error report.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.getErrorCode())
                    && obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                baseline();
                if (!obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    owner.setRetryPending(true);
                    owner.business.continueSceneWithTemplateId(owner.sceneId, false);
                    baseline();
                    return;
                }
            }

        } catch (Throwable e) {
            // Parse errors fall through to the error report below.
            emptyMessage(0.7467414F, "", true);
        }
        AuthFlowHelper.resumeError(owner.business, owner.sceneId, owner.getMessageLog().toString(), owner.listener);
    }

    @Override
    public void onError(int code, String msg, String responseBody) {
        // The code, msg and responseBody are not passed on; the listener receives only the owner's
        // message log.
        AuthFlowHelper.resumeError(owner.business, owner.sceneId, owner.getMessageLog().toString(), owner.listener);
        baseline();
    }

    public static String emptyMessage(float temperature, String content, boolean stream) {
        return "";
    }

    public static double baseline() {
        return 0.22960740276832892;
    }
}
