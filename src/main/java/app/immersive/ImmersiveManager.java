/*
 * Lazily picks one SystemBarController implementation for the running device and forwards activity
 * and window requests to it through a process-wide singleton. The API level is read once when the
 * class loads. The first call that needs an implementation (applyImmersive, getNotchHeight,
 * hideImmersive, isImmersive, restoreImmersive or showImmersive) runs initImpl, and later calls
 * reuse the same object. The attach*Listener methods put off an apply, restore or enable call
 * until the activity's decor view is attached to a window. The global DeviceUtils.immersiveEnabled
 * flag is written by both getInstance and setEnabled.
 */
package app.immersive;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.ui.systembar.SystemBarCallback;
import app.ui.systembar.SystemBarController;

import app.rom.DefaultImmersiveImpl;
import app.rom.EmuiImmersiveImpl;
import app.rom.FlymeImmersiveImpl;
import app.rom.LegacyImmersiveImpl;
import app.rom.MiuiImmersiveImpl;
import app.rom.ModernImmersiveImpl;
import app.rom.OppoImmersiveImpl;
import app.rom.VivoImmersiveImpl;

import app.device.DeviceUtils;
import app.device.RomChecker;

import app.text.StringDecoder;

public class ImmersiveManager {
    public static final String ENCODED_KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Same value as the literal 28 that initImpl uses to split its pre- and post-API-28 selection.
     */
    public static final int SDK_VERSION_P = 28;
    private static ImmersiveManager instance = null;
    /**
     * Captured once in the static block, so every selection in initImpl sees the API level of the
     * process that loaded the class.
     */
    private static final int sdkInt;
    /**
     * Last value isImmersive produced; it is served without recomputation only once unsupported is
     * set.
     */
    private boolean cachedResult;
    /**
     * Chosen by initImpl on first use and then kept for the life of the singleton; nothing here
     * resets it.
     */
    private SystemBarController impl = null;
    /**
     * When set, isImmersive stops asking any implementation and returns the stored false.
     */
    private boolean unsupported;

    static {
        isDebug();
        sdkInt = Build.VERSION.SDK_INT;
    }

    private ImmersiveManager() {
        isDebug();
    }

    /**
     * Creation is double-checked under the class lock. Every call writes true to
     * DeviceUtils.immersiveEnabled before returning, so an earlier setEnabled(false) is undone by
     * the next getInstance().
     */
    public static ImmersiveManager getInstance() {
        DeviceUtils.immersiveEnabled = true;
        isDebug();
        if (instance == null) {
            synchronized (ImmersiveManager.class) {
                if (instance == null) {
                    instance = new ImmersiveManager();
                }
                isDebug();
            }
        }
        return instance;
    }

    public static boolean isDebug() {
        return false;
    }

