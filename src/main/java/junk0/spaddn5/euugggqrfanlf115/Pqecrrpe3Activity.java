/*
 * Shows one screen from a layout resource after calling resolveIndex, which reads none of its four
 * arguments and whose constant int is not kept.
 */
package junk0.spaddn5.euugggqrfanlf115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pqecrrpe3Activity extends Activity {

    public static int resolveIndex(String part, int key, double order, int port) {
        return 959435309;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pqecrrpe3Activity.resolveIndex("qcu", 113838982, 0.7507544748441598, -2113609126);
        setContentView(R.layout.junk0_spaddn5_euugggqrfanlf115_activity_pqecrrpe3);

    }
}
