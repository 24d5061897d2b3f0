/*
 * Helps the JSON binding decide how to treat a type: isPrimitive picks the values copied as they
 * are, and rawClass reduces a reflective Type to a Class.
 */
package reflection;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Class helpers of the JSON binding (app.json2): which classes are JSON values as they are, and the
 * class behind a generic type.
 */
public final class ClassUtils {

    private ClassUtils() {
    }

    /** Primitives, their boxes and strings: written to and read from JSON unchanged. */
    public static boolean isPrimitive(Class<?> clazz) {
        // Any Number subclass counts, BigDecimal included.
        return clazz.isPrimitive() || clazz == String.class || clazz == Boolean.class
                || clazz == Character.class || Number.class.isAssignableFrom(clazz);
    }

    /** The class of {@code type}: itself, the raw class of a parameterized type, or an array class. */
    public static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            // Example: Map<String, Integer> gives Map.
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            // Example: List<String>[] has component List<String>, whose raw class List makes
            // List[].class.
            Class<?> component = rawClass(((GenericArrayType) type).getGenericComponentType());
            return java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        // Type variables and wildcards fall back to Object.class.
        return Object.class;
    }
}