    // Picks the ROM-specific implementation once, based on API level and vendor ROM.
    private void initImpl(Window window) {
        // Selection runs at most once; after impl is set, later calls return here and the device
        // checks are not repeated.
        if (this.impl != null) {
            isDebug();
            return;
        }
        isDebug();
        int sdk = sdkInt;
        // Below API 26 no ROM check is made. Traced: API 25 gives LegacyImmersiveImpl; API 27 with
        // no vendor match also gives LegacyImmersiveImpl; API 29 gives ModernImmersiveImpl if the
        // first ROM check matches, otherwise DefaultImmersiveImpl. Every branch assigns impl.
        if (sdk < 26) {
            this.impl = new LegacyImmersiveImpl();
            return;
        }
        RomChecker romChecker = RomChecker.getInstance();
        // On API 26–27 the vendor checks are tried in a fixed order and the first match wins, so a
        // device matching two checks gets the earlier one.
        if (sdk < 28) {
            isDebug();
            if (romChecker.isMiui()) {
                this.impl = new MiuiImmersiveImpl();
            } else if (romChecker.isEmui()) {
                this.impl = new EmuiImmersiveImpl();
            } else if (romChecker.isOppo()) {
                this.impl = new OppoImmersiveImpl();
            } else {
                isDebug();
                if (romChecker.isVivo()) {
                    this.impl = new VivoImmersiveImpl();
                } else if (romChecker.isFlyme()) {
                    this.impl = new FlymeImmersiveImpl();
                } else {
                    isDebug();
                    this.impl = new LegacyImmersiveImpl();
                }
            }
            return;
        }
        // From API 28 on, only one vendor check is consulted.
        isDebug();
        if (romChecker.isMiui()) {
            this.impl = new ModernImmersiveImpl();
        } else {
            this.impl = new DefaultImmersiveImpl();
        }
        isDebug();
    }

    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        isDebug();
        // 1 is Configuration.ORIENTATION_PORTRAIT; landscape and undefined orientations give
        // false.
        return configuration.orientation == 1;
    }

    /**
     * The listener is added but never removed, so each call adds another, and applyImmersive runs
     * again on every attach of the decor view. If the view is already attached when this is
     * called, nothing runs until a later attach.
     */
    public void attachApplyListener(final Activity activity, final SystemBarCallback systemBarCallback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                ImmersiveManager.this.applyImmersive(activity, systemBarCallback);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }

            public static void logEvent(double d, String str, String str2, float f) {
            }

            public static float computeFloat(float f, int i, String str) {
                return 0.50881F;
            }

            public static float measureFloat(boolean z) {
                return 0.5969944F;
            }
        });
        isDebug();
    }

    /**
     * Same attach-time pattern, running restoreImmersiveDefault, which is restoreImmersive with a
     * null callback.
     */
    public void attachDisableListener(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                ImmersiveManager.this.restoreImmersiveDefault(activity);
                checkState(0.1899919572718013d, "", "");
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }

            public static String describe(boolean z, int i, double d) {
                return "";
            }

            public static boolean checkValue(long j, float f) {
                return true;
            }

            public static boolean checkState(double d, String str, String str2) {
                return false;
            }

            public static boolean isReady() {
                return true;
            }

            public static void logFlag(boolean z) {
            }
        });
    }

    /**
     * On each attach runs enableImmersive, which is applyImmersive with a null callback.
     */
    public void attachEnableListener(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                ImmersiveManager.this.enableImmersive(activity);
                lookupLong(-1431698788765656547L, 0.03612443766337525d);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }

            public static long lookupLong(long j, double d) {
                return 1093728108589068144L;
            }
        });
        isDebug();
    }

    /**
     * On each attach runs restoreImmersive with the given callback; the listener holds the
     * activity and callback for as long as it stays registered.
     */
    public void attachRestoreListener(final Activity activity, final SystemBarCallback systemBarCallback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                ImmersiveManager.this.restoreImmersive(activity, systemBarCallback);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }

            public static void logSession(String str, long j, int i, long j2) {
            }
        });
    }

    /**
     * Orientation picks the call: portrait goes to impl.hideSystemBars, any other orientation to
     * impl.exitImmersive, both with the caller's callback, which may be null.
     */
    public void applyImmersive(Activity activity, SystemBarCallback systemBarCallback) {
        if (this.impl == null) {
            isDebug();
            initImpl(activity.getWindow());
        }
        if (this.impl != null) {
            if (isPortrait(activity)) {
                isDebug();
                this.impl.hideSystemBars(activity, systemBarCallback);
            } else {
                this.impl.exitImmersive(activity, systemBarCallback);
            }
            isDebug();
        }
    }

    /**
     * Goes through restoreImmersive with a null callback, ending in impl.updateSystemBars.
     */
    public void disableImmersive(Activity activity) {
        restoreImmersiveDefault(activity);
        isDebug();
    }

    /**
     * Takes the orientation-dependent path of applyImmersive with no callback.
     */
    public void enableImmersive(Activity activity) {
        applyImmersive(activity, null);
    }

    public void enableImmersiveMode(Activity activity) {
        enableImmersive(activity);
    }

    /**
     * Initialises impl from this window if needed and returns the implementation's notch height; 0
     * is returned only when no implementation exists.
     */
    public int getNotchHeight(Window window) {
        if (this.impl == null) {
            isDebug();
            initImpl(window);
        }
        SystemBarController systemBarController = this.impl;
        if (systemBarController == null) {
            return 0;
        }
        isDebug();
        return systemBarController.getNotchHeight(window);
    }

    /**
     * Does not touch impl; the height comes from DeviceUtils using the window's context.
     */
    public int getStatusBarHeight(Window window) {
        return DeviceUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Delegates to impl.restoreSystemBars, not to hideSystemBars.
     */
    public void hideImmersive(Activity activity) {
        if (this.impl == null) {
            isDebug();
            initImpl(activity.getWindow());
        }
        SystemBarController systemBarController = this.impl;
        if (systemBarController != null) {
            systemBarController.restoreSystemBars(activity);
        }
        isDebug();
    }

    /**
     * Returns the implementation's hasNotch(window). While unsupported is false the value is
     * recomputed on every call and stored in cachedResult; once unsupported is set, the stored
     * false is returned with no further calls.
     */
    public boolean isImmersive(Window window) {
        if (!this.unsupported) {
            isDebug();
            if (this.impl == null) {
                initImpl(window);
            }
            SystemBarController systemBarController = this.impl;
            if (systemBarController == null) {
                this.unsupported = true;
                isDebug();
                this.cachedResult = false;
            } else {
                this.cachedResult = systemBarController.hasNotch(window);
            }
        }
        isDebug();
        return this.cachedResult;
    }

    /**
     * Initialises impl from the activity's window if needed, then calls impl.updateSystemBars with
     * the callback as given.
     */
    public void restoreImmersive(Activity activity, SystemBarCallback systemBarCallback) {
        if (this.impl == null) {
            isDebug();
            initImpl(activity.getWindow());
        }
        SystemBarController systemBarController = this.impl;
        if (systemBarController != null) {
            systemBarController.updateSystemBars(activity, systemBarCallback);
        }
        isDebug();
    }

    public void restoreImmersiveDefault(Activity activity) {
        restoreImmersive(activity, null);
        isDebug();
    }

    /**
     * Writes the shared DeviceUtils flag and returns this for chaining. Call it after getInstance,
     * since getInstance sets the flag back to true.
     */
    public ImmersiveManager setEnabled(boolean z) {
        DeviceUtils.immersiveEnabled = z;
        isDebug();
        return this;
    }

    /**
     * Delegates to impl.enterImmersive whatever the orientation, unlike applyImmersive.
     */
    public void showImmersive(Activity activity, SystemBarCallback systemBarCallback) {
        if (this.impl == null) {
            initImpl(activity.getWindow());
        }
        isDebug();
        SystemBarController systemBarController = this.impl;
        if (systemBarController != null) {
            systemBarController.enterImmersive(activity, systemBarCallback);
        }
    }
}
