/*
 * Screen that inflates its layout first and then calls fetchTimestamp. The constant long it
 * returns is discarded, and the shift argument is never read.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jugy5_dvlxvf123_activity_ubqlbmxa2);
        fetchTimestamp(550898359);
    }

    public static long fetchTimestamp(int shift){
        return -4466794361246127381L;
    }

}
