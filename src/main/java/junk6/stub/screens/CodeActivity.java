/*
 * Shows one screen after calling computeCode. The int it returns is discarded, and it is the same
 * negative code for any scale, ratio and flag.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CodeActivity.computeCode(0.8381044F,
                0.5368198285457525, true);
        setContentView(R.layout.junk6_evsgnj2_lcskm7_activity_rlwenu3);
    }

    public static int computeCode(float scale,
                                  double ratio, boolean flag) {
        return -1315369325;
    }
}
