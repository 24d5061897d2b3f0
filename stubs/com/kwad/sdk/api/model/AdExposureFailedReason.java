// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves here.
// Not the real SDK: it reports a version and keeps what it is given.
package com.kwad.sdk.api.model;

/** Why an ad was not shown: the winning price and the network that won. */
public class AdExposureFailedReason {
    private int winEcpm;
    private int adnType;
    private String adnName;

    public void setWinEcpm(int winEcpm) {
        this.winEcpm = winEcpm;
    }

    public void setAdnType(int adnType) {
        this.adnType = adnType;
    }

    public void setAdnName(String adnName) {
        this.adnName = adnName;
    }
}
