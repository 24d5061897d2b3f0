/*
 * Static helpers that let the app read the SDK without touching AdManager2 directly. Most getters
 * read the singleton's start request, remote ad config or user state, and turn a missing value
 * into "", 0 or false rather than null. Calls that need a context use the SDK's application, or
 * the Utils application before that is set, so initSdk or Utils.init must have run first. The
 * remaining helpers wrap platform calls for window flags, system dimensions, package checks,
 * downloads and page launches, and send reports to SensorsTracker as JSON objects.
 */
package app.ads3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;

import com.app.sdk.net.model.AdConfigParser;
import com.blankj.utilcode.util.Utils;

import ad.mediation.AdSession;
import ads.banner.AdSessionManager;

import java.nio.charset.StandardCharsets;

import app.ads4.AdManager2;
import app.build2.BuildConfig;
import app.device.DeviceUtils2;
import app.device.FileDownloader;
import app.device.HashUtil;
import app.device.JsonUtils;
import app.display.ScreenUtil;
import app.util2.ChannelUtils;
import app.strings.StringDecoder;

/**
 * Static entry to the SDK's state for the app: ids, the remote ad config values, screen metrics,
 * opening pages and downloads, and reporting.
 */
public class AdFacade {

    /** The app's web page (com.sdk.app.module.browser.BrowserActivity). */
    private static final String WEB_PAGE = "com.sdk.app.module.browser.BrowserActivity";

    private static String key;

    /**
     * Prefers the application stored by AdManager2.initSdk and falls back to the application known
     * to Utils, so callers get a context once initSdk(Application) has run.
     */
    private static Context context() {
        Context context = AdManager2.getInstance().getContext();
        return context != null ? context : Utils.getApp();
    }

    /**
     * This is null until the remote config request has succeeded, which is why every caller below
     * checks for null.
     */
    private static AdConfigParser.AdConfigModel adConfig() {
        return AdManager2.getInstance().getAdConfig();
    }

    /** Remembers the application; the SDK state itself is set by {@link AdManager2#initSdk}. */
    public static void initSdk(Application application) {
        // A null application is ignored and is not passed to Utils.init.
        if (application != null) {
            Utils.init(application);
        }
    }

    /** Id of the member (the logged-in user). */
    public static String getSdkVersion() {
        // Returns the id from the user profile when one is set, otherwise the user id of the start
        // request, otherwise "".
        return AdManager2.getInstance().getUserId();
    }

    /** Version of the SDK. */
    public static String getUserId() {
        return BuildConfig.VERSION_NAME;
    }

    /** The install channel of the app (manifest meta-data); "0" marks the channel with the teenager gates. */
    public static String getAppKey() {
        return ChannelUtils.getChannel(context());
    }

    /** Version name of the app. */
    public static String getAppId() {
        return DeviceUtils2.getVersionName(context());
    }

    public static String getDeviceId() {
        return DeviceUtils2.getDeviceIdentifier(context());
    }

    /** IMEI: none can be read by an app from Android 10 on, so the callers use their device id. */
    public static String getDeviceName() {
        return "";
    }

    /** Name of the app. */
    public static String getSessionId() {
        return DeviceUtils2.getAppName(context());
    }

    /** Media (app) id of the ad network the SDK starts with. */
    public static String getLaunchUrl() {
        // Returns "" until AdManager2 holds a start request with an ad slot config.
        com.app.sdk.net.model.AdConfig2 config = AdManager2.getInstance().getAppConfig();
        return config == null ? "" : config.getMediaId();
    }

    public static String getExtraInfo() {
        // Returns AdManager2's cached OAID, which is filled from its provider when it is read; the
        // result is never null.
        return AdManager2.getInstance().getOaidCached();
    }

    /** Whether the user agreed to the ad pop-ups (remote config). */
    public static boolean hasPermission() {
        AdConfigParser.AdConfigModel config = adConfig();
        // Only the exact value 1 counts as agreement. Any other value, or a missing config, gives
        // false.
        return config != null && config.getAdPopConfirm() == 1;
    }

    /** Days since the user registered (remote config). */
    public static int getRegisterDays() {
        AdConfigParser.AdConfigModel config = adConfig();
        // A value of 0 stands for both a day count of zero and a config that has not arrived yet,
        // and callers cannot tell the two apart.
        return config == null ? 0 : config.getDay();
    }

    public static int getTurnValue() {
        // Returns the raw turn value from the remote config, or 0 before the config arrives;
        // getAdTurnValue follows the same rule for the ad turn value.
        AdConfigParser.AdConfigModel config = adConfig();
        return config == null ? 0 : config.getTurn();
    }

