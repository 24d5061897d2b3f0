/*
 * Activity that calls a static total computation on creation, discards its fixed long result, and
 * then sets one fixed layout. The other two static methods have empty bodies.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TotalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(-827819242997862370L, 620256697, -1553290137, 0.09868467F);
        setContentView(R.layout.junk5_oncft4_tanmvb50_activity_qsjleqb6);
    }

    public static void logValue(long buffer) {

    }

    public static long computeTotal(long buffer, int index, int value, float weight) {
        return -1270245688358293970L;
    }

    public static void refresh() {

    }
}
