// Stand-in for the vivo ad SDK (com.vivo.ad), which no registry serves here.
// Not the real SDK: an area of an ad view, in pixels (the getters keep the names the project calls).
package com.vivo.ad.model;

public class k {
    private final float height;
    private final float left;
    private final float bottom;
    private final float width;
    private final float x;
    private final float y;

    public k(float height, float left, float bottom, float width, float x, float y) {
        this.height = height;
        this.left = left;
        this.bottom = bottom;
        this.width = width;
        this.x = x;
        this.y = y;
    }

    /** Height of the area. */
    public float a() {
        return height;
    }

    /** Distance of the area from the left edge. */
    public float b() {
        return left;
    }

    /** Distance of the area from the bottom edge. */
    public float c() {
        return bottom;
    }

    /** Width of the area. */
    public float d() {
        return width;
    }

    /** x of the area, -1 when the area is not limited. */
    public float e() {
        return x;
    }

    /** y of the area, -1 when the area is not limited. */
    public float f() {
        return y;
    }
}
