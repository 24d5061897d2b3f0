// Stand-in for the vivo ad SDK (com.vivo.ad), which no registry serves here.
// Not the real SDK: the part of an ad that another network serves (the getter keeps the name the project calls).
package com.vivo.ad.model;

public class ThirdPartyInfo {
    private final String token;

    public ThirdPartyInfo(String token) {
        this.token = token;
    }

    /** The id the other network loads the ad by. */
    public String Ṙ() {
        return token;
    }
}
