/*
 * An activity that calls isOpen before setting its layout.
 */
package junk2.ombi2.rbicxgaqbbe105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ggftjxre1Activity extends Activity {

    /**
     * Returns false whether flag is true or false, as in the call from onCreate.
     */
    public static boolean isOpen(boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen(true);
        setContentView(R.layout.junk2_ombi2_rbicxgaqbbe105_activity_ggftjxre1);
    }
}
