// Stand-in for the vivo ad SDK (com.vivo.ad), which no registry serves here.
// Not the real SDK: the material of an ad.
package com.vivo.ad.model;

public class AdInfo {
    private final boolean valid;

    public AdInfo(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }
}
