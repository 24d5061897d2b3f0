/*
 * Shows one screen: onCreate sets the layout, then calls checkToggle and ignores its result.
 */
package junk9.hqos4.anwhcnv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ibrkduoen1Activity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk9_hqos4_anwhcnv11_activity_ibrkduoen1);
    checkToggle(false, -7789808285847684457L);
  }

  /**
   * Returns true for any arguments.
   */
  public static boolean checkToggle(boolean z, long toToggle) {
    return true;
  }
}
