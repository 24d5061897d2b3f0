/*
 * Screen that calls lookupIndex and discards its result before inflating its layout. All three
 * static helpers return fixed numbers and read none of their parameters, so any inputs, even a
 * null type, give the same output.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(0.2090620501160272, "tqsfrnajy", -820369691);
        setContentView(R.layout.junk4_jugy5_dvlxvf123_activity_qjjbbli5);
    }

    public static int countItems(long timestamp, boolean strictMode, float load, long lastSeen){
        return 1667468458;
    }

    public static long sumTotal(double ratio, boolean primary, boolean refresh, double noise){
        return 1837354681909475657L;
    }

    public static int lookupIndex(double x, String type, int filterMode){
        return 829044317;
    }

}
