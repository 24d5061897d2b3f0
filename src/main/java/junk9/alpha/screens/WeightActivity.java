/*
 * An Android screen that calls weightFor with fixed arguments, drops its result, and then sets its
 * layout. tagName returns a constant string.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {
   public static String tagName() {
      return "qhrh";
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      weightFor(-2079665724, 0.89645064F, "gni", 0.8517530646956297);
      this.setContentView(R.layout.junk9_ql2_klpkyuar26_activity_tqdxwav2);
   }

   /**
    * Returns the same constant for any arguments.
    */
   public static int weightFor(int count, float scale, String text, double value) {
      return -923746083;
   }
}
