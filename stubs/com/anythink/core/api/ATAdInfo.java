// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which no registry serves here.
// Not the real SDK: the facts of a shown ad.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String showId = UUID.randomUUID().toString();
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    /** The stand-in's ads carry no price. */
    public double getEcpm() {
        return 0.0;
    }

    /** 0: the stand-in's own ad, from none of the mediated networks. */
    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }
}
