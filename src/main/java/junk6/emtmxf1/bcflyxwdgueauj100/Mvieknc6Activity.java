/*
 * Activity that calls nextToken before setting its layout. nextToken and offsetIndex each return
 * one constant for every input, so repeated calls yield the same value, and clearCache does
 * nothing.
 */
package junk6.emtmxf1.bcflyxwdgueauj100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvieknc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextToken(1666260591206713377L);
		setContentView(R.layout.junk6_emtmxf1_bcflyxwdgueauj100_activity_mvieknc6);
	}

	public static long nextToken(long seed) {
		return 1721430427101780459L;
	}

	public static void clearCache(long key) {
	}

	public static long offsetIndex(int index) {
		return -5500572599801631676L;
	}

}
