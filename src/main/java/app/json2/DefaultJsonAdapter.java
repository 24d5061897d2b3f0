/*
 * Handles both directions for Map types. supports() accepts any Map class, and serialize() builds
 * a string-keyed LinkedHashMap of values converted by JsonSerializer. deserialize() rebuilds a
 * HashMap through JsonDeserializer, using the map's value type.
 */
package app.json2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.alipay.b;

/**
 * Maps: written as a JSON object (keys as text, values serialized), read from a JSON object with
 * the value type of the map's generic type.
 */
public final class DefaultJsonAdapter implements TypeAdapter, Serializer {

    @Override
    public final Object serialize(Object object) {
        Map<?, ?> map = (Map<?, ?>) object;
        Map<String, Object> serialized = new LinkedHashMap<String, Object>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // String.valueOf makes a null key "null". Keys with the same text collapse, and the
            // last one wins.
            serialized.put(String.valueOf(entry.getKey()), JsonSerializer.toSerializable(entry.getValue()));
        }
        return serialized;
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return Map.class.isAssignableFrom(clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object deserialize(Object json, Type typeForGeneric) {
        // The match is on the exact class: only b itself is read, not a subclass. Anything else
        // gives null.
        if (!json.getClass().equals(b.class)) {
            return null;
        }
        b object = (b) json;
        Map target = new HashMap();
        // Index 1 is the value type, so Map<String, Integer> reads each value as Integer. A raw
        // Map reads them as Object.
        Type type = typeForGeneric instanceof ParameterizedType ? ((ParameterizedType) typeForGeneric).getActualTypeArguments()[1] : Object.class;
        for (Iterator<String> keys = object.a(); keys.hasNext(); ) {
            String key = keys.next();
            target.put(key, JsonDeserializer.deserializeValue(object.a(key), type));
        }
        return target;
    }
}
