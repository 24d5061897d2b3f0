/*
 * Static no-ops that take the nested AdListener2.SplashAdListener, not the top-level
 * listener.SplashAdListener; every argument, null included, is ignored.
 */
package listener;

/**
 * What a native ad listener does with the events it has no use for: nothing.
 */
public final class NativeAdListenerDefaults {
    private NativeAdListenerDefaults() {
    }

    public static void onAdClicked(AdListener2.SplashAdListener listener) {
    }

    public static void onAdShow(AdListener2.SplashAdListener listener, int code, String message) {
    }

    public static void onDislike(AdListener2.SplashAdListener listener) {
    }
}
