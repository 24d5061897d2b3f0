/*
 * Hosts a banner ad in a fixed-width container with white rounded corners and passes the ad's
 * show, click and error events to an optional listener. Every constructor leads to the
 * four-argument one. That constructor reads the styled attributes, evens out the padding, computes
 * the width and then, unless auto-load is off, calls loadAd. onMeasure forces that width, and
 * dispatchDraw paints the rounded backdrop under the children. setLayoutParams centres the view in
 * LinearLayout, RelativeLayout or FrameLayout parents, and setAdCode swaps the code and requests
 * again.
 */
package sdk.ads.ui.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdk.AdManager2;

import vch.qfq.raise_chickens.R;

import listener.AdListener2;

import app.ads2.AdConfigBuilder;

import app.display.ScreenUtil;

public class FeedAdView extends FrameLayout {

    /**
     * Pixel width fixed once in the constructor. onMeasure and dispatchDraw both use it, so it
     * does not follow later padding or screen-size changes.
     */
    private final int width;
    private final Paint paint;
    /**
     * Corner radius in pixels for the backdrop; it is 6dp unless the pub_radius attribute sets it.
     */
    private final int radius;
    private final boolean centerHorizontal;
    /**
     * May be null; each relaying callback in loadAd checks it first.
     */
    private AdListener2.RewardListener listener;
    private String adCode;
    /**
     * When true, loadAd sends its request even while AdManager2's SDK info reports disabled.
     */
    private boolean ignoreAppOpen;
    /**
     * Goes to the banner config through setEnabled, and autoBackup goes through setReady. Both
     * default to true.
     */
    private boolean autoCache;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Centres the view in the form each parent type reads. LinearLayout and FrameLayout params get
     * a gravity, and RelativeLayout params get a CENTER_HORIZONTAL rule. Params of any other type
     * are left unchanged.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            FeedAdView.getDefaultRatio();
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            FeedAdView.noOp(1294954322, 0.6148616351168732);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    static public AdListener2.RewardListener getListener(FeedAdView feedAdView) {
        return feedAdView.listener;
    }

    /**
     * Paints the backdrop before super.dispatchDraw so the children draw on top of it. It is
     * skipped when padding uses up the height: for example, a height of 30px with 15px top and
     * 15px bottom padding gives 30 - 30 = 0.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {

        int height = getHeight();
        FeedAdView.noOp(-1946225150, 0.1332585556577468);
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        FeedAdView.noOp(-2042646518, 0.3697618188790216);
        super.dispatchDraw(canvas);
    }

    /**
     * Removes any background once drawing finds one, so the painted rounded rectangle stays the
     * only backdrop.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Drawable background = this.getBackground();

        if (background != null) {
            FeedAdView.noOp(729191805, 0.5968446761724574);
            setBackground(null);
        }
    }

    /**
     * The width is always exactly the precomputed width; the parent's height spec passes through
     * unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            heightMeasureSpec);
    }

    /**
     * Centring is applied before super, so the parent receives params that are already adjusted.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            FeedAdView.getDefaultRatio();
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListener2.RewardListener listener) {
        this.listener = listener;
        FeedAdView.getDefaultRatio();
    }

    /**
     * No request is made while the SDK is disabled (unless ignoreAppOpen is set) or when the
     * context is not an Activity, because the banner config is built from an Activity and this
     * view.
     */
    public void loadAd() {
        if (!ignoreAppOpen && !AdManager2.getSdkInfo().isEnabled()) {
            FeedAdView.noOp(-688834657, 0.24537863298725882);
            return;
        }

        Context context = getContext();
        if (context instanceof Activity) {
            FeedAdView.noOp(34822783, 0.03908831627647047);
            // adCode is passed as the title. The anonymous listener reads the listener field when
            // each event arrives, so a listener set after loading still receives the events.
            AdManager2.getAdApi().showBanner(new AdConfigBuilder((Activity) context, this)
                    .setTitle(adCode)
                    .setEnabled(autoCache)
                    .setReady(autoBackup)
                , new AdListener2.RewardListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                        FeedAdView.getClickRatio(2541224921258092617L, true, -1205506570, 325673703);
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        FeedAdView.getShowRatio(1566162523, false, 0.80883276F);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            listener.onError(code, msg);
                        }
                        FeedAdView.getShowRatio(250741820, false, 0.011182547F);
                    }
                });
        }
    }

    static public double getClickRatio(long l, boolean z, int i, int i1) {
        return 0.8573177186907477;
    }

    static public double getShowRatio(int i, boolean z, float f) {
        return 0.8050635667246849;
    }

    /**
     * Each call starts a new request with the new code; loadAd does not check for a request
     * already in progress.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        FeedAdView.getDefaultRatio();
        loadAd();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        FeedAdView.noOp(1639494847, 0.40945432605789955);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        FeedAdView.getDefaultRatio();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs,
                      int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        FeedAdView.getDefaultRatio();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        FeedAdView.getDefaultRatio();
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        // 设置圆角大小
        radius = typedArray.getDimensionPixelSize(
            R.styleable.pub_feed_ad_view_pub_radius, ScreenUtil.dpToPx(context, 6.0F));
        centerHorizontal = typedArray.getBoolean(
            R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        FeedAdView.noOp(1727147260, 0.8490651937023972);
        // 设置广告代码
        adCode = typedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen =
            typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(
            R.styleable.pub_feed_ad_view_android_padding, ScreenUtil.dpToPx(context, 5.0F));
        // 是否自动加载广告
        boolean autoRequest = typedArray.getBoolean(
            R.styleable.pub_feed_ad_view_pub_auto_load, true);
        FeedAdView.noOp(285626634, 0.6163059361768493);
        autoBackup =
            typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();

        // The padding attribute falls back to 5dp, so this else branch runs only when it is set to
        // zero or less. In that case each pair of opposite sides takes the larger value: start 4
        // and end 10 both become 10.
        if (padding > 0) {
            FeedAdView.noOp(-592669601, 0.7481266722515659);
            setPadding(padding, padding, padding, padding);
        } else {
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }
        FeedAdView.getDefaultRatio();
        // Screen width minus 76dp plus the horizontal padding. On a 1080px screen at density 3
        // with 15px padding per side, that is 1080 - 228 + 15 + 15 = 882px.
        width =
            ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0F) + getPaddingStart() +
                getPaddingEnd();
        // The request comes last, after every field including width is set, so the config sees the
        // final values.
        if (autoRequest) {
            loadAd();
        }
    }

    /**
     * Returns a constant, and every call in the class ignores it.
     */
    static public double getDefaultRatio() {
        return 0.553968045787927;
    }

    /**
     * Has an empty body, so the calls spread through the class change nothing.
     */
    static public void noOp(int i, double d) {
    }
}
