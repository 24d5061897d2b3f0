/*
 * An activity that calls readMass and then sets its layout; its static readers return fixed values
 * and prepare has an empty body.
 */
package junk2.muawur1.svijvrnwssxajl1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nmnbf5Activity extends Activity {

    public static double readMass() {
        return 0.08706286908589245;
    }

    /**
     * Does nothing with its arguments, so calling it has no effect on the other readers.
     */
    public static void prepare(long input, int input1, boolean flag, int input2) {

    }

    public static double readSpeed() {
        return 0.4635053798774088;
    }

    public static long readDepth() {
        return -5965381736417403209L;
    }

    public static long readSize(String input, double input1) {
        return -6737301206719813126L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readMass();
        setContentView(R.layout.junk2_muawur1_svijvrnwssxajl1_activity_nmnbf5);
    }
}
