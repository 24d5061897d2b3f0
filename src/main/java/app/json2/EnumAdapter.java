/*
 * Serializes enum constants by name(), so an overridden toString doesn't change output, and
 * restores them with Enum.valueOf, which is case-sensitive and throws IllegalArgumentException for
 * an unknown name.
 */
package app.json2;

import java.lang.reflect.Type;

public final class EnumAdapter implements TypeAdapter, Serializer {

    @Override
    public final Object serialize(Object object) {
        Enum<?> enumObject = (Enum<?>) object;
        return enumObject.name();
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return Enum.class.isAssignableFrom(clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object deserialize(Object json, Type typeForGeneric) {
        return Enum.valueOf((Class) typeForGeneric, json.toString());
    }

}
