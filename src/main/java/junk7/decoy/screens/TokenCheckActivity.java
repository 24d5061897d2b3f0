/*
 * An Android screen that calls checkToken with literal arguments before setting its layout,
 * ignoring the answer.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TokenCheckActivity extends Activity {

    /**
     * Accepts every token: the result is true for any code, token, count or flag, a null token
     * included.
     */
    public static boolean checkToken(int code, String token, int count, boolean flag) {
        return true;
    }

    /**
     * Nothing is reported as expired; stamp and flag are not read.
     */
    public static boolean isExpired(boolean flag, long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(1810334865, "tmg", 2063199098, true);
        setContentView(R.layout.junk7_fdpul8_cgfqcm9_activity_cgcch4);
    }
}
