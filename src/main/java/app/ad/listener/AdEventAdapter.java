/*
 * Base listener for ad events from AdEvents. The constructor decodes a log tag once, and only
 * onError uses that tag, to log the error code and message. The other callbacks decode or format
 * text and call isEnabled, and they throw away every result. The class is abstract, so it is used
 * through subclasses that override only the callbacks they need.
 */
package app.ad.listener;

import android.util.Log;

import u3906.StringCipher;
import ad.mediation.AdEvents;

public abstract class AdEventAdapter implements AdEvents.AdEventListener {
    /**
     * Set once in the constructor and read only by onError.
     */
    private final String logTag;

    public AdEventAdapter() {
        isEnabled(0.10301101F, -1108037263, 0.04483425250035944d);
        this.logTag = StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdShow(String message) {
        String.format(StringCipher.decode(new byte[]{}, new byte[]{}), message);
    }

    @Override
    public void onAdVideoBarClick() {
        StringCipher.decode(new byte[]{},
                 new byte[]{});
        isEnabled(0.69402957F, 2086337811, 0.9269584987175847d);
    }

    @Override
    public void onError(int code, String message) {
        // The code is boxed as an Integer and the message passed as the two arguments for the
        // decoded format pattern.
        Log.e(this.logTag,
                String.format(
                          StringCipher.decode(new byte[]{},
                                     new byte[]{}),
                        Integer.valueOf(code),
                        message));
    }

    @Override
    public void onSkippedVideo() {
        StringCipher.decode(new byte[]{},
                 new byte[]{});
    }

    @Override
    public void onAdLoad(String message) {
        String.format(StringCipher.decode(new byte[]{}, new byte[]{}), message);
        isEnabled(0.37216932F, -1428529930, 0.7417517023667295d);
    }

    /**
     * Returns false for any arguments; every call in this class ignores the result.
     */
    public static boolean isEnabled(float scale, int code, double ratio) {
        return false;
    }
}
