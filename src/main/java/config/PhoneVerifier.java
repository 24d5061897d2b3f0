/*
 * Holds one static method that takes a callback and an error message and does nothing with either.
 * The class cannot be instantiated.
 */
package config;

import app.config.ResultCallback;

/**
 * The default handling of a ResultCallback's error: nothing to do, since the result that follows
 * the error (SdkManager.notifyResult sends both) tells the outcome.
 */
public final class PhoneVerifier {

    private PhoneVerifier() {
    }

    public static void onError(ResultCallback callback, String errorMsg) {
    }
}
