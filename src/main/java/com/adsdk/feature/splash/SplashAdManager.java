/*
 * Process-wide singleton holding the splash settings and a one-shot list of SplashListener
 * callbacks. Callers register listeners, then start loadSplash or showSplash. Each call builds its
 * own SplashAdLoader, whose callbacks end the round through finish, fail or an onSuccess
 * broadcast. Every end empties the list, so the next load needs fresh listeners. showDefault does
 * not touch the list and only restarts the app at its splash screen.
 */
package com.adsdk.feature.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.ad.SplashAdLoader;
import app.sdk.main.splash.SplashAdActivity;
import listener.SplashAdListener;
import listener.SplashListener;

/**
 * Runs the splash ad: keeps the splash settings, loads the ad for a splash screen, tells the
 * listeners how it ended (finish codes: 1 shown and closed, 2 failed, 3 no ad, 4 done), and restarts
 * the app at its splash screen after a logout.
 */
public class SplashAdManager {

    /**
     * Launch sources of the splash screen: the app's start, and its return to the front.
     */
    public static final String DEFAULT_SOURCE = "launch";
    public static final String ALT_SOURCE = "resume";

    private static final long DEFAULT_LOAD_TIMEOUT = 5000L;

    private static final SplashAdManager INSTANCE = new SplashAdManager();

    /**
     * Created lazily by getConfig; a later setConfig replaces the defaults that earlier readers
     * saw.
     */
    private ProtocolConfig config;
    /**
     * Shared by every load: whichever round ends first notifies and clears all registered
     * listeners, including ones added for another load still running.
     */
    private final List<SplashListener> listeners = new ArrayList<>();

    private SplashAdManager() {
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(ProtocolConfig config) {
        this.config = config;
    }

    /**
     * The splash settings; the defaults when the application set none.
     */
    public ProtocolConfig getConfig() {
        if (config == null) {
            config = new ProtocolConfig();
        }
        return config;
    }

    public void addListener(SplashListener listener) {
        // Null is ignored, and contains uses equals, so adding the same listener twice registers
        // it only once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Tells the listener when the splash ad has ended (with the finish code).
     */
    public void setAdListener(final SplashAdListener listener) {
        if (listener == null) {
            return;
        }
        // The wrapper is one-shot like every listener here: after the next finish or fail it is
        // gone, so setAdListener must be called again for each load.
        addListener(new SplashListener() {
            @Override
            public void onAdDismiss(int code) {
                listener.onSplashFinish(code);
            }
        });
    }

    /**
     * Ends the splash ad with the given code: each listener is told once, then forgotten.
     */
    public void finish(int code) {
        // Copying before clearing means a callback can register a listener for the next round
        // without it being notified now, and the list is never changed while it is iterated.
        List<SplashListener> current = new ArrayList<>(listeners);
        listeners.clear();
        for (SplashListener listener : current) {
            listener.onAdDismiss(code);
        }
    }

    /**
     * Same snapshot-and-clear as finish; each listener gets onAdError with the string code first,
     * then onFail(-1).
     */
    private void fail(String code, String message, String source) {
        List<SplashListener> current = new ArrayList<>(listeners);
        listeners.clear();
        for (SplashListener listener : current) {
            listener.onAdError(code, message, source);
            listener.onFail(-1);
        }
    }

    /**
     * Time limit in ms for loading a splash ad.
     */
    public long getLoadTimeout() {
        long timeout = getConfig().getLoadSplashTimeout();
        // Example: a config timeout of 3000 gives 3000, while the default 0 or any negative value
        // gives DEFAULT_LOAD_TIMEOUT, 5000.
        return timeout > 0 ? timeout : DEFAULT_LOAD_TIMEOUT;
    }

    /**
     * Loads the splash ad for the splash screen; when it is ready it shows in the splash ad
     * screen (full screen unless the screen keeps its bottom bar).
     */
    public void loadSplash(final Activity activity, final ViewGroup container, final String source, final boolean fullScreen) {
        if (activity == null) {
            // A null activity ends the round at once with code "-1" and an empty message, before
            // any loader is created.
            fail("-1", "", source);
            return;
        }
        SplashAdLoader loader = new SplashAdLoader();
        loader.setCallback(new SplashAdLoader.SplashCallback() {
            @Override
            public void onResult(boolean success) {
                // The splash ad activity gets the flag whatever its value, and the round ends only
                // through onFinish with code 4 or through onError2.
                SplashAdActivity.start(activity, source, fullScreen, success);
            }

            @Override
            public void onFinish() {
                finish(4);
            }

            @Override
            public void onError2(String error) {
                fail("2", error, source);
            }
        });
        loader.loadWithTimeout(activity, source, getLoadTimeout());
    }

    /**
     * Loads a splash ad for the placement ahead of time; the listeners hear whether one is ready.
     */
    public static void showSplash(Context context, final String placementId) {
        // instanceof is false for null as well, so a null or non-Activity context fails with "-1"
        // and the placement id as the source.
        if (!(context instanceof Activity)) {
            getInstance().fail("-1", "", placementId);
            return;
        }
        SplashAdLoader loader = new SplashAdLoader();
        loader.setCallback(new SplashAdLoader.SplashCallback() {
            @Override
            public void onResult(boolean fromRetry) {
                // The loader answers here once an ad is ready (the flag tells the retry's ad); failures go to onError2.
                List<SplashListener> current = new ArrayList<>(getInstance().listeners);
                getInstance().listeners.clear();
                for (SplashListener listener : current) {
                    // Every listener gets the placement id with the fixed strings "1080" and
                    // "1920", whatever the flag says.
                    listener.onSuccess(placementId, "1080", "1920");
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError2(String error) {
                getInstance().fail("2", error, placementId);
            }
        });
        loader.loadWithTimeout((Activity) context, placementId, getInstance().getLoadTimeout());
    }

    /**
     * Starts the app again at its splash screen (the configured one, else the launcher screen),
     * on top of nothing.
     */
    public static void showDefault(Context context) {
        if (context == null) {
            return;
        }
        Class<? extends Activity> splash = getInstance().getConfig().getSplashActivity();
        // getLaunchIntentForPackage returns null when the package has no launcher activity, which
        // the check below turns into a silent return.
        Intent intent = splash != null ? new Intent(context, splash)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        // NEW_TASK is required to start an activity from a non-Activity context, and together with
        // CLEAR_TASK it removes the task's existing activities, so the splash starts alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
