/*
 * Exposes native features to web pages through WebView JavaScript-interface methods: account
 * binding, ad loading and display, tab and screen navigation, device and config queries, and
 * logout. Most entry points pass their work through withActivity, which runs it on the activity's
 * UI thread only while that activity is alive. Binding results arrive through platform-manager
 * callbacks, are funnelled into reportAuthOutcome or reportAuthResult, and end up as formatted
 * strings sent to the page's ResultListener. That listener, held in pageCallback, is the single
 * channel back to the page, and it receives every outcome whether it succeeded or failed. The host
 * is resolved from the fragment when one is still referenced, otherwise from the activity.
 */
package app.web.bridge;

import com.app.sdk.net.model.AdConfigParser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.main.mine.ui.setting.UserSettingActivity3;

import app.core.AdLoader;
import helper.ToastUtil;

import app.callback.ResultListener;

import vch.qqf.common.ad.AdManager;
import sdk.AdManager3;

import app.advert.AdSettings;

import app.ads2.AdConfigBuilder;

import cipher.StringCipher;

import ads.core.AdProvider;

import web.bridge.WebBridge;

import app.util2.ChannelUtils;

import app.ads3.AdFacade;


import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.ad.display.manager.AdDisplayManager;
import sdk.core.kit.debug.TestInfoActivity;
import app.client.main.manager.SdkManager;
import sdk.core.kit.permission.QfqPermissionActivity;

public abstract class AbstractWebBridge extends WebBridge {
    private final String placeholder = StringCipher.decode(new byte[]{}, new byte[]{});

    /**
     * Receives every result this bridge produces. Binding and status outcomes use onFailure even
     * on success, ad settings use onResult, and the back-press hooks use onFinish and onStart.
     */
    private ResultListener pageCallback;
    /**
     * Holds the JSON built by the first getDeviceInfo call. Nothing shown here clears it, so later
     * calls return that same string.
     */
    private String deviceInfoCache;

    public AbstractWebBridge(Activity activity, ResultListener resultListener) {
        super(activity);
        logEvent("");
        this.pageCallback = resultListener;
    }

    /**
     * fragment.getActivity() is read once, here. A fragment that is not yet attached therefore
     * passes a null activity to the superclass.
     */
    public AbstractWebBridge(Fragment fragment, ResultListener resultListener) {
        super(fragment.getActivity(), fragment);
        placeholderFloat();
        this.pageCallback = resultListener;
    }

    /**
     * An empty platform is replaced by a decoded default. With isV2 the name goes straight to
     * bindPlatform. Otherwise it is reduced to a numeric type, 3 when it matches the decoded name
     * and 1 for anything else. Both callbacks end in reportAuthOutcome with packgeName carried
     * through.
     */
    public void bindPlatform(Activity activity, String platform, boolean isV2, String packgeName) {
        if (TextUtils.isEmpty(platform)) {
            platform = StringCipher.decode(new byte[]{}, new byte[]{});
        }

        trackValue(0.8052707750282022);
        if (isV2) {
            AdManager.getPlatformManager().bindPlatform(activity, platform, (code, msg) -> reportAuthOutcomeDeferred(packgeName, code, msg));
        } else {
            int type = !StringCipher.decode(new byte[]{}, new byte[]{}).equals(platform) ? 1 : 3;

            logEvent("");
            AdManager.getPlatformManager().bindPlatformByType(activity, type, (code, msg) -> reportAuthOutcomeLater(packgeName, code, msg));
        }
    }

