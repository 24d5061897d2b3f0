/*
 * Shows one screen: onCreate sets the layout first and only then calls getFlowHigh, whose result
 * it drops.
 */
package junk9.hqos4.anwhcnv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cmrdgr2Activity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk9_hqos4_anwhcnv11_activity_cmrdgr2);
    getFlowHigh(0.03867334f);
  }

  public static boolean isFlowEnabled() {
    return true;
  }

  public static String getFlowLabel() {
    return "pfdweu";
  }

  /**
   * Returns a fixed double, and cutoff2 is never read.
   */
  public static double getFlowLow(float cutoff2) {
    return 0.6374753464219557d;
  }

  /**
   * The cutoff argument has no effect on the returned value.
   */
  public static double getFlowHigh(float cutoff) {
    return 0.2972827919384401d;
  }
}
