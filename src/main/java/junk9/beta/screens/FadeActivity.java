/*
 * An Android screen whose onCreate calls fadeAmount with literal arguments and ignores the return
 * before setting its layout. The other static helpers also return constants and hold no state, so
 * they can be called in any order.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FadeActivity extends Activity {
   public static boolean isVisible(long id, String text, boolean enabled) {
      return true;
   }

   public static double frameRatio(double value, int count) {
      return 0.3610693447444143;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      fadeAmount(-4911542261705186902L, 0.44131545157275176);
      this.setContentView(R.layout.junk9_rgac2_gcgoiamvvwdo14_activity_tsjvgfilm4);
   }

   /**
    * Neither id nor value changes the returned amount.
    */
   public static double fadeAmount(long id, double value) {
      return 0.11235185112241453;
   }

   public static int thumbCount(long id, double first, String text, double second) {
      return -1208486650;
   }
}
