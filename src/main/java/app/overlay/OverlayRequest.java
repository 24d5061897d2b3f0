/*
 * Ad listener passed to register; the overlay forwards ad failures and clicks to it.
 */
package app.overlay;

import listener.AdListener2;

public class OverlayRequest extends AdListener2 {
    public static void reset() {
    }

    @Override
    public void onAdReady() {
    }

    public static String getRequestTag(int value, boolean flag) {
        return "";
    }
}
