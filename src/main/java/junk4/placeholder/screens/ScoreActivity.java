/*
 * Screen that calls computeScore with a literal timestamp and label, discards the fixed double it
 * returns for any input, then inflates its layout.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(8268144734444114029L, "kjsqd");
        setContentView(R.layout.junk4_jugy5_dvlxvf123_activity_okjocgvha1);
    }

    public static double computeScore(long timestamp, String label) {
        return 0.3547706196161716;
    }

}
