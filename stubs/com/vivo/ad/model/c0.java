// Stand-in for the vivo ad SDK (com.vivo.ad), which no registry serves here.
// Not the real SDK: the swipe setting of an interactive ad (the getter keeps the name the project calls).
package com.vivo.ad.model;

public class c0 {
    private final double distance;

    public c0(double distance) {
        this.distance = distance;
    }

    /** Swipe distance, in pixels, that counts as a swipe. */
    public double d() {
        return distance;
    }
}
