/*
 * Shows a pop-up native ad inside a FrameLayout, with a close button gated by a countdown. The
 * four-argument constructor works in a fixed order. loadAd sizes the slot for the current
 * orientation, builds an AdRequestParams and asks AdDispatcher for an AdInfo2. initViews inflates
 * the layout and wires the close click. prepareAdView hands the container to an ad built by
 * AdLoaderFactory and applies the width. The close button starts hidden and disabled for a roughly
 * three-second countdown, and it restarts visibly when the ad reports a show. adSource, adShown,
 * adClicked and adFinished decide whether a close click removes the view at once.
 */
package app.browser.widget;

import app.browser.core.AppResources;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import codec.StringDecoder;

import app.device.AdDispatcher;
import app.ad.AdLoaderFactory;
import app.device.DeviceUtils2;
import app.display.ScreenUtil;

import ad.mediation.NativeAdApi;

public class PopAdView extends FrameLayout {
    private Context context;
    private RelativeLayout popRoot;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;
    private RelativeLayout adContainer;
    private NativeAdApi adView;
    /**
     * Stays 0 unless the ad info has a non-empty channel, and 0 makes every close click remove the
     * view at once.
     */
    private int adSource;

    private String adCode;      // 广告id
    private boolean autoClose;
    private boolean adShown;    // 广告是否显示
    private boolean adClicked;  // 广告是否点击
    /**
     * Set by the first close click that goes through onCloseRequested, so a second click removes
     * the view.
     */
    private boolean adFinished;
    private AdRequestParams adRequest;
    private AdInfo2 adInfo;
    private int adWidth;
    private int orientation;

    private CountDownTimer countDownTimer;

    /**
     * Sets only flag defaults and vertical orientation; it loads no ad, inflates nothing and
     * leaves the context field null.
     */
    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adShown = false;
        adClicked = false;
        this.orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    }

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean autoClose) {
        this(context, attrs);
        // Must be set before loadAd, because updateLayoutSize reads screen sizes through this
        // field.
        this.context = context;
        this.isPortrait();
        // loadAd has to come first: applyTheme in initViews reads autoClose, and showAd needs
        // adRequest and adInfo as well as the container that initViews finds.
        this.loadAd(adCode, autoClose);
        this.initViews();
        this.prepareAdView();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_activity_pop_ad, this);
        popRoot = view.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = view.findViewById(AppResources.id.qfq_pop_ad_container);

        closeLayout = view.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Kept disabled until a countdown tick reaches zero or the timer finishes.
        closeLayout.setEnabled(false);
        closeImage = view.findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countText = view.findViewById(AppResources.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With adSource 0, or after the ad was clicked, a close click removes the view.
                // Otherwise the first click sets adFinished and calls onCloseRequested, and later
                // clicks remove the view.
                if (adSource == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    if (adClicked) {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                        return;
                    }

                    if (!adFinished) {
                        adFinished = true;
                        onCloseRequested();
                    } else {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    }
                }
            }
        });

        // autoClose doubles as the dark-theme switch.
        applyTheme(autoClose);
    }

    /**
     * 准备广告视图
     */
    private void prepareAdView() {
        // 展示广告
        showAd(adContainer);
        // 更新容器宽度
        updateContainerWidth();
    }

    /**
     * 更新容器大小
     */
    private void updateContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        // adWidth comes from updateLayoutSize, which loadAd runs.
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    private void applyTheme(boolean darkTheme) {
        if (darkTheme) {
            popRoot.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            context.setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void loadAd(String adCode, boolean autoClose) {
        this.adCode = adCode;
        this.autoClose = autoClose;
        // 参考广告id为空
        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            removeFromParent();
            return;
        }

        // 更新尺寸
        updateLayoutSize();

        //创建广告请求参数AdRequestParams
        this.adRequest =
                new AdRequestParams.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(adWidth, 0)
                        .orientation(orientation)
                        .build();
        // The code is read back from the built request.
        adInfo = AdDispatcher.getAd(adRequest.getAdCode(), 0);

        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            removeFromParent();
            return;
        }

        // An empty channel leaves adSource at 0.
        if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
            this.adSource = AdDispatcher.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    /**
     * 更新布局大小
     */
    private void updateLayoutSize() {
        if (isPortrait()) {
            // For example, if getScreenWidth returns 1080 and dpToPx(context, 76) returns 228,
            // adWidth is 852. In landscape, a width of 2340 with dpToPx 141 gives 1170 − 141 =
            // 1029.
            adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = (ScreenUtil.getScreenWidth(context)) / 2 - ScreenUtil.dpToPx(context, 47);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        Configuration conf = getResources().getConfiguration(); // 取得屏幕当前方向
        // Square or undefined configurations are not portrait, so they take the landscape branch.
        return conf.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    // loadAd and showAd run from the constructor too, before the view has a parent: then it only hides
    private void removeFromParent() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        } else {
            setVisibility(GONE);
        }
    }

    private void onCloseRequested() {
        // If the ad never reported a show, the first close click removes the view at once.
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }

        try {
            Math.random();
            Math.random();
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        }
    }

    public void showAd(RelativeLayout adContainer) {
        // The context must be an Activity, or this cast throws ClassCastException.
        adView = AdLoaderFactory.createAdForConfig(adRequest, adInfo, (Activity) context);

        if (adView == null) {
            removeFromParent();
            return;
        }

        // 显示广告
        adView.showBanner(adContainer, new NativeAdApi.ShowListener() {
            @Override
            public void onAdShow() {
                // Marks the ad as shown before restarting the countdown with the button visible.
                adShown = true;
                // 展示广告开始倒计时
                showCloseAndCancelTimer();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                // Shows the close area, but it stays disabled until the running countdown enables
                // it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // 3秒后强制弹出关
        startCountDownHidden();
    }

    /**
     * 显示广告开始后定时隐藏x
     */
    public void showCloseAndCancelTimer() {
        // Cancels the hidden-start timer so that two timers never update the same text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // closeLayout is null if this public method runs before initViews.
        if (closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            startCountDown(3).start();
        }
    }

    /**
     * 开始时隐藏x
     */
    private void startCountDownHidden() {
        closeLayout.setVisibility(INVISIBLE);
        // Hides the button for the first countdown; its onFinish makes it visible again.
        startCountDown(3).start();
    }

    private CountDownTimer startCountDown(int count) {
        closeLayout.setEnabled(false);

        // count 3 gives 4000 ms, and 0 or a negative count also gives 4000 ms, with ticks every
        // 1000 ms.
        long time = count > 0 ? (count + 1) * 1000 : 4000;

        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are truncated to whole seconds, so 2999 shows "2".
                // Ticks run roughly 3, 2 and 1 before the zero branch enables the button.
                int count = (int) millisUntilFinished / 1000;
                if (count > 0) {
                    countText.setText("" + count);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the zero-branch steps and also sets the layout visible, so the button
                // ends usable even if no tick reached zero.
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };

        return countDownTimer;
    }
}
