/*
 * Describes one highlighted element for an on-screen guide: the Android View, whether a background
 * should be added, a corner radius, a Rect and a background color. The constructor fills every
 * field except bgColor, which only setBgColor assigns. Some setters and the constructor call
 * trackGuideEvent, which always returns true and whose result is discarded. The remaining static
 * helpers return fixed values.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

public class GuideViewBean implements Serializable {

    private View view;
    private boolean needAddBg;
    private int radius;
    /**
     * Stored by reference; later changes the caller makes to this Rect object are seen through
     * getRect.
     */
    private Rect rect;

    public GuideViewBean(View view, boolean needAddBg, int radius, Rect rect) {
        trackGuideEvent(-8480210774840948955L, 8919972408044466249L, "exxdhfg");
        this.view = view;
        this.needAddBg = needAddBg;
        this.radius = radius;
        this.rect = rect;
        trackGuideEvent(-970516301687986020L, 6036325098865778175L, "qinrkwon");
    }

    /**
     * Not set by the constructor, so it stays 0 until setBgColor is called. As an Android color
     * int, 0 means fully transparent.
     */
    private int bgColor;

    public int getBgColor() {
        return bgColor;
    }

    public int getRadius() {
        return radius;
    }

    public Rect getRect() {
        return rect;
    }

    public View getView() {
        return view;
    }

    public boolean isNeedAddBg() {
        return needAddBg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        trackGuideEvent(-6146655027145917935L, 2557871516996691687L, "ytfpslwaal");
    }

    public void setNeedAddBg(boolean needAddBg) {
        this.needAddBg = needAddBg;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
        trackGuideEvent(-1033711476951250111L, -4867522200553169469L, "yfxb");
    }

    public void setView(View view) {
        this.view = view;
    }

    public static float calcGuideOffset(boolean a, boolean b, int offset, float ratio) {
        return 0.5329465F;
    }

    public static boolean trackGuideEvent(long seed, long count, String tag) {
        return true;
    }

    public static String labelGuideStep(float a, float b) {
        return "aihlc";
    }
}
