/*
 * Shows a payout-progress screen: it fills a three-step list, plays a video ad, and after the ad
 * asks the server for the newcomer reward before closing. initData binds the views, then init
 * seeds the step list and starts loading the ad. onResume and onPause start and cancel a
 * CountDownTimer that advances the steps every two seconds; remainingMillis and tickCount carry
 * its progress across pauses. A successful ad leads to requestNewComerReward, which opens
 * RewardResultActivity, and each failure or completion path in the shown callbacks ends in
 * finishScreen, which may open check-in and then closes the activity.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import appkit.lib.common.base.activity.BaseActivity;

import app.core.AdLoader;

import app.ad.feed.AdCallbackHelper;
import app.ad.feed.ActivityNavigator;
import app.ad.feed.AdSlot;
import app.ad.feed.ShareCallback;
import app.ad.feed.VideoShowListener;

import app.checkin.CoinViewModel;

import annotation.BundleAnnotation;

import app.device.AdDispatcher;

import chicken.home.IndexViewModel;

import chick.ResultCallback;
import chick.ChickApi;

import app.util3.UserVerifyUtils;

import app.home.HomeSettings;

import function.FunctionRegistry;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;

import com.telrevo.sdk.model.CheckinConfig;
import app.ad.display.manager.AdDisplayManager;
import com.telrevo.component.usercenter.CheckinActivity;
import app.sdk.ui.dialog.RewardResultActivity;

/**
 * <b>功能描述：余额到账页面</b><br />
 */
public class RemitActivity extends BaseActivity {

    private TextView moneyView;
    private TextView titleView;
    private TextView accountView;
    private TextView accountContentView;
    private NestedScrollView scrollView;
    private CountDownTimer countDownTimer;
    /**
     * Countdown length in milliseconds; onTick overwrites it so a resumed timer continues from the
     * last tick, and onFinish sets it to 0 so onResume stops restarting the timer.
     */
    private long remainingMillis = 6000;

