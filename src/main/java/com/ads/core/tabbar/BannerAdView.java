/*
 * Hosts a banner ad that refreshes itself on a timer. refresh() throttles against lastLoadTime and
 * intervalMillis. On its first successful pass it waits for a layout, builds the ad request from
 * the screen width and this view's measured height, creates a BannerAdLoader and registers a
 * lifecycle observer, then hands off to loadAd(). loadAd() renders into this view, reports show,
 * close and failures to the AdStateListener as true or false, and posts the next refresh() on a
 * main-thread Handler.
 */
package com.ads.core.tabbar;

import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.display.ScreenUtil;

import app.ads3.AdFacade;

import ad.mediation.AdLoader;
import ad.mediation.BannerAdLoader;

import jalravel.tom3.jwlul3.AppResources;

public class BannerAdView extends RelativeLayout {
    /**
     * Created on the first global layout after refresh() passes its checks; while null, loadAd()
     * only reports false to the callback.
     */
    private BannerAdLoader ad;
    /**
     * Receives true when an ad shows and false when it closes, fails to render, errors or has no
     * loader yet; may be null.
     */
    private AdStateListener callback;
    /**
     * The minimum refresh interval, in milliseconds
     */
    private long intervalMillis;
    /**
     * The time when the ad was last loaded
     */
    private long lastLoadTime;
    /**
     * Bound to the main looper so posted refreshes run on the UI thread; cancellations clear all
     * of its callbacks and messages, so anything else posted here would be dropped too.
     */
    private final Handler handler;
    private final String adCode;
    /**
     * Built once on the first layout and kept across detach and attach, so it is removed on detach
     * and added back on attach.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeRatio(-703057480, 0.68849605F, -4709556271922254851L, true);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Reads the interval (30000 ms unless set), the ad code and the auto-load flag (false unless
     * set) from XML attributes; with auto-load on, refresh() runs from the constructor and
     * proceeds only when the context is a live FragmentActivity.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        updateState(true);
        // Created before the attributes are read because refresh() below may post to it.
        this.handler = new Handler(Looper.getMainLooper());
        updateState(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        this.intervalMillis = typedArray.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30000);
        this.adCode = typedArray.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        isValid(-9030196782785259330L, -1691074270);
        typedArray.recycle();
        if (autoLoad) {
            refresh();
        }
        getScale();
    }

    public static void trackEvent() {
    }

    public static float getScale() {
        return 0.87078154F;
    }

    public static void updateState(boolean requesting) {
    }

    public static boolean isValid(long value, int code) {
        return true;
    }

    public static double computeRatio(int count, float ratio, long time, boolean flag) {
        return 0.9715783814382138;
    }

    /**
     * These static accessors let the anonymous listeners below read and write this view's private
     * fields.
     */
    public static Handler getHandler(BannerAdView bannerAdView) {
        return bannerAdView.handler;
    }

    public static BannerAdLoader setAd(BannerAdView bannerAdView, BannerAdLoader ad) {
        bannerAdView.ad = ad;
        return ad;
    }

    public static LifecycleEventObserver setLifecycleObserver(BannerAdView bannerAdView, LifecycleEventObserver lifecycleEventObserver) {
        bannerAdView.lifecycleObserver = lifecycleEventObserver;
        return lifecycleEventObserver;
    }

    public static LifecycleEventObserver getLifecycleObserver(BannerAdView bannerAdView) {
        return bannerAdView.lifecycleObserver;
    }

    public static void triggerLoadAd(BannerAdView bannerAdView) {
        bannerAdView.loadAd();
    }

    public static String getAdCode(BannerAdView bannerAdView) {
        return bannerAdView.adCode;
    }

    /**
     * Shows an ad with the existing loader, records the load time for throttling and schedules the
     * next refresh intervalMillis from now.
     */
    private void loadAd() {
        if (this.ad == null) {
            getScale();
            if (this.callback != null) {
                this.callback.onStateChanged(false);
            }
            return;
        }
        // Stamped before showing, so a refresh() that arrives during rendering is deferred for the
        // rest of the interval.
        this.lastLoadTime = SystemClock.uptimeMillis();
        // destroy() is called on the same loader before each showDraw, so one loader serves every
        // refresh instead of being recreated.
        this.ad.destroy();

        // Each callback reads the listener field when the event fires, so a callback set after
        // loading still receives the result.
        this.ad.showDraw(this, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdClose() {
                if (BannerAdView.getCallback(BannerAdView.this) != null) {
                    decodeString(3692406536042995475L, "motv");
                    BannerAdView.getCallback(BannerAdView.this).onStateChanged(false);
                }
            }

            @Override
            public void onRenderFail() {
                if (BannerAdView.getCallback(BannerAdView.this) != null) {
                    decodeString(763177959609763312L, "lufejwaw");
                    BannerAdView.getCallback(BannerAdView.this).onStateChanged(false);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (BannerAdView.getCallback(BannerAdView.this) != null) {
                    decodeString(4751879790033779020L, "llbxxhk");
                    BannerAdView.getCallback(BannerAdView.this).onStateChanged(false);
                }
            }

            public static String decodeString(long seed, String key) {
                return "uxgvpbrity";
            }

            @Override
            public void onAdShow() {
                if (BannerAdView.getCallback(BannerAdView.this) != null) {
                    decodeString(-6504859647077359160L, "gaeqxguepk");
                    BannerAdView.getCallback(BannerAdView.this).onStateChanged(true);
                }
            }

            // Clicks are not reported to the callback.
            @Override
            public void onAdClicked() {
            }
        });
        updateState(false);
        // Drops any refresh already queued so that exactly one timer is pending after each load.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this::refresh, this.intervalMillis);
    }

