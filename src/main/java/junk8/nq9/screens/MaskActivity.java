/*
 * Activity that calls computeMask with a fixed long and drops the result before setting its
 * layout. Every helper here returns a literal and shares no state.
 */
package junk8.nq9.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MaskActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMask(5609671558668280044L);
        setContentView(R.layout.junk8_nq9_ngtdpapkcv77_activity_yxcgscmyr1);
    }

    public static String getCode() {
        return "bbbp";
    }

    /**
     * The flags argument is not combined into the result, so any input yields the same mask.
     */
    public static long computeMask(long flags) {
        return 4286169490486549504L;
    }

    public static long getDefaultId() {
        return -1835573415942700493L;
    }

    public static float computeWeight(String payload, boolean ok, int code) {
        return 0.5216822f;
    }

    public static boolean isEnabledFlag(int code) {
        return false;
    }

}
