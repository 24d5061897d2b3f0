/*
 * Activity that inflates its layout and then calls computeUpdateTime; the weather helpers each
 * return a fixed value, ignore their inputs and hold no state between calls.
 */
package junk3.jekwhr9.lyfslevd6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wrmpxa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jekwhr9_lyfslevd6_activity_wrmpxa0);
        computeUpdateTime(-917533692);
    }

    public static long computeUpdateTime(int index) {
        return 8682730588257106132L;
    }

    public static float computePressure(double altitude, long supply, float temperature) {
        return 0.24409986F;
    }

    public static float computeHumidity(int altitude, double baseline, int variance) {
        return 0.9883755F;
    }

    /**
     * The flag is never read, so true and false both yield the same int.
     */
    public static int computeTemperature(boolean flag) {
        return 1632819995;
    }

    public static String formatForecast(float humidity, long pressure) {
        return "bptd";
    }

}
