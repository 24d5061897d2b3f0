/*
 * Builds web-page targets and hands them off to be opened. Most public entry points combine a
 * decoded base string, sometimes with query text from buildTimedInfo or buildUserInfo, with a JSON
 * payload. The payload is made by putStrings, putFlagMap and putFlags filling one HashMap. Both go
 * to openUrl, which prepends a host when the URL lacks a decoded prefix and forwards to
 * AdFacade.logEvent with a type code (0 or 1 in the callers shown). openInternalPage builds the
 * same kind of payload but starts BrowserActivity itself, and openTarget picks between an explicit
 * Activity launch and AdFacade.logEvent. Every method is static and they share no fields.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ads3.AdFacade;
import app.ads4.AdManager2;
import app.checkin.TextUtil;
import parser.JsonParser;
import app.strings.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

import com.sdk.app.module.browser.BrowserActivity;
import app.client.main.manager.SdkManager;

/**
 * 网页跳转
 */
public class ReportLauncher {

    /**
     * 直接打开固定页面
     * @param activity Activity
     */
    public static void launchBlank(Activity activity) {
        // Type 1 with a null payload; the decoded string still passes through openUrl's empty
        // check and prefix completion before being forwarded.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        openUrl(activity, 1, url, null);
    }

    /**
     * 带配置打开固定页面
     * @param activity Activity
     */
    public static void reportDefault(Activity activity) {
        String errorUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Each put helper stores one nested map under its own decoded key, so after the three
        // calls jsonMap holds three entries that QfqStringUtil.toJson serializes together.
        HashMap<String, Object> jsonMap = new HashMap<>();

        String error = StringDecoder.decode(new byte[]{}, new byte[]{});
        String errorCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        putStrings(jsonMap, error, errorCode);

        putFlagMap(jsonMap, false);

        // The booleans map positionally to ad, click, flutter, banner and support, so here the
        // first three are true and the last two false.
        putFlags(jsonMap, true, true, true, false, false);

        openUrl(activity, 0, errorUrl, QfqStringUtil.toJson(jsonMap));
    }
    
    /**
     * 构建版本及SDK配置信息字符串
     * @param context Context
     * @return 信息字符串
     */
    private static String buildUserInfo(Context context) {
        // Joins decoded separators with the app version name and the two query parameters from the
        // SdkManager config; unlike buildTimedInfo it carries no timestamp, so repeated calls give
        // the same text while those values stay the same.
        StringBuilder userInfo = new StringBuilder();
        
        userInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AppInfoHelper.getVersionName(context))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(SdkManager.getInstance().getConfig().getQueryParam())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(SdkManager.getInstance().getConfig().getExtraQueryParam())
                ;

