/*
 * Rebuilds a Set from an a by deserializing each item into a new HashSet, so duplicate items
 * collapse and order is lost.
 */
package app.json2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a;

public final class SetAdapter implements TypeAdapter {

    @Override
    public final boolean supports(Class<?> type) {
        return Set.class.isAssignableFrom(type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object deserialize(Object json, Type typeForGeneric) {
        // Non-a input returns null so the next adapter is tried.
        if (!json.getClass().equals(a.class)) {
            return null;
        }
        a array = (a) json;
        Collection target = new HashSet();
        // For Set<Integer> the element type is Integer; a raw Set uses Object. The result is
        // always a HashSet, whatever Set subtype was requested.
        Type type = typeForGeneric instanceof ParameterizedType ? ((ParameterizedType) typeForGeneric).getActualTypeArguments()[0] : Object.class;
        for (int i = 0; i < array.a(); i++) {
            Object value = array.a(i);
            target.add(JsonDeserializer.deserializeValue(value, type));
        }
        return target;
    }

}
