/*
 * Screen that inflates its layout and then calls loadSubtitle, whose fixed string is discarded.
 * Because of that, the order of the two calls has no visible effect.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SubtitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oipfv6_ylbiclyj0_activity_wvviy0);
        loadSubtitle();
    }

    public static String loadSubtitle(){
        return "djvemxr";
    }

}
