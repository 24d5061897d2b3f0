/*
 * An Android screen that calls pointsFor with a local value and two flags, discards the points,
 * and sets its layout. award has an empty body, and the other helpers return constants.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PointsActivity extends Activity {
   public static void award(int points) {
   }

   public static boolean hasBonus() {
      return true;
   }

   public static int pointsFor(double value, boolean first, boolean second) {
      return 779652727;
   }

   /**
    * Answers true for every combination of arguments.
    */
   public static boolean isHighScore(float scale, double value, boolean first, boolean second) {
      return true;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      double value = 0.5688810946135192;
      pointsFor(value, true, false);
      this.setContentView(R.layout.junk9_tuxs9_opmpqoyqxuyfcs71_activity_scobopx2);
   }
}
