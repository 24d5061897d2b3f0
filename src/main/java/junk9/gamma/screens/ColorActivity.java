/*
 * An Android screen that calls colorIndex with two literal floats, discards the index, and sets
 * its layout. Every static helper returns a fixed value independent of its arguments.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ColorActivity extends Activity {
   public static String appTitle() {
      return "uceet";
   }

   public static double versionScore(String text, double first, double second) {
      return 0.6926015390183824;
   }

   public static int colorIndex(float first, float second) {
      return -589361517;
   }

   /**
    * Returns the same label for any count and value.
    */
   public static String buildLabel(int count, float value) {
      return "lmawb";
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      colorIndex(0.33772713F, 0.29217935F);
      this.setContentView(R.layout.junk9_tuxs9_opmpqoyqxuyfcs71_activity_cmcdygql7);
   }
}
