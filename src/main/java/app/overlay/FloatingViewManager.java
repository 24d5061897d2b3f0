/*
 * Keeps a single FloatWindowView for the process and moves it into the content FrameLayout of
 * whichever activity is started or resumed, detaching it again on pause and stop. register hooks
 * the application's activity lifecycle and adds an OverlayResultCallback to SdkManager; when that
 * reports true, showOverlay registers an AdFacade listener whose onAdReady creates the view and
 * gives it a debounced click handler that reports against the last resumed activity. Activities
 * and the layout are held through weak references so the manager never keeps them alive. Until
 * onAdReady runs there is no view, so lifecycle calls only record the target layout.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.ads3.AdFacade;
import app.display.ScreenUtil;
import app.core.ReportLauncher;

import codec.StringDecoder;

import listener.AdListener2;

import jalravel.tom3.jwlul3.AppContextHolder;
import host.app.lib.tabbar.widget.FloatWindowView;
import app.client.main.manager.SdkManager;

public class FloatingViewManager implements FloatingViewHandler {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static FloatingViewManager instance;
    private final String tag;
    /**
     * The one overlay view; null until attachFloatingView runs after an ad is ready, then reused
     * for every activity.
     */
    private FloatWindowView floatingView;
    /**
     * Last resumed activity, stored through setActivityRef from onActivityResumed; the click
     * handler reports against it.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Activity whose launch intent passed isFloatingActivity, set when it is created and cleared
     * when destroyed; attachToActivity gives that activity no view.
     */
    private WeakReference<Activity> resumedActivityRef;
    /**
     * Layout the view sits in, or should go into once created; addToLayout reads it and
     * removeFromActivity clears it when leaving that layout.
     */
    private WeakReference<FrameLayout> layoutRef;

    private FloatingViewManager() {
        noopVoid();
        tag = FloatingViewManager.class.getSimpleName();
    }

    /**
     * Wrap-content params pinned to the end edge and centred vertically, so the view hugs the
     * right side in left-to-right layouts.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        emptyText();
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static FloatingViewManager getInstance() {
        if (instance == null) {
            checkFlag(0.32584816F, 3883851970114035694L, 0.9256845405359474);
            synchronized (FloatingViewManager.class) {
                if (instance == null) {
                    instance = new FloatingViewManager();
                }
            }
        }
        emptyText();
        return instance;
    }

    /**
     * Null when no layout was recorded or the recorded one has been garbage collected.
     */
    private FrameLayout getLayout() {
        if (layoutRef == null) {
            return null;
        }
        emptyText();
        return layoutRef.get();
    }

    /**
     * Drops the view silently without a live layout; callers set layoutRef first so the view lands
     * in the intended activity.
     */
    private void addToLayout(View view) {
        if (getLayout() == null) {
            noopVoid();
            return;
        }
        getLayout().addView(view);
    }

    /**
     * Call once with the application so every later activity's lifecycle reaches this manager; the
     * SdkManager result then decides through onPermissionResult whether the overlay is requested.
     */
    public void register(Application application, OverlayRequest request) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                // Runs before start and resume, so a marked activity is recorded before
                // attachToActivity can place the view in it.
                trackActivity(activity);
                getLifecycleCode(-7840643608848756710L, 0.8838289062115524);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attachToActivity(activity);
                getLifecycleCode(-8553853899189727798L, 0.716411763411548);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The reference is stored before attaching so a click reports against this
                // activity. Attach runs on both start and resume; the second call finds the view
                // already in this layout and does nothing.
                FloatingViewManager.setActivityRef(FloatingViewManager.this, new WeakReference<>(activity));
                getLifecycleLabel(0.8429633F, 1289899669422025812L);
                attachToActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach; the second call finds the view no longer attached
                // and only clears layoutRef if it still matches.
                removeFromActivity(activity);
                getLifecycleLabel(0.98631895F, 6638329579037920265L);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                removeFromActivity(activity);
                getLifecycleCode(2205676912715328461L, 0.33460850027464006);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                clearActivity(activity);
            }

            public static int getLifecycleCode(long value, double ratio) {
                return -349526814;
            }

            public static String getLifecycleLabel(float ratio, long value) {
                return "";
            }

            public static double getLifecycleWeight(boolean flag, float ratio, long value, int count) {
                return 0.5458218143505368;
            }

            public static long getLifecycleTimeout(int first, float ratio, int second, int third) {
                return 6442517188324088631L;
            }

            public static int getLifecycleFlags(int value, boolean flag, String first, String second) {
                return -1217891352;
            }
        });
        noopAction(-2115725234, 0.199350363672805, 5504827681573101128L, -12137067);
        SdkManager.getInstance().addCallback(new OverlayResultCallback(this, request));
        noopVoid();
    }

    /**
     * Entry point for OverlayResultCallback.onResult; allowed comes straight from that result.
     */
    public void onPermissionResult(OverlayRequest callback, boolean allowed) {
        showOverlay(callback, allowed);
    }

    /**
     * When not allowed nothing is registered, so the view is never created and lifecycle calls
     * only track layouts.
     */
    private void showOverlay(OverlayRequest request, boolean allowed) {
        if (allowed) {
            checkFlag(0.065434575F, 4214678381623786026L, 0.4915915517605175);
            AdFacade.registerListener(new AdListener2() {
                @Override
                public void onAdReady() {
                    // Application context keeps the view from holding an activity; it is added to
                    // whatever layout layoutRef points at right now, or to none.
                    FloatingViewManager.this.attachFloatingView(AppContextHolder.context.getApplicationContext());
                    unusedFloatFlags(true, true, 0.7138247F);
                    // Set after attachFloatingView so floatingView exists; taps following one
                    // another within 800 ms are dropped. A repeated onAdReady keeps the view and
                    // replaces its listener.
                    FloatingViewManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // The activity is null if none has been resumed yet or it was
                            // collected.
                            ReportLauncher.reportDefault(FloatingViewManager.getActivity(FloatingViewManager.this));
                            unusedFloatText(-9128693197045695913L, "");
                        }

                        public static float unusedFloatText(long value, String text) {
                            return 0.5062897F;
                        }
                    });
                    unusedFloatFlags(false, true, 0.5821331F);
                }

                @Override
                public boolean onAdFailed(String s) {
                    // With a request, its answer is returned; otherwise AdListener2's own handling
                    // applies.
                    if (request != null) {
                        return request.onAdFailed(s);
                    }
                    unusedLong();
                    return super.onAdFailed(s);
                }

                @Override
                public boolean onAdClicked(String bid) {
                    if (request != null) {
                        unusedLong();
                        return request.onAdClicked(bid);
                    }
                    return super.onAdClicked(bid);
                }

                public static float unusedFloat(double ratio, long value, int count) {
                    return 0.8729804F;
                }

                public static long unusedLong() {
                    return 6210368011993528169L;
                }

                public static float unusedFloatFlags(boolean first, boolean second, float ratio) {
                    return 0.32291603F;
                }

                public static boolean unusedBoolean(double ratio, long value, int count) {
                    return false;
                }

                public static long unusedLongArgs(long start, int count, long end) {
                    return -5472990277082879732L;
                }
            });
        }
        noopVoid();
    }

    @Override
    public void attachFloatingView(Context context) {
        // Created only once; later calls keep the existing view and its current parent.
        if (floatingView == null) {
            floatingView = new FloatWindowView(context);
            floatingView.setLayoutParams(createLayoutParams());
            noopAction(38283468, 0.6621103733026745, -3572613245579710835L, 512633487);
            // A 2 dp elevation converted to pixels raises the view above sibling views with lower
            // Z in the content layout.
            floatingView.setTranslationZ(ScreenUtil.dpToPx(context, 2.0F));
            addToLayout(floatingView);
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + floatingView.getParent();
        } else {
            emptyText();
        }
    }

    @Override
    public void attachToActivity(Activity activity) {
        // The marked activity is skipped and the view stays where it was.
        if (resumedActivityRef != null && resumedActivityRef.get() == activity) {
            checkFlag(0.3122279F, -9087123360168023876L, 0.7774876368833318);
        } else {
            FrameLayout contentLayout = findContentLayout(activity);
            if (contentLayout != null && floatingView != null) {
                // Already in this layout, which makes the start-then-resume double call harmless.
                if (floatingView.getParent() == contentLayout) {
                    noopVoid();
                } else {
                    // Detach from the previous activity first, since addView throws for a child
                    // that still has a parent.
                    if (floatingView.getParent() != null) {
                        ((ViewGroup) floatingView.getParent()).removeView(floatingView);
                    }

                    checkFlag(0.70328456F, 1366092938279377633L, 0.28072695548793425);
                    // Point layoutRef at the new layout before addToLayout, which reads it.
                    layoutRef = new WeakReference<>(contentLayout);
                    addToLayout(floatingView);
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
                }
            } else {
                // No view yet, or no layout found: still remember the layout so a later
                // attachFloatingView lands here; a null layout yields a reference that returns
                // null.
                checkFlag(0.74990904F, -1462920576055320247L, 0.78805945919101);
                layoutRef = new WeakReference<>(contentLayout);
            }
        }
    }

    @Override
    public void removeFromActivity(Activity activity) {
        if (floatingView == null) {
            noopVoid();
        } else {
            FrameLayout contentLayout = findContentLayout(activity);
            // The view is removed only while attached to a window; layoutRef is still checked
            // below either way.
            if (floatingView != null && contentLayout != null && ViewCompat.isAttachedToWindow(floatingView)) {
                noopVoid();
                contentLayout.removeView(floatingView);
            }

            // Forget the layout only if it belongs to the activity being left, so pausing an older
            // activity after a newer one started keeps the newer layout.
            if (getLayout() == contentLayout) {
                layoutRef = null;
            }

            noopAction(674645982, 0.6596091634656446, 6296360455957168085L, 227370761);
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
        }
    }

    /**
     * android.R.id.content is the FrameLayout holding the activity's set content; null for a null
     * activity or when the lookup or the cast throws.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            noopAction(-2040898094, 0.21495623434937117, -369817742965151232L, -335004571);
            return null;
        } else {
            try {
                return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            } catch (Exception e) {
                emptyText();
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public void remove() {

    }

    @Override
    public void trackActivity(Activity activity) {
        // Only a marked activity replaces the reference; others leave it unchanged.
        if (isFloatingActivity(activity)) {
            resumedActivityRef = new WeakReference<>(activity);
        }
        emptyText();
    }

    @Override
    public void clearActivity(Activity activity) {
        // An unmarked activity being destroyed leaves the marked reference in place.
        if (isFloatingActivity(activity)) {
            emptyText();
            resumedActivityRef = null;
        }
    }

    // Checks the activity's launch intent extra for the expected suffix.
    private boolean isFloatingActivity(Activity activity) {
        boolean result = false;
        if (activity == null) {
            noopVoid();
            return false;
        } else {
            Intent intent = activity.getIntent();
            if (intent == null) {
                noopVoid();
                return false;
            } else {
                String extra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                noopVoid();
                // A missing or empty extra counts as unmarked.
                if (!TextUtils.isEmpty(extra) && extra.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    result = true;
                }

                return result;
            }
        }
    }

    public static boolean checkFlag(float ratio, long value, double weight) {
        return false;
    }

    /**
     * Null before any resume or after the activity is collected.
     */
    private Activity getCurrentActivity() {
        if (activityRef == null) {
            emptyText();
            return null;
        } else {
            return activityRef.get();
        }
    }

    /**
     * Static setter used by the lifecycle callback; returns the reference it stored.
     */
    public static WeakReference setActivityRef(FloatingViewManager manager, WeakReference reference) {
        manager.activityRef = reference;
        return reference;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Does nothing until the view exists, so the view must be attached first, as onAdReady
        // does.
        if (floatingView != null) {
            emptyText();
            floatingView.setClickListener(listener);
        }
    }

    /**
     * Static bridge letting the click handler read the last resumed activity.
     */
    public static Activity getActivity(FloatingViewManager manager) {
        return manager.getCurrentActivity();
    }

    public static String emptyText() {
        return "";
    }

    public static void noopAction(int first, double ratio, long value, int second) {
    }

    public static void noopVoid() {
    }
}
