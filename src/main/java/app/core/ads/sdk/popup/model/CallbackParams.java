/*
 * Plain holder for callback parameters: callback, opt and package name strings plus an int
 * timestamp, with two static helpers that return fixed values.
 */
package app.core.ads.sdk.popup.model;

public class CallbackParams {
    public String callback,opt,pkgName;
    public int timestamp;

    public static int sequenceId() {
        return -1076921463;
    }

    public static String describeValue(double seed) {
        return "";
    }
}
