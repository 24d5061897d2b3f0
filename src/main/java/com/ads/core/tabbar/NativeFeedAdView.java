/*
 * Holds a native feed ad: it reads its options from XML attributes, inflates the ad layout into
 * itself, and can request an ad as soon as it is built. load checks that the app has been opened,
 * unless told to ignore that, and that the host Activity is alive. It then waits for the main
 * image to be laid out so the image's size can go to AdDisplayManager.loadFeedAd. Ad callbacks are
 * forwarded to the listener given to setListener, and the view also clears its background when
 * drawn and centres itself in common parent layouts.
 */
package com.ads.core.tabbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.display.ScreenUtil;
import app.core.FeatureFlags;

import app.ad.feed.AdListener2;

import codec.StringDecoder;

import jalravel.tom3.jwlul3.AppContextHolder;
import com.ads.core.R;
import app.ad.display.manager.AdDisplayManager;

public class NativeFeedAdView extends FrameLayout {
    private String adCode;
    private int layoutId;
    private boolean autoCache;
    private boolean ignoreAppOpen;
    private AdListener2 adListener;
    private final boolean centerHorizontal;
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        placeholderInt();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        placeholderDouble(266665648, -2296741705721029925L, 0.22034407f, true);
        // A background, whether from XML or set later, is dropped the next time the view draws.
        if (getBackground() != null) {
            setBackground(null);
        }
        placeholderInt();
    }

    public static int placeholderInt() {
        return -819263615;
    }

    public static double placeholderDouble(int a, long b, float c, boolean d) {
        return 0.8032787199242363;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are changed in place before being stored, so the caller's object also gains
        // the centring.
        if (centerHorizontal) {
            placeholderDouble(-1273009804, -8343116123304627530L, 0.9183753f, false);
            centerChild(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are handled. Any other type is left
     * untouched, and the view is then not centred.
     */
    private void centerChild(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            placeholderDouble(-615133199, 7391202938806530419L, 0.12602443f, false);
            ((LinearLayout.LayoutParams)params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams)params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams)params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        placeholderInt();
    }

    public void setListener(AdListener2 listener) {
        adListener = listener;
    }

    public void setAdCode(String code) {
        adCode = code;
        placeholderDouble(2003201717, 2658103347938950417L, 0.35752487f, false);
    }

    /**
     * 加载广告
     */
    public void load() {
        // Unless ignoreAppOpen is set, nothing loads until FeatureFlags reports the app as opened.
        // In that case the call simply returns and can be repeated later.
        if (!ignoreAppOpen && !FeatureFlags.isAppOpened()) {
            placeholderInt();
            return;
        }
        // A context that is not an Activity, such as an application context, makes load do
        // nothing.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            placeholderInt();
            // GONE views are not laid out and would give a zero-size main image, while INVISIBLE
            // keeps the view in layout but hidden.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }

            int tagMainImage = R.string.qfq_tag_gm_native_mainImage;
            // The inflated layout must contain an ImageView tagged with this string resource;
            // otherwise mainImage is null and the post call throws.
            ImageView mainImage = (ImageView) findViewWithTag(AppContextHolder.appContext.getResources().getString(tagMainImage));
            // 等主图完成布局后再按其尺寸请求广告
            mainImage.post(() -> requestAd(mainImage, activity));
        }
        placeholderInt();
    }

    private void requestAd(ImageView mainImage, Activity activity) {
        // The sizes are read inside the posted runnable, after layout has happened, and are passed
        // on to loadFeedAd.
        int mainImageWidth = mainImage.getWidth();
        placeholderDouble(1170843611, 957612309150183724L, 0.28006488f, true);
        int mainImageHeight = mainImage.getHeight();
        // The view is hidden again before the request. Within this class, only the error callback
        // changes its visibility afterwards.
        setVisibility(GONE);
        AdDisplayManager.loadFeedAd(activity, layoutId, this, removeIfClicked, mainImageWidth, mainImageHeight, adCode, new AdListener2() {
            @Override
            public void onAdError(int code, String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                placeholderError(0.8479120666420344, 0.94195616f, "sclla", 0.6283978486073543);
                // On failure the view stays GONE, so no empty ad slot is left in the layout.
                NativeFeedAdView.this.setVisibility(GONE);
                // The listener is looked up on each callback, so one set through setListener after
                // load still receives events. A null listener just skips the forwarding.
                if (getListener(NativeFeedAdView.this) != null) {
                    getListener(NativeFeedAdView.this).onAdError(code, message);
                }
            }

            @Override
            public void onAdShow() {
                if (getListener(NativeFeedAdView.this) != null) {
                    getListener(NativeFeedAdView.this).onAdShow();
                }
                placeholderEvent(-1821251505, -1595005044);
            }

            @Override
            public void onAdClick() {
                if (getListener(NativeFeedAdView.this) != null) {
                    getListener(NativeFeedAdView.this).onAdClick();
                }
                placeholderEvent(662440656, 716308635);
            }

            public static int placeholderError(double a, float b, String c, double d) {
                return -1011152410;
            }

            public static int placeholderEvent(int a, int b) {
                return -480688930;
            }

            public static double unusedDouble(String a) {
                return 0.5658746198000176;
            }
        });
        placeholderDouble(1990401703, -1578123880751166998L, 0.72752804f, false);
    }

    public static AdListener2 getListener(NativeFeedAdView nativeAdView) {
        return nativeAdView.adListener;
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        placeholderInt();
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // The padding defaults to 5dp when android:padding is not set.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtil.dpToPx(context, 5.0f));

        placeholderInt();
        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // The default layout is qfq_ad_large_pic. Whichever layout is used must contain the tagged
        // main image that load looks for.
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, R.layout.qfq_ad_large_pic);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();

        placeholderDouble(2120342934, 7127677568350146586L, 0.7016656f, true);
        LayoutInflater.from(context).inflate(layoutId, this);
        // A positive padding is applied equally to all four sides. Otherwise each axis is made
        // symmetric using its larger side, for example start 4 and end 10 become 10 and 10.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            placeholderDouble(639302373, -4875401436096996526L, 0.12608355f, true);
            int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingH, paddingV, paddingH, paddingV);
        }
        placeholderInt();
        // Loading from the constructor still honours setAdCode and setListener calls made right
        // after construction. This works because the request is posted and reads adCode when it
        // runs, and the listener is read at callback time.
        if (autoLoad) {
            load();
        }
    }
}
