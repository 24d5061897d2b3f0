/*
 * An Android screen that only sets its layout on creation. Its static helpers each return a fixed
 * value and are not called from onCreate.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleActivity extends Activity {
   public static boolean isReady() {
      return true;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.junk9_ql2_klpkyuar26_activity_aiatlutff3);
   }

   /**
    * Ignores value and text, so null text or a NaN value gives the same code.
    */
   public static int sampleCode(double value, String text) {
      return 813404215;
   }

   public static float scaleFactor() {
      return 0.87748253F;
   }
}
