/*
 * Splash ad contract. A caller passes a container ViewGroup and a non-null SplashAdListener to
 * render or renderAndShow, which also takes a relay flag. Show, skip, timeout, click, close and
 * error events then arrive through the listener, and destroy is the remaining call on the ad.
 */
package ad.mediation;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 中台接口开屏广告
 */
public interface SplashAd {

    void renderAndShow(ViewGroup splashContainer, @NonNull SplashAd.SplashAdListener listener, boolean relay);

    /**
     * 展示广告
     *
     * @param splashContainer 用于承载广告的容器
     */
    void render(ViewGroup splashContainer, @NonNull SplashAd.SplashAdListener listener);

    void destroy();

    interface SplashAdListener {

        void onTimeout();
        void onAdShow(String adType, String requestId);

        void onSkip();

        /**
         * 广告点击回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告关闭
         */
        @MainThread
        void onAdClose();

        /**
         * 错误回调
         */
        @MainThread
        void onError(int code, String msg);
    }
}
