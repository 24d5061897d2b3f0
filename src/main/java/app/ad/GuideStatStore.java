/*
 * Keeps, per ad type, a JSON map from platform name to fill count plus the last slot id, in a
 * private SharedPreferences file. saveCounts reads the current map through loadCounts, adds one
 * and writes both entries back; getCounts just reloads the map. Saves and loads lock the class, so
 * two saves in one process cannot lose a count.
 */
package app.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * How often each ad platform filled ads of a type (kept across starts), which the ad requests
 * pass on to the mediation for its bidding.
 */
public class GuideStatStore {

    private static final String FILE = "guide_stat";

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Counts one ad of the type filled by the platform; the slot is kept as the type's last one. */
    public static synchronized void saveCounts(int adType, String platform, String slotId) {
        Map<String, Object> counts = loadCounts(adType);
        // A null platform is counted under the same key as an empty name.
        String key = platform == null ? "" : platform;
        Object old = counts.get(key);
        // Counts come back as Integer from optInt; anything else starts from 0, so a first save
        // stores 1 and a third stores 3.
        counts.put(key, (old instanceof Integer ? (Integer) old : 0) + 1);
        // Keys carry the type, e.g. counts_4 and slot_4 for type 4; apply updates the in-memory
        // copy at once and writes to disk later, so the next load sees the new count.
        prefs().edit()
                .putString("counts_" + adType, new JSONObject(counts).toString())
                .putString("slot_" + adType, slotId == null ? "" : slotId)
                .apply();
    }

    /** Platform name to number of ads of the type it filled. */
    public static synchronized Map<String, Object> loadCounts(int adType) {
        Map<String, Object> counts = new HashMap<>();
        String text = prefs().getString("counts_" + adType, null);
        // No entry yet gives an empty map the caller may fill.
        if (text == null) {
            return counts;
        }
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                // optInt gives 0 for a value that is not a number, so such a count restarts from
                // 0.
                counts.put(k, json.optInt(k));
            }
        } catch (JSONException e) {
            // a damaged entry counts as none
        }
        return counts;
    }

    public static Map<String, Object> getCounts(int adType) {
        return loadCounts(adType);
    }
}
