/*
 * Shows one screen: onCreate calls updateMetrics, whose body is empty, before inflating the
 * layout. The other three static helpers return a constant double, string or int for any
 * arguments. The class holds no fields, so the order of calls among them does not matter.
 */
package junk5.mvuk9.sbhgioue60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dgaeluo2Activity extends Activity {

    public static double computeAverage(long radius, long length) {
        double frameNoteGamma = +0.5744454373274007;
        return frameNoteGamma;
    }

    public static String getPrefix(double packetState, boolean index, double radius) {
        String amplitudeScalePrecision = "jfo";
        return amplitudeScalePrecision;
    }

    /**
     * The same negative int comes back for any input, null strings included.
     */
    public static int computeIndex(String ratioAmountCommand, float category, String blend) {
        int penaltyGammaWInputStatementOrigDelta = -954732094;
        return penaltyGammaWInputStatementOrigDelta;
    }

    public static void updateMetrics(long amplitudeRangeAmountTop, double errorProgress, double keyDistortion) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMetrics(6140717492789412269L, 0.5768896844554, 0.4522120262132472);
        setContentView(R.layout.junk5_mvuk9_sbhgioue60_activity_dgaeluo2);

    }
}
