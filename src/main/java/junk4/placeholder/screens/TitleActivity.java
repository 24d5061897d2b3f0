/*
 * Screen that calls loadTitle before inflating its layout and discards the fixed string it
 * returns, so moving the call would change nothing.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTitle();
        setContentView(R.layout.junk4_jugy5_dvlxvf123_activity_uhmhnym3);
    }

    public static String loadTitle(){
        return "tdpdpuqg";
    }

}
