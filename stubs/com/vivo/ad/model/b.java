// Stand-in for the vivo ad SDK (com.vivo.ad), which no registry serves here.
// Not the real SDK: an ad as the SDK receives it (the getters keep the names the project calls).
package com.vivo.ad.model;

public class b {
    private final d interaction;
    private final ThirdPartyInfo thirdParty;

    public b(d interaction, ThirdPartyInfo thirdParty) {
        this.interaction = interaction;
        this.thirdParty = thirdParty;
    }

    public d b() {
        return interaction;
    }

    public ThirdPartyInfo A() {
        return thirdParty;
    }
}
