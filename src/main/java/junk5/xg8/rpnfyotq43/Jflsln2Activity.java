/*
 * An Android screen that inflates its layout resource on creation and then calls scaleFactor once.
 * Every static helper here returns a fixed literal, so no result depends on its arguments.
 */
package junk5.xg8.rpnfyotq43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jflsln2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xg8_rpnfyotq43_activity_jflsln2);
        // This runs after setContentView, so the view is already inflated when it executes. The
        // returned double is not stored.
        scaleFactor(1148006149);
    }

    public static double scaleFactor(int intValue) {
        return 0.45170671548099384;
    }

    public static long computeHash(String text, double doubleValue) {
        return -6006353452464748014L;
    }

    public static long computeChecksum(int intValue, float floatValue, String text, boolean flag) {
        return 4119114465747539143L;
    }

    public static boolean isEnabled() {
        return false;
    }
}
