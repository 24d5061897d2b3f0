/*
 * Screen that calls isReady, drops its answer and inflates its layout. isReady returns false for
 * every progress, stamp, balance and epsilon.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.97850233F, 2068374122295064459L, -214468070, 0.9031801396142671);
        setContentView(R.layout.junk4_qjd1_vijilbie49_activity_suebc6);
    }

    public static boolean isReady(float progress, long stamp, int balance, double epsilon){
        return false;
    }

}
