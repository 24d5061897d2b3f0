/*
 * addDeviceInfo writes four keys into the caller's JSON in place, overwriting any values already
 * under those names; a null context or JSON leaves it unchanged.
 */
package app.device;

import android.content.Context;
import android.os.Debug;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device facts that the server's fraud checks read: the Android id and whether USB debugging,
 * the developer options or a debugger are on.
 */
public class DeviceSecurity {

    public static void addDeviceInfo(Context context, JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        try {
            json.put("android_id", DeviceUtils2.getAndroidId(context));
            json.put("adb_enabled", setting(context, Settings.Global.ADB_ENABLED));
            json.put("dev_options", setting(context, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED));
            json.put("debugger", Debug.isDebuggerConnected());
        } catch (JSONException e) {
            // keys are not null
        }
    }

    private static boolean setting(Context context, String name) {
        // An absent setting reads as 0 and so as false; any nonzero value, not only 1, reads as
        // true.
        return Settings.Global.getInt(context.getContentResolver(), name, 0) != 0;
    }
}
