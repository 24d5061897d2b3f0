/*
 * Activity that fetches a heading string it discards and then inflates its layout; its other
 * helpers return constants or do nothing, independent of their arguments.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeNineteenActivity extends Activity {
    
    public static long lookupDeadline(String index, boolean active) {
        return 3775895265099116008L;
    }
    
    public static int rankEntry(double size, String prefix, long limit, float id) {
        return -892228546;
    }
    
    /**
     * Empty body: no message is sent and nothing is thrown, even for a null flag.
     */
    public static void dispatchMessage(String flag, long rate, int limit) {
    }
    
    public static String getHeading() {
        return "htv";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeading();
        setContentView(R.layout.junk9_plvkn0_xdyeksev89_activity_ntoiwh5);
    }
}
