/*
 * Builds intents for system settings screens: location, data roaming, an app's details page and
 * Wi-Fi. All go through withFlags. Nothing is started here; the caller starts the returned intent.
 */
package app.util2;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents of the system settings pages; with {@code newTask} they carry
 * FLAG_ACTIVITY_NEW_TASK, so that they can start from the application context.
 */
public class SettingsIntents {

    private static Intent withFlags(Intent intent, boolean newTask) {
        // Without newTask the intent is returned unchanged, so it must then be started from an
        // Activity.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent buildLocationSettingsIntent(boolean newTask) {
        return withFlags(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), newTask);
    }

    /**
     * Despite the method name, the action is the data roaming settings screen.
     */
    public static Intent getDataUsageIntent(boolean newTask) {
        return withFlags(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS), newTask);
    }

    /** The settings page of the package (its permissions). */
    public static Intent buildAppPermissionIntent(String packageName, boolean newTask) {
        // The data URI has scheme "package" and the name as its part, e.g.
        // package:com.example.app, which selects whose details page opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        return withFlags(intent, newTask);
    }

    public static Intent buildWifiSettingsIntent(boolean newTask) {
        return withFlags(new Intent(Settings.ACTION_WIFI_SETTINGS), newTask);
    }
}
