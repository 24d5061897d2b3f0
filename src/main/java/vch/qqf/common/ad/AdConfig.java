/*
 * Carries one ad request from a caller to a QfqAdLoader. The loader reads it through the getters,
 * and isInvalid lets a caller reject the request before any loading starts.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * What the SDK asks an ad with: the page, the ad codes and type, where and how to show it, and
 * the texts of its reward dialog. Invalid without a page or an ad code.
 */
public class AdConfig {

    private Activity activity;
    private ViewGroup container;
    private String adCode;
    private String adCode2;
    private int adType;
    private int dialogType;
    private boolean autoCache;
    private boolean autoBackup;
    /**
     * Starts true, so a request that never sets it asks for a vertical ad.
     */
    private boolean vertical = true;
    private boolean loadWelvoTo;
    private boolean loadFullScreenVideo;
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;

    /**
     * Only the page and the first ad code are checked. A null or empty adCode fails, while a
     * missing container, adCode2 or dialog text still passes.
     */
    public boolean isInvalid() {
        return activity == null || adCode == null || adCode.isEmpty();
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public int getAdType() {
        return adType;
    }

    public int getDialogType() {
        return dialogType;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isLoadWelvoTo() {
        return loadWelvoTo;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
