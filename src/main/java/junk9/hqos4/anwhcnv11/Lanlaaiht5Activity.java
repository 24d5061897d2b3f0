/*
 * Shows one screen: onCreate calls showNotice, which has an empty body, before setting the layout.
 */
package junk9.hqos4.anwhcnv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lanlaaiht5Activity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    showNotice("yqgkm", -2320589925615495837L, false);
    setContentView(R.layout.junk9_hqos4_anwhcnv11_activity_lanlaaiht5);
  }

  /**
   * Does no work, and none of the three arguments is used.
   */
  public static void showNotice(String toolbar, long pulse, boolean animate) {
  }
}
