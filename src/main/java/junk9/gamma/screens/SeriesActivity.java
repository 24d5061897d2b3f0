/*
 * An Android screen that calls seriesKey with two doubles and a flag, ignores the key, and sets
 * its layout.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeriesActivity extends Activity {
   /**
    * Returns the same key for any inputs.
    */
   public static long seriesKey(double first, boolean enabled, double second) {
      return 8301024764837224779L;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      double value = 0.7745562937736453;
      seriesKey(value, true, 0.828746124373888);
      this.setContentView(R.layout.junk9_tuxs9_opmpqoyqxuyfcs71_activity_kueclwpt4);
   }
}
