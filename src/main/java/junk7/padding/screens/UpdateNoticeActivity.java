/*
 * An Android screen that calls notifyUpdate with literal values before setting its layout; the
 * parsing and estimating helpers return constants.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class UpdateNoticeActivity extends Activity {

    /**
     * No parsing happens: any text, including null or empty, yields the same long.
     */
    public static long parseStamp(String text) {
        return 3780387003401934767L;
    }

    public static String fallbackText() {
        return "ahgwwe";
    }

    /**
     * The cost stays the same even when amount falls outside min..max.
     */
    public static float estimateCost(double amount, long stamp, double min, double max) {
        return 0.7358739F;
    }

    /**
     * Empty body, so no notification is shown and nothing is recorded.
     */
    public static void notifyUpdate(long stamp, String title, String body, float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUpdate(-3605326703248674740L, "xbpcgbpc", "xsvw", 0.016866982F);
        setContentView(R.layout.junk7_ckameu0_fwktuldchmy21_activity_owylywnyw5);
    }
}
