/*
 * Shows one layout. onCreate first calls readStamp and drops its long result, which is the same
 * constant for any flag and index.
 */
package junk1.ausai0.qwjhw103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rvuwp5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rvuwp5Activity.readStamp(true, 829807392);
        setContentView(R.layout.junk1_ausai0_qwjhw103_activity_rvuwp5);
    }

    /**
     * Neither parameter is read.
     */
    public static long readStamp(boolean flag, int index){
        return 1086619686061668716L;
    }

}
