/*
 * Shows one screen from its layout resource after calling isDismissed, which always returns false.
 * The result is not used, so the layout is set on every creation.
 */
package junk0.spaddn5.euugggqrfanlf115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vdnrclah0Activity extends Activity {

    public static boolean isDismissed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vdnrclah0Activity.isDismissed();
        setContentView(R.layout.junk0_spaddn5_euugggqrfanlf115_activity_vdnrclah0);

    }
}
