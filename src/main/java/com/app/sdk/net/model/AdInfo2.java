/*
 * Serializable holder of one ad slot's details: slot id, channel, render layout type, module,
 * module name, source and a description. The constructor sets only id, channel and render type,
 * and the other fields stay null until their setters run. AdEventBuilder reads adId and channel
 * from it as the event's codeId and platform.
 */
package com.app.sdk.net.model;

import java.io.Serializable;

/**
 * description 广告详情
 */
public class AdInfo2 implements Serializable {

    /**
     * 广告位id
     */
    private String adId;
    /**
     * 广告渠道
     */
    private String channel;
    /**
     * 渲染布局
     */
    private int renderType;
    /**
     * 广告模块
     */
    private String adModule;
    /**
     * 广告模块描述
     */
    private String adModuleName;
    /**
     * 广告来源
     */
    private String source;

    /**
     * Free-text description, null until setDesc is called.
     */
    private String desc;

    /**
     * adModule, adModuleName, source and desc are left null here.
     */
    public AdInfo2(String adId, String channel, int renderType) {
        stubText(0.25841916F, true, -1763792526859376581L);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        stubLong();
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        stubInt();
    }

    public void setChannel(String channel) {
        this.channel = channel;
        stubFlag(true, "uladbaoga", 0.8839728F, "pvte");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        stubLong();
    }

    public void setSource(String source) {
        this.source = source;
        stubFlag(true, "jtqhjetql", 0.43632174F, "axndnsxevx");
    }

    // The stub methods below return fixed values and ignore their arguments.
    public static int stubInt() {
        return 85650884;
    }

    public static long stubLong() {
        return -1846298059214487398L;
    }

    public static boolean stubFlag(boolean z, String s, float f, String s1) {
        return true;
    }

    public static String stubText(float f, boolean z, long l) {
        return "uuf";
    }

    public static double stubDouble(float f, long l) {
        return 0.06603250921018111;
    }

}
