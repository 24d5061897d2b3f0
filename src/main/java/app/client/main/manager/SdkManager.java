/*
 * Coordinates SDK start-up and user login for the main app process, and reports the result to
 * waiting callers. init prepares the shared SdkConfig, reads the channel and meta-data, and builds
 * the login callback. startInit or startSdk then starts the SDK, whose callback leads to
 * autoLogin, restoreLogin or loginWithToken. On a successful token login the code checks WeChat
 * binding, may refresh the cached login through refreshLogin, reports SDK info and calls
 * notifyResult, which updates loggedIn and drains pendingCallbacks. A static LiveData separately
 * tracks whether the process is in the foreground.
 */
package app.client.main.manager;

import ads.dispatch.AdRouter;
import com.app.sdk.net.model.RemoteConfig;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.AdSdkInitializer;
import app.ads3.AdFacade;
import app.ads3.SensorsTracker;
import app.ads3.ServiceLocator;
import app.checkin.CoinViewModel;
import app.checkin.TextUtil;
import app.checkin.UserInfo;
import config.AdManager3;
import config.JsonParser;
import app.config.ResultCallback;
import app.config.SdkConfig;
import app.core.AppInfoHelper;
import app.core.FeatureFlags;
import app.core.ToastHelper;

import codec.StringDecoder;

import wechat.LoginStateHolder;

import stub.PlaceholderStub;

import tools.ToolLauncher;

import ad.mediation.AdListener2;
import ad.mediation.AdLoader;
import ad.mediation.Config;

import module.AppConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.client.main.R;
import app.sdk.core.http.HttpRequest;
import adapp.sdk.loader.impl.AdLoaderImpl;
import adapp.sdk.loader.impl.ConfigLoaderImpl;
import app.client.main.loader.DataLoaderImpl;
import app.client.main.loader.NetworkLoaderImpl;
import adapp.sdk.loader.impl.ReportEventLoaderImpl;
import adapp.sdk.loader.impl.StatisticsLoaderImpl;
import com.telrevo.sdk.model.ApiResponse;
import app.feature.sdk.privacy.PrivacyActivity;
import com.adsdk.feature.splash.SplashAdManager;

/**
 * SDK 初始化与登录状态管理
 */
public class SdkManager {
    
    private static final String TAG = "";
    
    /**
     * Eagerly created singleton; all state below lives on this one instance and is shared by every
     * caller.
     */
    private static final SdkManager INSTANCE = new SdkManager();
    
    public static SdkManager getInstance() {
        return INSTANCE;
    }

    private SdkConfig config;
    private PlaceholderStub sdkCallback;
    private AdManager3 adListener;
    private AdListener2 loginCallback;

    /**
     * Listeners waiting for a login result, filled by addCallback and served by notifyResult. They
     * are removed only after a successful result or by reset.
     */
    private final List<ResultCallback> pendingCallbacks = new ArrayList<>();

    // 登录状态缓存：null=未登录过，true=已登录，false=登录失败
    private Boolean loggedIn = null;
    
    /**
     * Guards startInit against starting twice. init and startSdk set it from isMainProcess, which
     * returns whether the privacy agreement was accepted, so an accepted agreement makes startInit
     * return early.
     */
    private boolean loading;
    /**
     * Keys that autoLogin compares against AdFacade.getAppKey(). The set only grows, through
     * addAllowedKeys; reset leaves it untouched.
     */
    private Set<String> allowedKeys = new HashSet<>();
    /**
     * Login phase code: 0 after reset, logout or a start error; 1 when no cached login exists; 3
     * after onLoginFailed; 4 while loginWithToken runs. Code 2 can only come from setStatus or
     * setStatusOf.
     */
    private byte status = 0;
    /**
     * Counts refreshLogin retries; only the value 0 allows a retry. Only reset and logout set it
     * back to 0.
     */
    private int retryCount = 0;
    private boolean ready = false;

    /**
     * Foreground flag for the whole process. It stays null until the first ON_START, and isReady
     * treats null as false.
     */
    private static final MutableLiveData<Boolean> readyLiveData = new MutableLiveData<>();
    
