/*
 * Hosts a native feed ad inside a fixed-width white card with rounded corners. The constructor
 * reads styling and loading options from XML attributes, normalises padding, fixes the width from
 * the screen width, and may call loadAd() at once. Measurement forces that width, dispatchDraw
 * paints the rounded card under the children, and setLayoutParams can center the card in
 * LinearLayout, RelativeLayout or FrameLayout parents. loadAd() passes this view as the container
 * to AdDisplayManager and forwards show, click and error events to an optional ShowListener.
 */
package com.ads.core.tabbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.display.ScreenUtil;
import app.core.FeatureFlags;

import app.ad.feed.AdInteractionAdapter;
import app.ad.feed.AdSlot;

import ad.mediation.NativeAdApi;

import app.ad.display.manager.AdDisplayManager;
import jalravel.tom3.jwlul3.AppResources;

public class FeedAdView extends FrameLayout {
    /**
     * The width of the ad view
     */
    private final int width;
    /**
     * Opaque white anti-aliased fill, used only for the rounded card drawn in dispatchDraw.
     */
    private final Paint backgroundPaint;
    /**
     * Corner radius in pixels, 6dp unless the radius attribute sets it.
     */
    private final int radius;
    /**
     * Center the view horizontally
     */
    private final boolean centerHorizontal;
    /**
     * You do not need to check the status of the application to load an ad
     */
    private boolean ignoreAppOpen;
    /**
     * Null when the attribute is absent; setAdCode and reloadAd replace it and load again.
     */
    private String adCode;
    /**
     * Copied into each AdSlot along with autoBackup; both default to true.
     */
    private boolean autoCache;
    private boolean autoBackup;
    /**
     * Optional; read when each ad event fires, so it may be set after loading has started.
     */
    private NativeAdApi.ShowListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        debugTag();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        debugTag();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        debugTag();
    }

    public static String debugTag() {
        return "sgcdt";
    }

    /**
     * Attribute defaults are radius 6dp, centered, ignoreAppOpen false, padding 5dp, and
     * auto-load, auto-cache and auto-backup all on.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        debugTag();
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setColor(Color.WHITE);
        debugTag();
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        this.radius = typedArray.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, ScreenUtil.dpToPx(context, 6.0F));
        this.centerHorizontal = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        debugTag();
        this.adCode = typedArray.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        this.ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int defaultPadding = typedArray.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, ScreenUtil.dpToPx(context,
                5.0F));
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        debugTag();
        this.autoCache = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        this.autoBackup = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();
        debugTag();
        // Padding is settled before the width is computed because the width adds it. With the 5dp
        // default at density 3, each side is 15px, and a 1080px screen gives 1080 - 228 + 15 + 15
        // = 882px.
        if (defaultPadding > 0) {
            this.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
        } else {
            // Reached only when the resolved padding is zero; each axis takes the larger of its
            // two sides, so start 4 and end 10 both become 10.
            int horizontal = Math.max(this.getPaddingStart(), this.getPaddingEnd());
            debugTag();
            int vertical = Math.max(this.getPaddingTop(), this.getPaddingBottom());
            this.setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Screen width less a 76dp margin, plus this view's horizontal padding
        this.width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0F) + this.getPaddingStart() + this.getPaddingEnd();
        debugTag();
        // A constructor load still passes through the app-open and Activity checks in loadAd().
        if (autoLoad) {
            this.loadAd();
        }
        debugTag();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The card is skipped while the view has no height beyond its vertical padding, such as
        // before an ad fills it; it spans the fixed width rather than getWidth().
        int height = this.getHeight();
        debugTag();
        // Draws the background (self-drawing the rounded corners of the ad)
        if (height - (this.getPaddingTop() + this.getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, height, radius, radius, backgroundPaint);
        }
        debugTag();
        // Children draw after the card, so the ad appears on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        debugTag();
        // A background set on the view is cleared when onDraw runs, so only the self-drawn rounded
        // card shows behind the ad.
        if (this.getBackground() != null) {
            this.setBackground(null);
        }
        debugTag();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always exactly the precomputed value whatever the parent offers; the height
        // follows the parent's spec unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(this.width, MeasureSpec.EXACTLY), heightMeasureSpec);
        debugTag();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params before the parent receives them, so centering needs
        // no extra attributes in the parent layout.
        if (this.centerHorizontal) {
            debugTag();
            this.applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Centering in different parent containers
     *
     * @param params Layout Parameters
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        // LayoutParams of any other type pass through unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            debugTag();
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            debugTag();
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Static accessor used by the anonymous adapter in loadAd().
     */
    public static NativeAdApi.ShowListener getListener(FeedAdView feedAdView) {
        return feedAdView.listener;
    }

    public void setListener(NativeAdApi.ShowListener listener) {
        this.listener = listener;
    }

    /**
     * Changing the code triggers an immediate load with the other options unchanged.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
        debugTag();
    }

    /**
     * Loads only when app-open checks are ignored or FeatureFlags reports the app open, and only
     * with an Activity context; otherwise the call does nothing.
     */
    public void loadAd() {
        if (this.ignoreAppOpen || FeatureFlags.isAppOpened()) {
            debugTag();
            Context context = this.getContext();
            if (context instanceof Activity) {
                // Each call builds a new AdSlot from the current fields, so later changes to them
                // apply only on the next load.
                AdSlot adRequest = new AdSlot()
                        .setContainer(this)
                        .setCodeId(this.adCode)
                        .setAutoCache(this.autoCache)
                        .setAutoBackup(this.autoBackup);
                // Each forwarded callback runs the adapter's base implementation first, then
                // notifies the listener if one is set at that moment.
                AdDisplayManager.loadBannerAd((Activity) context, adRequest, new AdInteractionAdapter() {
                    @Override
                    public void onAdShow() {
                        super.onAdShow();
                        if (FeedAdView.getListener(FeedAdView.this) != null) {
                            decodeString(false, -6173002953545933521L, 1704968938, 4990473410494343960L);
                            FeedAdView.getListener(FeedAdView.this).onAdShow();
                        }
                    }

                    public static String decodeString(boolean flag, long seed, int code, long stamp) {
                        return "ehhriwg";
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        placeholder();
                        if (FeedAdView.getListener(FeedAdView.this) != null) {
                            FeedAdView.getListener(FeedAdView.this).onAdClicked();
                        }
                    }

                    public static void placeholder() {
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        computeFloat("nmfjcg");
                        if (FeedAdView.getListener(FeedAdView.this) != null) {
                            FeedAdView.getListener(FeedAdView.this).onError(code, message);
                        }
                    }

                    public static int computeInt(float factor) {
                        return 937457651;
                    }

                    public static float computeFloat(String key) {
                        return 0.69665873F;
                    }

                    public static long computeLong(int count, long seed, int code, boolean flag) {
                        return 3282015437766607205L;
                    }
                });
            }
        }
    }

    /**
     * Replaces the code and the autoCache flag, then loads again; autoBackup and ignoreAppOpen
     * keep their values.
     */
    public void reloadAd(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        debugTag();
        this.adCode = adCode;
        this.loadAd();
    }

}