    public static int getAdTurnValue() {
        AdConfigParser.AdConfigModel config = adConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /** The remote ad config as JSON text ("" before it came). */
    public static String getCachedValue() {
        AdConfigParser.AdConfigModel config = adConfig();
        // Serialises the current model on every call, so the text always reflects the latest
        // config.
        return config == null ? "" : JsonUtils.toJson(config);
    }

    /** Ad id of the app's default ad of the type (1 splash, 4 reward video). */
    public static String getAdInfo(int adType) {
        com.app.sdk.net.model.AdConfig2 config = AdManager2.getInstance().getAppConfig();
        if (config == null) {
            return "";
        }
        // Maps the type code to an id: 1 gives the splash id and 4 the reward id. Any other type,
        // for example 2, gives null and so returns "".
        String id = adType == 1 ? config.getSplash() : adType == 4 ? config.getReward() : null;
        return id == null ? "" : id;
    }

    /** Tells the listener when the SDK is ready (its start and the remote config done), or that it failed. */
    public static void registerListener(final listener.AdListener2 listener) {
        // A null listener registers nothing, and AdManager2 is not asked to start.
        if (listener == null) {
            return;
        }
        // Adapts the app's listener: success becomes onAdReady, and an error passes only its
        // message to onAdFailed. Once the config state has settled, AdManager2 calls the adapter
        // at once on the calling thread.
        AdManager2.getInstance().addListenerAndInit(new ad.mediation.AdListener2() {
            @Override
            public void onSuccess() {
                listener.onAdReady();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onAdFailed(msg);
            }
        });
    }

    public static void setKey(String value) {
        key = value;
    }

    public static String buildRequestJson(String text) {
        if (text == null) {
            return "";
        }
        // Encodes the UTF-8 bytes as Base64 with NO_WRAP so the output has no line breaks; for
        // example "hi" becomes "aGk=". A null input gives "".
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String hashString(String text) {
        return HashUtil.hash(text);
    }

    public static int convertDp(int dp) {
        return ScreenUtil.dpToPxInt(context(), dp);
    }

    public static boolean isFullScreen(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        // Reads FLAG_FULLSCREEN from the window's current attributes. A null activity or a null
        // window counts as not full screen.
        int flags = activity.getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static int getStatusBarHeight(Activity activity) {
        // Looks up the platform's status_bar_height dimension, which gives 0 when the platform
        // does not define it or the activity is null.
        return dimen(activity, "status_bar_height");
    }

    /** Height of the bar at the top (notch / status bar) that a full-screen page must keep free. */
    public static int getNavBarHeight(Activity activity) {
        return getStatusBarHeight(activity);
    }

    /**
     * Resolves a dimension of the android package by name at runtime. getIdentifier returns 0 for
     * an unknown name, which here gives 0 pixels instead of an exception.
     */
    private static int dimen(Context context, String name) {
        if (context == null) {
            return 0;
        }
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean isPackageInstalled(Context context, String packageName, String fallback) {
        if (context == null) {
            return false;
        }
        // An empty packageName falls back to the third argument. If both are empty, the answer is
        // false and no package is queried.
        String name = TextUtils.isEmpty(packageName) ? fallback : packageName;
        return !TextUtils.isEmpty(name) && DeviceUtils2.isPackageInstalled(context, name);
    }

    /** Downloads the app's APK; without a download URL the market page of the package opens. */
    public static void startDownloadApp(Context context, String url, String name, String icon, String packageName) {
        if (context == null) {
            return;
        }
        // A download URL takes precedence over the package name; with neither, the method does
        // nothing.
        if (!TextUtils.isEmpty(url)) {
            FileDownloader.downloadFile(context, url);
        } else if (!TextUtils.isEmpty(packageName)) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity. When no
            // app handles market: URIs, startActivity throws ActivityNotFoundException, a
            // RuntimeException, and the catch swallows it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (RuntimeException e) {
                // no market app
            }
        }
    }

    /**
     * Opens the page at {@code url} in the app's web page with the page config {@code json} (the
     * extras that ReportLauncher gives that page).
     */
    public static void logEvent(int type, String url, String json, Activity activity) {
        // No page opens without an activity or with an empty url; json may be null and is then put
        // as a null extra.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        // The page is targeted by class name, so if that activity class is absent, startActivity
        // throws.
        intent.setClassName(activity, WEB_PAGE);
        // Both extra keys come from StringDecoder.decode. The web page must read url and json
        // under the same keys, so these calls and that page have to stay in step.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        activity.startActivity(intent);
    }

    public static void reportEvent(int sceneCode, String sessionId, Activity activity, String subScene) {
        // The scene code becomes the event name as decimal text: 12 tracks an event named "12"
        // with sessionId and subScene properties.
        SensorsTracker.trackEvent2(String.valueOf(sceneCode), event("sessionId", sessionId, "subScene", subScene));
    }

    public static void reportError(String uid, String tag, String event, String action, String instance, String data) {
        // The event argument is the event's name, and the other five values become its properties;
        // null values are sent as "".
        SensorsTracker.trackEvent2(event, event("uid", uid, "tag", tag, "action", action, "instance", instance, "data", data));
    }

    /**
     * Builds a JSON object from alternating keys and values. For example ("a","1","b",null) gives
     * {"a":"1","b":""}. A trailing key with no value is dropped, because the loop requires i+1 to
     * be in range.
     */
    private static org.json.JSONObject event(String... pairs) {
        org.json.JSONObject json = new org.json.JSONObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            try {
                json.put(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
            } catch (org.json.JSONException e) {
                // keys are not null
            }
        }
        return json;
    }

    /** The SDK's dialog page (feedback report, native ad dialog): its answer comes to the session's listener. */
    public static AdSession createLoader() {
        // Each call creates a fresh AdSessionManager; nothing is shared between sessions.
        return new AdSessionManager();
    }

    /** A session for a dialog ad that a page registers. */
    public static AdSession createTracker() {
        return new AdSessionManager();
    }

    /** Shows the interstitial as the SDK's own dialog ad instead of a network's. */
    public static void showNativeInterstitial(Activity activity, int interactionType, String adCode) {
        // Uses a new session and passes no listener, so the caller learns nothing of the dialog's
        // outcome.
        createTracker().showDialog(activity, interactionType, adCode, null);
    }
}
