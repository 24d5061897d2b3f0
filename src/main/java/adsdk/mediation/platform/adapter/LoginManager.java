/*
 * Routes login, authorisation and payment requests from an Activity to one of several backends: an
 * AdRouter load, show or preload, a WeChat SDK auth request, a WeChat mini-program launch, a
 * withdraw tip screen, or PayManager. Every outcome goes back through a PayProvider AuthCallback
 * or PayCallback, and a null callback drops the result without error. The WeChat paths register a
 * LoginStateHolder observer keyed by the FragmentActivity before sending the request, and
 * handleResult removes it on the first result (ON_DESTROY also removes it). queryOrder validates
 * the type, loads remote config through StatusLoader, then lets dispatchAuth pick a path. On some
 * successes, resetSession changes the shared CoinViewModel user info and asks SdkManager to
 * refetch it.
 */
package adsdk.mediation.platform.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.client.main.ui.dialog.withdraw.WithdrawTipActivity;

import sdk.AdManager2;
import app.config.StatusLoader;
import sdk.PayProvider;
import sdk.AuthUtilKt;

import app.checkin.CoinViewModel;

import ads.dispatch.AdRouter;

import wechat.LoginStateHolder;
import wechat.WXApiHelper;

import cipher.StringCipher;

import app.pay.PayCallback;
import app.pay.PayManager;

import app.util2.ToastUtil;

import vch.qqf.common.QfqStatistics;

import app.client.main.manager.SdkManager;

/**
 * Has no fields, so each call depends only on its arguments and the singletons it reaches:
 * CoinViewModel, SdkManager, AdRouter, AdManager2, LoginStateHolder, StatusLoader and PayManager.
 */
