/*
 * Calls isReady once and ignores its answer, which is always false, before setting a fixed layout,
 * so the layout is shown whatever isReady returns.
 */
package junk7.vjd9.cqfqwgiae109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fmttje5Activity extends Activity {

    public static boolean isReady(long tempTemp, float noTemp2) { return false; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long tempTemp =1141690618482589537L;
        float noTemp2 =0.50248736f;
        isReady(tempTemp, noTemp2);
        setContentView(R.layout.junk7_vjd9_cqfqwgiae109_activity_fmttje5);


    }
}
