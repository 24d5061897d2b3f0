/*
 * Serves two unrelated jobs. Instances are chained builders for a page target whose toString gives
 * its JSON form, with getUrl falling back from link to source. The static helpers walk a view tree
 * from an activity's decor view down. They turn each view into a map of its class, resource id
 * name, on-screen box, visibility, text and children, so a whole screen becomes nested maps and
 * lists.
 */
package parser;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Target of a page to open (name, link, activity class, extra, source and flags), written out as
 * JSON by {@link #toString()}; and the description of a screen's views as maps, for the template
 * ads.
 */
public class JsonParser {

    private String name;
    private String url;
    private String extra;
    private String source;
    private boolean cacheEnabled = true;
    private boolean logEnabled = true;
    /**
     * Held for getTargetClass only; it is not written into the JSON.
     */
    private Class targetClass;

    public JsonParser setName(String name) {
        this.name = name;
        return this;
    }

    public JsonParser setLink(String link) {
        this.url = link;
        return this;
    }

    public JsonParser withSource(String source) {
        this.source = source;
        return this;
    }

    public JsonParser setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public JsonParser setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public JsonParser withTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    /** The link, or the source when no link was set. */
    public String getUrl() {
        // Example: a null link with source "feed" gives "feed"; when both are null the result is
        // null.
        return url != null ? url : source;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        // Android's JSONObject drops a key whose put value is null, so an unset name, url or extra
        // is missing from the output instead of being written as null.
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("url", getUrl());
            json.put("extra", extra);
            json.put("cache", cacheEnabled);
            json.put("log", logEnabled);
        } catch (JSONException e) {
            // keys are not null
        }
        return json.toString();
    }

    /** The views of the activity's window, as {@link #viewToMap}. */
    public static Map<String, Object> activityToMap(Activity activity, String key) {
        // Returns null when there is no activity or it has no window yet, which callers must
        // handle.
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return viewToMap(activity.getWindow().getDecorView(), key);
    }

    /**
     * The view and its children as a map: key, class, id name, position and size on screen,
     * visibility, text (for a TextView) and children.
     */
    public static Map<String, Object> viewToMap(View view, String key) {
        if (view == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        // Every node in the tree gets the same key, passed down unchanged through the recursion.
        map.put("key", key);
        map.put("class", view.getClass().getName());
        map.put("id", idName(view));
        int[] location = new int[2];
        // Coordinates are absolute on the screen, not relative to the parent; a view not yet laid
        // out reports 0 for width and height.
        view.getLocationOnScreen(location);
        map.put("x", location[0]);
        map.put("y", location[1]);
        map.put("width", view.getWidth());
        map.put("height", view.getHeight());
        map.put("visible", view.getVisibility() == View.VISIBLE);
        if (view instanceof TextView) {
            map.put("text", String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<Map<String, Object>> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                // Recursion depth equals the tree depth, and child maps land in children in child
                // index order.
                children.add(viewToMap(group.getChildAt(i), key));
            }
            map.put("children", children);
        }
        return map;
    }

    private static String idName(View view) {
        // Views with no id and ids that have no resource entry, such as ones made by
        // View.generateViewId, both give an empty name.
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
