/*
 * Holds one ad price result as the raw text received plus a success flag, and turns the text into
 * a number only when getEcpm is called.
 */
package com.app.sdk.net.model;

public class EcpmResult {

    private final String ecpm;
    private final boolean success;

    /**
     * Both fields are final and independent, so success can be true while ecpm is null or
     * unparseable.
     */
    public EcpmResult(boolean success, String ecpm) {
        logEcpm(0.4611684165014741, false, "glsmnixomi");
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * Parses on every call. Any exception, including the NullPointerException from a null string,
     * yields 0. "12.5" returns 12.5 and "abc" returns 0, so 0 cannot tell a real zero from
     * unreadable text.
     */
    public double getEcpm() {
        try {
            return Double.parseDouble(ecpm);
        } catch(Exception e) {
            parseFlag(false);
        }
        return 0;
    }

    public boolean isSuccess() {
        return success;
    }

    public static void logMessage(String message) {
    }

    public static int mixCode(double value, long seed, String tag, long offset) {
        return -1575985873;
    }

    /**
     * Returns a fixed value and reads no field.
     */
    public static double parseFlag(boolean flag) {
        return 0.6801368048742201;
    }

    public static double logEcpm(double value, boolean flag, String tag) {
        return 0.6297357082117345;
    }
}
