/*
 * Converts Java arrays for JSON: serialize runs each element through JsonSerializer into a List,
 * and deserialize reads an a into a new array of the target component type, running each item
 * through JsonDeserializer.
 */
package app.json2;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;

public final class ArrayAdapter implements TypeAdapter, Serializer {
    @Override
    public final Object serialize(Object object) {
        List serializedInputs = new ArrayList();
        // Reflection makes primitive arrays such as int[] work too, with Array.get boxing each
        // element; a null element stays null in the list.
        for (int i = 0; i < Array.getLength(object); i++) {
            Object input = Array.get(object, i);
            Object serializableInput = JsonSerializer.toSerializable(input);
            serializedInputs.add(serializableInput);
        }
        return serializedInputs;
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return clazz.isArray();
    }

    @Override
    public final Object deserialize(Object json, Type typeForGeneric) {
        // Any other input returns null, so deserializeValue goes on to the next adapter.
        if (!json.getClass().equals(a.class)) {
            return null;
        }
        Object result = null;
        a array = (a) json;
        // Generic array types are refused; otherwise typeForGeneric is used as an array Class,
        // e.g. String[] gives component String and a result sized by array.a().
        if (typeForGeneric instanceof GenericArrayType) {
            throw new IllegalArgumentException(
                    "Does not support generic array!");
        } else {
            Class arrayType = ((Class) typeForGeneric).getComponentType();
            int i = 0;
            result = Array.newInstance(arrayType, array.a());
            while (i < array.a()) {
                Object value = array.a(i);
                Object generic = JsonDeserializer.deserializeValue(value, arrayType);
                Array.set(result, i, generic);
                i++;
            }
        }
        return result;
    }

}
