/*
 * An Android screen whose onCreate calls menuScale with literal arguments, ignores the result, and
 * then sets its layout. The static helpers keep no state and return constants.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MenuActivity extends Activity {
   public static String itemLabel(double value) {
      return "pqpsmjjnnx";
   }

   public static float menuScale(long id, double value, boolean first, boolean second) {
      return 0.4137879F;
   }

   public static double opacity() {
      return 0.40502190308559316;
   }

   /**
    * Returns the same code for any count or text, null included.
    */
   public static int optionCode(int count, String text) {
      return 629140382;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      menuScale(1015595020013995645L, 0.5053953391482711, false, true);
      this.setContentView(R.layout.junk9_tuxs9_opmpqoyqxuyfcs71_activity_oxcgc0);
   }
}
