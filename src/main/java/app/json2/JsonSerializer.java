/*
 * Converts Java objects into a tree of JSON-ready values by trying each registered Serializer in
 * order, then renders that tree as text. toSerializable takes the first supporting serializer with
 * a non-null result; ArrayAdapter and BeanAdapter call back into it for elements and fields.
 * toJsonString picks a wrapper by the top-level result's shape. Unlike deserialization, an
 * unsupported value throws instead of yielding null.
 */
package app.json2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.a;
import org.json.alipay.b;
import reflection.ClassUtils;

/**
 * A small common serializer; extensions can be registered in SERIALIZERS.
 *
 */
public final class JsonSerializer {

    /**
     * SetAdapter is absent because it implements only TypeAdapter.
     */
    public static List<Serializer> SERIALIZERS = new ArrayList<Serializer>();

    static {
        SERIALIZERS.add(new PassThroughAdapter());
        SERIALIZERS.add(new EnumAdapter());
        SERIALIZERS.add(new DateAdapter());
        SERIALIZERS.add(new DefaultJsonAdapter());
        SERIALIZERS.add(new PlaceholderStub());
        SERIALIZERS.add(new ArrayAdapter());
        SERIALIZERS.add(new BeanAdapter());
    }

    /**
     * Make an Object JSON-Serializable
     */
    public static Object toSerializable(Object input) {
        // for any null pointer
        if (input == null) {
            return null;
        }
        Object serialized = null;
        for (Serializer serializer : SERIALIZERS) {
            if (serializer.supports(input.getClass())) {
                if ((serialized = serializer.serialize(input)) != null) {
                    break;
                }
            }
        }
        if (serialized == null) {
            // Reached only when every supporting serializer returned null.
            throw new IllegalArgumentException("Unsupported Class : " + input.getClass());
        } else {
            return serialized;
        }
    }

    /**
     * Make java bean into JSON string
     */
    public static String toJsonString(Object input) {
        // for any null pointer
        if (input == null) {
            return null;
        }

        Object serialized = JsonSerializer.toSerializable(input);
        // A result ClassUtils.isPrimitive accepts is passed to b.c as text, a Collection is
        // wrapped in an a and a Map in a b; anything else throws.
        if (ClassUtils.isPrimitive(serialized.getClass())) {
            return b.c(serialized.toString());
        } else if (Collection.class.isAssignableFrom(serialized.getClass())) {
            return new a((List) serialized).toString();
        } else if (Map.class.isAssignableFrom(serialized.getClass())) {
            return new b((Map) serialized).toString();
        } else {
            throw new IllegalArgumentException("Unsupported Class : " + serialized.getClass());
        }
    }

}
