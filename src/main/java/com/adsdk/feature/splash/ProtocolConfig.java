/*
 * Mutable settings holder that SplashAdManager.getConfig creates with these field defaults when no
 * config was set. Defaults: app name hidden, icon shown, originalLogicLoadSplash false, agreement
 * required, autoRetryTimes 2, timeout 0, texts and splash activity null. Only three values have
 * setters; the others always keep their defaults.
 */
package com.adsdk.feature.splash;

import android.app.Activity;

/**
 * Settings of the splash screen: what shows at its bottom, how the splash ad loads (in the splash
 * screen itself or through the loader with a time limit), the texts and the retry/time limits of the
 * loading progress, whether the privacy terms must be agreed, and which activity is the splash.
 * Empty texts make the splash screen use its own.
 */
public class ProtocolConfig {

    private boolean showAppNameInSplashBottom;
    /**
     * True by default, and with no setter anywhere here, isShowIconInSplashBottom and
     * isMustAgreeProtocol always return true.
     */
    private boolean showIconInSplashBottom = true;
    private boolean originalLogicLoadSplash;
    private boolean mustAgreeProtocol = true;
    /**
     * When null, SplashAdManager.showDefault falls back to the package's launch intent.
     */
    private Class<? extends Activity> splashActivity;
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private int autoRetryTimes = 2;
    /**
     * 0 by default; SplashAdManager.getLoadTimeout replaces any value not above 0 with 5000 ms, so
     * a negative value falls back too.
     */
    private long loadSplashTimeout;

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    public boolean isOriginalLogicLoadSplash() {
        return originalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        this.originalLogicLoadSplash = originalLogicLoadSplash;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public Class<? extends Activity> getSplashActivity() {
        return splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    /**
     * How often the splash screen retries the login on its own before it shows the error.
     */
    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * Length of the loading progress in ms; 0 lets the splash screen use its default.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }
}
