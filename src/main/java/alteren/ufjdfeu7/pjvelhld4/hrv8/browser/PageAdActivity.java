package alteren.ufjdfeu7.pjvelhld4.hrv8.browser;

import com.appkit.sdk.AppResources;
import app.ads.OrientationFixActivity;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.device.AdDispatcher;
import app.display.ScreenUtil;

import ad.mediation.NativeAdApi;

import codec.StringDecoder;

/**
 * 广告展示页
 */
public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {
    private FrameLayout adIvLayout;
    private ImageView adIv, adGetIv,adDefaultIv,countdownIv;
    private RelativeLayout redpackRl, closeBtnRl;
    private TextView adContentTv, adDownTv,countDownTv;
    private Context context;
    public AdInfo2 adInfo;
    private CountDownTimer countDownTimer;
    public AdRequestParams adRequestParams;

    public PageAdActivity() {
        context = this;
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds > 0) {
                    countDownTv.setText(seconds + "");
                    countdownIv.setVisibility(View.GONE);
                } else {
                    countDownTv.setText("");
                    countdownIv.setVisibility(View.VISIBLE);
                    closeBtnRl.setEnabled(true);
                }
            }

            @Override public void onFinish() {
                countDownTv.setText("");
                countdownIv.setVisibility(View.VISIBLE);
                closeBtnRl.setEnabled(true);
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        initViews();
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadAd(adCode);
        showAd(adIvLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    @Override public void onClick(View v) {
        if (v.getId() == AppResources.id.closeBtnRl) {
            exit();
        } else if (v.getId() == AppResources.id.adGet) {
            checkAndFinish();
        }
    }

    private void exit() {
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * 加载广告
     */
    private void loadAd(String adCode) {
        int adViewWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 110);
        adRequestParams = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(adViewWidth, 0).build();
        adInfo = AdDispatcher.getAd(adRequestParams.getAdCode(), 0);
        if (adInfo == null) {
            finish();
            return;
        }
    }

    //初始化控件
    private void initViews() {
        redpackRl = findViewById(AppResources.id.redpackRl);
        adDownTv = findViewById(AppResources.id.adDownTv);
        adIv = findViewById(AppResources.id.adIv);
        adIvLayout = findViewById(AppResources.id.adIvLayout);
        adContentTv = findViewById(AppResources.id.adContent);
        adGetIv = findViewById(AppResources.id.adGet);
        adDefaultIv = findViewById(AppResources.id.adDefaultIv);
        closeBtnRl = findViewById(AppResources.id.closeBtnRl);
        countdownIv = findViewById(AppResources.id.countdownIv);
        countDownTv =  findViewById(AppResources.id.countDownTv);
        adGetIv.setOnClickListener(this);
        closeBtnRl.setOnClickListener(this);
        closeBtnRl.setEnabled(false);

        ViewGroup.LayoutParams lp = redpackRl.getLayoutParams();
        int width = (int)(ScreenUtil.getScreenWidth(this) * 0.8133333333333334);
        int height = (int)(width * 1.2622950819672132);
        lp.width = width;
        lp.height = height;
        redpackRl.setLayoutParams(lp);

        // 广告图高度按红包容器宽度计算
        ViewGroup.LayoutParams adIvLp = adIv.getLayoutParams();
        width = (int)(ScreenUtil.getScreenWidth(this) * 0.7173333333333334);
        height = (int)(lp.width * 0.5390334572490706);
        adIvLp.width = width;
        adIvLp.height = height;
        adIv.setLayoutParams(adIvLp);

        startGetAnim();
    }
    private void showAd(ViewGroup container) {
        NativeAdApi adHandler = getAdHandler(adRequestParams);
        if (adHandler == null) {
            finish();
            return;
        }
        adHandler.showBanner(container, new NativeAdApi.ShowListener() {
            @Override public void onAdShow() {
                countDownTimer.start();
            }

            @Override public void onError(int code, String message) {
                countDownTimer.start();
            }

            @Override public void onAdClicked() {
            }
        });
    }

    private void checkAndFinish(){
        try {
            adIvLayout.getMeasuredWidth();
            adIvLayout.getMeasuredHeight();

            int[] loc = new int[2];
            adIvLayout.getLocationOnScreen(loc);
        }catch (Exception e){
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    finish();
                }
            }, 1000);
            return;
        } catch (Throwable e) {
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    finish();
                }
            }, 1000);
            throw e;
        }
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                finish();
            }
        }, 1000);
    }

    @Nullable private NativeAdApi getAdHandler(AdRequestParams adRequestParams) {
        if (adInfo != null && adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

        }
        return null;
    }
    private void  startGetAnim() {
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        adGetIv.setImageDrawable(drawable);
        drawable.start();
    }

}
