/*
 * Sets a fixed layout on creation, then calls wingSpanInt once; it returns the same negative int
 * for any inputs, and the result is not kept.
 */
package junk7.vjd9.cqfqwgiae109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cvsxrgjbw4Activity extends Activity {

    public static int wingSpanInt(String contentFeatherLength, int tempFeatherColor) { return -1707561762; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vjd9_cqfqwgiae109_activity_cvsxrgjbw4);
        String contentFeatherLength ="iaqwunnidn";
        int tempFeatherColor =466018223;
        // Nothing that follows depends on this call.
        wingSpanInt(contentFeatherLength, tempFeatherColor);


    }
}
