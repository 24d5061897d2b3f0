/*
 * Inflates one layout after calling lengthOfLanguages, which returns a fixed negative int; that
 * value is neither stored nor shown.
 */
package junk7.odwxtu7.crleefiwyd32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nybsaktf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lengthOfLanguages();
        setContentView(R.layout.junk7_odwxtu7_crleefiwyd32_activity_nybsaktf2);
    }

    public static int lengthOfLanguages() {

        return -846542710;
    }

}
