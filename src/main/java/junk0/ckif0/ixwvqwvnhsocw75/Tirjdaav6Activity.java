/*
 * Shows one screen: onCreate calls validateInput before inflating its layout.
 */
package junk0.ckif0.ixwvqwvnhsocw75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tirjdaav6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(-7816365550599032257L, "pmjpwp", -3363110632242362704L, 0.398403031901128);
        setContentView(R.layout.junk0_ckif0_ixwvqwvnhsocw75_activity_tirjdaav6);
    }

    /**
     * Accepts every input, returning true even for a null label or a NaN value.
     */
    public static boolean validateInput(long stamp, String label, long stamp2, double value) {
        return true;
    }
}
