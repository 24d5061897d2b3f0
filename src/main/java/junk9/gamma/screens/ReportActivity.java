/*
 * An Android screen that calls reportId in onCreate, keeps nothing, and sets its layout. export
 * has an empty body, so calling it records nothing.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReportActivity extends Activity {
   public static void export(boolean enabled, long id, int count, float scale) {
   }

   public static long reportId() {
      return 7008425398179746879L;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      reportId();
      this.setContentView(R.layout.junk9_tuxs9_opmpqoyqxuyfcs71_activity_ugiojif8);
   }
}
