/*
 * Shows one screen after calling isSupported. That method answers false for every code, and
 * onCreate ignores the answer, so setContentView always runs the same way.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SupportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SupportActivity.isSupported(
                -1324385545);
        setContentView(R.layout.junk6_fqdcs9_jenugsrxchx72_activity_ftncnbkot3);
    }

    public static boolean isSupported(
            int code) {
        return false;
    }
}
