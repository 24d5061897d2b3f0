// Stand-in for the Noah ad SDK (com.elravo), which no registry serves here.
// Not the real SDK: an ad that takes part in bidding.
package com.elravo.api;

public interface NoahAd {
    /** Tells the ad it won, at the given price; the stand-in has no ad server to tell. */
    void sendWinNotification(int price);
}
