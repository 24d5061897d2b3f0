/*
 * Gives default handling for ad mediation events. Each overridden callback builds a message string
 * from decoded text plus the event's values, and four of them then call fixedRatio. The class is
 * abstract, so it is used through subclasses that inherit these defaults. onPlayFailed is not an
 * override and has an empty body.
 */
package app.ad.feed;

import ad.mediation.AdEvents;

import strings.StringDecoder;

public abstract class AdCallbackAdapter implements AdEvents.AdEventListener {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onVideoResult(String result) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedRatio("");
    }

    @Override
    public void onError(int code, String msg) {
        // Decoded pieces are joined around the numeric code and the text msg. A null msg becomes
        // the text "null" through Java string concatenation.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void onAdVideoBarClick() {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedRatio("");

    }


    /**
     * 视频跳过
     */
    @Override
    public void onSkippedVideo() {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedRatio("");

    }

    @Override
    public void onAdShow(String adname) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adname;
        fixedRatio("");
    }

    /**
     * Returns the same constant for every input, including null, because s is never read.
     */
    public static double fixedRatio(String s) {
        return 0.7075851371978119;
    }


    /** The video could not be played. */
    public void onPlayFailed(int code, String msg) {
    }

}
