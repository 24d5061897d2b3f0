/*
 * An Android screen that calls defaultLabel, which yields one literal string, keeps nothing from
 * it and then shows its layout resource.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DefaultLabelActivity extends Activity {

    public static String defaultLabel() {
        return "omrr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLabel();
        setContentView(R.layout.junk7_ckameu0_fwktuldchmy21_activity_ktose4);
    }
}
