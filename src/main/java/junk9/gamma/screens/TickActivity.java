/*
 * An Android screen that calls tickCount with a local scale and literal arguments, discards the
 * count, and sets its layout. Each static helper returns a constant.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TickActivity extends Activity {
   /**
    * Reports not expired for any value, including NaN.
    */
   public static boolean isExpired(double value) {
      return false;
   }

   public static double elapsedRatio(double value, long stamp, boolean enabled) {
      return 0.9399161899446494;
   }

   public static int tickCount(float scale, double value, int count) {
      return 986666072;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      float scale = 0.6482857F;
      tickCount(scale, 0.9314522958138056, -12197698);
      this.setContentView(R.layout.junk9_tuxs9_opmpqoyqxuyfcs71_activity_rrturtlyt1);
   }
}
