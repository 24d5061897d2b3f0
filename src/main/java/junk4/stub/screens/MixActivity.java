/*
 * Screen that calls mixFactor with a literal seed, delta and noise, discards the result, then
 * inflates its layout. The helpers share no state: three return constants and updateTally records
 * nothing.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixFactor(-2781569631478501911L, 0.014829278F, 0.5183354F);
        setContentView(R.layout.junk4_qjd1_vijilbie49_activity_mtxruad1);
    }

    public static double mixFactor(long seed, float delta, float noise){
        return 0.8426443442224906;
    }

    public static float defaultRatio(){
        return 0.3838972F;
    }

    public static long truncateStamp(float candidate){
        return 6379784756098081928L;
    }

    public static void updateTally(long total, int delta){
        // no-op
    }

}
