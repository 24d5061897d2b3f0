/*
 * Calls formatTag before inflating its layout. defaultTag and formatTag each return a fixed
 * string, and formatTag ignores its flags and index, so every combination yields the same tag.
 */
package junk8.pplm6.fagdyighputm5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxevitjc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatTag(false, false, 1611927650);

        setContentView(R.layout.junk8_pplm6_fagdyighputm5_activity_rxevitjc5);
    }

    public static String defaultTag() {
        return "tvq";
    }

    public static String formatTag(boolean upperCase, boolean padded, int index) {
        return "tcfx";
    }
}
