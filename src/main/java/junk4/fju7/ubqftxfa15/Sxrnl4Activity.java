/*
 * onCreate calls titleFor and then inflates the layout. refreshView has an empty body, and stampOf
 * and titleFor return constants whatever they receive, so that call has no effect on the screen.
 */
package junk4.fju7.ubqftxfa15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sxrnl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor("ynquqc", 0.31538707535774135, true, 1805292745);
        setContentView(R.layout.junk4_fju7_ubqftxfa15_activity_sxrnl4);
    }

    public static void refreshView(long distance, float interval, double duration) {}

    public static long stampOf(double scale, float opacity, String tagName) {
        return -7959491535536564844L;
    }

    public static String titleFor(String text, double rate, boolean enabled, int delay) {
        return "oov";
    }
}
