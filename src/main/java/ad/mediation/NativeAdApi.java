/*
 * showBanner and showBannerWithRefresh show a banner in a container and report error, show and
 * click to a @NonNull ShowListener whose callbacks all carry @MainThread; the second adds a
 * loadBeforeShow flag, and destroy ends the ad.
 */
package ad.mediation;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAdApi {

    void destroy();

    interface ShowListener {

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();
    }

    void showBanner(ViewGroup container, @NonNull ShowListener callback);

    void showBannerWithRefresh(ViewGroup container, @NonNull ShowListener callback, boolean loadBeforeShow);
}
