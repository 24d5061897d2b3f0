/*
 * An Android screen that builds a count and a value in onCreate, passes them to displayNotice, and
 * then sets its layout. displayNotice has an empty body, and the other static helpers return
 * constants whatever they are given.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class NoticeActivity extends Activity {
   public static double dismissDelay(String text) {
      return 0.6687463639482099;
   }

   public static float fadeRate() {
      return 0.23517478F;
   }

   public static String bannerText(float value, long id, String text) {
      return "dmdp";
   }

   public static long noticeId(int count, boolean enabled) {
      return -7387625612002055945L;
   }

   /**
    * Has an empty body, so the flag, count and value have no effect.
    */
   public static void displayNotice(boolean enabled, int count, double value) {
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      int count = -619548647;
      double value = 0.38518199674000575;
      displayNotice(true, count, value);
      this.setContentView(R.layout.junk9_tuxs9_opmpqoyqxuyfcs71_activity_etpoqqp5);
   }
}
