/*
 * loadSplash takes a listener and a flag while setSplashListener takes a @NonNull one;
 * SplashAdListener's callbacks, all @MainThread, report show and result with a position id,
 * errors, clicks and skips.
 */
package ad.mediation;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdShower {

    void loadSplash(SplashAdListener listener, boolean flag);
       
    void setSplashListener(@NonNull SplashAdListener listener);

    interface SplashAdListener {

        @MainThread
        void onAdShow(String posId);

        @MainThread
        void onError(int i, String message);

        @MainThread
        void onAdClicked();

        @MainThread
        void onSkip();

        @MainThread
        void onSplashResult(String posId);
    }

}
