/*
 * Shows one screen: onCreate calls getTimerDelay, drops its result, then sets the layout.
 */
package junk9.hqos4.anwhcnv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uopfuevif0Activity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    getTimerDelay(577352969, "jlril");
    setContentView(R.layout.junk9_hqos4_anwhcnv11_activity_uopfuevif0);
  }

  /**
   * Returns a fixed negative long regardless of boost or curve2.
   */
  public static long getTimerDelay(int boost, String curve2) {
    return -7445122314033661207L;
  }
}
