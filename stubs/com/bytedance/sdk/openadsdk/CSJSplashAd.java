// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves here.
// Not the real SDK: a load answers with a filled ad; showing it reports shown, reward and closed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class CSJSplashAd {
    private final View splashView;
    private final MediationSplashManager manager;
    private SplashAdListener listener;

    CSJSplashAd(Context context, AdSlot slot) {
        this.manager = new MediationSplashManager(StandIn.ecpm(slot));
        this.splashView = StandIn.adView(context, "Ad");
        splashView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        // Once on screen the splash reports shown, then closed (the stand-in has no countdown).
        StandIn.whenShown(splashView, () -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
            StandIn.post(() -> {
                if (listener != null) {
                    listener.onSplashAdClose(this, 1);
                }
            });
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public MediationSplashManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
