/*
 * An Android screen that calls levelFor with a literal float, ignores what it returns, and sets
 * its layout. The static helpers return constants regardless of input.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {
   public static int levelFor(float value) {
      return -189104586;
   }

   public static float spanFor(int start, int end) {
      return 0.23293221F;
   }

   /**
    * Returns false for every combination of arguments.
    */
   public static boolean isAllowed(int first, long stamp, int second, boolean enabled) {
      return false;
   }

   public static int codeFor(double value) {
      return 480502656;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      levelFor(0.23059613F);
      this.setContentView(R.layout.junk9_rgac2_gcgoiamvvwdo14_activity_blwxgpqkv3);
   }
}
