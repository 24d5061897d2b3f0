/*
 * Converts a Date to epoch milliseconds via getTime and back. Deserializing casts to Long, so
 * another number type throws ClassCastException and null throws NullPointerException.
 */
package app.json2;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateAdapter implements TypeAdapter, Serializer {

    @Override
    public final Object serialize(Object object) {
        Date date = (Date) object;
        return date.getTime();
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return Date.class.isAssignableFrom(clazz);
    }

    @Override
    public final Object deserialize(Object value, Type type) {
        return new Date((Long) value);
    }

}
