/*
 * Screen that inflates its layout and then calls computeLevel, discarding its result. Both static
 * helpers return fixed numbers whatever their inputs.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qjd1_vijilbie49_activity_grvduyv4);
        // Running this after setContentView is harmless, because the returned level is thrown
        // away.
        computeLevel(0.30389583F, 0.8320894302834555);
    }

    public static long elapsedMillis(boolean extended, float start, boolean inclusive){
        return 2583397889348551908L;
    }

    public static int computeLevel(float score, double defaultVal){
        return -188489926;
    }

}
