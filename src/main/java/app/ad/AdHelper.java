/*
 * Wraps view and activity helpers in static methods, with activity data collection gated on the
 * remote ad configuration. getAdInfo first asks isTemplateAd, which reads the template entry of
 * the shared AdManager2 config, and converts the activity to a map only when that entry's aci
 * matches a fixed value from StringDecoder. The view methods pass straight through to JsonParser
 * and ViewHelper with no checks of their own.
 */
package app.ad;

import com.app.sdk.net.model.AdConfigParser;
import com.app.sdk.net.model.RemoteConfig;

import android.app.Activity;
import android.view.View;

import java.util.Map;

import parser.JsonParser;

import ui.ViewHelper;

import util.StringDecoder;

import app.ads4.AdManager2;

public class AdHelper {

    /**
     * Reads the shared AdManager2 config on each call; a missing config or a missing template
     * gives false rather than an exception.
     */
    private static boolean isTemplateAd() {
        AdManager2 sdk = AdManager2.getInstance();
        AdConfigParser.AdConfigModel cap = sdk.getAdConfig();
        markStepStr("");
        if (cap == null) {
            return false;
        }

        RemoteConfig cfg = cap.getTemplate();
        markStepFSS(0.22818965F, "", "");
        if (cfg == null) {
            return false;
        }
        // Calling equals on the decoded value means a null aci gives false instead of throwing.
        return StringDecoder.decode(new byte[]{-108}, new byte[]{-91, -84}).equals(cfg.getAci());
    }



    public static Map<String, Object> getAdInfo(Activity activity, String key) {

        if (!isTemplateAd()) {
            markStepZI(false, "", 1472248620);
            // Null means the template check failed, so callers must check for it before using the
            // map.
            return null;
        }
        return JsonParser.activityToMap(activity, key);
    }

    public static String markStepStr(String text) { return ""; }

    public static Map<String, Object> collectViewInfo(View view, String key) {
        return JsonParser.viewToMap(view, key);
    }

    public static String markStepFSS(float value, String text, String extra) { return ""; }

    public static void showView(Activity activity, View view) {
        ViewHelper.show(activity, view);
    }

    public static boolean markStepZI(boolean flag, String text, int code) { return false; }

    public static void dismissView(Activity activity, View view) {
        ViewHelper.dismiss(activity, view);
        markStepZI(true, "", -693732245);
    }

    public static boolean isViewShowing(Activity activity) {
        return ViewHelper.isShowing(activity);
    }

}
