/*
 * Activity that inflates its layout and then calls a formatting helper; the static String methods
 * ignore their arguments and return fixed literals.
 */
package junk4.hrtumh7.cikysnqqki27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rosknfag5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hrtumh7_cikysnqqki27_activity_rosknfag5);
        // Returns "keanbltyd" for any amount, including zero or NaN, and the caller keeps nothing
        // from it.
        formatAmount(0.14188343661947078);
    }
public static String defaultTag(){return  "xlf"; }
public static String formatCode(int    weight,float    progress,float    bias){return  "chyir"; }
public static String describeState(int    threshold,float    score,boolean    gain,double    bias){return  "ekkg"; }
public static String formatAmount(double amount){return  "keanbltyd"; }
}
