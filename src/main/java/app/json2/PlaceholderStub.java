/*
 * Handles both directions for Collection types. serialize() copies each item through
 * JsonSerializer into an ArrayList. deserialize() rebuilds an ArrayList through JsonDeserializer,
 * using the collection's item type.
 */
package app.json2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.alipay.a;

/**
 * Collections (lists): written as a JSON array of the serialized items, read from a JSON array
 * with the item type of the generic type. Sets are read by {@link SetAdapter} before this one.
 */
public final class PlaceholderStub implements TypeAdapter, Serializer {

    @Override
    public final Object serialize(Object object) {
        Collection<?> collection = (Collection<?>) object;
        List<Object> serialized = new ArrayList<Object>();
        for (Object item : collection) {
            serialized.add(JsonSerializer.toSerializable(item));
        }
        return serialized;
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        // Sets match too. When written, they become a list in their iteration order.
        return Collection.class.isAssignableFrom(clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object deserialize(Object json, Type typeForGeneric) {
        // The match is on the exact class a; any other input gives null.
        if (!json.getClass().equals(a.class)) {
            return null;
        }
        a array = (a) json;
        Collection target = new ArrayList();
        // Index 0 is the item type, so List<Long> reads its items as Long. A raw type reads them
        // as Object.
        Type type = typeForGeneric instanceof ParameterizedType ? ((ParameterizedType) typeForGeneric).getActualTypeArguments()[0] : Object.class;
        for (int i = 0; i < array.a(); i++) {
            target.add(JsonDeserializer.deserializeValue(array.a(i), type));
        }
        return target;
    }
}