    private RecyclerView recyclerView;
    private TextView unitView;
    private List<RemitProcessBean> processList;
    private RemitProcessAdapter processAdapter;
    private ValueAnimator valueAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remit;
    }

    @Override
    public void initData(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // bindViews must run first: init writes to moneyView and hands the list to processAdapter,
        // both created there.
        bindViews();
        init();
    }

    /**
     * 初始化页面数据
     */
    private void init() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("money");
            // An absent or empty "money" extra leaves the layout's own amount text in place.
            if (!StringUtils.isEmpty(stringExtra)) {
                moneyView.setText(stringExtra);
            }
        }

        if (processList == null) {
            processList = new ArrayList<>();
        }
        // The first step starts with status 1 (in progress, per the timer's own comments) and the
        // other two with 0; each tick moves the current step to 2 and the next one to 1.
        processList.add(new RemitProcessBean(1, Base64Utils.decodeStr("5omT5qy+55Sz6K+35bey5o+Q5Lqk"), 1));
        processList.add(new RemitProcessBean(2, Base64Utils.decodeStr("55Sz6K+35oiQ5Yqf77yM5omT5qy+5aSE55CG5Lit"), 0));
        processList.add(new RemitProcessBean(3, Base64Utils.decodeStr("6KeG6aKR6L+H5ZCO5Y2z5Y+v5Yiw6LSm"), 0));

        // processAdapter is created in bindViews, so it is normally set by the time init runs.
        if (processAdapter != null) {
            processAdapter.setBeans(processList);
        }

        // The ad load starts right away, while the countdown only starts in onResume, so the two
        // run side by side.
        loadRewardVideo();
    }


    private void bindViews() {
        titleView = findViewById(R.id.tv_remit_title);
        accountView = findViewById(R.id.tv_account);
        accountContentView = findViewById(R.id.tv_account_content);
        // These string resources hold Base64 text and are decoded before display, like the title
        // and unit below.
        accountContentView.setText(Base64Utils.decodeStr(getString(R.string.loose_change)));
        accountView.setText(Base64Utils.decodeStr(getString(R.string.entry_account)));

        scrollView = findViewById(R.id.scroll_view);
        moneyView = findViewById(R.id.tv_money);
        recyclerView = findViewById(R.id.rv_process);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds item spacing of 20 dp, converted to pixels, between the process rows.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20f), 1, false));
        recyclerView.setAdapter(processAdapter = new RemitProcessAdapter(this));
        titleView.setText(Base64Utils.decodeStr(getString(R.string.remitting)));
        unitView = findViewById(R.id.tv_unit);
        unitView.setText(Base64Utils.decodeStr(getString(R.string.yuan)));
    }


    /**
     * Index of the step currently marked in progress; it is not reset on pause, so a restarted
     * timer keeps advancing from the same step.
     */
    private int tickCount = 0;
    /**
     * Android's CountDownTimer calls onTick once as soon as it starts, so without this flag each
     * restart after a resume would advance a step at once.
     */
    private boolean timerActive = false;    // 为 true 时跳过下一次 onTick

    /**
     * 开始进度条倒计时
     */
    private void startCountDown() {


        // With 6000 ms and a 2000 ms interval, a typical run skips the start tick, moves step 0 to
        // done and step 1 to in progress at about 4000 ms, moves step 1 to done and step 2 to in
        // progress at about 2000 ms, and then reaches onFinish.
        countDownTimer = new CountDownTimer(remainingMillis, 2 * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                String message = "millisUntilFinished--->" + millisUntilFinished;
                remainingMillis = millisUntilFinished;
                if (timerActive) {
                    timerActive = false;
                    return;
                }
                try {
                    // 更新之前的进度状态
                    if (tickCount >= 0 && tickCount < processList.size()) {
                        processList.get(tickCount).setStatus(2); // 完成
                        if (null != processAdapter)
                            processAdapter.notifyItemChanged(tickCount, "更新进度");
                    }

                    tickCount++; //下一步

                    // 启动下一步
                    if (tickCount >= 0 && tickCount < processList.size()) {
                        processList.get(tickCount).setStatus(1); // 进行中
                        if (null != processAdapter)
                            processAdapter.notifyItemChanged(tickCount, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    valueAnimator.pause();
                    valueAnimator.cancel();
                    valueAnimator = null;
                }

                remainingMillis = 0L;
                try {
                    // The last step is marked done and its text is replaced; an empty list would
                    // make index -1 throw, and the catch below absorbs that.
                    int i = processList.size() - 1;
                    RemitProcessBean remitProcessBean = processList.get(i);
                    remitProcessBean.setContent("视频过后即可到账");
                    remitProcessBean.setStatus(2);
                    if (null != processAdapter)
                        processAdapter.notifyItemChanged(i, "更新进度");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        try {
            // The flag is set before start so that the start tick is swallowed; if start throws,
            // the flag is cleared so the next real tick is not skipped.
            timerActive = true;
            countDownTimer.start();
        } catch (Exception e) {
            timerActive = false;
            e.printStackTrace();
        }
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Dropping the reference lets onResume build a fresh timer from remainingMillis,
            // because a CountDownTimer cannot resume where it stopped.
            countDownTimer = null;
        }
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    private void requestNewComerReward(String transId, int showCount, int reward, String code) {
        // Server errors are shown as a toast when there is a message, and the screen then closes
        // through finishScreen.
        ChickApi.getInstance().doNewComerFirst(transId, showCount, reward, code, new ResultCallback<NewComerResultBean>() {
            @Override
            public void error(int code, String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                finishScreen();
            }

            @Override
            public void onSuccess(NewComerResultBean bean) {
                // The index view model's loading flag is raised before the result screen is shown.
                IndexViewModel.getInstance().loadingLive.setValue(true);

                if (bean != null) {
                    final ActivityNavigator navigator = new ActivityNavigator()
                            .setTitle("新人奖励")
                            .setFeedKey("np_award_feed")
                            .setType(3)
                            .setAmount(String.format(Locale.ENGLISH, "%.2f", bean.getNpMoney()))
                            .setButtonText(Base64Utils.decodeStr(getString(R.string.yuan)))
                            .setCloseable(true);

                    // Hides the page content under the reward result screen; the activity closes
                    // only once the result screen reports back through onFailure.
                    scrollView.setVisibility(View.GONE);

                    RewardResultActivity.startWithCallback(RemitActivity.this, navigator, "newcomer_rewarad_success", new ShareCallback() {
                        @Override
                        public void onFailure(String position) {
                            finishScreen();
                        }
                    });
                } else {
                    finishScreen();
                }
            }
        });
    }


    /**
     * <b>功能描述：加载视频广告</b><br />
     */
    private void loadRewardVideo() {
        // A missing settings model falls back to the rewarded-video code "np_reward" rather than
        // the full-screen one.
        boolean showFulScreen = HomeSettings.getHomeSettingModel() != null && HomeSettings.getHomeSettingModel().isShowFullScreenVideo();
        AdSlot request = new AdSlot().setCodeId(showFulScreen ? "np_fullscreen" : "np_reward").
                setFullScreen(showFulScreen).setCacheable(false);

        AdDisplayManager.loadVideoAd(this, request, new VideoShowListener() {
            // Holds the value that onVideoShow receives, so it is null if onResponse arrives
            // before the video has shown.
            public String videoCode;

            @Override
            public void onResponse(boolean success, String code) {
                if (success) {
                    // The same type value, 5 for full-screen and 4 otherwise, selects the show
                    // counter and is sent both to the report and to the reward request.
                    int rewardType = showFulScreen ? 5 : 4;
                    int showCount = AdDispatcher.getShowCount(rewardType);
                    // Only a non-null value is encrypted with QfqAESUtil; otherwise null goes to
                    // both calls.
                    String ecpm = videoCode != null ? QfqAESUtil.encrypt(videoCode) : null;
                    UserVerifyUtils.reportReward(code, showCount, rewardType, ecpm);
                    requestNewComerReward(code, showCount, rewardType, ecpm);
                } else {
                    ToastUtils.showShort("加载失败,请稍后重试");
                    finishScreen();
                }

                // This check runs after either branch, so the flag is sent on a failed load as
                // well as on a successful one.
                if ("npVideo".equals(FunctionRegistry.currentTag())) {
                    ChickApi.getInstance().setMemberFlag(code, videoCode);
                }
            }

            @Override
            public void onVideoShow(String ecmp) {
                videoCode = ecmp;
                AdLoader.showAd(RemitActivity.this, "np_award_feed");
            }

            @Override
            public void onVideoSkip() {
                // On a skip the listener hands itself to AdCallbackHelper instead of requesting
                // any reward.
                AdCallbackHelper.notifyListener(this);
            }
        });
    }

    /**
     * <b>功能描述：获取页面设置参数后，按条件弹出签到，关闭当前页面</b><br />
     */
    private void finishScreen() {
        ChickApi.getInstance().fetchNpSetting(new ResultCallback<HomeSettings>() {
            @Override
            public void error(int code, String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                CoinViewModel.getInstance().loadingLiveData.setValue(true);
                // The isFinishing guard avoids finishing twice; the view model's loading flag is
                // raised on both the error and the success path.
                if (!RemitActivity.this.isFinishing()) RemitActivity.this.finish();
            }

            @Override
            public void onSuccess(HomeSettings bean) {
                if (bean != null && bean.getNpSetting() != null) {
                    //  满足条件时弹出签到
                    HomeSettings.setHomeSettingModel(bean.getNpSetting());
                    CheckinConfig homeSettingModel = bean.getNpSetting();
                    // Check-in opens only when automatic pop-up is on, check-in is open, its
                    // countdown is exactly 0 and at least one check-in remains; it starts with
                    // request code 20001 just before this activity finishes.
                    if (homeSettingModel.isAutoEjectWindow() && homeSettingModel.isCheckinIsOpen() &&
                            homeSettingModel.getCheckinCountdown() == 0 && homeSettingModel.getCheckinRemain() > 0) {
                        CheckinActivity.start(RemitActivity.this, 20001);
                    }
                }

                CoinViewModel.getInstance().loadingLiveData.setValue(true);
                if (!RemitActivity.this.isFinishing()) RemitActivity.this.finish();
            }
        });
    }

    //-------------生命周期-----------------

    @Override
    public void onBackPressed() {}

    //监听手机虚拟物理建
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Together with the empty onBackPressed, this consumes the back key, so the user cannot
        // leave before the ad and reward flow calls finishScreen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling keeps the timer from ticking while the page is hidden; remainingMillis keeps
        // the last tick's value, so a pause about 3 s in resumes with about 4000 ms.
        cancelCountDown();
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume this starts the full 6000 ms countdown; after onFinish it is 0, so
        // the timer is not restarted.
        if (remainingMillis > 0) {
            startCountDown();
        }
        if (valueAnimator != null) {
            valueAnimator.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (valueAnimator != null) {
            if (valueAnimator.isRunning()) {
                valueAnimator.pause();
                valueAnimator.cancel();
            }
            valueAnimator = null;
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
