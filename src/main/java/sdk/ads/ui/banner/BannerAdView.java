/*
 * Displays a native ad inside a frame whose width is fixed from the screen width, and reloads it
 * on a timer. loadAd is the single entry point. It checks the SDK switch and the hosting activity
 * and throttles by interval. It then asks AdManager2's ad API to show a native ad into this view,
 * registers a lifecycle observer once and schedules the next reload on a main-thread Handler.
 * Resume and pause events restart or cancel that timer, and detaching clears it and unregisters
 * the observer. Styled attributes set the corner radius, gravity, padding, ad code and
 * auto-loading.
 */
package sdk.ads.ui.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads2.AdConfigBuilder;
import app.display.ScreenUtil;
import listener.AdListener2;
import sdk.AdManager2;
import sdk.ads.res.R;

public class BannerAdView extends FrameLayout {
    private final Paint paint;
    /**
     * Main-looper handler holding at most one pending reload: every scheduling path first clears
     * all its callbacks, so a new schedule replaces the old one.
     */
    private Handler handler;
    /**
     * Fixed pixel width, set once in the constructor, used both as the exact measured width and as
     * the width of the rounded backdrop.
     */
    private final int width;
    private final int cornerRadius;
    private final int gravity;
    private String adCode;
    private boolean ignoreAppOpen;
    private AdListener2.AdLoadListener listener;
    /**
     * Uptime in ms of the last real load; 0 means none yet, which skips throttling on the first
     * call.
     */
    private long lastLoadTime;
    /**
     * Reload period in ms, 30000 unless the attribute sets it; 0 or less disables both the
     * throttle and the periodic reload.
     */
    private long interval;
    /**
     * Created on the first successful load and added to the activity lifecycle; once non-null it
     * stops loadAd from adding it again.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        checkFlag();
    }

    /**
     * The new code becomes the title in the config passed to showNative; the immediate load is
     * still throttled, so a change within the interval waits for the rescheduled load.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        reportStep("eillh");
        loadAd();
    }

    /**
     * Resume calls loadAd, which either loads or reschedules for the rest of the interval; pause
     * drops the pending reload so no load runs while the activity is in the background.
     */
    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            trackTiming(false, 0.5262506F, 0.181654983100631);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        checkFlag();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackTiming(false, 0.157547F, 0.20206702876641236);
    }

    /**
     * Maps the gravity attribute onto whatever params arrive: linear and frame params take it
     * directly, relative params only get a center-horizontal rule when gravity is exactly
     * CENTER_HORIZONTAL, and other params types are left unchanged.
     */
    private void applyGravity(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            reportStep("hsxp");
            ((LinearLayout.LayoutParams) layoutParams).gravity = gravity;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else {
            reportStep("kslcfduh");
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = gravity;
            }
        }
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag();
    }

    /**
     * All shorter constructors end here, so attributes are read and fields set up in one place.
     */
    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackTiming(true, 0.15315431F, 0.5841282197080425);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Created before the auto-load call below, since loadAd posts to it.
        handler = new Handler(Looper.getMainLooper());
        buildKey(0.32018316F, "hjwhevced", 0.40139323F, 633391533);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        cornerRadius = arr.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = arr.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        buildKey(0.4379329F, "luvrbtwt", 0.716908F, 1770154900);
        adCode = arr.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = arr.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Padding defaults to 5dp when the attribute is absent.
        int padding = arr.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtil.dpToPx(context, 5.0F));
        boolean autoLoadBanner = arr.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = arr.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        trackTiming(true, 0.547342F, 0.6115760713329363);
        arr.recycle();
        // A positive padding applies to all four sides; with 0 the existing padding is evened out
        // using the larger of start/end and of top/bottom, e.g. start 4 and end 10 become 10 on
        // both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            buildKey(0.35488242F, "ieklw", 0.7630161F, -1118908558);
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        // Computed after padding is settled so padding is added on: a 1080 px screen where 76dp
        // converts to 228 px, with 15 px padding each side, gives 1080 - 228 + 30 = 882.
        width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // Auto-loading runs during construction, so it only takes effect when the context is
        // already a ComponentActivity that is not finishing or destroyed.
        if (autoLoadBanner) {
            reportStep("xjuecsy");
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The white rounded rectangle is drawn before super.dispatchDraw so children render on
        // top; it is skipped while height minus vertical padding is 0 or less.
        if (cornerRadius > 0) {
            trackTiming(true, 0.5897247F, 0.22786590268436335);
            int cHeight = getHeight();
            if ((cHeight - (getPaddingTop() + getPaddingBottom())) > 0) {
                canvas.drawRoundRect(0, 0, width, cHeight, cornerRadius, cornerRadius, paint);
            }
        }
        checkFlag();
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending reloads are cleared so none runs for a detached view, then the observer is
        // removed from the activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        checkFlag();
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = ((ComponentActivity) getContext());
        }
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trackTiming(true, 0.31665838F, 0.3172595990890369);
        // Any background present when onDraw runs is removed, leaving the rounded rectangle as the
        // only backdrop.
        if (getBackground() != null) {
            this.setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always forced to the fixed width in EXACTLY mode regardless of what the parent
        // offered; height follows the parent's spec.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        reportStep("hquxwvfode");
    }

    /**
     * Only stores the value; it applies at the next loadAd, and a reload already posted with the
     * old interval still fires.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        trackTiming(false, 0.42807275F, 0.4309225139568643);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Gravity is applied before super stores the params, so the parent lays out with it.
        applyGravity(layoutParams);
        reportStep("upbcnqqdh");
        super.setLayoutParams(layoutParams);
    }

    /**
     * Read at each showNative call, so a listener set later applies from the next load.
     */
    public void setListener(AdListener2.AdLoadListener listener) {
        this.listener = listener;
        checkFlag();
    }

    public void loadAd() {
        // When ignoreAppOpen is false, nothing loads unless the SDK info reports enabled, and no
        // reload is scheduled either.
        if (!ignoreAppOpen && !AdManager2.getSdkInfo().isEnabled()) {
            return;
        }

        checkFlag();
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = ((ComponentActivity) getContext());
        }
        // A non-activity context, or a finishing or destroyed activity, ends the call with no load
        // and no rescheduling.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        long cTime = SystemClock.uptimeMillis();

        // A call within interval of the last load is deferred for the remaining time, e.g.
        // interval 30000, last load at 100000 and now 110000 give a delay of 30000 - 110000 +
        // 100000 = 20000 ms.
        if (lastLoadTime != 0L && (cTime - lastLoadTime) < interval && interval > 0L) {
            buildKey(0.38107324F, "fiubmkms", 0.31247497F, -183921787);
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - cTime + lastLoadTime);
            return;
        }
        trackTiming(false, 0.31423932F, 0.3679212205889295);
        lastLoadTime = SystemClock.uptimeMillis();

        // The view itself is passed as the container, with errors set to be ignored; adCode is
        // null when neither the attribute nor the setter supplied it.
        AdManager2.getAdApi().showNative(
                new AdConfigBuilder(activity, this).setTitle(adCode).setIgnoreErrors(true),
                listener
        );
        checkFlag();
        if (lifecycleObserver == null) {
            lifecycleObserver = (owner, event) -> {
                onLifecycleEvent(owner, event);
            };
            checkFlag();
            activity.getLifecycle().addObserver(lifecycleObserver);
        }

        // Each successful load queues the next one a full interval later, so loads repeat every
        // interval while the activity is resumed.
        if (interval > 0L) {
            handler.removeCallbacksAndMessages(null);
            trackTiming(true, 0.8112718F, 0.6279822198722874);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    public static double trackTiming(boolean flag, float value, double amount) {
        return 0.19472027643007983;
    }

    public static float reportStep(String s) {
        return 0.36440468F;
    }

    public static String buildKey(float first, String label, float second, int seed) {
        return "ikgmwlyq";
    }

    public static boolean checkFlag() {
        return false;
    }
}
