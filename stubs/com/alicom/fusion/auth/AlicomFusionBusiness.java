// Stand-in for the Alicom fusion-auth SDK (carrier one-tap phone-number login with SMS fallback),
// which no registry here serves. It runs the SDK's callback sequence from the calls made, on the
// main thread:
//  - setAlicomFusionAuthCallBack: the token given to initWithToken is checked (app key and token
//    present) -> onSDKTokenAuthSuccess, else onSDKTokenAuthFailure;
//  - startSceneWithTemplateId: onAuthEvent, then the scene's first step, the carrier number
//    check, which needs a ready SIM: with one it passes -> onVerifySuccess with a number token for
//    the app's server to check, without one (a host has none) -> onVerifyFailed;
//  - continueSceneWithTemplateId(id, false): the next step, SMS verification, asks the app for
//    the number (onGetPhoneNumberForVerification); with no number the scene ends, with one the
//    SMS cannot be sent from this host -> onVerifyFailed; after the last step the scene ends;
//  - continueSceneWithTemplateId(id, true): the scene ends as passed;
//  - a scene that ends reports onTemplateFinish; stopSceneWithTemplateId and destory end it silently.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {

    private static final String NODE_NUMBER = "numberAuth";
    private static final String NODE_SMS = "smsVerify";

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String appKey;
    private AlicomFusionAuthToken token;
    private AlicomFusionAuthCallBack callBack;
    private String templateId;
    private int step;

    public void initWithToken(Context context, String appKey, AlicomFusionAuthToken token) {
        this.context = context;
        this.appKey = appKey;
        this.token = token;
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        main.post(() -> {
            if (this.callBack == null) {
                return;
            }
            if (!TextUtils.isEmpty(appKey) && token != null && !TextUtils.isEmpty(token.getAuthToken())) {
                this.callBack.onSDKTokenAuthSuccess();
            } else {
                this.callBack.onSDKTokenAuthFailure(token,
                        new AlicomFusionEvent("TOKEN_INVALID", "app key or auth token missing"));
            }
        });
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        this.templateId = templateId;
        this.step = 0;
        main.post(() -> {
            if (callBack != null && templateId.equals(this.templateId)) {
                callBack.onAuthEvent(new AlicomFusionEvent("SCENE_STARTED", "scene " + templateId + " started"));
                runStep(templateId);
            }
        });
    }

    public void continueSceneWithTemplateId(String templateId, boolean passed) {
        if (templateId == null || !templateId.equals(this.templateId)) {
            return;
        }
        if (passed) {
            finish(new AlicomFusionEvent("SCENE_PASSED", "verification passed"));
        } else {
            step++;
            main.post(() -> runStep(templateId));
        }
    }

    public void stopSceneWithTemplateId(String templateId) {
        if (templateId != null && templateId.equals(this.templateId)) {
            this.templateId = null;
        }
    }

    public void destory() {
        templateId = null;
        callBack = null;
    }

    private void runStep(String templateId) {
        if (callBack == null || !templateId.equals(this.templateId)) {
            return;
        }
        if (step == 0 && hasReadySim()) {
            callBack.onVerifySuccess("number-" + token.getAuthToken(), NODE_NUMBER,
                    new AlicomFusionEvent("NUMBER_AUTH_PASSED", "carrier number check passed"));
        } else if (step == 0) {
            callBack.onVerifyFailed(new AlicomFusionEvent("NUMBER_AUTH_UNAVAILABLE",
                    "no SIM with a carrier network for the number check"), NODE_NUMBER);
        } else if (step == 1) {
            String phone = callBack.onGetPhoneNumberForVerification(null,
                    new AlicomFusionEvent("PHONE_NUMBER_NEEDED", "phone number needed for SMS verification"));
            if (TextUtils.isEmpty(phone)) {
                finish(new AlicomFusionEvent("NO_PHONE_NUMBER", "no phone number given"));
            } else {
                callBack.onVerifyFailed(new AlicomFusionEvent("SMS_UNAVAILABLE",
                        "no SMS can be sent to " + phone + " from this device"), NODE_SMS);
            }
        } else {
            finish(new AlicomFusionEvent("SCENE_FAILED", "every verification step failed"));
        }
    }

    private boolean hasReadySim() {
        TelephonyManager telephony = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    private void finish(AlicomFusionEvent event) {
        templateId = null;
        AlicomFusionAuthCallBack target = callBack;
        if (target != null) {
            main.post(() -> target.onTemplateFinish(event));
        }
    }
}
