/*
 * Passes values whose class ClassUtils.isPrimitive accepts through unchanged in both directions;
 * being first in both lists, such values skip the other adapters.
 */
package app.json2;

import java.lang.reflect.Type;

import reflection.ClassUtils;

public final class PassThroughAdapter implements TypeAdapter, Serializer {

    @Override
    public final Object serialize(Object object) {
        return object;
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return ClassUtils.isPrimitive(clazz);
    }

    @Override
    public final Object deserialize(Object json, Type typeForGeneric) {
        return json;
    }

}
