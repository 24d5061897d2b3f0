// Stand-in for the Noah ad SDK (com.elravo), which no registry serves here.
// Not the real SDK: the show callbacks of an ad.
package com.elravo.api;

public interface IAdInteractionListener {
    void onAdClicked();

    void onAdShown();

    void onAdClosed();

    void onAdEvent(int event, Object data);

    void onDownloadStatusChanged(int status);
}
