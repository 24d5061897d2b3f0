package alteren.ufjdfeu7.pjvelhld4.hrv8.browser;

import com.appkit.sdk.AppResources;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.device.AdDispatcher;
import app.ad.AdLoaderFactory;
import app.device.DeviceUtils2;
import app.display.ScreenUtil;

import ad.mediation.NativeAdApi;

import codec.StringDecoder;

/**
 * 广告页
 */
public class PopAdActivity extends AppCompatActivity {
    private boolean translucent;
    private AdRequestParams adRequestParams;
    private RelativeLayout adContainer, closeRl;
    private TextView countTv;
    private CountDownTimer countDownTimer;
    private boolean viewReady, adClicked,skipped;
    private NativeAdApi adHandler;
    private int clickCount,orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    private int adWidth;
    private AdInfo2 adInfo;
    private String adCode;
    private RelativeLayout adRootRl;
    private ImageView closeIv;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_pop_ad);
        isPortrait();
        loadAdData();
        initViews();
        setupLayout();
    }

    private void loadAdData() {
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        translucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        computeAdSize();
        adRequestParams = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        adInfo = AdDispatcher.getAd(adRequestParams.getAdCode(), 0);
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
            clickCount = AdDispatcher.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }
    private boolean isPortrait() {
        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            return false;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            return true;
        }
        return false;
    }
    private void computeAdSize() {
        int margin;
        // 获取广告容器布局的肩宽度
        if(isPortrait()) {
            margin = 76;
            adWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dpToPx(this, margin);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        }else{
            margin = 47;
            adWidth = ScreenUtil.getScreenWidth(this) / 2 - ScreenUtil.dpToPx(this, margin);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }
    private void initViews() {
        adRootRl = findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(AppResources.id.qfq_pop_ad_container);
        closeRl = findViewById(AppResources.id.qfq_pop_ad_close_rl);
        closeRl.setEnabled(false);
        closeIv = findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countTv = findViewById(AppResources.id.qfq_pop_ad_count_tv);
        closeRl.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (clickCount == 0) {
                    finish();
                } else {
                    if (adClicked) {
                        finish();
                        return;
                    }
                    // 第一次点击关闭不直接退出
                    if (!skipped) {
                        skipped = true;
                        handleFirstClose();
                    } else {
                        finish();
                        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                    }
                }
            }
        });
        applyTranslucentTheme(translucent);
    }
    private void handleFirstClose() {
        // 广告未展示时直接关闭
        if (!viewReady) {
            finish();
        } else {
            try {
                int[] loc = new int[2];
                adContainer.getLocationOnScreen(loc);
            } catch (Exception e) {
                return;
            }
        }
    }
    private void setupLayout() {
        showAd(adContainer);
        resizeAdContainer();
    }
    private void resizeAdContainer() {
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        lp.width = adWidth;
        adContainer.setLayoutParams(lp);
    }
    private void applyTranslucentTheme(boolean translucent) {
        if (translucent) {
            adRootRl.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeRl.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    public void showAd(RelativeLayout container) {
        adHandler = AdLoaderFactory.createAdForConfig(adRequestParams, adInfo, this);
        if (adHandler == null) {
            finish();
            return;
        }
        adHandler.showBanner(container, new NativeAdApi.ShowListener() {
            @Override
            public void onAdShow() {
                viewReady = true;
                restartCountdown();
            }
            @Override public void onError(int code, String message) {
                closeRl.setVisibility(View.VISIBLE);
            }
            @Override public void onAdClicked() {
                adClicked = true;
            }

        });
        startCountdown();
    }
    public void restartCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeRl.setVisibility(View.VISIBLE);
        createCountdownTimer(3).start();
    }
    private void startCountdown() {
        closeRl.setVisibility(View.INVISIBLE);
        createCountdownTimer(3).start();
    }
    private CountDownTimer createCountdownTimer(int count) {
        closeRl.setEnabled(false);
        long total = count > 0 ? (count + 1) * 1000L : 4000L;
        countDownTimer = new CountDownTimer(total, 1000) {
            @SuppressLint("SetTextI18n") @Override public void onTick(long millisUntilFinished) {
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds > 0) {
                    countTv.setText(seconds + "");
                    closeIv.setVisibility(View.GONE);
                } else {
                    countTv.setText("");
                    closeIv.setVisibility(View.VISIBLE);
                    closeRl.setEnabled(true);
                }
            }

            @Override public void onFinish() {
                countTv.setText("");
                closeIv.setVisibility(View.VISIBLE);
                closeRl.setEnabled(true);
                closeRl.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }
}
