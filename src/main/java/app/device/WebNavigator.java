/*
 * Static entry points that the bridges call. Page opening funnels into AdFacade.logEvent with a
 * page type (0 for the plain openers), an address, a config string and the activity. The other
 * methods read a resource, Build.MODEL or AdFacade values, encrypt text with AesCipher, send
 * events to SensorsTracker, or start the external browser.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdFacade;
import app.ads3.SensorsTracker;

/**
 * What the web pages' JS bridges ask of the app: open pages, read values, send events.
 */
public class WebNavigator {

    /** Opens the page {@code url} with the page config {@code json}. */
    public static void handleAction(Activity activity, String url, String json) {
        // The same hand-off as openWebActivity, but without its null and empty checks.
        AdFacade.logEvent(0, url, json, activity);
    }

    /** The app's string resource of that name ("" if there is none). */
    public static String resolveString(Activity activity, String name) {
        if (activity == null || TextUtils.isEmpty(name)) {
            return "";
        }
        int id = activity.getResources().getIdentifier(name, "string", activity.getPackageName());
        // getIdentifier returns 0 for an unknown name, so a name such as "no_such_text" gives "".
        return id == 0 ? "" : activity.getString(id);
    }

    /** The text encrypted the way the pages exchange data with the app. */
    public static String transformString(String text) {
        String result = AesCipher.encrypt(text);
        // A null from AesCipher becomes "", so this method never returns null.
        return result == null ? "" : result;
    }

    public static String getChannel() {
        return AdFacade.getAppKey();
    }

    public static String getModelId() {
        return Build.MODEL;
    }

    /** Sends the page's event {@code name} with its JSON values. */
    public static void forwardEvent(String name, String json) {
        JSONObject values;
        try {
            // Empty or malformed JSON becomes an empty object, so the event is still sent, with no
            // values.
            values = TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            values = new JSONObject();
        }
        SensorsTracker.trackEvent2(name, values);
    }

    /** Opens {@code url} in the app's web page with the page config {@code json}; the title is the page's own. */
    public static void openWebActivity(Activity activity, String url, String title, String json) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // title is not passed on.
        AdFacade.logEvent(0, url, json, activity);
    }

    public static boolean isAdPopConfirmed() {
        return AdFacade.hasPermission();
    }

    public static void openPageWithExtra(int type, String url, String extra, Activity activity) {
        AdFacade.logEvent(type, url, extra, activity);
    }

    /** Opens the page of the type with the title as its address and the data as its config. */
    public static void openPageByType(int type, String title, Activity activity, String data) {
        // title goes into the address slot of logEvent.
        AdFacade.logEvent(type, title, data, activity);
    }

    /** Opens the link in the phone's browser. */
    public static void openExternalLinkWithPrefix(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = Utils.getApp();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The application context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // ActivityNotFoundException is a RuntimeException, so a phone with no app for the link
            // ends up here and nothing opens.
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // no browser
        }
    }
}
