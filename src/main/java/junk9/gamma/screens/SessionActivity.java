/*
 * An Android screen that calls finishSession before setting its layout. That method's body is
 * empty, so creation only inflates the view.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SessionActivity extends Activity {
   public static void finishSession() {
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      finishSession();
      this.setContentView(R.layout.junk9_tuxs9_opmpqoyqxuyfcs71_activity_hungm6);
   }
}
