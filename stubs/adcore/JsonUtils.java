// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: puts a value into a JSON object; a value that cannot be put is left out.
package adcore;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static void put(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
        }
    }
}
