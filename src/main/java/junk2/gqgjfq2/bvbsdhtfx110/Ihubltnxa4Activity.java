package junk2.gqgjfq2.bvbsdhtfx110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ihubltnxa4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// An Android activity that calls hashNickname and then inflates its layout in onCreate.
		// hashNickname and isAvatarVisible return fixed values whatever their arguments, and
		// refreshBanner has an empty body.
		hashNickname("shsneykf", 0.1414330782142713, "latlbmym");
		setContentView(R.layout.junk2_gqgjfq2_bvbsdhtfx110_activity_ihubltnxa4);
	}

	public static long hashNickname(String nickname, double baseScore, String suffix){
		return 6330454778293469355L;
	}

	public static boolean isAvatarVisible(long userId, float fadeSpeed, boolean darkMode){
		return true;
	}

	public static void refreshBanner(){
	}
}
