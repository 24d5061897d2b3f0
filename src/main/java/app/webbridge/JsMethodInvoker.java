/*
 * Dispatches a page request to a bridge object by reflection. It reads the method name, scans the
 * object's public methods, and calls the first of that name whose parameters are (Map, JsCallback)
 * or (JsCallback). Exceptions thrown inside the called method reach the caller wrapped by
 * reflection, hence throws Throwable.
 */
package app.webbridge;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Calls the method of a bridge object that a page request names. The request holds the method
 * name under "method" and its arguments under "params"; the method takes (Map, JsCallback) or
 * (JsCallback).
 */
public final class JsMethodInvoker {

    private JsMethodInvoker() {
    }

    /**
     * @return true when the object has the named method and it was called
     */
    public static boolean invokeJsMethod(JsBridgeTag target, Map data, JsCallback callback) throws Throwable {
        if (target == null || data == null) {
            return false;
        }
        Object name = data.get("method");
        // A missing or non-String name returns false without scanning.
        if (!(name instanceof String)) {
            return false;
        }
        Object params = data.get("params");
        // getMethods lists public methods, inherited ones included, in no fixed order, so with two
        // matching overloads either shape may run.
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            if (types.length == 2 && types[0] == Map.class && types[1] == JsCallback.class) {
                // When params is not a map, the whole request map is passed instead, so the method
                // still gets the method name and any other keys.
                method.invoke(target, params instanceof Map ? params : data, callback);
                return true;
            }
            if (types.length == 1 && types[0] == JsCallback.class) {
                method.invoke(target, callback);
                return true;
            }
        }
        // No method of that name, or none of the two shapes, gives false and nothing is called.
        return false;
    }
}
