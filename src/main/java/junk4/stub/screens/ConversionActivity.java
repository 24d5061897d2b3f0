/*
 * Screen that calls convertRate on a literal seed, drops the result, and inflates its layout. Each
 * of its four static helpers returns one constant and reads no argument, so null strings such as
 * scope or token are accepted.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ConversionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertRate(6015550181336586263L);
        setContentView(R.layout.junk4_qjd1_vijilbie49_activity_usfngntk0);
    }

    public static double convertRate(long sourceSeed){
        return 0.20867364261565113;
    }

    public static double deriveBias(boolean cached, boolean forceIO, String scope){
        return 0.8428683671019743;
    }

    public static float measureGap(long seed, boolean hint, double bound, float margin){
        return 0.36298305F;
    }

    public static float lookupFactor(String token){
        return 0.78572726F;
    }

}
