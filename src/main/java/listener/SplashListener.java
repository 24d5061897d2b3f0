/*
 * Every method is a no-op default. The error code is a String in onAdError but an int in onFail.
 */
package listener;

/**
 * Told what becomes of the splash ad: dismissed (with the finish code of SplashAdManager.finish),
 * failed, or (for a preload) ready or not.
 */
public interface SplashListener {

    default void onAdDismiss(int code) {
    }

    default void onAdError(String code, String message, String source) {
    }

    default void onSuccess(String ad, String width, String height) {
    }

    default void onFail(int code) {
    }
}
