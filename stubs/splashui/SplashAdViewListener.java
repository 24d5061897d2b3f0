// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves here.
// Not the real SDK: the callbacks of a splash ad view.
package splashui;

import android.view.View;

import splashsdk.SplashAdError;

public interface SplashAdViewListener {
    void onViewReady(View adView);

    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();

    void onAdError(SplashAdError error);
}
