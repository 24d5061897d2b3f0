/*
 * Sets the layout first and only then calls checkFlag, dropping its false result. deriveLevel is
 * not called from onCreate and returns a constant regardless of input.
 */
package junk1.cqgb5.lrafdfv4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Isqglugak6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cqgb5_lrafdfv4_activity_isqglugak6);
        // Running this after setContentView changes nothing, since checkFlag has no side effects.
        Isqglugak6Activity.checkFlag("euxppb");
    }

    public static boolean checkFlag(String name){
        return false;
    }

    public static double deriveLevel(boolean flag, double value, float scale){
        return 0.8240520167579545;
    }

}
