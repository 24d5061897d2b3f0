/*
 * Maps objects to a field-name map and back by reflection, walking from the object's class up
 * through its superclasses until Object. Serialization keeps non-static, non-null fields, each
 * converted through JsonSerializer, in a TreeMap so keys come out in name order. Deserialization
 * creates the target with its no-argument constructor and sets each declared field for which
 * jsonObject.b(name) is true, converting jsonObject.a(name) through JsonDeserializer. Since
 * supports accepts every class, this adapter sits last in both adapter lists as the fallback.
 */
package app.json2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b;

public final class BeanAdapter implements TypeAdapter, Serializer {

    /**
     * Convert java bean to JSON object format
     */
    @Override
    public final Object serialize(Object object) {
        try {
            Map<String, Object> bean = new TreeMap<String, Object>();
            Class<?> clazz = null;
            Field[] fields = null;
            // getDeclaredFields never returns null, so the loop ends only at the Object break; a
            // superclass field sharing a subclass field's name is put later and replaces it in the
            // map.
            for (clazz = object.getClass(); (fields = clazz.getDeclaredFields()) != null; clazz = clazz
                    .getSuperclass()) {
                if (clazz.equals(Object.class)) {
                    break;
                }
                if (fields == null || fields.length <= 0) {
                    continue;
                }
                for (Field field : fields) {
                    Object value = null;
                    if (field == null || object == null || "".equals(field.getName())
                            || Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    boolean isAccessible = field.isAccessible();
                    // Access is forced so private fields can be read.
                    field.setAccessible(true);
                    Object fieldObject = field.get(object);
                    if (fieldObject != null) {
                        field.setAccessible(isAccessible);
                        // Nested values go back through JsonSerializer, so a bean-typed field
                        // recurses into this adapter; a value no serializer handles makes
                        // toSerializable throw IllegalArgumentException.
                        value = JsonSerializer.toSerializable(fieldObject);
                    }
                    if (value != null) {
                        bean.put(field.getName(), value);
                    }
                }
            }

            return bean;
        } catch (Throwable e) {
            // Reflection exceptions such as IllegalAccessException propagate unchanged instead of
            // being wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Wrapper to create java object by JSON object
     */
    @Override
    public final Object deserialize(Object json, Type clazz) {
        try {
            // Non-b input yields null, so deserializeValue returns null for it.
            if (!json.getClass().equals(b.class)) {
                return null;
            }
            // clazz must be a concrete Class with an accessible no-argument constructor; a failure
            // in newInstance is rethrown through sneakyThrow.
            b jsonObject = (b) json;
            Object instance = null;
            // Specific class
            instance = ((Class<?>) clazz).newInstance();

            Class<?> parentClazz = (Class<?>) clazz;
            Field[] fields = null;

            for (; (fields = parentClazz.getDeclaredFields()) != null; parentClazz = parentClazz
                    .getSuperclass()) {
                if (parentClazz.equals(Object.class)) {
                    break;
                }
                if (fields == null || fields.length <= 0) {
                    continue;
                }

                for (Field field : fields) {
                    String fieldName = field.getName();
                    Type type = field.getGenericType();
                    // Fields for which b(fieldName) is false keep the value the constructor gave
                    // them.
                    if (jsonObject.b(fieldName)) {
                        Object value = jsonObject.a(fieldName);
                        field.setAccessible(true);
                        // The generic field type is passed on, so a Set<String> field gives
                        // SetAdapter its element type.
                        field.set(instance, JsonDeserializer.deserializeValue(value, type));
                    }
                }
            }

            return instance;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        // Accepts every class, so it works as the fallback only while it stays after the other
        // adapters.
        return true;
    }

    // Rethrows checked reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the path end.
        throw (T) thrown;
    }

}
