/*
 * Shows the newcomer cash popup. It reads an amount from the launching Intent, shows it with
 * resource texts, and runs a three-second countdown that triggers the double button when it ends.
 * Doubling opens RemitActivity with twice the amount and closes this screen. Closing or pressing
 * back instead calls ChickApi.doNewComerFirst; on success it opens RewardResultActivity, and error
 * paths go through refreshInfo, which fetches settings, may open CheckinActivity, then finishes.
 * The countdown is cancelled in onPause and resumed in onResume from remainingMillis, and close or
 * back set that value to zero so it cannot restart.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import appkit.lib.common.base.activity.BaseActivity;

import app.ad.feed.ActivityNavigator;
import app.ad.feed.ShareCallback;

import app.checkin.CoinViewModel;

import app.annotation.BundleAnnotation;

import chicken.home.IndexViewModel;

import chick.ResultCallback;
import chick.ChickApi;

import app.home.HomeSettings;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.telrevo.sdk.model.CheckinConfig;
import com.telrevo.component.usercenter.CheckinActivity;
import app.sdk.ui.dialog.RewardResultActivity;

/**
 * 新人领取现金弹框
 */
public class NewComerActivity extends BaseActivity {

    //关闭
    private ImageView closeView;
    //钱
    private TextView moneyView;
    //倒计时
    private TextView timeView;
    //立即翻倍
    private LinearLayout doubleLayout;
    //ScrollView
    private NestedScrollView scrollView;
    //详情内容
    private TextView detailContentView;
    //标题
    private TextView titleView;
    //零钱提现内容
    private TextView accountContentView;
    //帐户信息
    private TextView accountView;
    //入账详情
    private TextView detailView;

