/*
 * An Activity that calls formatReport with fixed arguments during onCreate and then sets its
 * layout. The non-void helpers return constants, while runCleanup and runWarmup have empty bodies.
 */
package junk1.oyfbqv7.dfywlr20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Laejyupj3Activity extends Activity {
	 public static double estimateRate(boolean flag, int index) {
	          return 0.17429507687678059;
	 }

	 /**
	  * Returns one fixed string whatever value, label, stamp or ratio is given.
	  */
	 public static String formatReport(double value, String label, long stamp, double ratio) {
	          return "ylxcjilp";
	 }

	 /**
	  * Does no work, so the order of calls relative to runWarmup does not matter.
	  */
	 public static void runCleanup() {
	 }

	 public static void runWarmup() {
	 }

	 public static double estimateCost(boolean flag, long stamp, boolean enabled) {
	          return 0.37615553920617983;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatReport(0.4843454685413058, "xsbbsiymho", -2703911368335141026L, 0.018667335603618995);
		setContentView(R.layout.junk1_oyfbqv7_dfywlr20_activity_laejyupj3);
	}
}