        return userInfo.toString();
    }

    /**
     * Wraps one Boolean in a single-entry map stored under a decoded key; because HashMap.put
     * overwrites, a second call on the same jsonMap replaces the first. Callers shown pass false,
     * except openUrlWithFlags, which passes true.
     */
    public static void putFlagMap(Map<String, Object> jsonMap, boolean flagFalse) {
        Map<String, Boolean> flagMap = new HashMap<>();

        String flagFalseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        flagMap.put(flagFalseKey, flagFalse);

        jsonMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flagMap);
    }

    /**
     * app信息
     * @param activity Activity
     */
    public static void reportWithInfo(Activity activity) {
        HashMap<String, Object> jsonMap = new HashMap<>();
        putStrings(jsonMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        putFlagMap(jsonMap, false);

        putFlags(jsonMap, true, true, true, false, false);

        // The user-info text is appended directly after the decoded base, and openUrl may still
        // prepend the host if the combined string lacks the expected prefix.
        String errorUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildUserInfo(activity);

        openUrl(activity, 0, errorUrl, QfqStringUtil.toJson(jsonMap));
    }

    /**
     * The key and val arguments become values, not keys: both are stored under two decoded keys in
     * a new map, which is nested in jsonMap under a third decoded key. A null argument is kept as
     * a null value, since HashMap accepts it.
     */
    public static void putStrings(Map<String, Object> jsonMap, String key, String val) {
        Map<String, String> stringsMap = new HashMap<>();
        String key0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String val0 = key;
        stringsMap.put(key0, val0);
        String key1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String val1 = val;
        stringsMap.put(key1, val1);
        String key2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        jsonMap.put(key2, stringsMap);
    }

    /**
     * Stores the five booleans under five decoded keys in a new map, nested in jsonMap under a
     * sixth; argument order matters because each position has its own key. Calls shown pass true,
     * true, true, false, false, except openUrlWithFlags, which passes only click as true.
     */
    public static void putFlags(Map<String, Object> jsonMap, boolean ad, boolean click, boolean flutter, boolean banner, boolean support) {
        Map<String, Boolean> flags = new HashMap<>();
        String key0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        flags.put(key0, ad);
        String key1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        flags.put(key1, click);
        String key2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        flags.put(key2, flutter);
        String key3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        flags.put(key3, banner);
        String key4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        flags.put(key4, support);
        String key5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        jsonMap.put(key5, flags);
    }

    /**
     * 打开策略
     * @param context Context
     * @param parser 跳转目标
     */
    public static void openTarget(Context context, JsonParser parser) {
        // With a target class, the URL, the parser's string form and, when present, its extra are
        // put in a Bundle and sent with an explicit Intent through ActivityLauncher. Without one,
        // the same URL and string form go to AdFacade.logEvent with type 0.
        if(parser.getTargetClass() != null){
            Bundle bundleR1 = new Bundle();
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            bundleR1.putString(key, parser.getUrl());
            String key2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            bundleR1.putString(key2, parser.toString());
            // TextUtils.isEmpty is true for both null and zero-length text, so in either case the
            // third key is left out of the Bundle rather than stored empty.
            if (!TextUtils.isEmpty(parser.getExtra())) {
                String key3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundleR1.putString(key3, parser.getExtra());
            }
            Intent intent = new Intent(context, parser.getTargetClass());
            intent.putExtras(bundleR1);
            ActivityLauncher.startActivity(context, intent);
        } else {
            // The cast requires the caller to pass an Activity on this branch; any other Context
            // type throws ClassCastException here.
            AdFacade.logEvent(0, parser.getUrl(), parser.toString(), (Activity) context);
        }
    }

    /**
     * 带时间戳和版本等信息打开页面
     * @param activity Activity
     */
    public static void launchWithPrefix(Activity activity) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTimedInfo(activity);
        openUrl(activity, 1, url, null);
    }

    /**
     * 通过跳转目标打开页面
     * @param activity Activity
     */
    public static void openVersionPage(Activity activity) {
        JsonParser parser = new JsonParser();
        String updateTarget = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The results of setName and setLink are reassigned to parser, so this works whether those
        // setters change the object or return a new one.
        parser = parser.setName(updateTarget);

        // String.replaceAll treats the first decoded argument as a regular expression and the
        // second as a replacement in which dollar signs and backslashes are special, so changing
        // either string changes matching, not just literal text.
        String head = TextUtil.getFallbackPrimary().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String body = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = head + body;
        parser = parser.setLink(url);
        openTarget(activity, parser);
    }

    /**
     * 带时间戳和版本等信息打开页面
     * @param activity Activity
     */
    public static void openDeviceInfoPage(Activity activity) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTimedInfo(activity);

        openUrl(activity, 1, url, null);
    }

    /**
     * 带时间戳和版本等信息打开页面
     * @param activity Activity
     */
    public static void openDeviceReport(Activity activity) {
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        String versionInfo = buildTimedInfo(activity);
        String url = format + versionInfo;

        openUrl(activity, 1, url, null);
    }

    /**
     * 带配置打开固定页面
     * @param activity Activity
     */
    public static void reportLaunch(Activity activity) {
        String errorUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        HashMap<String, Object> jsonMap = new HashMap<>();
        String from = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fromValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        putStrings(jsonMap, from, fromValue);
        putFlagMap(jsonMap, false);

        putFlags(jsonMap, true, true, true, false, false);
        openUrl(activity, 0, errorUrl, QfqStringUtil.toJson(jsonMap));
    }

    /**
     * 带配置打开固定页面
     * @param activity Activity
     */
    public static void reportLaunchAlt(Activity activity) {
        HashMap<String, Object> jsonMap = new HashMap<>();
        String from = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fromValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        putStrings(jsonMap, from, fromValue);
        putFlagMap(jsonMap, false);
        putFlags(jsonMap, true, true, true, false, false);
        String errorUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        openUrl(activity, 0, errorUrl, QfqStringUtil.toJson(jsonMap));
    }

    /**
     * 构建带时间戳和版本信息的字符串
     * @param context Context
     * @return 构建的字符串
     */
    private static String buildTimedInfo(Context context) {
        // Same layout as buildUserInfo, but led by System.currentTimeMillis(), so every call
        // produces a different string even when version and config are unchanged.
        StringBuilder sb = new StringBuilder();
        
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))

                .append(System.currentTimeMillis())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))

                .append(AppInfoHelper.getVersionName(context))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))

                .append(SdkManager.getInstance().getConfig().getQueryParam())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))

                .append(SdkManager.getInstance().getConfig().getExtraQueryParam())

                ;
        return sb.toString();
    }

    /**
     * 向网页发送sdk版本信息
     * @param activity Activity
     */
    public static void reportSdkVersion(Activity activity) {
        // Returns early on a null activity because buildTimedInfo reads the version name through
        // it and openUrl would drop the request anyway.
        if (activity == null) {
            return;
        }

        StringBuilder sb = new StringBuilder(buildTimedInfo(activity));
        
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Class.forName checks whether a class named by a decoded string can be loaded. Success
        // appends one decoded marker; any Exception, ClassNotFoundException included, appends the
        // other, so the query records the outcome either way.
        try {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 检测类是否存在
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Appends the version reported by the TTAdSdk ad manager and the OAID held by AdManager2,
        // each separated by decoded text.
        sb.append(TTAdSdk.getAdManager().getSDKVersion())

                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))

                .append(AdManager2.getInstance().getOaid())

                ;

        String host = TextUtil.getPrimaryText();
        String extra = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The host from TextUtil.getPrimaryText is placed in front here; openUrl then applies its
        // own prefix check to this full string.
        String url = host + extra + sb.toString();

        openUrl(activity, 0, url, null);
    }

    /**
     * 向网页发送信息
     *
     * @param activity
     * @param url
     * @param param
     */
    public static void openUrlWithParam(Activity activity, String url, String param) {
        HashMap<String, Object> jsonMap = new HashMap<>();
        String key_param = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A null or empty param is replaced by an empty string, so the strings map always holds a
        // non-null value for this key.
        boolean support = !QfqStringUtil.isStringEmpty(param);
        String pa;
        if(support){
            pa = param;
        } else {
            pa = "";
        }
        String val_param = pa;
        putStrings(jsonMap, key_param, val_param);
        putFlagMap(jsonMap, false);
        putFlags(jsonMap, true, true, true, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(jsonMap));
    }

    /**
     * 跳转web界面，直接模式
     * @param activity Activity
     */
    public static void openPlain(Activity activity) {
        String host = StringDecoder.decode(new byte[]{}, new byte[]{});
        openUrl(activity, 1, host, null);
    }

    /**
     * 带时间戳和版本等信息
     * @param activity
     */
    public static void openWithInfo(Activity activity) {
        String host = StringDecoder.decode(new byte[]{}, new byte[]{});
        String timedInfo = buildTimedInfo(activity);
        String url = host + timedInfo;
        openUrl(activity, 1, url, null);
    }

    /**
     * 打开webview页面
     * @param activity
     */
    public static void openInternalPage(Activity activity) {
        String part1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String part2 = buildTimedInfo(activity);
        String url = part1 + part2;
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Repeats openUrl's prefix completion because this method starts the browser itself
        // instead of calling openUrl.
        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = TextUtil.getPrimaryText() + url;
        }

        HashMap<String, Object> jsonMap = new HashMap<>();

        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        String val = StringDecoder.decode(new byte[]{}, new byte[]{});
        putStrings(jsonMap, str, val);

        putFlagMap(jsonMap, false);

        putFlags(jsonMap, true, true, true, false, false);

        // The URL and the serialized payload travel as two Intent extras under decoded keys, and
        // setClass targets BrowserActivity explicitly instead of going through AdFacade.logEvent.
        Intent intentWeb = new Intent();
        String key_url = StringDecoder.decode(new byte[]{}, new byte[]{});
        intentWeb.putExtra(key_url, url);
        String key_json = StringDecoder.decode(new byte[]{}, new byte[]{});
        intentWeb.putExtra(key_json, QfqStringUtil.toJson(jsonMap));
        intentWeb.setClass(activity, BrowserActivity.class);
        activity.startActivity(intentWeb);
    }

    /**
     * 公共跳转URL相关
     * @param activity Activity
     * @param url 跳转路径
     * @param jsonMap json
     */
    public static void openUrl(Activity activity, int type, String url, String jsonMap) {
        // Returns silently on a null activity or a null or empty URL. When the URL does not start
        // with the decoded prefix, TextUtil's primary text is prepended, so a relative path "a/b"
        // becomes primary text + "a/b". The type, the final URL and the payload, which may be
        // null, then go to AdFacade.logEvent.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }

        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // 补全前缀
            String host = TextUtil.getPrimaryText();
            url = host + url;
        }

        AdFacade.logEvent(type, url, jsonMap, activity);
    }

    /**
     * 带配置打开指定页面
     * @param activity Activity
     */
    public static void openUrlWithFlags(Activity activity, String url) {
        // Unlike the other payload builders, this one adds no strings map: jsonMap gets only the
        // flag map set to true and a flags map in which only click is true.
        HashMap<String, Object> jsonMap = new HashMap<>();
        putFlagMap(jsonMap, true);
        putFlags(jsonMap, false, true, false, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(jsonMap));
    }
}
