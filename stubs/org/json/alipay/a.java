// Stand-in for the JSON array class bundled in the Alipay SDK (package org.json.alipay, class
// names as the SDK ships them), which no registry here serves. It parses and writes JSON through
// the platform's org.json; nested objects and arrays come back as b and a.
// Members: a(String) parses, a(Collection) wraps, a() = length, a(index) = get.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class a {

    private final List<Object> values = new ArrayList<>();

    public a(String json) {
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                values.add(b.wrap(array.get(i)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public a(Collection<?> collection) {
        values.addAll(collection);
    }

    public int a() {
        return values.size();
    }

    public Object a(int index) {
        return values.get(index);
    }

    JSONArray toJSONArray() {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(b.toPlatform(value));
        }
        return array;
    }

    @Override
    public String toString() {
        return toJSONArray().toString();
    }
}
