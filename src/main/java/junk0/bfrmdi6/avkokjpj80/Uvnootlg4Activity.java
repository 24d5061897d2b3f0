/*
 * Shows one screen: onCreate inflates the layout and then calls checkToken.
 */
package junk0.bfrmdi6.avkokjpj80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uvnootlg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bfrmdi6_avkokjpj80_activity_uvnootlg4);
        // Runs after setContentView, but checkToken reads no views, so running it earlier would
        // not change behavior.
        checkToken("tsftuv", 730463839);
    }

    /**
     * Returns false for every token and count, including a null or empty token.
     */
    public static boolean checkToken(String token, int count) {
        return false;
    }
}
