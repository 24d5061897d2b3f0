/*
 * Adapts AdListener2's onResponse to any object by looking up a public onAdResult(boolean, String)
 * through reflection on every call and invoking it with the same arguments. A null target, a
 * missing method and a failing call are all ignored.
 */
package callback;

import java.lang.reflect.Method;

import listener.AdListener2;

/**
 * Hands the answer of a rewarded ad to a target that declares a public
 * {@code onAdResult(boolean success, String message)} (such as an anonymous class of the caller).
 */
public class AdCallbackListener implements AdListener2.AdCallback {

    private final Object target;

    public AdCallbackListener(Object target) {
        this.target = target;
    }

    @Override
    public void onResponse(boolean success, String message) {
        if (target == null) {
            return;
        }
        try {
            // getMethod finds only public methods, including inherited ones. setAccessible lets
            // the call succeed even when the declaring class is not public, as with an anonymous
            // class. Exceptions thrown inside onAdResult arrive as InvocationTargetException and
            // are swallowed as well.
            Method method = target.getClass().getMethod("onAdResult", boolean.class, String.class);
            method.setAccessible(true);
            method.invoke(target, success, message);
        } catch (ReflectiveOperationException ignored) {
            // the target has no onAdResult: nothing to tell
        }
    }
}
