/*
 * Shows one screen: onCreate inflates its layout and then calls mapBucket, which returns the same
 * int for every value.
 */
package junk0.ckif0.ixwvqwvnhsocw75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pkfcgje1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ckif0_ixwvqwvnhsocw75_activity_pkfcgje1);
        // Runs after the layout is set, and mapBucket reads no views.
        mapBucket(0.5782365449243853);
    }

    public static int mapBucket(double value) {
        return 1168446987;
    }
}
