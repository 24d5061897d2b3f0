/*
 * Shows a fixed layout when created. The five static door helpers each return a constant
 * regardless of input, and onCreate calls only isDoorOpen and ignores its answer, so the layout
 * does not depend on it.
 */
package junk7.oo7.tmuavek63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jvgsjj3Activity extends Activity {

    public static boolean isDoorLocked() { return false; } public static long doorCodeTimestamp(String baseLocked) { return -8384009130039920813L; } public static long doorOpenTime(double contentTime) { return -236196664738125683L; } public static String doorStateLabel() { return "qacajruuk"; } public static boolean isDoorOpen(int tempCode, String baseLocked, int contentTime, double baseLastOpen) { return true; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int tempCode =-1363281845;
        String baseLocked ="itmb";
        int contentTime =1196670200;
        double baseLastOpen =0.5666275726392035;
        // isDoorOpen always yields true, but the value is not branched on.
        isDoorOpen(tempCode, baseLocked, contentTime, baseLastOpen);

        setContentView(R.layout.junk7_oo7_tmuavek63_activity_jvgsjj3);

    }
}