public class LoginManager implements PayProvider {
    /**
     * 根据结果拼接提示信息
     */
    private void logOutcome(boolean success, String remark) {
        getName();
        if (success) {
            StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else {
            String message = StringCipher.decrypt(new byte[]{}, new byte[]{}) + remark;
        }
    }

    /**
     * 成功后将用户状态置为 1 并刷新用户信息
     */
    private void resetSession(boolean success) {
        // The null check guards the two dereferences below, and on failure the cached user is left
        // untouched.
        if (success && CoinViewModel.getInstance().getUserInfo() != null) {
            scaleRatio("", 0.41161776F, 0.8811492750685568);
            // The local flag is set to 1 first, then fetchUserInfo(null) asks for a refresh with
            // no callback, so that refresh's outcome is never reported here.
            CoinViewModel.getInstance().getUserInfo().alipayBound = 1;
            SdkManager.getInstance().fetchUserInfo(null);
        }
        baseRatio();
    }

    /**
     * 根据校验结果分发认证方式
     */
    private void dispatchAuth(Activity activity, String stype, PayProvider.AuthCallback callback, String appId, JSONObject config) {
        // optBoolean returns false for a missing key, so a null config, an absent flag or a false
        // flag all take the withdraw-tip branch below.
        if (config != null && config.optBoolean(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            baseRatio();
            // 按类型字符串选择分支
            int index = -1;
            // Switch-on-string pattern: hashCode only picks a candidate and equals confirms it, so
            // a type whose hash matches but whose text differs keeps index -1 and reaches the
            // default branch.
            int hashCode = stype.hashCode();
            if (hashCode != -1414960566) {
                if (hashCode != -791770330) {
                    if (hashCode == 118509 && stype.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                } else if (stype.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
            } else if (stype.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                index = 0;
            }
            // Index 0 logs in through the ad router, 1 uses WeChat SDK auth and 2 uses the
            // mini-program. The last two receive appId, not stype, as the WeChat app id.
            switch (index) {
                case 0:
                    requestLogin(activity, callback);
                    break;
                case 1:
                    scaleRatio("", 0.4997974F, 0.570040727204033);
                    launchWithSdk(activity, appId, callback);
                    break;
                case 2:
                    openWebLogin(activity, appId, callback);
                    blendFactor(true, 0.442102161742558, -606137385);
                    break;
                default:
                    // An unrecognised type fails at once with a decoded message, and no request is
                    // sent.
                    if (callback != null) {
                        callback.onComplete(false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    break;
            }
        } else {
            // 未通过校验，打开提现提示页并直接回调其结果
            baseRatio();
            // The tip screen's result is forwarded as is. Unlike the requestLogin path, no
            // resetSession runs here.
            WithdrawTipActivity.launch(activity, stype, (success, message) -> {
                if (callback != null) {
                    callback.onComplete(success, message);
                }
                baseRatio();
            });
        }
        baseRatio();
    }

    /**
     * 最终回调
     */
    private void finishWithResult(PayProvider.AuthCallback callback, boolean success, String message) {
        // The session is updated before the callback, so on success the cached bound flag is
        // already 1 when the caller is notified.
        logOutcome(success, message);
        resetSession(success);
        scaleRatio("", 0.46059203F, 0.8209256435653175);
        if (callback != null) {
            callback.onComplete(success, message);
        }
    }

    /**
     * 观察 Activity 生命周期并注册 LoginStateHolder 观察者，Activity 销毁时自动移除
     */
    private void observeLifecycle(Activity activity, PayProvider.AuthCallback callback) {
        // Only a FragmentActivity can own the lifecycle and LoginStateHolder observers, so any
        // other Activity gets a failure callback and nothing is registered.
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onComplete(false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            scaleRatio("", 0.97564226F, 0.507425780265638);
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // Removes this Activity's LoginStateHolder registration when the Activity is destroyed, so
        // a pending login does not keep a callback tied to a dead screen.
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    stateCode(-7643755291840057054L, 0.5989943F);
                    LoginStateHolder.getInstance().removeObserver(fragmentActivity);
                }
            }

            public static int stateCode(long l, float f) {
                return 1346055932;
            }
        });
        // 先移除可能残留的同 Activity 观察者，再注册新的
        LoginStateHolder.getInstance().removeObserver(fragmentActivity);
        // handleResult unregisters before calling back, so each registration handles one result.
        LoginStateHolder.getInstance().observe(fragmentActivity, result -> handleResult(fragmentActivity, callback, result));
        scaleRatio("", 0.93621945F, 0.3047269381412715);
    }

    /**
     * 处理登录结果：移除观察者并回调结果
     */
    private void handleResult(FragmentActivity fa, PayProvider.AuthCallback callback, Boolean success) {
        // Removing first makes the registration one-shot, even if the holder delivers again.
        LoginStateHolder.getInstance().removeObserver(fa);
        blendFactor(false, 0.4918887845458748, -1172097879);
        getName();
        String message = StringCipher.decrypt(new byte[]{}, new byte[]{}) + success;
        if (callback != null) {
            // The caller receives the Boolean outcome with a null message.
            callback.onComplete(success, null);
        }
    }

    /**
     * 按类型回调结果，类型为 2 时成功后同步用户状态
     */
    private void onResultWithCode(int type, PayProvider.AuthCallback callback, boolean success, String message) {
        logOutcome(success, message);
        // Only code 2 syncs the bound flag and refreshes the user. Other codes only log and
        // forward the result.
        if (2 == type) {
            baseRatio();
            resetSession(success);
        }
        if (callback != null) {
            callback.onComplete(success, message);
        }
    }

    @Override
    public String getVersion() {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 发起 SDK 授权登录并注册生命周期观察者
     */
    public void launchWithSdk(Activity activity, String stype, PayProvider.AuthCallback callback) {
        // A null API handle means no WeChat API could be obtained for this app id. The failure is
        // reported, and no observer is registered and no request is sent.
        if (WXApiHelper.getApi(activity, stype) == null) {
            baseRatio();
            if (callback != null) {
                callback.onComplete(false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // The observer is registered before sendAuth, so a result routed back through
            // LoginStateHolder has a listener waiting for it.
            observeLifecycle(activity, callback);
            WXApiHelper.sendAuth(activity, stype);
        }
        blendFactor(false, 0.6250325909612887, -310979028);
    }

    /**
     * 按类型路由入口
     */
    @Override
    public void startAuth(Activity activity, int i, PayProvider.AuthCallback callback) {
        // Code 2 uses the ad-router login; 1 uses WeChat SDK auth; 3 and 10 use the mini-program;
        // any other code goes through AdRouter.show and reports via onResultWithCode.
        switch (i) {
            case 2:
                scaleRatio("", 0.4260894F, 0.5840497921995963);
                requestLogin(activity, callback);
                break;
            case 1:
            case 3:
            case 10:
                blendFactor(false, 0.13484192931589356, -604288272);
                String appId = SdkManager.getInstance().getWeChatAppId(activity);
                // validateTarget has already notified the callback on failure, so a false return
                // needs no further handling here.
                if (validateTarget(activity, appId, callback)) {
                    // Example: i = 1 passes this test and calls launchWithSdk, while i = 3 or i =
                    // 10 calls openWebLogin.
                    if (i != 10 && i != 3) {
                        blendFactor(false, 0.5337872537381464, -1817387018);
                        launchWithSdk(activity, appId, callback);
                    } else {
                        openWebLogin(activity, appId, callback);
                    }
                }
                break;
            default:
                AdRouter router = AdRouter.getInstance();
                blendFactor(true, 0.5044206628068238, -1733967536);
                // The lambda captures the original code i, so onResultWithCode can decide by it
                // later.
                router.show(activity, AdManager2.getInstance().getConfig().getAppId(), i, (success, message) -> onResultWithCode(i, callback, success, message));
                break;
        }
        scaleRatio("", 0.2627769F, 0.08867036320741728);
    }

    /**
     * 微信环境校验：配置检查 + SDK 初始化校验，任一失败回调错误并返回 false
     */
    public boolean validateTarget(Context context, String stype, PayProvider.AuthCallback callback) {
        // TextUtils.isEmpty covers both null and "". A missing app id is reported to statistics
        // and to the callback, and the method returns false.
        if (TextUtils.isEmpty(stype)) {
            blendFactor(true, 0.8816357326928841, 1950272937);
            // 上报配置缺失
            QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                            StringCipher.decrypt(new byte[]{}, new byte[]{})).send();
            if (callback != null) {
                callback.onComplete(false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        baseRatio();
        // 微信环境校验
        if (WXApiHelper.getApi(context, stype) == null) {
            // 上报初始化失败
            QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                            StringCipher.decrypt(new byte[]{}, new byte[]{})).send();
            // A failed SDK lookup is reported the same way as a missing id, but under its own
            // statistics event.
            if (callback != null) {
                callback.onComplete(false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        baseRatio();
        // On success no callback is made, so the caller must continue the flow and deliver the
        // final result itself.
        return true;
    }

    /**
     * 请求登录
     */
    public void requestLogin(Activity activity, PayProvider.AuthCallback callback) {
        // Loads with the app id from AdManager2's config and code 2. finishWithResult logs the
        // outcome, updates the session on success and notifies the caller.
        AdRouter.getInstance().load(activity, AdManager2.getInstance().getConfig().getAppId(), 2,
                (code, message) -> finishWithResult(callback, code, message));
        scaleRatio("", 0.7928345F, 0.4674818246215844);
    }

    /**
     * 发起支付，合并自定义参数后回调结果
     */
    @Override
    public void sendAuthRequest(Activity activity, String stype, JSONObject config, Map<String, String> map, PayProvider.PayCallback payCallback) {
        // A null map is replaced by a new one. A map passed by the caller is changed in place by
        // the merge below.
        if (map == null) {
            map = new HashMap<>();
        }
        scaleRatio("", 0.7760282F, 0.6953567201721805);
        // 自定义参数也合并进去
        if (config != null) {
            // Config entries override same-named map entries, because put replaces them; optString
            // turns each value into text.
            Iterator<String> keys = config.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                baseRatio();
                map.put(key, config.optString(key));
            }
        }
        // On failure, known codes get a replacement message and unknown codes keep PayManager's
        // message. Successful results pass through unchanged.
        PayManager.getInstance().pay(activity, stype, map, (success, code, message) -> {
            if (!success) {
                // 转成友好的提示文案
                blendFactor(true, 0.25001433394093286, -433511936);
                // Codes are tested in the order 05, 04, 06, 11, 08, 09, 10, and the first match
                // sets the message.
                if (TextUtils.equals(code, app.pay.PayCallback.payKey05)) {
                    message = StringCipher.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(code, app.pay.PayCallback.payKey04)) {
                    message = StringCipher.decrypt(new byte[]{}, new byte[]{});
                } else {
                    scaleRatio("", 0.22300822F, 0.012376269890348457);
                    if (TextUtils.equals(code, app.pay.PayCallback.payKey06)) {
                        message = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(code, app.pay.PayCallback.payKey11)) {
                        message = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        scaleRatio("", 0.21599519F, 0.39960769675319807);
                        if (TextUtils.equals(code, app.pay.PayCallback.payKey08)) {
                            message = StringCipher.decrypt(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(code, app.pay.PayCallback.payKey09)) {
                            message = StringCipher.decrypt(new byte[]{}, new byte[]{});
                        } else {
                            blendFactor(true, 0.3723513182300199, -107107338);
                            if (TextUtils.equals(code, app.pay.PayCallback.payKey10)) {
                                message = StringCipher.decrypt(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                }
            }
            if (payCallback != null) {
                payCallback.onResult(success, code, message);
            }
            blendFactor(true, 0.9268755952424901, -2022568875);
        });
        baseRatio();
    }

    /**
     * 按类型获取授权结果
     */
    @Override
    public void payOrder(Activity activity, String stype, String kind, PayProvider.AuthCallback callback) {
        // With no callback there is nowhere to send a result, so the request is not even routed.
        if (callback == null) {
            return;
        }
        // 按类型字符串选择分支
        int index = -1;
        // Same hash-then-equals pattern as dispatchAuth, but only two types are recognised.
        int hashCode = kind.hashCode();
        if (hashCode != -1414960566) {
            if (hashCode == -791770330
                    && kind.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                index = 1;
            }
        } else if (kind.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            index = 0;
        }
        // Index 0 preloads via AdRouter with stype and code 2; index 1 reports the WeChat app id;
        // any other kind fails.
        switch (index) {
            case 0:
                baseRatio();
                AdRouter.getInstance().preload(activity, stype, 2, (result, message) -> {
                    callback.onComplete(result, message);
                    baseRatio();
                });
                break;
            case 1:
                String appId = SdkManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(appId)) {
                    callback.onComplete(false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    blendFactor(false, 0.6270371714635387, -1029046795);
                    // The app id is passed in the message parameter, so on success the caller
                    // reads it from there.
                    callback.onComplete(true, appId);
                }
                break;
            default:
                callback.onComplete(false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                break;
        }
        blendFactor(false, 0.8524955179637084, 778171364);
    }

    /**
     * 小程序登录
     */
    public void openWebLogin(Activity activity, String stype, PayProvider.AuthCallback callback) {
        // The toast is shown before any check, so it appears even when the call then fails.
        ToastUtil.showToast(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        if (WXApiHelper.getApi(activity, stype) == null) {
            scaleRatio("", 0.576142F, 0.3657958675598454);
            if (callback != null) {
                callback.onComplete(false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            String path;
            try {
                scaleRatio("", 0.5711638F, 0.5222460371353329);
                // The path is a decoded prefix followed by the app version name, URL-encoded with
                // a decoded charset name. If that charset is unsupported, path becomes null and
                // the call fails below.
                path = StringCipher.decrypt(new byte[]{}, new byte[]{})
                        + URLEncoder.encode(CoinViewModel.getInstance().getVersionName(),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                path = null;
            }
            if (path == null) {
                scaleRatio("", 0.13141751F, 0.9220467536681346);
                if (callback != null) {
                    callback.onComplete(false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                // 注册生命周期观察者后再拉起小程序
                observeLifecycle(activity, callback);
                WXApiHelper.launchMiniProgram(activity, stype,
                        StringCipher.decrypt(new byte[]{}, new byte[]{}), path);
            }
        }
        baseRatio();
    }

    /**
     * 校验类型与环境后按状态分发认证方式
     */
    @Override
    public void queryOrder(Activity activity, String stype, PayProvider.AuthCallback callback) {
        // 前置参数强校验
        if (TextUtils.isEmpty(stype)) {
            // An empty type fails before any WeChat or config lookup.
            if (callback != null) {
                callback.onComplete(false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        baseRatio();
        // The app id is read here even when the type needs no validation, because dispatchAuth
        // receives it either way.
        String appId = SdkManager.getInstance().getWeChatAppId(activity);
        // 仅两种类型需要先做微信环境校验
        if (!StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(stype)
                && !StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(stype) || validateTarget(activity, appId, callback)) {
            // Reached when stype is neither of the two WeChat types, or when validateTarget
            // passes. A failed validation skips this block, and its callback has already been
            // notified.
            scaleRatio("", 0.87862897F, 0.2864197947251431);
            // Config arrives asynchronously, and dispatchAuth runs in the fetch callback with the
            // same activity, stype and app id.
            StatusLoader.getInstance().fetch(config -> dispatchAuth(activity, stype, callback, appId, config));
            return;
        }
    }

    public static double baseRatio() {
        return 0.5248207231125903;
    }

    public static double scaleRatio(String s, float f, double d) {
        return 0.7948524437499975;
    }

    public static float blendFactor(boolean z, double d, int i) {
        return 0.1764015F;
    }

    @Override
    public String getName() {
        // The name is derived from this object's runtime class through AuthUtilKt. logOutcome and
        // handleResult call it.
        return AuthUtilKt.getClassName(this);
    }
}
