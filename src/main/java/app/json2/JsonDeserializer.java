/*
 * Turns JSON text into Java values by wrapping bracketed text in an a and braced text in a b, then
 * offering it to each registered TypeAdapter in order that supports the raw class of the target
 * type. The first adapter returning non-null wins; adapters return null to pass. Adapters call
 * back into deserializeValue for elements and fields, so this one list serves the whole tree.
 */
package app.json2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;
import org.json.alipay.b;
import reflection.ClassUtils;

/**
 * A small common deserializer; extensions can be registered in DESERIALIZERS.
 */
public final class JsonDeserializer {

    /**
     * Public and mutable; list order decides which adapter is tried first.
     */
    public static List<TypeAdapter> DESERIALIZERS = new ArrayList<TypeAdapter>();

    static {
        DESERIALIZERS.add(new PassThroughAdapter());
        DESERIALIZERS.add(new EnumAdapter());
        DESERIALIZERS.add(new DateAdapter());
        DESERIALIZERS.add(new DefaultJsonAdapter());
        //for list/set
        DESERIALIZERS.add(new SetAdapter());
        DESERIALIZERS.add(new PlaceholderStub());
        DESERIALIZERS.add(new ArrayAdapter());
        DESERIALIZERS.add(new BeanAdapter());
    }

    public final static Object fromJson(String json, Type type) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            // Trimmed text that is neither bracketed nor braced, such as a number, goes to the
            // adapters as a String.
            json = json.trim();
            Object jsonProxy = null;
            if (json.startsWith("[") && json.endsWith("]")) {
                jsonProxy = new a(json);
            } else if (json.startsWith("{") && json.endsWith("}")) {
                jsonProxy = new b(json);
            } else {
                return deserializeValue(json, type);
            }
            return deserializeValue(jsonProxy, type);
        }
    }

    @SuppressWarnings("unchecked")
    public static final <T> T deserializeValue(Object json, Type tye) {
        Object deserialized = null;
        for (TypeAdapter deserializer : DESERIALIZERS) {
            if (deserializer.supports(ClassUtils.rawClass(tye))) {
                if ((deserialized = deserializer.deserialize(json, tye)) != null) {
                    break;
                }
            }
        }
        // If no adapter returns a value the result is null rather than an exception.
        return (T) (deserialized == null ? null : deserialized);
    }

}
