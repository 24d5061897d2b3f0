/*
 * Shows one screen: onCreate calls computeCode, drops its fixed int, then inflates the layout.
 * computeLimit also returns a constant, and no state is shared.
 */
package junk5.mvuk9.sbhgioue60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqxlni3Activity extends Activity {

    public static int computeCode(int offset, boolean coverEndAlphaIndexOrig) {
        int ratioHeightMaxNonGuiUpScale = 122053811;
        return ratioHeightMaxNonGuiUpScale;
    }

    /**
     * Returns the same int for any asin, maxF and keyWSumSpeedQueue.
     */
    public static int computeLimit(double asin, int maxF, float keyWSumSpeedQueue) {
        int countRttMaxAStepAsin = 194537603;
        return countRttMaxAStepAsin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(1035978942, false);
        setContentView(R.layout.junk5_mvuk9_sbhgioue60_activity_fqxlni3);

    }
}
