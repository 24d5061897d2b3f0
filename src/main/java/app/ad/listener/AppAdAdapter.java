/*
 * Abstract base listener for reward ad events from RewardEvents. It follows the same pattern as
 * the plain ad adapter: the constructor decodes a log tag once, and onError is the only callback
 * that writes to the log. The other callbacks decode or format text and call the static helpers
 * wrapMessage, toDelay or toTimeout, and each of them discards every result. Subclasses override
 * the callbacks they need.
 */
package app.ad.listener;

import android.util.Log;

import u3906.StringCipher;
import ad.mediation.RewardEvents;

public abstract class AppAdAdapter implements RewardEvents.RewardListener {
    /**
     * Decoded once per instance in the constructor and used only as the tag in onError.
     */
    private final String logTag;

    public AppAdAdapter() {
        this.logTag = StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdShow(String message) {
        String.format(StringCipher.decode(new byte[]{}, new byte[]{}), message);
        wrapMessage("");
    }

    @Override
    public void onAdVideoBarClick() {
        StringCipher.decode(new byte[]{},
                new byte[]{});
        toDelay(-4050319385207414517L);
    }

    @Override
    public void onDownloadFinished() {
        StringCipher.decode(new byte[]{}, new byte[]{});
        wrapMessage("");
    }

    @Override
    public void onError(int code, String message) {
        // The boxed error code and the message fill the decoded format pattern, and the line is
        // logged at error level under logTag.
        Log.e(this.logTag,
                String.format(
                        StringCipher.decode(new byte[]{},
                                new byte[]{}),
                        Integer.valueOf(code),
                        message));
    }

    @Override
    public void onInstalled() {
        StringCipher.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onRewardVerify() {
        StringCipher.decode(new byte[]{}, new byte[]{});
        wrapMessage("");
    }

    @Override
    public void onSkippedVideo() {
        StringCipher.decode(new byte[]{},
                new byte[]{});
        toTimeout(0.4542024F);
    }

    @Override
    public void onVideoError(int errorType, String message) {
        // The errorType is boxed and formatted with the message in the same way as onError, but
        // here the text is neither logged nor returned.
        String.format(StringCipher.decode(new byte[]{},
                new byte[]{}), Integer.valueOf(errorType), message);
    }

    @Override
    public void onRewardPrepared(String message) {
        String.format(StringCipher.decode(new byte[]{}, new byte[]{}), message);
        toTimeout(0.899005F);
    }

    /**
     * Returns the same long constant for any input.
     */
    public static long toDelay(long value) {
        return 2479282965475656343L;
    }

    /**
     * Returns an empty string for any message, null included.
     */
    public static String wrapMessage(String message) {
        return "";
    }

    /**
     * Returns the same long constant for any float input.
     */
    public static long toTimeout(float value) {
        return 2911150849905192734L;
    }
}
