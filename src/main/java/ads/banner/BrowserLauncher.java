/*
 * Implements the Cache interface by opening PopAdActivity from the caller's activity, with the
 * target URL placed in the intent extras. Both preload and preloadAd follow the same steps: build
 * an Intent, fill a Bundle, target PopAdActivity, then start it. trackEvent does nothing, and
 * checkFlag always returns false; every call to checkFlag here discards that result.
 */
package ads.banner;

import alteren.ufjdfeu7.pjvelhld4.hrv8.browser.PopAdActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.mediation.Cache;

import app.util.StringDecoder;

public class BrowserLauncher implements Cache {
    public static void trackEvent(int first, int second, int third, double value) {

    }

    public static boolean checkFlag(String event, long value, int code) {
        return false;
    }

    @Override
    public void preload(Activity activity, String url) {
        Intent intent = new Intent();
        checkFlag("", -3568326540514343910L, -1920856644);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);

        intent.setClass(activity, PopAdActivity.class);
        checkFlag("", 3588491576031415341L, 1806825437);
        activity.startActivity(intent);
    }


    @Override
    public void preloadAd(Activity activity, String url, boolean isDownloadUrl) {
        Intent intent = new Intent();
        checkFlag("", -2231894483925360300L, -1419023243);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtras(bundle);
        checkFlag("", -3214321875340726917L, 1170029782);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

}
