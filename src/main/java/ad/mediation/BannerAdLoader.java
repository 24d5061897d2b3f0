/*
 * showDraw takes a ViewGroup and a BannerAdListener, which hears show, click, render failure,
 * error and close through callbacks that all carry @MainThread; destroy ends the loader.
 */
package ad.mediation;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface BannerAdLoader {

    void destroy();

    void showDraw(ViewGroup contain, BannerAdListener listener);

    interface BannerAdListener {

        @MainThread
        void onAdShow();


        @MainThread
        void onAdClicked();

        @MainThread
        void onRenderFail();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClose();
    }
}
