/*
 * Turns a supported value into a JSON-ready form; returning null lets the next serializer try.
 */
package app.json2;

public interface Serializer {

    Object serialize(Object object);

    boolean supports(Class<?> object);

}
