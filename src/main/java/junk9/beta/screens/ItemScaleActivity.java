/*
 * An Android screen that calls itemScale with literal arguments in onCreate, discards the result,
 * and then sets its layout. Each static helper returns a constant or does nothing.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ItemScaleActivity extends Activity {
   public static float itemScale(long id, int count) {
      return 0.1690247F;
   }

   /**
    * Has an empty body, so the count and text are not recorded anywhere.
    */
   public static void logEntry(int count, String text) {
   }

   public static double rowWeight(int row) {
      return 0.6838857276928871;
   }

   public static double sizeFactor() {
      return 0.27079494993997577;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      itemScale(1449516572683064315L, 1789303245);
      this.setContentView(R.layout.junk9_rgac2_gcgoiamvvwdo14_activity_idbxhdbe1);
   }
}
