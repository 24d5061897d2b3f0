/*
 * Activity that passes two fixed numbers to adjustLevel before setting its layout. adjustLevel has
 * an empty body, so the call changes nothing.
 */
package junk8.ml2.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.1464625f, 0.4675982642347204);
        setContentView(R.layout.junk8_ml2_phyqkjfnhtn25_activity_mbmuutv4);
    }

    public static void adjustLevel(float weight, double weightb) {
    }

}
