/*
 * An Android screen that sets its layout in onCreate and then calls baseRate, discarding the
 * result. Every static helper returns a constant whatever input it gets.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {
   public static float adjustRatio(float value) {
      return 0.30923265F;
   }

   public static double baseRate() {
      return 0.5805396186964066;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.junk9_ql2_klpkyuar26_activity_ofoihuvpc4);
      baseRate();
   }

   public static String labelFor(long id, int index) {
      return "bngefpq";
   }
}
