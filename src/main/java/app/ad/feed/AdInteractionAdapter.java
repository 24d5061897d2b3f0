/*
 * Default handlers for native ad show, click and error events; each builds a local string from
 * StringDecoder output and then calls a static helper whose result is dropped. The helpers read
 * none of their arguments and return fixed values, so these handlers change no state. Subclasses
 * override what they need.
 */
package app.ad.feed;

import ad.mediation.NativeAdApi;
import codec.StringDecoder;

public abstract class AdInteractionAdapter implements NativeAdApi.ShowListener {

    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @Override
    public void onAdShow() {
        String startTime = StringDecoder.decode(new byte[]{},
                new byte[]{});
        buildAdUrl("", "", 0.9086114608576779, "");

    }

    @Override
    public void onAdClicked() {
        String clickTime = StringDecoder.decode(new byte[]{},
                new byte[]{});
        buildAdUrl("", "", 0.13343665990002873, "");

    }

    @Override
    public void onError(int code, String msg) {
        // Joins the error code and message between decoded fragments; the text stays in a local
        // and is not logged or returned.
        String errorText = StringDecoder.decode(new byte[]{},
                new byte[]{}) +
                code + StringDecoder.decode(new byte[]{},
                new byte[]{}) +
                msg +
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
        getLatency();
    }

    /**
     * Always returns the same constant.
     */
    public static long getLatency() {
        return 5030466746519259502L;
    }

    public static String buildAdUrl(String unitSlotType, String adSlotType, double adResponseDataFormat, String adResponseGroupId) {
        return "";
    }


}
