/*
 * Shows one screen: onCreate calls getGaugeReading and ignores its int before setting the layout.
 */
package junk9.hqos4.anwhcnv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yrgvjtijw4Activity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    getGaugeReading(0.38495930228739483d, "wrstqe");
    setContentView(R.layout.junk9_hqos4_anwhcnv11_activity_yrgvjtijw4);
  }

  /**
   * Returns the same int for any level and tag.
   */
  public static int getGaugeReading(double level, String tag) {
    return 634140988;
  }
}
