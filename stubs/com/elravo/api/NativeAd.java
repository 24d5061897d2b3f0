// Stand-in for the Noah ad SDK (com.elravo), which no registry serves here.
// Not the real SDK: a filled native ad (an image ad, not an app ad). Registering its views reports it
// shown; a tap on a registered view reports a click.
package com.elravo.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.Collections;
import java.util.List;

public class NativeAd implements NoahAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final NativeAssets assets = new NativeAssets();
    private IAdInteractionListener interactionListener;
    private IVideoLifeCallback videoLifeCallback;
    private boolean destroyed;

    public NativeAssets getAdAssets() {
        return assets;
    }

    /** Answers the app facts of an app ad; this is no app ad, so the answer is null. */
    public void fetchDownloadApkInfo(ApkInfoCallback callback) {
        main.post(() -> callback.onApkInfo(null));
    }

    public void registerViewForInteraction(View adView, View... clickViews) {
        for (View v : clickViews) {
            v.setOnClickListener(view -> {
                if (!destroyed && interactionListener != null) {
                    interactionListener.onAdClicked();
                }
            });
        }
        main.post(() -> {
            if (!destroyed && interactionListener != null) {
                interactionListener.onAdShown();
            }
        });
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
        this.videoLifeCallback = callback;
    }

    @Override
    public void sendWinNotification(int price) {
    }

    public void destroy() {
        destroyed = true;
        interactionListener = null;
        videoLifeCallback = null;
    }

    public interface ApkInfoCallback {
        void onApkInfo(DownloadApkInfo info);
    }

    /** The material of the ad. */
    public static class NativeAssets {
        /**
         * The assets are fixed here: the same text, no images and an image-ad type for every ad,
         * where the SDK answers from the ad's own material.
         */
        public String getDescription() {
            return "Stand-in ad";
        }

        public Image getIcon() {
            return null;
        }

        public String getSource() {
            return "Noah";
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return Collections.emptyList();
        }

        /** 2: an image ad. */
        public int getCreateType() {
            return 2;
        }

        public boolean isAppAd() {
            return false;
        }
    }
}
