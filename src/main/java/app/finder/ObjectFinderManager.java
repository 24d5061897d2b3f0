/*
 * Maps object ids to ObjectFinder callbacks for later lookup by id.
 */
package app.finder;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ObjectFinderManager {

    private final static String TAG = "ObjectFinderManager_TMTEST";
    /**
     * Registering an id again replaces the earlier finder. Empty ids and null finders are ignored.
     */
    private Map<String, ObjectFinder> finders = new HashMap<>();

    public ObjectFinder find(String objId) {
        // Returns null for an empty or null id and for an id that was never registered.
        if (TextUtils.isEmpty(objId))
            return null;
        return finders.get(objId);
    }

    public void register(String objId, ObjectFinder finder) {
        if (TextUtils.isEmpty(objId))
            return;

        if (finder == null)
            return;
        finders.put(objId, finder);
    }
}
