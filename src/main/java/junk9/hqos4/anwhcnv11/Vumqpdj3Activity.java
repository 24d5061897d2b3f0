/*
 * Shows one screen: onCreate calls isSensorActive and ignores the boolean, then sets the layout.
 * Every static helper returns a fixed value and reads none of its arguments.
 */
package junk9.hqos4.anwhcnv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vumqpdj3Activity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    isSensorActive(-1550002782, false, 0.49432033f);
    setContentView(R.layout.junk9_hqos4_anwhcnv11_activity_vumqpdj3);
  }

  public static long getSensorOffset() {
    return 3860990324978761403L;
  }

  /**
   * Returns a fixed negative int for any inputs.
   */
  public static int readSensorCode(boolean cache, double threshold, boolean toggle) {
    return -859562740;
  }

  public static int readSensorLevel(int add, double cutoff, long saturation) {
    return -1078696268;
  }

  /**
   * Returns the same negative long whatever the four arguments are.
   */
  public static long getSensorRange(int compress, double sharpness, int mode, int index) {
    return -3569935754158141175L;
  }

  /**
   * Returns false on every call, since cutoff, reset and contrast have no effect.
   */
  public static boolean isSensorActive(int cutoff, boolean reset, float contrast) {
    return false;
  }
}