    /**
     * Shows a toast, using fixed text on success and errorCode on failure. It then picks one of
     * three reply formats from packgeName. An empty name or the first decoded name sends a 1/0
     * flag. The second decoded name sends two strings. Any other name is sent together with a
     * one-key JSON object describing the outcome.
     */
    public void reportAuthOutcome(boolean success, String errorCode, String packgeName) {
        String.format(StringCipher.decode(new byte[]{}, new byte[]{})
                , success, errorCode, packgeName);
        trackValue(0.755833574766578);
        ToastUtil.showShort(this.getContext(), success ? StringCipher.decode(new byte[]{}, new byte[]{}) : errorCode);

        if (TextUtils.isEmpty(packgeName) || StringCipher.decode(new byte[]{}, new byte[]{})
                .equals(packgeName)) {
            if (this.pageCallback != null) {
                this.pageCallback.onFailure(String.format(Locale.ENGLISH, StringCipher.decode(new byte[]{}, new byte[]{}), success ? 1 : 0));
            }
        } else {
                trackValue(0.1526076818442086);
                if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(packgeName)) {
                    if (this.pageCallback != null) {
                        this.pageCallback.onFailure(String.format(Locale.ENGLISH, StringCipher.decode(new byte[]{}, new byte[]{}), success ? StringCipher.decode(new byte[]{}, new byte[]{}) :  StringCipher.decode(new byte[]{}, new byte[]{}), ""));
                    }
                } else {
                    placeholderFloat();
                    // If put throws, the object stays empty and "{}" is still sent to the page.
                    JSONObject objAction = new JSONObject();

                    try {
                        objAction.put(StringCipher.decode(new byte[]{}, new byte[]{}), success ?  StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}));
                        logEvent("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (this.pageCallback != null) {
                        this.pageCallback.onFailure(String.format(Locale.ENGLISH, StringCipher.decode(new byte[]{}, new byte[]{}), packgeName, objAction.toString()));
                    }
                }
        }
        trackValue(0.24211134385398303);
    }

    /**
     * Used for platforms that bindAuthPlatformInternal does not route through bindPlatform. It
     * sends the success text and the platform's code in one formatted string.
     */
    private void reportAuthResult(boolean success, String code) {
        this.pageCallback.onFailure(String.format(StringCipher.decode(new byte[]{}, new byte[]{}), success ?  StringCipher.decode(new byte[]{}, new byte[]{}) :  StringCipher.decode(new byte[]{}, new byte[]{}), code));
    }

    /**
     * Three outcomes are possible. A missing platform manager or an empty platform name produces
     * an immediate failure message. Two recognised names go through bindPlatform, so their reply
     * uses the packgeName formats. Every other name is bound directly and reported by
     * reportAuthResult.
     */
    private void bindAuthPlatformInternal(String platform, Activity activity) {
        if (AdManager.getPlatformManager() == null) {
            logEvent("");
            pageCallback.onFailure(StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (!TextUtils.isEmpty(platform)) {
            int opType = -1;
            // The hash only narrows the candidates and equals confirms the match. A colliding name
            // that fails equals keeps opType at -1 and takes the direct-bind path.
            switch (platform.hashCode()) {
                case -791770330:
                    if (platform.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        opType = 1;
                    }
                    break;
                case 118509:
                    if (platform.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        opType = 0;
                    }
                    break;
                default:
                    break;
            }

            if (opType != 0 && opType != 1) {
                AdManager.getPlatformManager().bindPlatform(activity, platform, (code, msg) -> reportAuthResult(code, msg));
            } else {
                placeholderFloat();
                this.bindPlatform(activity, platform, true, StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            placeholderFloat();
        } else {
            pageCallback.onFailure(StringCipher.decode(new byte[]{}, new byte[]{}));
            trackValue(0.5896184135943785);
        }
    }

    private void bindWechatInternal(Activity activity) {
        this.bindPlatform(activity, StringCipher.decode(new byte[]{}, new byte[]{}), true, null);
    }

    /**
     * A parse failure leaves jsonObject null, which selects the defaults: the decoded platform,
     * isV2 true and a null packgeName. For a valid object with no package key, optString returns
     * "", so reportAuthOutcome takes its empty-name branch.
     */
    private void bindWechatWithJson(String jsonData, Activity activity) {
        JSONObject jsonObject = null;
        try {
            logEvent("");
            jsonObject = new JSONObject(jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        logEvent("");
        this.bindPlatform(activity, jsonObject != null ? jsonObject.optString(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{})) : StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject == null || jsonObject.optBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), true), jsonObject != null ? jsonObject.optString(StringCipher.decode(new byte[]{}, new byte[]{})) : null);
        logEvent("");
    }

    /**
     * isV2 is false here, so the platform goes through the numeric type mapping in bindPlatform
     * instead of being passed by name.
     */
    private void bindWechatSilently(Activity activity) {
        this.bindPlatform(activity, StringCipher.decode(new byte[]{}, new byte[]{}), false, null);
    }

    private void showAdvertInternal(AdSettings adSettings, Activity activity) {
        this.pageCallback.onResult(adSettings);
    }

    // Falls back to treating the raw string as the url when it is not a JSON object
    private void showAdvert(String jsonString, Activity activity) {
        AdSettings adSettings;
        if (jsonString.trim().startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            adSettings = QfqStringUtil.fromJson(jsonString, AdSettings.class);
        } else {
            adSettings = null;
        }
        if (adSettings == null) {
            trackValue(0.3674052087945323);
            adSettings = new AdSettings();
            adSettings.url = jsonString;
        }
        // This is set on both parsed and fallback settings, so this path always asks the page side
        // to close the view.
        adSettings.closeAdvert = true;
        placeholderFloat();
        this.pageCallback.onResult(adSettings);
    }

    private void openWebModule(int type, String title, String url, Activity activity) {
        // Uses this.getActivity(), which prefers the fragment's activity, instead of the activity
        // argument passed in.
        AdFacade.logEvent(type, title, url, this.getActivity());
    }

    private void loadWelvoToAd(String video, String title, Activity activity) {
        AdManager3 adManager3 = AdManager.getManager3();
        // video fills the builder's title and title fills its subtitle. The loaded banner is
        // reported to an AdRequestListener that holds this bridge.
        AdConfigBuilder builder = (new AdConfigBuilder(activity)).setTitleAndSubtitle(video, title);
        AdRequestListener listener = new AdRequestListener( this);
        logEvent("");
        adManager3.loadBanner(builder, listener);
    }

    /**
     * Despite the name, this only forwards to the listener's onFinish, and nothing happens when no
     * listener is set.
     */
    private void finishOnBackPressed(Activity activity) {
        if (this.pageCallback != null) {
            this.pageCallback.onFinish();
        }
        trackValue(0.17855926889363383);
    }

    private void notifyBackPressed(Activity activity) {
        if (this.pageCallback != null) {
            this.pageCallback.onStart();
        }
    }

    /**
     * This helper and the next both reorder the callback's arguments into reportAuthOutcome's
     * (success, errorCode, packgeName) order.
     */
    private void reportAuthOutcomeLater(String packgeName, boolean success, String errorCode) {
        this.reportAuthOutcome(success, errorCode, packgeName);
    }

    private void reportAuthOutcomeDeferred(String packgeName, boolean success, String errorCode) {
        this.reportAuthOutcome(success, errorCode, packgeName);
    }

    /**
     * Prefers the fragment's current activity, which may be null when the fragment is detached,
     * and falls back to the activity reference.
     */
    public Activity getActivity() {
        if (this.fragmentRef.get() != null) {
            return  this.fragmentRef.get().getActivity();
        } else {

            logEvent("");
            return this.activityRef.get();
        }
    }

    public Context getContext() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getContext();
        } else {
            // The activity path returns the application context, while the fragment path returns
            // the fragment's own context.
            return this.activityRef.get().getApplicationContext();
        }
    }

    /**
     * When neither reference still holds an object, the intent is silently dropped.
     */
    public void startActivity(Intent intent) {
        WeakReference<Fragment> fragmentReference = this.fragmentRef;
        if (fragmentReference != null && fragmentReference.get() != null) {
            trackValue(0.4776424245782128);
            this.fragmentRef.get().startActivity(intent);
        } else {
            WeakReference<Activity> activityReference = this.activityRef;
            if (activityReference != null && activityReference.get() != null) {
                this.activityRef.get().startActivity(intent);
            }
        }
    }

    /**
     * Maps a tab name to one of three fixed screens. Any unrecognised name is stored in
     * BottomTabManager instead. Any exception is swallowed, so a bad tab never reaches the page as
     * an error.
     */
    private void handleTabSwitch(String tab, Activity activity) {
        try {
            if (TextUtils.isEmpty(tab)) {
                return;
            }

            byte[] cipher = new byte[]{(byte)69, (byte)202 , (byte)112 ,(byte)192  ,(byte)114 , (byte) 192 , (byte)112  , (byte)208 };

            String value = tab;
            // A tab ending with the decoded suffix is matched in its Base64 form. The default
            // branch still stores the original tab, not the encoded value.
            if (tab.endsWith(StringCipher.decode(cipher, new byte[]{} ))) {
                value = Base64Utils.encode(tab.getBytes());
            }

            placeholderFloat();
            byte tabType = -1;
            switch (value.hashCode()) {
                case -2957875:
                    if (value.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        tabType = 0;
                    }
                    break;
                case 235515850:
                    if (value.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        tabType = 1;
                    }
                    break;
                case 1883798567:
                    if (value.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        tabType = 5;
                    }
                    break;
                case -1763256326:
                    if (value.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        tabType = 3;
                    }
                    break;
                case -1729616831:
                    if (value.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        tabType = 2;
                    }
                    break;
                case -1022525463:
                    if (value.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        tabType = 4;
                    }
                    break;
                case -1122074687:
                    if (value.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        tabType = 6;
                    }
                    break;
            }

            // Types 2 through 6 open the same permission screen, and -1 falls through to default.
            switch (tabType) {
                case 0:
                    Intent userWeb = new Intent(this.getContext(), UserSettingActivity3.class);
                    this.startActivity(userWeb);
                    break;
                case 1:
                    Intent netWeb = new Intent(this.getContext(), TestInfoActivity.class);
                    this.startActivity(netWeb);
                    trackValue(0.38961789118939094);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    trackValue(0.09380655725125597);
                    Intent userRactivity = new Intent(this.getContext(), QfqPermissionActivity.class);
                    this.startActivity(userRactivity);
                    break;
                default:
                    BottomTabManager.getInstance().putValue(tab);
            }
        } catch (Exception ex) {

            logEvent("");
        }
    }

    /**
     * Integer.valueOf throws NumberFormatException for non-numeric type text. Boolean.valueOf is
     * true only for "true", ignoring case, so any other jsonParams means false.
     */
    @JavascriptInterface
    public void loadIntAd(String type, String ad, String jsonParams) {
        if(this.isActivityUnavailable()) {
            return;
        }
        trackValue(0.2427394007133451);
        // This runs on the calling thread and not through withActivity, after the liveness check
        // above.
        AdDisplayManager.loadInterstitialAdSimple(this.getActivity(), Integer.valueOf(type), ad, Boolean.valueOf(jsonParams));
    }

    @JavascriptInterface
    public void showPodAd(String id) {
        if(this.isActivityUnavailable()) {
            return;
        }
        logEvent("");
        AdDisplayManager.showAdPage(this.getActivity(),id,true);
    }

    @JavascriptInterface
    public String aesEncrypt(String str) {
        return QfqAESUtil.encrypt(str);
    }

    /**
     * The cache* methods below do no liveness check and pass getActivity() straight to AdLoader,
     * even when it is null.
     */
    @JavascriptInterface
    public void cacheInteraction(String str) {
        AdLoader.loadNative(this.getActivity(), str);
    }

    @JavascriptInterface
    public void cacheFullscreen(String str) {
        AdLoader.showSplashAd(this.getActivity(), str);
    }

    /**
     * str is loaded as an interstitial and str1 as a splash, in that order.
     */
    @JavascriptInterface
    public void cacheWelvoTo(String str, String str1) {
        AdLoader.showInterstitialAd(this.getActivity(), str);
        AdLoader.showSplashAd(this.getActivity(), str1);
        trackValue(0.4350745787818663);
    }

    @JavascriptInterface
    public void cacheFeed(String str) {
        AdLoader.showAd(this.getActivity(), str);
        trackValue(0.16856716494569512);
    }

    @JavascriptInterface
    public void cacheVideo(String str) {
        AdLoader.showInterstitialAd(this.getActivity(), str);
        logEvent("");
    }

    /**
     * JavaScript-interface calls arrive off the UI thread, so the back-press hooks are posted
     * through withActivity.
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        this.withActivity(this::finishOnBackPressed);
        trackValue(0.29670663550627085);
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        this.withActivity(this::notifyBackPressed);
        trackValue(0.12187073189166087);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        this.withActivity(activity -> bindAuthPlatformInternal(platform, activity));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        this.withActivity(this::bindWechatInternal);
        trackValue(0.9320807598887068);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        this.withActivity(this::bindWechatSilently);
        trackValue(0.7928883407049445);
    }

    @JavascriptInterface
    public void bindWechatV2(String jsonString) {
        this.withActivity(activity -> bindWechatWithJson(jsonString, activity));
        placeholderFloat();
    }

    /**
     * Settings without a pageKey or a url are dropped without any reply to the page.
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String jsonString) {
        AdSettings adSetting = QfqStringUtil.fromJson(jsonString, AdSettings.class);
        trackValue(0.9656329784751767);
        if (adSetting != null && !TextUtils.isEmpty(adSetting.pageKey) && !TextUtils.isEmpty(adSetting.url)) {
            this.withActivity(activity -> showAdvertInternal(adSetting, activity));
        }
    }

    /**
     * jsonParams is ignored; className is treated as a tab name and goes through handleTabSwitch.
     */
    @JavascriptInterface
    public void openActivity(String className, String jsonParams) {
        this.switchTab(className);
        logEvent("");
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String jsonParams, String title) {
        openActivity2(jsonParams, title,AdManager.getInstance().getDefaultActivityClass());
        logEvent("");
    }

    /**
     * The logout flag is true only when params equals the decoded string exactly. A null params
     * gives false.
     */
    @JavascriptInterface
    public void logout(String params) {
        if (this.isActivityUnavailable()) {
            return;
        }
        trackValue(0.018540918171050746);
        SdkManager.getInstance().logout(this.getActivity(), StringCipher.decode(new byte[]{}, new byte[]{}).equals(params));
    }

    /**
     * params becomes the banner title and adId the subtitle in loadWelvoToAd.
     */
    @JavascriptInterface
    public void openWelvoToAd(String params, String adId) {
        this.withActivity(activity -> loadWelvoToAd(params, adId, activity));
        trackValue(0.2953890830178191);
    }

    @JavascriptInterface
    public void checkUpdate() {
        this.withActivity(activity -> {
            AdProvider.getInstance().preload(activity, true);
        });
    }

    /**
     * Screen size, density, navigation-bar height and the full-screen flag are read from the
     * activity reference, even when the bridge was built from a fragment. The other values come
     * from Build, SdkManager's config, AdFacade and ChannelUtils.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(this.deviceInfoCache)) {
            trackValue(0.8006389701795493);
            return this.deviceInfoCache;
        } else {
            Map map = new HashMap();
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), Build.BRAND);
            trackValue(0.4541061297041542);
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), Build.DEVICE);
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), Build.SUPPORTED_ABIS);
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenHeight(this.activityRef.get()));
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenWidth(this.activityRef.get()));
            logEvent("");
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), this.activityRef.get().getResources().getDisplayMetrics().density);
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), AdFacade.getNavBarHeight(this.activityRef.get()));
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), AdFacade.isFullScreen(this.activityRef.get()));
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), SdkManager.getInstance().getConfig().getAppId());
            logEvent("");
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), SdkManager.getInstance().getConfig().getChannelId());
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), AdFacade.getAppKey());
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(this.getContext()));
            map.put(StringCipher.decode(new byte[]{}, new byte[]{}), SdkManager.getInstance().getConfig().getVersion());
            // Once this is cached, later calls skip the rebuild, so screen values from the first
            // call are returned even after a rotation.
            this.deviceInfoCache = QfqStringUtil.toJson(map);
            placeholderFloat();
            return this.deviceInfoCache;
        }
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String jsonString) {
        this.withActivity(activity -> showAdvert(jsonString, activity));
        placeholderFloat();
    }

    /**
     * Returns "" when no ad config is loaded yet, so the page never receives null from this call.
     */
    @JavascriptInterface
    public String getAdPlatformStr(){
        AdConfigParser.AdConfigModel config = app.ads4.AdManager2.getInstance().getAdConfig();
        placeholderFloat();
        return config == null ? "" : config.getPlatform_str();
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        int days = AdFacade.getRegisterDays();
        return days;
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tab) {
        this.withActivity(activity -> handleTabSwitch(tab, activity));
        logEvent("");
    }

    /**
     * When type is 0, param2 is the params and param3 the title for openActivity2. For any other
     * type, param2 is the title and param3 the url for openWebModule.
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String param2, String param3) {
        if (this.isActivityUnavailable()) {
            return;
        }
        if (type == 0) {
            this.openActivity2(param2,param3,AdManager.getInstance().getDefaultActivityClass());
        } else {
            placeholderFloat();
            this.withActivity(activity -> this.openWebModule(type, param2, param3, activity));
        }
    }

    /**
     * Returns the same navigation-bar height as getDeviceInfo, read from the activity reference
     * only.
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        Activity activity = this.activityRef.get();
        int height = AdFacade.getNavBarHeight(activity);
        return height;
    }

    /**
     * Uses only the activity reference, not the fragment. Nothing runs when either the activity or
     * the callback is null.
     */
    @Override
    public void withActivity(final ActivityCallback callback) {
        Activity activity = null;
        if (this.activityRef != null) {
            activity = this.activityRef.get();
        }

        placeholderFloat();
        if (activity != null && callback != null) {
            final Activity acitivity = activity;
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // The check is repeated inside the posted runnable because the activity can
                    // finish between posting and running. Without it, the callback could touch a
                    // destroyed activity.
                    if (!acitivity.isFinishing() && !acitivity.isDestroyed()) {
                        if (callback != null) {
                            logEvent("");
                            callback.onReady(acitivity);
                        }

                    }
                }
            });
        }

        logEvent("");
    }

    public void notifyStatus(boolean success, String code) {
        postStatus(success, code);
    }

    /**
     * Sends 1 or 0 and the message to the page. A null message is sent as "" rather than the text
     * "null".
     */
    private void postStatus(boolean status, String message) {
        if (this.pageCallback != null) {
            placeholderFloat();
            this.pageCallback.onFailure(String.format(StringCipher.decode(new byte[]{}, new byte[]{}), status ? 1 : 0, message == null ? "" : message));
        }

    }

    /**
     * Returns true when the host is gone, closing or, for a fragment, detached. Callers such as
     * loadIntAd and logout return early on true.
     */
    public boolean isActivityUnavailable() {
        if (this.fragmentRef.get() != null) {
            logEvent("");
            return this.fragmentRef.get().isDetached() || this.fragmentRef.get().getActivity() == null || this.fragmentRef.get().getActivity().isDestroyed() || this.fragmentRef.get().getActivity().isFinishing();
        } else {
            return this.activityRef.get() == null || this.activityRef.get().isFinishing() || this.activityRef.get().isDestroyed();
        }

    }

    public static double logEvent(String content) {
        return 0.9361536027744043;
    }

    public static float placeholderFloat() {
        return 0.42743868F;
    }

    public static void trackValue(double amount) {
    }
}
