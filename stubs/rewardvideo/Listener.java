// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves here.
// Not the real SDK: the callbacks of a reward video ad.
package rewardvideo;

import adrequest.Session;

public interface Listener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();

    void onError(Session session);
}
