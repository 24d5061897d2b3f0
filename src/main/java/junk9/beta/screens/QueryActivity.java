/*
 * An Android screen that sets its layout first and then calls queryText, dropping the text it
 * returns. The static predicates and lookups give fixed answers.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class QueryActivity extends Activity {
   /**
    * Answers true for every input, including null text.
    */
   public static boolean accepts(String text, int count, double value) {
      return true;
   }

   /**
    * Answers false for every input.
    */
   public static boolean matches(float value, String text) {
      return false;
   }

   public static int flagCode(boolean enabled) {
      return -929806437;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.junk9_rgac2_gcgoiamvvwdo14_activity_felets5);
      queryText(-8816466974204868260L);
   }

   public static String queryText(long id) {
      return "obveelt";
   }
}
