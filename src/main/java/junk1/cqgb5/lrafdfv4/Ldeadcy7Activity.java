/*
 * Calls deriveKey with fixed arguments before showing the layout and drops the returned long.
 * applyTag has an empty body, so calling it with any scale, name or index does nothing.
 */
package junk1.cqgb5.lrafdfv4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ldeadcy7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ldeadcy7Activity.deriveKey(0.9485513F, "uavgcxmvub", "rwqssrs", -894360154);
        setContentView(R.layout.junk1_cqgb5_lrafdfv4_activity_ldeadcy7);
    }

    /**
     * Returns the same constant for every input, null strings included.
     */
    public static long deriveKey(float scale, String name, String label, int index){
        return 7950170384849508555L;
    }

    public static void applyTag(float scale, String name, int index){
    }

}
