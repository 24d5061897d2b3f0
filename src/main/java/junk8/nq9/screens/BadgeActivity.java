/*
 * Activity that calls renderBadge with fixed arguments before setting its layout. renderBadge's
 * body is empty, so it draws nothing.
 */
package junk8.nq9.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BadgeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderBadge(false, 0.8059513f, "guqvsl", 0.09050143f);
        setContentView(R.layout.junk8_nq9_ngtdpapkcv77_activity_cpplokynu2);
    }

    /**
     * Neither label is compared, and the result is a constant.
     */
    public static float compareLabels(String label, String flags) {
        return 0.21448892f;
    }

    public static void renderBadge(boolean ok, float threshold, String label, float value) {
    }

}
