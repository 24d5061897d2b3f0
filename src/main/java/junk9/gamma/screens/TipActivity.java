/*
 * An Android screen that assembles a value and an id in onCreate, passes them to showTip, and then
 * sets its layout.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TipActivity extends Activity {
   /**
    * Has an empty body, so the arguments have no effect.
    */
   public static void showTip(double value, float scale, long id, boolean enabled) {
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      double value = 0.2823794923824383;
      long id = 8742905683309020936L;
      showTip(value, 0.82767665F, id, false);
      this.setContentView(R.layout.junk9_tuxs9_opmpqoyqxuyfcs71_activity_eoclc3);
   }
}
