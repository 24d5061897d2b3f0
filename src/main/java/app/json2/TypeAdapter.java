package app.json2;

import java.lang.reflect.Type;

/**
 * Deserializer to turn JSON object to POJO
 */
public interface TypeAdapter {
    public boolean supports(Class<?> clazz);

    public Object deserialize(Object json, Type typeForGeneric);

}
