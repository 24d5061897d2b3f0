/*
 * Shows one screen after calling isReady. That method always returns true, and its result is not
 * checked, so setContentView runs unconditionally.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReadyActivity.isReady();
        setContentView(R.layout.junk6_evsgnj2_lcskm7_activity_nwdeeet0);
    }

    public static boolean isReady() {
        return true;
    }
}
