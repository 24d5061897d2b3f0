/*
 * An Android screen that runs the static prepare hook on creation and then shows its layout. The
 * other static helpers return fixed values or do nothing.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PrepareActivity extends Activity {
   /**
    * Ignores text, so any string, null included, yields the same offset.
    */
   public static int offsetFor(String text) {
      return -374591647;
   }

   public static void prepare() {
   }

   public static void release() {
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      prepare();
      this.setContentView(R.layout.junk9_ql2_klpkyuar26_activity_otnxi0);
   }
}
