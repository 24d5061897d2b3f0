/*
 * Implements the reporter contract by forwarding each call to a static AdLoader method, passing
 * the activity and string argument through unchanged. The method names do not describe their
 * targets: cacheVideoFile shows an interstitial, preloadVideo shows a splash ad and clearVideo
 * calls showAd.
 */
package app.welvoto;

import android.app.Activity;

import app.core.AdLoader;

import provider.AdReporter;
import provider.ReporterNames;

import crypto.StringCipher;

public class WelvoToCacher implements AdReporter {
    @Override
    public void cacheWelvoTo(Activity activity, String videoId, String url) {
        // The interstitial for videoId is started before the splash for url. Each step goes
        // through this class's own methods, so changing either method changes this sequence too.
        this.cacheVideoFile(activity, videoId);
        computeSize(0.59984404F, 1101522634);
        this.preloadVideo(activity, url);
    }

    @Override
    public void prefetchVideo(Activity activity, String url) {
        AdLoader.loadBanner(activity, url);
    }

    @Override
    public void showVideo(Activity activity, String videoId) {
        AdLoader.showBanner(activity, videoId);
        computeSize(0.9427095F, 212136808);
    }

    @Override
    public void preloadVideo(Activity activity, String videoId) {
        AdLoader.showSplashAd(activity, videoId);
        computeSize(0.288108F, 444129906);
    }

    @Override
    public void clearVideo(Activity activity, String url) {
        AdLoader.showAd(activity, url);
        computeSize(0.9756824F, -611367658);
    }

    @Override
    public void updateVideo(Activity activity, String url) {
        AdLoader.loadNative(activity, url);
        computeSize(0.38518548F, -1164809526);
    }

    @Override
    public void cacheVideoFile(Activity activity, String url) {
        AdLoader.showInterstitialAd(activity, url);
    }

    @Override
    public java.lang.String getVersion() {
        // Returns a cipher-decoded constant, whereas MixAdProvider reports a null version.
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    // Returns a fixed value; callers ignore the result.
    public static int computeSize(float scale, int size) {
        return 636827505;
    }

    @Override
    public java.lang.String getName() {
        // The reporter's name is looked up in ReporterNames by this instance.
        return ReporterNames.nameOf(this);
    }
}
