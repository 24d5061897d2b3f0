/*
 * An Android screen that only sets its layout on creation. Its three static helpers return
 * constants and are not called from onCreate.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RegionActivity extends Activity {
   public static String regionName(long first, long second) {
      return "thsouajd";
   }

   public static int zoomLevel(String text, double value, boolean enabled) {
      return 1464988009;
   }

   /**
    * Returns the same count for any text, null included.
    */
   public static int pinCount(String text) {
      return 942084643;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.junk9_rgac2_gcgoiamvvwdo14_activity_jtalbfl2);
   }
}
