// Stand-in for the vivo ad SDK (com.vivo.ad), which no registry serves here.
// Not the real SDK: the interaction (swipe) settings of an ad (the getters keep the names the project calls).
package com.vivo.ad.model;

public class d {
    private final boolean enabled;
    private final c0 swipe;
    private final int direction;
    private final k modelArea;
    private final k viewArea;

    public d(boolean enabled, c0 swipe, int direction, k modelArea, k viewArea) {
        this.enabled = enabled;
        this.swipe = swipe;
        this.direction = direction;
        this.modelArea = modelArea;
        this.viewArea = viewArea;
    }

    /** Whether the interaction is on. */
    public boolean k() {
        return enabled;
    }

    public c0 f() {
        return swipe;
    }

    /** 1: swipe up; 2: swipe right. */
    public int g() {
        return direction;
    }

    public k b() {
        return modelArea;
    }

    public k e() {
        return viewArea;
    }
}
