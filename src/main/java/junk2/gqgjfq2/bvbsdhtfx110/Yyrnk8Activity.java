/*
 * An Android activity that calls rankHelpTopic before setting its layout. Its four static helpers
 * return literal constants and hold no state between calls.
 */
package junk2.gqgjfq2.bvbsdhtfx110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yyrnk8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		rankHelpTopic(0.7996585f, 1642211826, 0.7010651480910773);
		setContentView(R.layout.junk2_gqgjfq2_bvbsdhtfx110_activity_yyrnk8);
	}

	public static String lookupTopicName(int topicId){
		return "tscladr";
	}

	public static boolean isHelpOpen(boolean animated, double speed){
		return true;
	}

	public static long readVersionCode(){
		return -9204715454916758291L;
	}

	/**
	 * The result is the same negative int for any relevance, visitCount or scrollDepth.
	 */
	public static int rankHelpTopic(float relevance, int visitCount, double scrollDepth){
		return -998240038;
	}
}
