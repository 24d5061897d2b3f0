/*
 * Shows one screen: onCreate calls constantId, ignores its result, then sets the content view from
 * the layout resource.
 */
package junk9.his5.dlyspxlywbkop17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jthaca0Activity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    constantId(true, -2938252804502350705L, false, 8719994381168017523L);
    setContentView(R.layout.junk9_his5_dlyspxlywbkop17_activity_jthaca0);
  }

  /**
   * Returns the same int for any argument values.
   */
  public static int constantId(boolean removed, long slime, boolean sepia, long outline) {
    return 1613995015;
  }
}
