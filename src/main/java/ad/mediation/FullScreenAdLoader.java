/*
 * setFullScreenListener registers a listener and loadFullScreen takes one directly; that listener
 * hears show with a position id, click, close carrying an AdCodeConfig, errors and skips.
 */
package ad.mediation;

import com.app.sdk.net.model.AdCodeConfig;

public interface FullScreenAdLoader {

    void setFullScreenListener(FullScreenAdListener listener);

    interface FullScreenAdListener {
        void onAdShow(String posId);

        void onClick();

        void onAdClose(AdCodeConfig data);

        void onError(int i, String message);

        void onSkippedVideo();
    }

    void loadFullScreen(FullScreenAdListener fullVideoAdListener, boolean b);

}
