/*
 * Runs setup in onCreate. MMKV and sdk.AdManager2.attach run in every process of the app, and the
 * remaining steps run only in the main one. The three overridable hooks default to off, so a
 * subclass that overrides none gets no splash settings and no overlay button.
 */
package framework.sdk.core;

import android.app.Application;

import com.adsdk.feature.splash.ProtocolConfig;
import com.adsdk.feature.splash.SplashAdManager;
import com.tencent.mmkv.MMKV;

import app.client.main.manager.SdkManager;
import app.config.SdkConfig;
import app.core.AppInfoHelper;
import app.overlay.FloatingViewManager;
import app.overlay.OverlayRequest;
import app.sdk.core.lifecycle.tracker.ActivityTracker;

/**
 * Base of the app's Application: builds the SDK configuration once (createSdkConfig) and, in the main
 * process, starts the pieces every later step relies on: the key-value store, the SDK manager
 * (configuration, login callbacks), the splash settings, the activity tracker and the floating
 * overlay button. Subclasses choose the splash settings and the overlay request.
 */
public abstract class BaseApplication extends Application {

    private SdkConfig sdkConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        sdk.AdManager2.getInstance().attach(this);
        // Other processes stop here, after the key-value store and the attach, so they get no
        // configuration, tracker or overlay.
        if (!AppInfoHelper.isMainProcess(this)) {
            return;
        }
        sdk.AdManager2.getInstance().setConfig(getSdkConfig());
        SdkManager.getInstance().init(this, getSdkConfig());
        if (isSplashEnabled()) {
            // Runs only when isSplashEnabled returns true; a null from getProtocolConfig is passed
            // on as it is.
            SplashAdManager.getInstance().setConfig(getProtocolConfig());
        }
        ActivityTracker.getInstance().init(this);
        OverlayRequest overlayRequest = getOverlayRequest();
        if (overlayRequest != null) {
            FloatingViewManager.getInstance().register(this, overlayRequest);
        }
    }

    /**
     * Builds the SDK configuration; called once, on first use.
     */
    public abstract SdkConfig createSdkConfig();

    public SdkConfig getSdkConfig() {
        // The first non-null result is kept, so sdk.AdManager2 and SdkManager receive the same
        // object. A null result is not kept, and the next call builds again.
        if (sdkConfig == null) {
            sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    /**
     * Whether the app shows the splash screen (and so needs its settings).
     */
    public boolean isSplashEnabled() {
        return false;
    }

    /**
     * The splash screen's settings; null keeps the defaults.
     */
    public ProtocolConfig getProtocolConfig() {
        return null;
    }

    /**
     * The request for the floating overlay button; null shows no button.
     */
    public OverlayRequest getOverlayRequest() {
        return null;
    }
}
