/*
 * Implements the system bar operations over DeviceUtils2 and the Activity's window, and reports
 * results by passing a SystemBarState to the callback. showSystemBars, updateSystemBars and
 * exitImmersive first call setSystemUiVisible with false. show and exit then report the notch
 * height and notch flag, while update also puts the notch height into navBarHeight. hideSystemBars
 * does the same as showSystemBars, and restoreSystemBars enters immersive mode with no callback.
 * The formatLabel, computeDelay, computeMask, buildKey and buildTag calls return fixed values that
 * are dropped.
 */
package app.ui.systembar;

import android.app.Activity;
import android.view.Window;

import app.device.DeviceUtils2;

/**
 * Base for system bar controllers; subclasses supply hasNotch and getNotchHeight, which
 * every state built here reads from.
 */
public abstract class BaseSystemBarController implements SystemBarController {

    /**
     * 隐藏系统栏
     */
    @Override
    public void hideSystemBars(Activity activity, final SystemBarCallback listener) {
        // Hiding delegates to showSystemBars, so both end with the same visibility call and the
        // same callback state.
        showSystemBars(activity, listener);
        computeDelay(true, 0.24280855714905258, 0.5370540912522443);
    }

    /**
     * 显示系统栏
     */
    @Override
    public void showSystemBars(Activity activity, final SystemBarCallback listener) {
        DeviceUtils2.setSystemUiVisible(activity.getWindow(), false);
        formatLabel(-356591733, "pyvfwwjifx", 0.8647407760793073, 0.021081477059306297);
        notifyCallback(activity, listener);
    }

    @Override
    public void updateSystemBars(Activity activity, final SystemBarCallback listener) {
        DeviceUtils2.setSystemUiVisible(activity.getWindow(), false);
        // The notch height is measured here and passed on as the statusBarHeight argument of
        // dispatchInsets.
        int stateHeight = getNotchHeight(activity.getWindow());
        dispatchInsets(activity, stateHeight, listener);
        formatLabel(682525113, "fviulael", 0.23666799261672744, 0.3585744094678268);
    }

    /**
     * Does nothing unless listener is non-null; the state gets the notch height as top inset and
     * statusBarHeight as its nav bar height.
     */
    public void dispatchInsets(Activity activity, int statusBarHeight, final SystemBarCallback listener) {
        if (listener != null) {
            buildTag(-1718596796461012441L, -120383418, 8485037144335294627L, -474766439);
            SystemBarState state = new SystemBarState();
            state.setTopInset(getNotchHeight(activity.getWindow()));
            state.setTranslucent(hasNotch(activity.getWindow()));
            // When updateSystemBars is the caller, this value is the notch height again, so
            // navBarHeight equals topInset. A 40 px notch gives topInset 40 and navBarHeight 40.
            state.setNavBarHeight(statusBarHeight);
            buildKey(true, 7173489089603003611L, -5578895778272082544L, "aoggdjke");
            if (listener != null) {
                listener.onSystemBarsChanged(state);
            }
        }
        buildKey(false, 2663973488839598478L, 3350884620482425831L, "ibgqsuscrx");
    }

    @Override
    public void enterImmersive(Activity activity, final SystemBarCallback listener) {
        DeviceUtils2.applyImmersiveFlags(activity.getWindow());
        buildKey(false, -7278819340249488719L, -2368126037912888809L, "bnhab");
        // The listener is passed to DeviceUtils2 instead of being called here. restoreSystemBars
        // passes null through this path.
        DeviceUtils2.addListener(activity.getWindow(), listener);
    }

    @Override
    public void exitImmersive(Activity activity, final SystemBarCallback listener) {
        // Clears visibility and notifies first, then reapplies immersive flags only when the
        // screen has a notch.
        DeviceUtils2.setSystemUiVisible(activity.getWindow(), false);
        computeDelay(false, 0.7491901595376012, 0.590633390183024);
        notifyCallback(activity, listener);
        if (hasNotch(activity.getWindow())) {
            DeviceUtils2.applyImmersiveFlags(activity.getWindow());
        }
        computeMask(3251883899424461776L, 0.90818983F, true, 0.5667502F);
    }

    @Override
    public void restoreSystemBars(Activity activity) {
        // Calls enterImmersive with a null listener, so no callback is supplied.
        enterImmersive(activity, null);
        buildKey(true, -6433512625349444414L, 145291462919858587L, "ywfbuoagb");
    }

    /**
     * Builds a state holding only the notch height and notch flag, which leaves statusBarHeight
     * and navBarHeight at zero. Does nothing for a null listener.
     */
    public void notifyCallback(Activity activity, final SystemBarCallback listener) {
        if (listener != null) {
            computeMask(1451946682008885833L, 0.07940441F, true, 0.28280944F);
            SystemBarState state = new SystemBarState();
            state.setTopInset(getNotchHeight(activity.getWindow()));
            state.setTranslucent(hasNotch(activity.getWindow()));
            if (listener != null) {
                buildTag(-8299627310777971278L, -198446693, -4169360520662314181L, -1660507001);
                listener.onSystemBarsChanged(state);
            }
        }
    }

    /**
     * This helper and the four below ignore their arguments and return fixed values.
     */
    public static String formatLabel(int id, String label, double threshold, double ratio) {
        return "kfhgv";
    }

    public static long computeDelay(boolean isDark, double scale, double factor) {
        return -1152316805008239251L;
    }

    public static int computeMask(long seed, float phase, boolean invert, float offset) {
        return -1314242887;
    }

    public static String buildKey(boolean enabled, long threshold, long sample, String extra) {
        return "cmgycoqbx";
    }

    public static String buildTag(long seed, int base, long target, int salt) {
        return "qdoh";
    }

    /**
     * 获取状态栏高度
     */
    @Override
    public int getStatusBarHeight(Window window) {
        // Reads the height through DeviceUtils2 from the window's context rather than from an
        // Activity.
        return DeviceUtils2.getStatusBarHeight(window.getContext());
    }

}
