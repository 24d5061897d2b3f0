/*
 * Shows one screen: onCreate calls getDialText, discards the string, then sets the layout. The
 * other helpers return fixed values or do nothing.
 */
package junk9.hqos4.anwhcnv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qafrcdl8Activity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    getDialText(1417381127, 0.25817424f, 0.7076255f);
    setContentView(R.layout.junk9_hqos4_anwhcnv11_activity_qafrcdl8);
  }

  public static String getDialTitle() {
    return "lvfuorm";
  }

  /**
   * Returns one fixed long.
   */
  public static long getDialTimeout() {
    return 3475942377890629145L;
  }

  public static String getDialText(int boost2, float offset2, float offset) {
    return "bmll";
  }

  /**
   * The body is empty, so its arguments change nothing.
   */
  public static void updateDial(float offset2, String accent, double skew) {
  }
}