    /**
     * Amount from the "chick_np_money" extra; stays 0 when the extra or the Intent is absent.
     */
    private double money;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown, updated on each tick so a paused timer resumes where it
     * stopped; 0 means the countdown must not restart.
     */
    private long remainingMillis = 3000;
    private boolean pending = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_comer;
    }

    @Override
    public void initData(@Nullable @BundleAnnotation Bundle intent) {
        // The Bundle parameter is not used; the amount is read directly from the Activity's
        // Intent.
        if (getIntent() != null) {
            money = getIntent().getDoubleExtra("chick_np_money",0);
        }
        initViews();
        bindClickEvents();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onResume() {
        super.onResume();
        //剩余时间大于0时继续倒计时
        if (remainingMillis > 0) {
            // On the first resume this starts a full 3000 ms timer; after a pause it starts a
            // fresh timer with only the remaining time.
            startCountdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticking while the screen is hidden so the automatic double click cannot fire in
        // the background; remainingMillis keeps the last tick value for onResume.
        cancelCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancelCountdown checks for null, so calling it again after onPause has already cleared
        // the timer does nothing.
        cancelCountdown();
    }

    //初始化
    private void initViews() {
        closeView = findViewById(R.id.iv_close);
        moneyView = findViewById(R.id.tv_money);
        timeView = findViewById(R.id.tv_time);
        doubleLayout = findViewById(R.id.ll_double);
        scrollView = findViewById(R.id.scroll_view);
        detailContentView = findViewById(R.id.tv_detail_content);
        titleView = findViewById(R.id.tv_title);
        accountContentView = findViewById(R.id.tv_account_content);
        accountView = findViewById(R.id.tv_account);
        detailView = findViewById(R.id.tv_detail);
        // The scale animation repeats forever and reverses each cycle, so the double button keeps
        // growing and shrinking.
        Animation scale = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setRepeatMode(Animation.REVERSE);
        doubleLayout.setAnimation(scale);
        // These labels come from string resources holding encoded text, which Base64Utils decodes
        // before display.
        titleView.setText(Base64Utils.decodeStr(getString(R.string.new_red_envelopes_automatically_arrive)));
        // Concatenation prints the double in Java's default form, e.g. 1.5 shows as "1.5" with no
        // fixed number of decimals.
        moneyView.setText(""+money);
        detailContentView.setText(Base64Utils.decodeStr(getString(R.string.wait_to_withdraw)));
        accountContentView.setText(Base64Utils.decodeStr(getString(R.string.loose_change)));
        accountView.setText(Base64Utils.decodeStr(getString(R.string.entry_account)));
        detailView.setText(Base64Utils.decodeStr(getString(R.string.entry_details)));
    }

    //清除
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field marks that no timer is running, so later calls skip the cancel.
            countDownTimer = null;
        }
    }

    //开始倒计时
    private void startCountdown() {
        // A new timer is built on every start because a CountDownTimer's duration is fixed when it
        // is created; ticks come one second apart.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                if (timeView != null) {
                    // Integer division drops the fraction, so adding 1 rounds up: 2400 ms left
                    // shows "（3s）", and 400 ms shows "（1s）".
                    timeView.setText("（" + (millisUntilFinished / 1000 + 1) + "s）");
                }
            }

            @Override
            public void onFinish() {
                //倒计时结束自动点击翻倍
                if (doubleLayout != null) {
                    // Simulates a tap on the double button, so reaching zero takes the same path
                    // as the user tapping it.
                    doubleLayout.performClick();
                }
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //绑定点击事件
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(doubleLayout, () -> {
            onDoubleClick();
        });
    }

    //点击立即翻倍
    private void onDoubleClick() {

        // Stops the timer so onFinish cannot trigger a second click after this handler has run.
        cancelCountdown();
        //到提现界面
        Intent intent = new Intent(this, RemitActivity.class);
        // Doubles with BigDecimal and rounds half up to two places, e.g. 1.5 becomes "3.00";
        // toPlainString avoids exponent notation.
        intent.putExtra("money",new BigDecimal(money).multiply(new BigDecimal(2)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        startActivity(intent);

        finish();
    }

    //点击回退键
    @Override
    public void onBackPressed() {
        cancelCountdown();
        // Zeroing keeps onResume from restarting the countdown when the user returns after a
        // reward screen has opened on top.
        remainingMillis = 0;
        //领取新人红包
        requestAward(null, null, null, null);
    }

    //点击关闭
    private void onCloseClick() {
        cancelCountdown();
        // As with back, zero keeps onResume from starting a new countdown that would trigger
        // doubling automatically.
        remainingMillis = 0;

        //领取新人红包
        requestAward(null, null, null, null);
    }

    //领取新人红包
    private void requestAward(String taskId, Integer reward, Integer doubleValid, String doubleSign) {
        // Both callers pass null for all four arguments. On error the server message is shown if
        // present, then refreshInfo runs, which ends by finishing this Activity.
        ChickApi.getInstance().doNewComerFirst(taskId, reward, doubleValid, doubleSign, new ResultCallback<NewComerResultBean>() {
            @Override
            public void error(int e, String errMsg) {
                if (!StringUtils.isEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg);
                }
                refreshInfo(NewComerActivity.this);
            }

            @Override
            public void onSuccess(NewComerResultBean newComerResultBean) {
                // Sets the shared index loading flag before navigating away.
                IndexViewModel.getInstance().loadingLive.setValue(true);
                if (newComerResultBean != null) {
                    // The amount is formatted with Locale.ENGLISH, so it always uses a dot and
                    // exactly two decimals, e.g. 2.5 becomes "2.50".
                    ActivityNavigator navigator = new ActivityNavigator()
                            .setTitle("新人奖励")
                            .setSource("np_award_feed")
                            .setType(3)
                            .setAmount(String.format(Locale.ENGLISH, "%.2f", newComerResultBean.getNpMoney()))
                            .setSubtitle(Base64Utils.decodeStr(getString(R.string.yuan)))
                            .setFinishOnLaunch(true);

                    // Hides the popup content while the reward screen is shown. On this path this
                    // method finishes the Activity only if the callback reports failure, which
                    // goes through refreshInfo.
                    scrollView.setVisibility(View.GONE);
                    //跳转到红包界面
                    RewardResultActivity.startWithCallback(NewComerActivity.this, navigator, "newcomer_rewarad_success", new ShareCallback() {
                        @Override
                        public void onFailure(String s) {
                            // 刷新信息
                            refreshInfo(NewComerActivity.this);
                        }
                    });

                } else {
                    refreshInfo(NewComerActivity.this);
                }
            }
        });
    }

    //请求配置后关闭界面
    public static void refreshInfo(NewComerActivity newComerActivity) {

        // Static entry point that only delegates to the instance's settings request.
        newComerActivity.requestNewComerInfo();
    }

    /**
     * Both outcomes set CoinViewModel's loading flag and finish this Activity; the isFinishing
     * check avoids finishing it twice.
     */
    private void requestNewComerInfo() {
        //请求信息
        ChickApi.getInstance().fetchNpSetting(new ResultCallback<HomeSettings>() {
            @Override
            public void error(int e, String errMsg) {
                if (!StringUtils.isEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg);
                }
                CoinViewModel.getInstance().loadingLiveData.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onSuccess(HomeSettings homeSettings) {
                if (homeSettings != null && homeSettings.getNpSetting() != null) {
                    HomeSettings.setHomeSettingModel(homeSettings.getNpSetting());
                    // The checkin screen opens only if auto popup is on, checkin is open, its
                    // countdown is 0 and at least one checkin remains.
                    CheckinConfig setting = homeSettings.getNpSetting();
                    //自动弹框开启 && 签到已开放 && 签到倒计时为0 && 剩余签到次数大于0
                    if (setting.isAutoEjectWindow() && setting.isCheckinIsOpen() && setting.getCheckinCountdown() == 0 && setting.getCheckinRemain() > 0) {
                        //跳转到签到界面
                        CheckinActivity.start((NewComerActivity) NewComerActivity.this, 0x4e21);
                    }
                }
                // Runs even when the settings were null or the checkin screen was started, so a
                // successful fetch closes this popup unless it is already finishing.
                CoinViewModel.getInstance().loadingLiveData.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }
}
