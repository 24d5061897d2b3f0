/*
 * Presents one screen from its layout resource, and its static helpers return a fixed boolean or
 * int whatever the input. onCreate inflates the layout and then calls checkToken, whose result is
 * not checked, so the screen looks the same either way.
 */
package junk0.spaddn5.euugggqrfanlf115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oaijwov5Activity extends Activity {

    public static void updateBounds(double base, double second, double marker) {
    }

    public static boolean checkToken(String board, boolean name, long third) {
        return true;
    }

    /**
     * Returns false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static int readLimit() {
        return 1773363789;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_spaddn5_euugggqrfanlf115_activity_oaijwov5);
        Oaijwov5Activity.checkToken("makol", true, -2511083786301339176L);
    }
}
