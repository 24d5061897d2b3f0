/*
 * Sets a fixed layout on creation, then passes one double to logGateMove, whose body is empty. The
 * other gate helpers return constants and are not called from onCreate.
 */
package junk7.uffqhj8.kyxcrhfno53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vsjub0Activity extends Activity {

    public static void closeGate() { } public static void logGateMove(double contentMoveTime) { } public static float gateSwingAngle(float tempAngle, int tempMoveTime, long tempAngle2) { return 0.4986617f; } public static float gateOpenRatio(String contentMoveTime, long tempGateOpenRatio) { return 0.1099754f; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_uffqhj8_kyxcrhfno53_activity_vsjub0);
        double contentMoveTime =0.6437963505346533;
        // The call has no effect, so the screen is set entirely by setContentView.
        logGateMove(contentMoveTime);


    }
}
