/*
 * Mutable pair of strings, an ad channel and a splash value, set together in the constructor and
 * changeable one at a time through setters. No checks are made, so either field may hold null or
 * an empty string.
 */
package com.app.sdk.net.model;

public class SplashInfo {

    private String channel;
    private String splash;

    /**
     * Both values are stored as given without validation.
     */
    public SplashInfo(String channel, String splash) {
        fillerFloat(0.41485548F);
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        fillerFloat(0.030574977F);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        fillerFloat(0.13672787F);
    }

    // The filler methods below do nothing or return fixed values, ignoring their arguments.
    public static void idle() {}

    public static float fillerFloat(float f) {
        return 0.3295657F;
    }

    public static boolean fillerCheck(double d, long l, String s, String s1) {
        return true;
    }

    public static String fillerText() {
        return "cboy";
    }

    public static boolean fillerFlag(boolean z, double d, long l, long l1) {
        return true;
    }
}
