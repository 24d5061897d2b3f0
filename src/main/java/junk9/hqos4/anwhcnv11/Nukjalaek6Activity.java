/*
 * Shows one screen: onCreate calls setGateLocked with true, which stores nothing, and then sets
 * the layout.
 */
package junk9.hqos4.anwhcnv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nukjalaek6Activity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setGateLocked(true);
    setContentView(R.layout.junk9_hqos4_anwhcnv11_activity_nukjalaek6);
  }

  /**
   * Returns true whatever the four inputs are.
   */
  public static boolean isGateOpen(boolean counter, int cutoff, double threshold, int add) {
    return true;
  }

  /**
   * Returns a fixed negative int.
   */
  public static int getGateCount() {
    return -2086862007;
  }

  public static void setGateLocked(boolean boost2) {
  }

  /**
   * Returns the same string for any toggle value.
   */
  public static String getGateName(float toggle) {
    return "jpffvosx";
  }
}
