/*
 * Shows one screen whose onCreate calls computeScale, discards the float it returns, and then sets
 * the layout. The other static helpers are not called from onCreate.
 */
package junk9.his5.dlyspxlywbkop17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gtvesmky2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeScale(false, 0.6262862f, -3847211289970672772L, -1557448913);
        setContentView(R.layout.junk9_his5_dlyspxlywbkop17_activity_gtvesmky2);
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void clearTiles() {
    }

    public static String formatTag(float noiseValue, double rotation, double zoom) {
        return "occctu";
    }

    /**
     * Returns one fixed float, and none of its arguments affect the result.
     */
    public static float computeScale(boolean blend, float noiseValue, long lacunarity, int octaves) {
        return 0.2151503f;
    }

    public static void resetTiles(double zoom, String palette, long seed) {
    }

    /**
     * Returns the same string on every call.
     */
    public static String getTileName() {
        return "iyjdkty";
    }
}
