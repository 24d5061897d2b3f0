/*
 * Shows one screen by inflating its layout in onCreate. The static helpers each return a fixed
 * value and keep no state. The only one onCreate calls is buildKey, and it does not keep
 * buildKey's result.
 */
package junk5.hmiy2.yexmp76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Agguht3Activity extends Activity {

    /**
     * Returns the same string whatever levelGain and sourceName are, null included.
     */
    public static String fetchTag(double levelGain, String sourceName) {
        String note = "bjixwg";
        return note;
    }

    public static String buildKey(double levelGain) {
        String comments = "fyusgx";
        return comments;
    }

    public static String formatName(float valueToken) {
        String imageCaption = "filmlajom";
        return imageCaption;
    }

    public static double sampleRatio() {
        double userRating = +0.14880499622144672;
        return userRating;
    }

    public static boolean isEnabled() {
        boolean isLeaf = false;
        return isLeaf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hmiy2_yexmp76_activity_agguht3);
        buildKey(0.28276344003511056);

    }
}
