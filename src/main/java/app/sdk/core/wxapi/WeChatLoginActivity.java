/*
 * Activity that receives callbacks from the WeChat open SDK and turns them into app login and
 * share state. Each new intent goes to the IWXAPI through handleWeChatIntent, which calls back
 * onReq or onResp on this activity. onResp branches on the response type. An auth response
 * exchanges the returned code over HTTP and stores or clears the saved login in preferences. A
 * mini-program return re-fetches user info and relaunches the app. A message-send result goes out
 * as a local broadcast. Results reach the rest of the app only through shared singletons
 * (SdkManager, LoginStateHolder, CoinViewModel), preferences, toasts and statistics events.
 */
package app.sdk.core.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.checkin.CoinViewModel;
import app.checkin.TextUtil;
import app.checkin.UserInfo;

import codec.StringDecoder;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import module.AppConfig;

import org.json.JSONObject;

import app.core.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

import wechat.LoginStateHolder;
import wechat.WXApiHelper;

import app.sdk.core.http.HttpRequest;
import app.client.main.manager.SdkManager;

/**
 * 接收微信回调的 Activity
 */
public class WeChatLoginActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Looks up the IWXAPI using the WeChat app id from the navigation config. Without that config
     * the activity finishes without handling the intent.
     */
    private void handleWeChatIntent() {
        if (AppConfig.getInstance().getNavigationConfig() == null) {
            finish();
            getRequestId();
            return;
        }
        IWXAPI api = WXApiHelper.getApi(this, AppConfig.getInstance().getNavigationConfig().getWeChatAppID());
        // If no API is returned, the intent is ignored and the activity is not finished here.
        if (null!=api){
            getEmptyString();
            api.handleIntent(getIntent(), this);
        }
    }
    /**
     * Sends the result only within this app's process through LocalBroadcastManager. onResp passes
     * 1 for ERR_OK and 0 for any other error code.
     */
    private void sendResultBroadcast(int result) {
        Intent intent = new Intent();
        logStep();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * On success, writes the access token and the full response JSON under two preference keys and
     * reads one boolean whose result is not kept. On failure, removes three keys, so any earlier
     * saved login is cleared.
     */
    private void saveLoginInfo(boolean loginSuccess, String accessToken, String userInfo) {
        if (loginSuccess) {
            getRequestId();
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), accessToken);
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } else {
            logStep();
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getEmptyString();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent that started the activity is handled as soon as it is created.
        handleWeChatIntent();
        logStep();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getEmptyString();
        // setIntent must come before handleWeChatIntent, because that method reads getIntent();
        // otherwise the previous intent would be handled again.
        setIntent(intent);
        handleWeChatIntent();
        getRequestId();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests sent from WeChat are not processed; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.getType() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errCode +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errStr;
        getRequestId();
        // Branches on the response type. Every branch finishes the activity, but the two HTTP
        // callbacks can still run after that.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                recordEvent(0.9738481337446859, "", 0.09871751F);
                int errCode=baseResp.errCode;
                String errStr="";
                // Denied and cancelled auth each reset login state and set a toast text. ERR_OK
                // starts the code exchange. Any other code leaves errStr empty, so no toast is
                // shown.
                switch (errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        checkLoginState();
                        errStr=StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        clearLoginState();
                        errStr=StringDecoder.decode(new byte[]{}, new byte[]{});
                        logStep();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // The code exchange only starts for a SendAuth.Resp; another response type
                        // with ERR_OK does nothing.
                        if (baseResp instanceof SendAuth.Resp) {
                            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                            String code = authResp.code;
                            logStep();
                            // Posts the one-time auth code together with the SDK config's app id.
                            // finish() below does not wait for this request, so the callbacks rely
                            // on the application context and singletons rather than this
                            // activity's window.
                            HttpRequest.of(TextUtil.buildPrefixText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), code)
                                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkManager.getInstance().getConfig().getAppId())
                                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            handleUserInfo(jsonObject);
                                        }

                                        @Override
                                        public void onError(int code, String message, String data) {
                                            super.onError(code, message, data);
                                            onLoginFailed(message);
                                        }
                                    });
                            logStep();
                        }
                        break;
                    default:
                        break;

                }
                recordEvent(0.4515900515530672, "", 0.82665193F);
                // A toast appears only when a denied or cancelled case set a message.
                if (!TextUtils.isEmpty(errStr)) {
                    ToastHelper.showShort(getApplicationContext(), errStr);
                }
                finish();
                break;
            // After a mini-program returns, the activity closes first, then user info is
            // re-fetched and the app's launcher activity is brought back to the front.
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                finish();
                logStep();
                HttpRequest.of(TextUtil.getFallbackText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                super.onSuccess(userInfo);
                                getEmptyText("");
                                // A null result leaves the view model's previous user info in
                                // place.
                                if (null!=userInfo) {
                                    CoinViewModel.getInstance().setUserInfo(userInfo);
                                }
                                // A null userInfo counts as not bound. The flag picks the
                                // statistics parameters and the logged-in state below.
                                boolean isWeChatBoundNow = userInfo != null && userInfo.isWechatBound();
                                QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (isWeChatBoundNow) {
                                    statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), baseResp.errStr);
                                }
                                statistics.send();
                                getEmptyText("");
                                // Logged-in state follows the bound flag, so an unbound or missing
                                // user marks the app as logged out.
                                LoginStateHolder.getInstance().setLoggedIn(isWeChatBoundNow);
                            }

                            @Override
                            public void onError(int code, String message, String data) {
                                super.onError(code, message, data);
                                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                                // A failed user-info request always marks the app as logged out.
                                LoginStateHolder.getInstance().setLoggedIn(false);
                            }

                            private String getEmptyText(String text) {
                                return "";
                            }
                        });
                getEmptyString();
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity; in that case nothing is started.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    // NEW_TASK with RESET_TASK_IF_NEEDED brings the app's own task forward instead
                    // of stacking the launcher activity on top of this one.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e) {
                        recordEvent(0.5813125060316353, "", 0.19715059F);
                    }
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                int errorCode = baseResp.errCode;
                // Only ERR_OK is reported as success (1); every other code, including cancel,
                // becomes 0.
                if (errorCode == BaseResp.ErrCode.ERR_OK) {
                    getEmptyString();
                    sendResultBroadcast(1);
                } else {
                    getRequestId();
                    sendResultBroadcast(0);
                }
                finish();
                break;
            default:
                // Unrecognised response types are dropped and the activity closes.
                getRequestId();
                finish();
                break;
        }
    }

    /**
     * 检查登录态
     */
    public void checkLoginState() {
        // When the SDK config is enabled, the denial is reported to SdkManager along with a
        // statistics event. Otherwise only the local LoginStateHolder is set to logged out.
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            SdkManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getEmptyString();
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        } else {
            LoginStateHolder.getInstance().setLoggedIn(false);
        }
    }


    /**
     * optString returns an empty string for a missing key, and null data gives a null token;
     * TextUtils.isEmpty treats both as failure. With a token, the enabled path calls restoreLogin
     * and the other path calls refreshLogin, each after saving the token.
     */
    public void handleUserInfo(JSONObject data) {
        String accessToken = data == null ? null : data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The enabled config routes the outcome to SdkManager; the disabled path updates
        // LoginStateHolder and shows a toast instead.
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            if (TextUtils.isEmpty(accessToken)) {
                logStep();
                // Stored credentials are cleared before the failure is reported, so listeners
                // never see a stale token.
                saveLoginInfo(false, null, null);
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).
                        params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                SdkManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                getEmptyString();
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                // data cannot be null here, because a non-empty token was read from it. The raw
                // JSON is stored as the user info string.
                saveLoginInfo(true, accessToken, data.toString());
                // The token is saved before restoreLogin runs, so the stored values are already in
                // place when it is called.
                SdkManager.getInstance().restoreLogin(getApplicationContext());
            }
        } else {
            getRequestId();
            if (TextUtils.isEmpty(accessToken)) {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                saveLoginInfo(false, null, null);
                LoginStateHolder.getInstance().setLoggedIn(false);
                getEmptyString();
                ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                // As in the enabled branch, the save happens before refreshLogin is called.
                saveLoginInfo(true, accessToken, data.toString());
                logStep();
                SdkManager.getInstance().refreshLogin(getApplicationContext());
            }
        }
    }


    /**
     * Called from the code-exchange error callback. The saved login is cleared first whichever
     * path follows.
     */
    public void onLoginFailed(String error) {
        saveLoginInfo(false, null, null);
        logStep();
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            // The error message is appended to a fixed prefix as a statistics parameter. A null
            // error appears as the text "null".
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error)
                    .send();
            SdkManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            logStep();
            LoginStateHolder.getInstance().setLoggedIn(false);
            ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void clearLoginState() {
        // Mirrors checkLoginState for a user who cancelled, differing only in the strings sent to
        // SdkManager and statistics.
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            getRequestId();
            SdkManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            LoginStateHolder.getInstance().setLoggedIn(false);
        }
    }

    /**
     * Always returns an empty string and has no side effects.
     */
    public static String getEmptyString() {
        return "";
    }

    /**
     * Returns the same constant on every call; nothing is generated.
     */
    public static long getRequestId() {
        return -6225470720771422048L;
    }

    /**
     * Ignores all three arguments and returns a fixed value.
     */
    public static double recordEvent(double data, String eventId, float status) {
        return 0.5201606033835214;
    }

    /**
     * Empty body; calls to it have no effect.
     */
    public static void logStep() {
    }

}
