/*
 * An Android screen that calls token in onCreate, drops the string it returns, and then sets its
 * layout. The other static helpers return constants.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TokenActivity extends Activity {
   public static double weightOf(int first, int second, long stamp) {
      return 0.372935572765831;
   }

   /**
    * The stamp does not depend on the coordinates or the text.
    */
   public static long stampFor(float x, float y, float z, String text) {
      return -7766096422177280919L;
   }

   public static String token() {
      return "axycubi";
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      token();
      this.setContentView(R.layout.junk9_rgac2_gcgoiamvvwdo14_activity_aoxdl0);
   }
}
