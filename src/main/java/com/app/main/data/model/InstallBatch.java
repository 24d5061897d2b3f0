/*
 * Plain data holder pairing a list of InstallRecord entries with an awakenSeconds count; its
 * static helpers ignore their arguments and return fixed values or nothing.
 */
package com.app.main.data.model;

import java.util.List;

public class InstallBatch {

    public static float defaultWeight() {
        return 0.5181453f;
    }

    public List<InstallRecord> list;
    public int awakenSeconds;

    public static String formatLabel(int Coin, String PublicKey,boolean Strategy) {
        return "tlapl";
    }

    public static void logEvent(long scoreA, String memberSamples,boolean flag) {
    }
}
