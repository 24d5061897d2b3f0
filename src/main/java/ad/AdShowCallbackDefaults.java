/*
 * Static no-op handlers for the click, error, response and skip events of an
 * AdListener2.AdShowCallback; each takes the callback first and ignores every argument.
 */
package ad;

import listener.AdListener2;

/**
 * What an ad-show callback does with the events it has no use for: nothing.
 */
public final class AdShowCallbackDefaults {
    /**
     * Private, so the class only offers its static methods.
     */
    private AdShowCallbackDefaults() {
    }

    public static void onAdClicked(AdListener2.AdShowCallback callback) {
    }

    public static void onError(AdListener2.AdShowCallback callback, int code, String message) {
    }

    public static void onResponse(AdListener2.AdShowCallback callback, boolean success, String message) {
    }

    public static void onSkip(AdListener2.AdShowCallback callback) {
    }
}
