package ad.mediation;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdapterApi {


    /**
     * set splash listener
     * @param listener splash impl listener
     * */
    void setListener(@NonNull SplashAdapterApi.SplashListener listener);

    interface SplashListener {
        /**
         * on impr
         */
        @MainThread
        void onAdShow();

        /**
         * on click
         */
        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onDismiss();
    }
}
