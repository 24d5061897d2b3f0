/*
 * Hosts a self-rendered feed ad inside an inflated template layout and passes its events to an
 * optional listener. The constructor reads the styled attributes, inflates the template, looks up
 * the call-to-action views by tag and may call bindMainImage. bindMainImage waits until the tagged
 * main ImageView is laid out, then calls loadAd with its size. loadAd requests the ad through
 * AdManager2. When the ad shows, the view keeps the TTFeedAd, fills in the call-to-action text and
 * icon, and starts the Lottie animation. The hasError flag decides whether loadAd may run, and
 * detaching the view destroys the ad it holds.
 */
package sdk.ads.ui.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import sdk.AdManager2;

import vch.qfq.raise_chickens.R;

import listener.AdListener2;

import app.ads2.AdConfigBuilder;

import app.display.ScreenUtil;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeAdView2 extends FrameLayout {

    private final boolean centerHorizontal;
    /**
     * May be null; notifyError and every relaying callback check it.
     */
    private AdListener2.SplashAdListener listener;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Template resource that the constructor inflates into this view and that is also passed to
     * the ad config. A value of 0 means nothing is inflated.
     */
    private int layoutId;
    /**
     * Read from attributes (default false) and passed to the config through setAutoPlay.
     */
    private boolean removeIfClicked;
    /**
     * The ad most recently delivered by onAdShow. loadAd destroys it before a new request, and
     * onDetachedFromWindow also destroys it.
     */
    private TTFeedAd feedAd;
    /**
     * Found by tag in the inflated template. It is null when the template has no such tag, and
     * then the button text and icon are not updated.
     */
    private View callToActionText;
    private View callToActionImage;
    private LottieAnimationView lottieView;
    /**
     * loadAd goes ahead only while this is true. It starts true, loadAd clears it before
     * requesting, and notifyError or a successful onAdShow sets it again. A call made while a
     * request is still out is therefore turned away with code 0.
     */
    private boolean hasError;
    /**
     * When set, any error hides the whole view with GONE.
     */
    private boolean hideOnError;

    public NativeAdView2(@NonNull Context context) {
        this(context, null);
        NativeAdView2.checkFlag(2962444261856699329L, 0.16407780074842104);
    }

    static public AdListener2.SplashAdListener getListener(NativeAdView2 nativeAdView2) {
        return nativeAdView2.listener;
    }

    /**
     * Requests an ad the size of the laid-out image view; loadAd fills in any zero dimension
     * itself.
     */
    private void onImageLaidOut(ImageView imageView) {
        loadAd(imageView.getWidth(), imageView.getHeight());
    }

    static public TTFeedAd setFeedAd(NativeAdView2 nativeAdView2, TTFeedAd tTFeedAd) {
        nativeAdView2.feedAd = tTFeedAd;
        return tTFeedAd;
    }

    /**
     * Static accessors like this one are how the listener in loadAd reaches the call-to-action
     * views and the held ad.
     */
    static public View getCallToActionImage(NativeAdView2 nativeAdView2) {
        return nativeAdView2.callToActionImage;
    }

    static public View getCallToActionText(NativeAdView2 nativeAdView2) {
        return nativeAdView2.callToActionText;
    }

    static public LottieAnimationView getLottieView(NativeAdView2 nativeAdView2) {
        return nativeAdView2.lottieView;
    }

    static public TTFeedAd getFeedAd(NativeAdView2 nativeAdView2) {
        return nativeAdView2.feedAd;
    }

    /**
     * Ignores its arguments and always returns false; calling it changes no state.
     */
    static public boolean checkFlag(long l, double d) {
        return false;
    }

    /**
     * Single error path: it marks the view as able to load again, hides it when hideOnError is
     * set, and then tells the listener.
     */
    private void notifyError(int code, String msg) {
        String.format("errorCode: %d, error:%s", code, msg);
        hasError = true;
        if (hideOnError) {
            setVisibility(GONE);
        }
        getMarker(0.6767798345821695, -208496317);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    /**
     * Static entry point that the anonymous listener in loadAd uses to reach notifyError.
     */
    static public void reportError(NativeAdView2 nativeAdView2, int code, String msg) {
        nativeAdView2.notifyError(code, msg);
    }

    /**
     * Same centring as in the banner view: gravity for LinearLayout and FrameLayout params, a
     * CENTER_HORIZONTAL rule for RelativeLayout, and no change for other types.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            getMarker(0.1991047884430489, 577579362);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            getMarker(0.2455831367940522, 1761657420);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    static public boolean setHasError(NativeAdView2 nativeAdView2, boolean z) {
        nativeAdView2.hasError = z;
        return z;
    }

    /**
     * Calls destroy on the held ad when the view leaves its window.
     */
    @Override
    public void onDetachedFromWindow() {

        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
        getMarker(0.43473643202917567, -2019868883);
    }

    /**
     * Removes any background once drawing finds one.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getMarker(0.38244453420573066, -817859651);
        if (this.getBackground() != null) {
            setBackground(null);
        }
        getMarker(0.7197899627944593, 796913699);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            checkFlag(997194949547404855L, 0.1291060422736815);
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListener2.SplashAdListener listener) {
        this.listener = listener;
        getMarker(0.923875202887712, 1085747425);
    }

    /**
     * Does not request directly. It goes through bindMainImage, so nothing loads until the main
     * image view exists and has been laid out.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        getMarker(0.4276776434843129, 603157767);
        bindMainImage();
    }

    /**
     * A GONE view is made INVISIBLE so it takes part in layout and the main image gets a real
     * size. If no child carries the main-image tag, no request is made.
     */
    public void bindMainImage() {
        // 使用 ImageView 作为主图片视图
        ImageView mainImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        int visibility = getVisibility();
        if (visibility == GONE) {
            setVisibility(INVISIBLE);
        }
        checkFlag(-8465201321412291816L, 0.9602949176584501);
        if (null != mainImageView) {
            // 主图片 ImageView 的宽高只有在 View 完成布局才计算出来
            // 因此可以监听主图片 View 的完成布局事件，
            // 并在 onImageLaidOut 方法中再申请广告
            mainImageView.post(() -> {
                // 主图片 ImageView View 已经完成布局
                onImageLaidOut(mainImageView);
            });
        }
    }

    public void loadAd(int width, int height) {
        // Turns the call away with code 0 while the flag is false, which is after an earlier
        // loadAd and before its result has come back.
        if (!hasError) {
            checkFlag(-2600737878144623570L, 0.7688977705294756);
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // Destroys the previous ad before requesting, so at most one ad is held at a time.
        if (feedAd != null) {
            checkFlag(-2595895810206314023L, 0.7326005597225732);
            feedAd.destroy();
            feedAd = null;
        }
        hasError = false;
        checkFlag(964145810542677996L, 0.19633865325407596);
        Activity activity = null;
        // When the SDK is disabled and ignoreAppOpen is off, this fails with 404 through
        // notifyError, which also sets the flag again.
        if (!ignoreAppOpen && !AdManager2.getSdkInfo().isEnabled()) {
            notifyError(404, "审核状态");
            return;
        }
        getMarker(0.523605301247804, 670860585);
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // Without a live Activity context, no request is made and no callback fires.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Missing sizes are derived with a 1.78 ratio. Height 360 with width 0 gives (int)(360
            // * 1.78) = 640. With both at 0 on a 1080px screen at density 3, width is 1080 - 228 =
            // 852 and height is (int)(852 / 1.78) = 478.
            if (width <= 0) {
                width = height > 0 ? (int) (height * 1.78f) : ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76.0F);
            }
            checkFlag(6822340075177886911L, 0.1255834050754524);
            if (height <= 0) {
                height = (int) (width / 1.78f);
            }
            int visibility = getVisibility();
            if (visibility == GONE) {
                setVisibility(INVISIBLE);
            }
            // layoutId, removeIfClicked, the size and adCode are passed through setMaxRetries,
            // setAutoPlay, setOffset and setTitle respectively.
            AdManager2.getAdApi().showSplash(new AdConfigBuilder(activity, this)
                    // 设置广告使用的模板 ID
                    .setMaxRetries(layoutId)
                    .setAutoPlay(removeIfClicked)
                    .setOffset(width, height)
                    .setTitle(adCode)
                , new AdListener2.SplashAdListener() {

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        getHalfRatio();
                    }

                    @Override
                    public <T> void onAdShow(T tTForeignAd) {
                        // Keeps the delivered object as the current TTFeedAd.
                        feedAd = tTForeignAd != null ? (TTFeedAd) tTForeignAd : null;
                        getQuarterRatio(-1495336216, 1273463857, false);
                        // A null ad, or one whose image mode is -1, is reported as error 404 and,
                        // if present, destroyed.
                        if (feedAd == null || feedAd.getImageMode() == -1) {
                            reportError(NativeAdView2.this, 404, "模板广告或不支持的广告类型");
                            getQuarterRatio(823036522, 1360784653, true);
                            if (feedAd != null) {
                                feedAd.destroy();
                            }
                        } else {
                            if (callToActionText != null) {
                                String buttonText = feedAd.getButtonText();
                                // An empty button text is replaced by one picked from the
                                // interaction type: 4 gives "立即下载", 5 gives "立即拨打", and any other
                                // value gives "查看详情".
                                if (TextUtils.isEmpty(buttonText)) {

                                    isUnsupportedAd(false, false, true, 0.8602268129761426);

                                    int interactionType = feedAd.getInteractionType();
                                    if (0x4 != interactionType) {
                                        buttonText = 0x5 != interactionType ? "查看详情" : "立即拨打";
                                    } else {
                                        getQuarterRatio(-11856620, 1927591566, false);
                                        buttonText = "立即下载";
                                    }
                                }

                                // The text is set only when the call-to-action view is a TextView.
                                if (getCallToActionText(NativeAdView2.this) instanceof TextView) {
                                    getQuarterRatio(1866005119, -1055429638, true);
                                    ((TextView) getCallToActionText(NativeAdView2.this)).setText(buttonText);
                                } else if (getCallToActionText(NativeAdView2.this) instanceof Button) {
                                    ((Button) getCallToActionText(NativeAdView2.this)).setText(buttonText);
                                }

                                // The call-to-action icon shows only for interaction type 4 and is
                                // GONE otherwise.
                                if (getCallToActionImage(NativeAdView2.this) != null) {
                                    getQuarterRatio(-972713772, 1759731759, true);
                                    getCallToActionImage(NativeAdView2.this).setVisibility(0x4 ==
                                        feedAd.getInteractionType() ? View.VISIBLE : View.GONE);
                                }
                            }

                            // Starts the animation only if it is not already running.
                            if (lottieView != null) {
                                if (!lottieView.isAnimating()) {
                                    lottieView.setVisibility(View.VISIBLE);
                                    getHalfRatio();
                                    lottieView.playAnimation();
                                }
                            }

                            // The listener gets the original object passed to onAdShow. The flag
                            // is set afterwards, so a new loadAd becomes possible.
                            if (listener != null) {
                                listener.onAdShow(tTForeignAd);
                            }
                            hasError = true;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        reportError(NativeAdView2.this, code, msg);
                        isUnsupportedAd(true, true, true, 0.2998202594796976);
                    }

                    // This method and the two after it return constants that the callbacks
                    // discard.
                    static public boolean isUnsupportedAd(boolean z, boolean z2, boolean z3, double d) {
                        return false;
                    }

                    static public double getHalfRatio() {
                        return 0.688382648181203;
                    }

                    static public float getQuarterRatio(int i, int i2, boolean z) {
                        return 0.4075421F;
                    }

                    // Only passed on to the listener; the flag and visibility are left as they
                    // are.
                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }
                });
        }
        checkFlag(8477125666890145774L, 0.3507254617988803);
    }

    public NativeAdView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkFlag(-8483525147844346472L, 0.9941309511965709);
    }

    /**
     * Both shorter constructors end here. The flag is set to true first so the first loadAd can go
     * ahead.
     */
    public NativeAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkFlag(7410549145868992091L, 0.40566924545213756);
        hasError = true;
        TypedArray typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(
            R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        checkFlag(1855400104879393937L, 0.12075122334409705);
        adCode = typedArray.getString(
            R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(
            R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(
            R.styleable.pub_native_feed_ad_view_android_padding,
            QfqDensityUtil.dip2px(context, 5.0F));
        // 是否自动加载广告
        boolean autoRequest = typedArray.getBoolean(
            R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        getMarker(0.8474683753097451, -248926312);
        autoCache = typedArray.getBoolean(
            R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        // A missing layout id gives 0, which skips inflation below.
        layoutId = typedArray.getResourceId(
            R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(
            R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = typedArray.getBoolean(
            R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        getMarker(0.6282461090387407, 55992637);
        typedArray.recycle();
        // Inflation must come before the tag lookups below, because findViewWithTag only searches
        // this view's own subtree.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        callToActionText =
            findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        getMarker(0.5226665612721075, 869052947);
        callToActionImage =
            findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        lottieView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        // Same padding rule as the banner view: the 5dp default applies unless the attribute is
        // set to zero or less, in which case opposite sides are evened to the larger value.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            checkFlag(-7466329018763652530L, 0.31176479925972955);
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }
        // autoRequest defaults to true. Even then, the request waits for layout through
        // bindMainImage.
        if (autoRequest) {
            bindMainImage();
        }
        getMarker(0.2694723895199136, -1053867150);
    }

    /**
     * Returns a constant, and every call in the class discards it.
     */
    static public String getMarker(double d, int i) {
        return "ujlkmqhkrr";
    }
}
