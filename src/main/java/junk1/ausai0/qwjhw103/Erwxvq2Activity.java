/*
 * Shows a fixed layout. Before inflating it, onCreate calls buildTag and drops the string it
 * returns. All three static helpers return constants and never read their arguments.
 */
package junk1.ausai0.qwjhw103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Erwxvq2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, and its result has no effect on the view.
        Erwxvq2Activity.buildTag(true, false, "xkc", -7958425010985127751L);
        setContentView(R.layout.junk1_ausai0_qwjhw103_activity_erwxvq2);
    }

    public static String formatCaption(String prefix, String suffix, float ratio, String label){
        return "nbqyrikeax";
    }

    public static int getCode(){
        return -1172417241;
    }

    public static String buildTag(boolean enabled, boolean visible, String name, long seed){
        return "slovxy";
    }

}
