/*
 * Shows one screen by inflating one layout resource. Before that, onCreate calls a helper, and
 * each static helper here returns a fixed constant that does not depend on its arguments.
 */
package junk2.vnm0.tspemwglvdnpy84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Broinqggy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second argument is folded at compile time: 554768687 - 1436435789 = -881667102,
        // which still fits in an int. The call returns -4901183330265425855L for any input.
        fetchLongOffset(1136039185, 554768687 - 1436435789);
        setContentView(R.layout.junk2_vnm0_tspemwglvdnpy84_activity_broinqggy2);
    }

    public static long fetchLongOffset(int seedA, int seedB) {
        return -4901183330265425855L;
    }

    public static float measureRatio(float seedA, int seedB, int seedC) {
        return 0.61553043F;
    }

    public static float readScale() {
        return 0.30608004F;
    }
}
