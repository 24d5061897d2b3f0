/*
 * An activity that reads a fixed double from its static helper and then sets its layout.
 */
package junk2.muawur1.svijvrnwssxajl1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ajxuh2Activity extends Activity {

    /**
     * Same constant on every call.
     */
    public static double readYield() {
        return 0.1988404248545418;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readYield();
        setContentView(R.layout.junk2_muawur1_svijvrnwssxajl1_activity_ajxuh2);
    }
}