    private SdkManager() {
    }
    
    /**
     * 注册全局生命周期监听
     * onStart: 应用进入前台 → true
     * onStop: 应用进入后台 → false
     */
    private void registerLifecycle() {
        // ProcessLifecycleOwner sends ON_START when the first activity of the process starts and
        // ON_STOP after the last one stops. These callbacks run on the main thread, which setValue
        // requires.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                readyLiveData.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                readyLiveData.setValue(false);
            }
        });
    }
    
    public static LiveData<Boolean> getReadyState() {
        return readyLiveData;
    }
    
    /**
     * Reads the current value without observing; it returns false both before the first ON_START
     * and after ON_STOP.
     */
    public static boolean isReady() {
        Boolean value = readyLiveData.getValue();
        return value != null && value;
    }
    
    /**
     * 初始化SDK配置
     */
    public void init(Application application, SdkConfig config) {
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());

        if (!AppInfoHelper.isMainProcess(application)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }

        reset();
        registerLifecycle();
        
        this.config = config;
        
        // 如果未设置名称，用应用名称
        if (TextUtils.isEmpty(config.getDefaultId())) {
            // Falls back to the app label only when getDefaultId is empty; the next step then
            // replaces defaultId with the channel in every case.
            config.setAdSlot(application.getString(R.string.app_name));
        }

        // 渠道：从 meta-data 读取，必要时取 HumeSDK 的渠道
        config.setDefaultId(getChannel(application));

        // 从 meta-data 读取配置
        String appId = AppInfoHelper.readMetaData(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(appId)) {
            config.setDeviceId(appId);
        }
        
        String channelId = AppInfoHelper.readMetaData(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(channelId)) {
            config.setChannel(channelId);
        }
        
        // 应用配置
        AdSdkInitializer.setConfig(application, this.config.buildRequest(application));
        
        // 设置登录回调
        loginCallback = new AdListener2() {
            @Override
            public void onSuccess() {
                SdkManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (getAdCallbackOf(SdkManager.this) != null) {
                    getAdCallbackOf(SdkManager.this).onReady();
                } else if (getConfigOf(SdkManager.this).isConsentGiven() && (FeatureFlags.isFeatureA() || !getConfigOf(SdkManager.this).isClosable())) {
                    autoLoginOf(SdkManager.this, application);
                } else {
                    Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SdkManager.this.loginWithToken(application, null);
                }
                SdkManager.init(application);
            }

            @Override
            public void onError(int errorCode, String message) {
                // Error 40004 is handled as a success and runs the full onSuccess path. Any other
                // code sets status to 0 and reports a failure to the pending callbacks.
                if (errorCode == 40004) {
                    Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    onSuccess();
                } else {
                    status = 0;
                    Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SdkManager.this.notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                }
            }
        };

        // When the privacy agreement was already accepted, loading becomes true here, so a later
        // startInit returns at once.
        loading = isMainProcess(application);
        String state = StringDecoder.decode(new byte[]{}, new byte[]{}) + loading + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 启动 SDK 登录流程
     */
    public void startInit(Context context) {
        if (!AppInfoHelper.isMainProcess(context)) {
            return;
        }
        if (loading) return;
        if (loginCallback == null) {
            throw new IllegalArgumentException();
        }
        if (ServiceLocator.getPrimaryService().isRunning()) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        loading = true;
        loggedIn = null;
        AdLoader.addInitCallback(loginCallback);
    }

    /**
     * 开始SDK流程
     */
    public void startSdk(Application application) {
        if (!AppInfoHelper.isMainProcess(application)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        if (isLoggedIn()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        loading = isMainProcess(application);
        String state = StringDecoder.decode(new byte[]{}, new byte[]{}) + (loading
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!loading) {
            return;
        }

        if (config == null || loginCallback == null) {
            throw new IllegalArgumentException();
        }

        loggedIn = null;
        AdLoader.initWithCallback(application, config.buildRequest(application), loginCallback);
    }

    /**
     * 注册微信小程序跳转
     */
    public static void init(Context context) {
        openMiniProgram(context);
    }

    /**
     * Installs the bridge only when a WeChat app id can be resolved. Each request creates a new
     * IWXAPI and opens the release build of the mini program at the userName and path that the
     * account service supplies.
     */
    private static void openMiniProgram(final Context context) {
        final Config instance = AdLoader.getAccountService();
        final String weChatAppId = SdkManager.getInstance().getWeChatAppId(context);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + weChatAppId;
        if (!TextUtils.isEmpty(weChatAppId)) {
            instance.setConfigCallback((userName, path) -> {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, weChatAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxapi.sendReq(req);
            });
        }
    }

    public static void launchTools(boolean enabled) {
        ToolLauncher.prepare();
        ToolLauncher.launch();
    }

    /**
     * 开始初始化登录
     */
    private void autoLogin(Context context) {
        // 检查 allowedKeys 中是否包含当前 appKey
        boolean needRefresh = allowedKeys.size() != 0;
        if (needRefresh) {
            boolean validKey = false;
            for (String key : allowedKeys) {
                if (key.equals(AdFacade.getAppKey())) {
                    validKey = true;
                    break;
                }
            }
            needRefresh = validKey;
        }
        
        if (needRefresh) {
            // 不带 token 直接登录
            loginWithToken(context, null);
        } else {
            // 从缓存恢复登录
            restoreLogin(context);
        }
    }

    /**
     * 检查广告协议
     */
    private void checkAgreement() {
        final JSONObject extras = config.getExtras();
        // 检查是否需要检查协议
        if (extras != null && extras.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            final String deviceId = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getDeviceId());

            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId, false)) {
                return;
            } else {
                CoinViewModel.getInstance().requestPermission(100, deviceId, JsonParser.DEFAULT);
            }
        }
    }

    /**
     * 清除缓存的登录数据
     */
    public void clearLoginCache(Context context) {
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 手动刷新登录
     */
    public void refreshLogin(Context context) {
        // 1. 已有缓存的登录数据且已绑定微信时直接视为已登录
        String json = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isLogged = QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        UserInfo ui = CoinViewModel.getInstance().getUserInfo();
        if (isLogged && !TextUtils.isEmpty(json) && ui != null && ui.isWechatBound()) {
            LoginStateHolder.getInstance().setLoggedIn(true);
            return;
        }

        // 2. 没有缓存数据
        if (TextUtils.isEmpty(json)) {
            LoginStateHolder.getInstance().setLoggedIn(false);
            return;
        }

        // JSONException leaves obj null, and the null check below then reports logged out.
        JSONObject obj = null;
        try {
            obj = new JSONObject(json);
        } catch (JSONException e) {
            // 解析失败，视为未登录
            e.printStackTrace();
        }
        if (obj == null) {
            LoginStateHolder.getInstance().setLoggedIn(false);
            return;
        }
        // These two values are later stored as the user's avatarIcon and nickname by saveUserInfo.
        String userName = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String nickname = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        HttpRequest.ofSync(TextUtil.getFallbackText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getWeChatAppId(context))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // On success the code marks the login as stored, updates the local user with the
                // cached name and avatar, reloads the user from the server and then reports logged
                // in.
                super.onSuccess(data);
                QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                SdkManager.this.saveUserInfo(userName, nickname);
                SdkManager.this.fetchUserInfo(context);
                LoginStateHolder.getInstance().setLoggedIn(true);
            }

            @Override
            public void onError(int code, String info, String rawData) {
                super.onError(code, info, rawData);
                // One specific info value is treated as success. Any other error retries once: the
                // first failure moves retryCount from 0 to 1 and re-runs refreshLogin, which
                // re-reads the cache. A later failure shows the message and reports logged out.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(info)) {
                    if (SdkManager.getRetryCount(SdkManager.this) == 0) {
                        // 首次失败重试一次
                        SdkManager.nextRetry(SdkManager.this);
                        SdkManager.this.refreshLogin(context);
                    } else {
                        // 否则提示错误
                        ToastHelper.showShort(context, info);
                        LoginStateHolder.getInstance().setLoggedIn(false);
                    }
                } else {
                    SdkManager.saveUserInfoOf(SdkManager.this, userName, nickname);
                    LoginStateHolder.getInstance().setLoggedIn(true);
                    QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                }

                // A statistics event with the SDK version and error info is sent after every
                // error, whichever branch ran.
                SdkManager.getTag();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdFacade.getSdkVersion()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + info;
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdFacade.getSdkVersion()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + info)
                        .send();
            }
        });
    }
    

    /**
     * 恢复登录状态
     */
    public void restoreLogin(Context context) {
        String json = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(json)) {
            status = 1;
            notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            loginWithToken(context, json);
        }
    }
    
    /**
     * 使用token登录
     */
    public void loginWithToken(final Context context, String token) {
        status = 4;
        AdLoader.getAccountService().submitRequest(token, new JSONObject(), new Config.LoginCallback() {
            @Override
            public void onLoginFailure(String error) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + error + StringDecoder.decode(new byte[]{}, new byte[]{}));
                SdkManager.this.notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
            }
            
            @Override
            public void onAccountChanged(com.app.sdk.net.model.UserInfo response, String json) {
                SensorsTracker.setDeviceProfile(false);
                // 解析响应结果
                ApiResponse<UserInfo> result = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(json,
                        new TypeToken<ApiResponse<UserInfo>>() {
                        }.getType());
                // 检测已绑定微信
                if (result != null && result.model != null && result.model.isWechatBound()) {
                    LoginStateHolder.getInstance().setLoggedIn(true);
                } else if (getConfigOf(SdkManager.this).isConsentGiven()) {
                    // 未绑定微信，用缓存的登录数据重新登录
                    refreshLogin(context);
                }

                // 检查广告协议
                checkAgreement();
                SdkManager.getTag();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + json + StringDecoder.decode(new byte[]{}, new byte[]{});

                // 保存用户信息
                if (result != null && result.model != null) {
                    CoinViewModel.getInstance().setUserInfo(result.model);
                }

                // 获取用户信息
                fetchUserInfo(context);

                // 上报设备信息
                reportSdkInfo();
                // 设置状态
                notifyResult(true, null);
            }
        });
    }

    /**
     * Stores the result, then calls every pending callback: on failure onError comes before
     * onResult(false). The list is cleared only on success. After a failure the same callbacks
     * therefore hear the next result too; for example, fail then succeed gives each callback
     * onResult(false) and then onResult(true).
     */
    public void notifyResult(boolean ready, String errorMsg) {
        loggedIn = ready;
        String diag = StringDecoder.decode(new byte[]{}, new byte[]{}) + ready
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + errorMsg
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + Thread.currentThread().getName();
        for (ResultCallback cb : pendingCallbacks) {
            if (!ready) {
                cb.onError(errorMsg);
            }
            cb.onResult(ready);
        }
        if (ready) {
            String clearMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                + Thread.currentThread().getName();

            pendingCallbacks.clear();
        }
    }
    
    /**
     * Needs config from init. Any SdkInfo already held by QfqService is updated in place, and a
     * new one is also built. The two putExtra calls run before getExtras, so the attached custom
     * config includes them. The new info goes to the base initializer and AdRouter and is saved as
     * JSON in MMKV.
     */
    private void reportSdkInfo() {
        // 更新已有的 SDK 信息
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(config.getDeviceId());
            qfqSdkInfo.setTurn(FeatureFlags.getVersionCode());
            qfqSdkInfo.setAdTurn(FeatureFlags.getSettingCount());
            qfqSdkInfo.setAppOpen(FeatureFlags.isFeatureA());
            qfqSdkInfo.setMemberId(AdFacade.getSdkVersion());
            qfqSdkInfo.setCsjId(AdFacade.getLaunchUrl());
            qfqSdkInfo.setAdPopConfirm(AdFacade.hasPermission());
        }
        
        // 缓存信息
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(config.isDebugEnabled());
        sdkInfo.setAppId(config.getImeiOrDeviceId());
        sdkInfo.setAppName(config.getDefaultId());

        sdkInfo.setAppChannel(config.getDeviceId());
        sdkInfo.setTurn(FeatureFlags.getVersionCode());
        sdkInfo.setAdTurn(FeatureFlags.getSettingCount());
        sdkInfo.setAppOpen(FeatureFlags.isFeatureA());
        sdkInfo.setMemberId(AdFacade.getSdkVersion());

        sdkInfo.setCsjId(AdFacade.getLaunchUrl());
        sdkInfo.setLogEnabled(config.isCached());
        config.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.isMuted());
        config.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getExtraInfo());
        sdkInfo.setCustomConfig(config.getExtras());

        sdkInfo.setQfqAdLoader(new AdLoaderImpl());
        sdkInfo.setQfqDataLoader(new DataLoaderImpl());
        sdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        sdkInfo.setAdPopConfirm(AdFacade.hasPermission());

        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);
        AdRouter.getInstance().init(sdkInfo);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(sdkInfo));
    }
    
    /**
     * Returns the privacy-agreement state; loading is derived from it.
     */
    private static boolean isMainProcess(Context context) {
        return PrivacyActivity.isPrivacyAgreed(context);
    }
    
    /**
     * The HumeSDK channel replaces the manifest value only when the manifest value equals the
     * decoded constant and HumeSDK returns a non-empty channel.
     */
    private static String getChannel(Context context) {
        String channel = getChannelFromManifest(context);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            String qfqChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(qfqChannel)) {
                channel = qfqChannel;
            }
        }
        return channel;
    }

    /**
     * Any exception, such as missing metaData, returns null. A missing key makes String.valueOf
     * return the text "null" instead of null.
     */
    private static String getChannelFromManifest(Context context) {

        String channel = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            channel = String.valueOf(appInfo.metaData.get(key));
        } catch (Exception e){
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
        }
        return channel;
    }

    /**
     * Clears per-login state only; config, loginCallback and allowedKeys survive.
     */
    private void reset() {
        pendingCallbacks.clear();
        loggedIn = null;
        status = 0;
        retryCount = 0;
        loading = false;
        sdkCallback = null;
        adListener = null;
    }
    
    /**
     * Sets status to 3 and reports failure through notifyResult, so the pending callbacks stay
     * queued.
     */
    public void onLoginFailed(String error) {
        status = 3;
        notifyResult(false, error);
    }
    
    public void addAllowedKeys(Set<String> keys) {
        allowedKeys.addAll(keys);
    }
    
    /**
     * Does nothing when there is no current user; otherwise it marks the user WeChat-bound (1) and
     * overwrites the avatar and nickname.
     */
    private void saveUserInfo(final String avatarIcon, final String nickname) {
        if (CoinViewModel.getInstance().getUserInfo() != null) {
            CoinViewModel.getInstance().getUserInfo().wechatBound = 1;
            CoinViewModel.getInstance().getUserInfo().avatarIcon = avatarIcon;
            CoinViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * Only a non-null response replaces the shared user info; errors use the default JsonCallback
     * handling and leave the current user in place.
     */
    public void fetchUserInfo(Context context) {
        HttpRequest.of(TextUtil.getFallbackText(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo info) {
                        super.onSuccess(info);

                        if (info != null) {
                            CoinViewModel.getInstance().setUserInfo(info);
                        }
                    }
                });
    }

    /**
     * 上传设备码（仅在需要且尚未上传时）
     */
    public void uploadDeviceCode(Context context) {
        UserInfo userInfo = CoinViewModel.getInstance().getUserInfo();
        if (this.config.isUploadEnabled() && userInfo != null && userInfo.deviceCodeRequired && TextUtils.isEmpty(userInfo.deviceCode)) {
            final String deviceCode = AppInfoHelper.getDeviceCode(context);
            if (!TextUtils.isEmpty(deviceCode)) {
                HttpRequest.ofSync(TextUtil.getFallbackText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceCode)
                        .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        CoinViewModel.getInstance().getUserInfo().deviceCode = deviceCode;
                    }
                });
            }
        }
    }

    /**
     * Needs config from init. The configured id wins. If it is empty, the remote navigation config
     * supplies the id, which is saved into config so later calls do not look it up again. The
     * result may still be null or empty.
     */
    public String getWeChatAppId(Context context) {
        String appId = config.getLandingUrl();
        if (TextUtils.isEmpty(appId)) {
            // 如果未定义, 获取远程配置的微信AppId
            RemoteConfig remoteConfig = AppConfig.getInstance().getNavigationConfig();
            if (remoteConfig != null){
                appId = remoteConfig.getWeChatAppID();
                config.setLandingUrl(appId);
            }
        }
        return appId;
    }
    
    /**
     * Clears the cached login string and, for a privacy error, sets a flag. It resets loggedIn,
     * status and retryCount but keeps pendingCallbacks, then shows the default splash screen.
     */
    public void logout(Context context, boolean isPrivacyError) {
        // 清理缓存
        QfqPreferencesUtil.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (isPrivacyError) {
            QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        loggedIn = null;
        status = 0;
        retryCount = 0;

        // 刷新到启动页
        SplashAdManager.showDefault(context);
    }
    
    public void setStatus(byte status) {
        this.status = status;
    }
    
    public byte getStatus() {
        return status;
    }

    public void setSdkCallback(PlaceholderStub callback) {
        sdkCallback = callback;
    }
    
    public PlaceholderStub getSdkCallback() {
        return sdkCallback;
    }

    public void setAdListener(AdManager3 listener) {
        adListener = listener;
    }
    
    public boolean isLoggedIn() {
        return loggedIn != null && loggedIn;
    }
    
    /**
     * When a result is already known the callback is called at once. After a success it is not
     * queued. After a failure it is also queued, so it hears the next result. contains stops the
     * same callback from being added twice.
     */
    public void addCallback(ResultCallback cb) {
        if (loggedIn != null) {
            cb.onResult(isLoggedIn());
            if (isLoggedIn()) return;
        }
        if (!pendingCallbacks.contains(cb)) {
            String caller = StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();

            pendingCallbacks.add(cb);
        }
    }
    
    /**
     * True for status 1, 2 and 3; 0 (idle or reset) and 4 (token login running) are false.
     */
    public boolean isStatusValid() {
        return status == 1 || status == 2 || status == 3;
    }
    
    public SdkConfig getConfig() {
        return config;
    }

    /**
     * These static accessors let the anonymous callbacks reach the private state of a given
     * instance.
     */
    public static AdManager3 getAdCallbackOf(SdkManager instance) {
        return instance.adListener;
    }

    public static String getTag() {
        return TAG;
    }

    public static SdkConfig getConfigOf(SdkManager instance) {
        return instance.config;
    }

    public static int getRetryCount(SdkManager sdkManager) {
        return sdkManager.retryCount;

    }
    public static void callReportSdkInfo(SdkManager sdkManager) {
        sdkManager.reportSdkInfo();
    }
    public static void saveUserInfoOf(SdkManager sdkManager, String avatarIcon, String nickname) {
        sdkManager.saveUserInfo(avatarIcon, nickname);
    }
    /**
     * Post-increment: it returns the old count, so the first call returns 0 and leaves retryCount
     * at 1.
     */
    public static int nextRetry(SdkManager sdkManager) {
        return sdkManager.retryCount++;

    }
    public static void autoLoginOf(SdkManager sdkManager, Context context) {
        sdkManager.autoLogin(context);

    }
    public static void callCheckAgreement(SdkManager sdkManager) {
        sdkManager.checkAgreement();
    }
    public static byte setStatusOf(SdkManager sdkManager, byte status) {
        sdkManager.status = status;
        return status;

    }
    /**
     * Returns the raw mutable LiveData, so callers can set the foreground flag directly.
     */
    public static MutableLiveData getReadyLiveData() {
        return readyLiveData;
    }
}
