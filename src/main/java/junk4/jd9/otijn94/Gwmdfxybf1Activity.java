/*
 * Activity that calls evaluateScore and then inflates its layout. The four static helpers read no
 * fields and return constants, so computeDeadline, for example, gives the same negative long for
 * any multiplier, flag or weight.
 */
package junk4.jd9.otijn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gwmdfxybf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives 0.8077354f whatever progress, flag string, tag or value is passed.
        evaluateScore(0.6532854561472186,"icsm",true,0.35667342f);
        setContentView(R.layout.junk4_jd9_otijn94_activity_gwmdfxybf1);
    }
public static long computeDeadline(long    multiplier,boolean    offset,float    weight){return  -7985840621188750222L; }
public static String formatDuration(long    value){return  "gpfo"; }
public static double estimateRatio(float    score,boolean    phase){return  0.32375760440600587; }
public static float evaluateScore(double    progress,String    flag,boolean    tag,float    value){return  0.8077354f; }
}
