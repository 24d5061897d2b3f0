/*
 * An Android screen whose onCreate calls scoreFor before setting its layout and drops the score.
 * Each static helper returns one constant whatever its arguments, so no call depends on another or
 * on any shared state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {
   public static int bucketFor(double first, double second) {
      return -1159739617;
   }

   public static float gainFor(int count, double first, int index, double second) {
      return 0.51178485F;
   }

   public static float limitFor(float value) {
      return 0.3910756F;
   }

   public static double ratioValue() {
      return 0.6201878793011848;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      scoreFor(-876273983, true, "ajse");
      this.setContentView(R.layout.junk9_ql2_klpkyuar26_activity_wtafapw1);
   }

   /**
    * Arguments, including a null text, do not affect the returned score.
    */
   public static double scoreFor(int count, boolean enabled, String text) {
      return 0.600454002225589;
   }
}
