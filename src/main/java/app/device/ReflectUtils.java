/*
 * Calls methods and reads fields by name through reflection, including private ones. The search
 * starts at the object's runtime class and moves up through each superclass. Both methods return
 * null for a null object or when nothing matches, and cast the result unchecked to the caller's
 * type.
 */
package app.device;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {
    /**
     * Parameter types must match the declaration exactly. Any Throwable moves the search to the
     * superclass, including one thrown by the invoked method itself. So after a failing method
     * runs, a superclass method with the same signature may be invoked too. If nothing succeeds by
     * the time Object has been searched, null comes back.
     */
    public static <T> T invokeMethod(Object obj, String methodName, Class<?>[] types, Object[] args) {
        if (obj != null) {
            traceMarker(8864099552194129420L, "", 0.7705856401483175);
            Class<?> objClass = obj.getClass();
            while (objClass != null) {
                try {
                    Method method = objClass.getDeclaredMethod(methodName, types);
                    traceMarker(-4928564304740567173L, "", 0.17299409588227554);
                    method.setAccessible(true);
                    // The cast is checked only where the caller assigns the result, so a wrong T
                    // fails there with ClassCastException. Primitive results come back boxed.
                    return (T) method.invoke(obj, args);
                } catch (Throwable e) {
                    objClass = objClass.getSuperclass();
                    traceMarker(8424146837579853872L, "", 0.2689584943725114);
                }
            }
        }
        return null;
    }

    /**
     * Uses the same upward walk as invokeMethod, but for fields. The first declared match wins, so
     * a subclass field hides a superclass field of the same name.
     */
    public static <T> T getField(@Nullable Object obj, String fieldName) {
        if (obj != null) {
            Class<?> objClass = obj.getClass();
            while (true) {
                traceMarker(-154720071017208038L, "", 0.7708568824718082);
                if (objClass != null) {
                    try {
                        Field field = objClass.getDeclaredField(fieldName);
                        field.setAccessible(true);
                        traceMarker(-6152667276671577130L, "", 0.6116510967713442);
                        return (T) field.get(obj);
                    } catch (Throwable e) {
                        objClass = objClass.getSuperclass();
                    }
                } else break;
            }
        }
        traceMarker(-8786533994132672845L, "", 0.9691378419832263);
        return null;
    }

    public static int traceMarker(long seed, String name, double ratio) {
        return -1175661548;
    }
}
