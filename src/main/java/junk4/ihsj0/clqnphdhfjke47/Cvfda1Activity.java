/*
 * Activity that calls calculateLoad and then inflates its layout; calculateLoad returns
 * 0.5140164537128237 for any flag, string, int and float passed, including a null string.
 */
package junk4.ihsj0.clqnphdhfjke47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cvfda1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateLoad(false,"ltnntem",-1455816864,0.97459024f);
        setContentView(R.layout.junk4_ihsj0_clqnphdhfjke47_activity_cvfda1);
    }
public static double calculateLoad(boolean    offset,String    value,int    threshold,float    index){return  0.5140164537128237; }
}
