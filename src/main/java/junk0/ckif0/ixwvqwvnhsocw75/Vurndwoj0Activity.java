/*
 * Shows one screen: onCreate calls buildTitle and then inflates its layout.
 */
package junk0.ckif0.ixwvqwvnhsocw75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vurndwoj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle("eifeocs", -3858368036410651989L, 1881726168284348164L, true);
        setContentView(R.layout.junk0_ckif0_ixwvqwvnhsocw75_activity_vurndwoj0);
    }

    /**
     * Returns one fixed string, so label, stamps and flag do not affect the title.
     */
    public static String buildTitle(String label, long stamp, long stamp2, boolean enabled) {
        return "papjm";
    }
}
