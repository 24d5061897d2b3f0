/*
 * An Android screen that calls isEnabledByDefault, ignores the answer and shows one layout
 * resource; the flag helper returns a fixed false.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DefaultFlagActivity extends Activity {

    public static boolean isEnabledByDefault() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledByDefault();
        setContentView(R.layout.junk7_ckameu0_fwktuldchmy21_activity_bqygcbt6);
    }
}
