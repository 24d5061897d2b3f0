// Stand-in for the JSON object class bundled in the Alipay SDK (package org.json.alipay, class
// names as the SDK ships them), which no registry here serves. It parses and writes JSON through
// the platform's org.json; nested objects and arrays come back as b and a.
// Members: b(String) parses, b(Map) wraps, b(key) = has, a(key) = get, a() = keys, c(text) = quote.
package org.json.alipay;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class b {

    final Map<String, Object> values = new LinkedHashMap<>();

    public b(String json) {
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, wrap(object.get(key)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public b(Map<?, ?> map) {
        for (Map.Entry<?, ?> e : map.entrySet()) {
            values.put(String.valueOf(e.getKey()), e.getValue());
        }
    }

    public boolean b(String key) {
        return values.containsKey(key);
    }

    public Object a(String key) {
        return values.get(key);
    }

    public static String c(String text) {
        return JSONObject.quote(text);
    }

    static Object wrap(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return new b(value.toString());
        }
        if (value instanceof org.json.JSONArray) {
            return new a(value.toString());
        }
        return value;
    }

    static Object toPlatform(Object value) {
        if (value instanceof b) {
            return ((b) value).toJSONObject();
        }
        if (value instanceof a) {
            return ((a) value).toJSONArray();
        }
        if (value instanceof Map) {
            return new b((Map<?, ?>) value).toJSONObject();
        }
        if (value instanceof java.util.Collection) {
            return new a((java.util.Collection<?>) value).toJSONArray();
        }
        return value == null ? JSONObject.NULL : value;
    }

    JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                object.put(e.getKey(), toPlatform(e.getValue()));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return object;
    }

    @Override
    public String toString() {
        return toJSONObject().toString();
    }

    /** The keys. */
    public Iterator<String> a() {
        return values.keySet().iterator();
    }
}