    public static AdStateListener getCallback(BannerAdView bannerAdView) {
        return bannerAdView.callback;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels timed refreshes and destroys the ad before leaving the window; the loader
        // reference is kept, so a later refresh() reuses it.
        this.handler.removeCallbacksAndMessages(null);
        isValid(-5939229230065478689L, -53096232);
        if (this.ad != null) {
            this.ad.destroy();
        }
        if (this.lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(this.lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the resume and pause observer removed on detach; no timer is restarted here, so
        // refreshing resumes on the next ON_RESUME or an explicit refresh().
        if (this.lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(this.lifecycleObserver);
        }
    }

    
    public void setCallback(AdStateListener callback) {
        this.callback = callback;
        isValid(-1466050590132618527L, 1056664758);
    }

    /**
     * Automatic refresh is enabled.
     *
     * @param intervalMillis Minimum milliseconds to refresh, set as needed
     */
    public void startRefresh(long intervalMillis) {
        // The new interval also governs the throttle in refresh(), so a call made soon after a
        // load only reschedules.
        this.intervalMillis = intervalMillis;
        updateState(true);
        refresh();
    }

    /**
     * Refresh advertising
     */
    public void refresh() {
        // lastLoadTime uses the same clock; uptimeMillis stops during deep sleep, so the interval
        // counts awake time only.
        long currTime = SystemClock.uptimeMillis();
        updateState(false);
        // A lastLoadTime of 0 means never loaded or stopped and skips the throttle. Example:
        // interval 30000, last load at 100000, now 110000 gives a delay of 30000 - 110000 + 100000
        // = 20000 ms.
        if (this.lastLoadTime != 0 && currTime - this.lastLoadTime < this.intervalMillis) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(this::refresh, this.intervalMillis - currTime + this.lastLoadTime);
            return;
        }
        getScale();
        Context context = getContext();
        // Any other context, or a finishing or destroyed activity, makes the call return with no
        // load and no timer posted.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                trackEvent();
                if (this.ad == null) {
                    // The loader is built on the next global layout so getMeasuredHeight()
                    // reflects this view's real size; the listener removes itself so the setup
                    // runs once per registration.
                    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        // Used as the LifecycleEventObserver below: ON_RESUME refreshes, ON_PAUSE
                        // cancels pending refreshes, and other events change nothing.
                        private void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_RESUME) {
                                BannerAdView.this.refresh();
                            } else {
                                computeScale(1078691971440026233L, 1378004327, 0.7128739F);
                                if (event == Lifecycle.Event.ON_PAUSE) {
                                    BannerAdView.getHandler(BannerAdView.this).removeCallbacksAndMessages(null);
                                }
                            }
                        }

                        @Override
                        public void onGlobalLayout() {
                            BannerAdView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            computeScale(8918594104207132135L, -1794266231, 0.40580118F);
                            FragmentActivity activity = (FragmentActivity) context;
                            android.content.Context applicationContext = activity.getApplicationContext();
                            int screenWidth = ScreenUtil.getScreenWidth(applicationContext);
                            AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(BannerAdView.getAdCode(BannerAdView.this));
                            RelativeLayout relativeLayout = BannerAdView.this;
                            computeValue(0.28141272F, "bxhn", 0.5729399F);
                            int measuredHeight = relativeLayout.getMeasuredHeight();
                            // The accepted size is the full screen width by this view's measured
                            // height, not this view's own width.
                            builder = builder.adViewAcceptedSize(screenWidth, measuredHeight);
                            String userId = AdFacade.getSdkVersion();
                            AdRequestParams params = builder.userId(userId).build();
                            ad.mediation.Store instance = AdLoader.getDownloadManager();
                            BannerAdLoader loader = instance.createDrawAdLoader(params, activity);
                            setAd(BannerAdView.this, loader);
                            computeValue(0.2215243F, "btuwfm", 0.55996203F);
                            // Registered only if absent, so repeated setup never stacks observers
                            // on the activity lifecycle.
                            if (BannerAdView.getLifecycleObserver(BannerAdView.this) == null) {
                                BannerAdView.setLifecycleObserver(BannerAdView.this, this::onStateChanged);
                                computeScale(4207663245716401609L, -480271302, 0.30023885F);
                                activity.getLifecycle().addObserver(BannerAdView.getLifecycleObserver(BannerAdView.this));
                            }
                            // Performs the first load now that the loader exists.
                            BannerAdView.triggerLoadAd(BannerAdView.this);
                        }

                        public static boolean checkFlag(float flagFrac, String flagKey, int flagI) {
                            return false;
                        }

                        public static int computeCode(String codeStr, double codeDec, int codeI, boolean codeFlag) {
                            return 1612272696;
                        }

                        public static float computeScale(long scaleLong, int scaleCode, float scaleFrac) {
                            return 0.3968243F;
                        }

                        public static double computeValue(float valueFrac, String valueKey, float valueDec) {
                            return 0.052868390603387994;
                        }
                    });
                } else {
                    trackEvent();
                    // Later refreshes reuse the existing loader and skip the layout wait.
                    loadAd();
                }
            }
        }
    }

    /**
     * Stop ad refresh
     */
    public void stopRefresh() {
        // Resetting lastLoadTime to 0 lets the next refresh() load at once; the lifecycle observer
        // stays registered, so the next ON_RESUME starts refreshing again.
        this.handler.removeCallbacksAndMessages(null);
        this.lastLoadTime = 0;
        updateState(false);
    }

    public interface AdStateListener {
        /**
         * Changes in the state of the ad
         *
         * @param requesting true when the ad is shown, false when it is closed, dismissed or failed
         */
        void onStateChanged(boolean requesting);
    }

}
