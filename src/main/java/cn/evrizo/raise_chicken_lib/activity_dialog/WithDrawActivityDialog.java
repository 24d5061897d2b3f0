/*
 * Runs a withdrawal screen as an activity. It fetches withdrawal options from ChickApi and builds
 * at most three grid items: a timed per-withdraw item (type 1), a coin-threshold item (type 2) and
 * a weight-based award item (type 3). The selected item decides, through a shared ConstraintSet
 * applied to contentLayout, whether the pulsing withdraw button or the "make money" balance button
 * is shown. Withdrawing needs a bound WeChat account and may first play a rewarded video. It then
 * calls one of two ChickApi routes, each retried after user verification on error 423, and opens
 * the success screen. A one-second countdown ticks type 1 items down and reloads the list when one
 * expires.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.decoration.MGridDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import appkit.lib.common.base.activity.BaseActivity;

import app.core.ToastHelper;

import sdk.AdManager2;

import listener.AdListener2;

import app.ads2.AdConfigBuilder;

import app.ad.feed.VideoShowListener;

import app.checkin.CoinViewModel;

import wechat.LoginStateHolder;
import wechat.WXApiHelper;

import app.device.AdDispatcher;

import app.chicken.reward.AdConfigManager;
import app.chicken.reward.ExtraRewardManager;
import app.chicken.reward.LoginConfigManager;

import chicken.home.IndexViewModel;

import chick.ChickApi;
import chick.ResultCallback;


import annotation.UrlConfig;

import callback.AdResultCallback;

import app.util3.UserVerifyUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.telrevo.sdk.model.UserProfile;
import sdk.task.center.model.UserResult;
import app.ad.display.manager.AdDisplayManager;
import com.ads.core.tabbar.NativeFeedAdView;
import app.client.main.manager.SdkManager;

public class WithDrawActivityDialog extends BaseActivity {

    private ConstraintLayout contentLayout;
    /**
     * Cloned from contentLayout in initViews. Every visibility change below is staged here and
     * only takes effect when applyTo(contentLayout) is called.
     */
    private ConstraintSet constraintSet;
    private NativeFeedAdView nativeFeedAd;
    private RecyclerView recyclerView;
    /**
     * Rebuilt on each successful loadWithdrawList in the order type 1, type 2, type 3, with at
     * most one item of each type. The adapter, the countdown and the coin observer all read and
     * mutate these same item objects.
     */
    private List<WithDrawItemBean> itemList;
    private WithDrawAdapter adapter;

    private ImageView closeIcon;
    private TextView moneyText;
    private TextView ruleText;
    private TextView titleText;
    private TextView optionText;
    private TextView wechatText;
    private TextView unitText;
    private TextView makeMoneyText;
    private TextView emptyText;
    private ImageView balanceTipsIcon;

    private LinearLayout wechatWithdrawLayout;
    private LinearLayout balanceLayout;
    private LottieAnimationView fingerAnimation;

    /**
     * Coin count captured when the type 2 item was built; observeCoin compares incoming coin
     * values against it.
     */
    private int currentCoin;
    /**
     * Weight from the list response's additional block; refreshItemVisibility compares it with a
     * type 3 item's award weight.
     */
    private double weight;
    /**
     * Set once showRewardAd starts loading, so a second close or back press while the ad loads
     * does not request another ad.
     */
    private boolean isSubmitting;
    /**
     * Which type took the default selection during list building: 0 none, otherwise 1, 2 or 3,
     * checked in that priority.
     */
    private int selectedType;
    /**
     * Remaining count of the index mission whose type is 1; onMakeMoneyClick refuses to act when
     * it is zero or below.
     */
    private int missionRemain;

    private LoadingDialogFragment loadingDialog;
    private CoinLoadDialogFragment coinLoadDialog;
    private WithDrawRuleDialogFragment ruleDialog;
    private WithdrawFailDialogFragment failDialog;

    /**
     * Position of the selected item in itemList, or -1 when the last load produced no selection.
     */
    private int selectedIndex;
    private CountDownTimer countDownTimer;
    /**
     * Prevents startCountdown from creating a second timer while one is running.
     */
    private boolean timerStarted;
    /**
     * Once a per-withdraw countdown has reached zero, later list loads skip building the type 1
     * item.
     */
    private boolean timerFinished;
    /**
     * True while an extra-reward request is in flight, so repeated taps do not start parallel
     * requests.
     */
    private boolean coinLoadRequested;
    /**
     * Read from the launching intent. When true, closing sets IndexViewModel.enabledLive to false,
     * and the flag is passed on to the success screen.
     */
    private boolean updateMissionTimer;
    private boolean hasInitialized = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_with_draw;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * The extra is read before views are built. Then init() wires the grid and starts the list
     * load. The WeChat binding observer is attached only when the user is not yet bound, so a
     * binding that completes while this screen is open starts the withdrawal of the selected item.
     */
    @Override
    public void initData(@Nullable @UrlConfig Bundle savedInstanceState) {
        if (getIntent() != null) {
            updateMissionTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        initViews();
        bindClickListeners();
        init();
        // A completed mission turns enabledLive on; resetMissionTimer may later turn it off when
        // the screen closes.
        if (IndexViewModel.getInstance().isMissionCompleted()){
            IndexViewModel.getInstance().enabledLive.setValue(true);
        }

        // Guarded so that a failure while reading user info does not stop the screen from
        // finishing setup.
        try {
            if (!CoinViewModel.getInstance().getUserInfo().isWechatBound()){
                observeWechatBinding();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeIcon = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        ruleText = findViewById(R.id.tv_withdraw_rule);
        recyclerView = findViewById(R.id.rv_withdraw);
        balanceTipsIcon = findViewById(R.id.iv_balance_tips);
        wechatWithdrawLayout = findViewById(R.id.ll_wechat_withdraw);
        balanceLayout = findViewById(R.id.ll_balance);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        emptyText = findViewById(R.id.tv_empty);
        unitText = findViewById(R.id.tv_unit);
        titleText = findViewById(R.id.tv_title);
        optionText = findViewById(R.id.tv_crash);
        wechatText = findViewById(R.id.tv_wechat);
        makeMoneyText = findViewById(R.id.tv_make_money);

        constraintSet = new ConstraintSet();
        // Captures the inflated constraints so later setVisibility calls change only the views
        // they name.
        constraintSet.clone(contentLayout);

        nativeFeedAd.load();
        // Visible labels are stored Base64-encoded in string resources and decoded at runtime.
        optionText.setText(Base64Utils.decodeStr(getString(R.string.withdrawal_option)));
        ruleText.setText(Base64Utils.decodeStr(getString(R.string.withdrawal_rule)));
        wechatText.setText(Base64Utils.decodeStr(getString(R.string.wechat_withdrawal)));
        emptyText.setText(Base64Utils.decodeStr(getString(R.string.stay_tuned_for_more_withdraw)));
        makeMoneyText.setText(Base64Utils.decodeStr(getString(R.string.make_money_immediately)));
        unitText.setText(Base64Utils.decodeStr(getString(R.string.yuan)));
    }

    /**
     * Close, rule, withdraw and make-money taps go through QfqFunctionUtil.setClickEvent rather
     * than plain click listeners.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(ruleText, this::showRuleDialog);
        QfqFunctionUtil.setClickEvent(wechatWithdrawLayout, this::onWithdrawClick);
        QfqFunctionUtil.setClickEvent(balanceLayout, this::onMakeMoneyClick);
    }

    private void init() {
        titleText.setText(Base64Utils.decodeStr(getString(R.string.coin_balance)));

        // Two columns with 12dp spacing between grid cells.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12), 2, false));

        // Moves the single selection: it clears the old item, marks the tapped one, and notifies
        // both positions with a payload so the adapter can rebind partially. It then updates the
        // buttons for the new item's type. Example: with item 0 selected, tapping item 1 unselects
        // 0, selects 1, sets selectedIndex to 1 and shows the buttons that match item 1.
        adapter = new WithDrawAdapter(this, new WithDrawAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (itemList != null) {
                    itemList.get(selectedIndex).setSelect(false);

                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, "取消选中");
                    }

                    itemList.get(position).setSelect(true);

                    if (adapter != null) {
                        adapter.notifyItemChanged(position, "选中");
                    }

                    selectedIndex = position;

                    refreshItemVisibility(selectedIndex);
                }
            }
        });

        recyclerView.setAdapter(adapter);

        // Read before the list loads so the make-money gate already has a value.
        readMissionRemain();

        loadWithdrawList();

    }

    /**
     * Takes the remain value of the first index mission with type 1. When the index data or its
     * list is null or empty, missionRemain keeps its previous value, which is 0 on a fresh screen.
     */
    private void readMissionRemain(){
        IndexData indexData = IndexViewModel.getInstance().getIndexData();

        if (indexData != null){
            if (indexData.getIndexMissionDataList() != null){
                if (!indexData.getIndexMissionDataList().isEmpty()){
                    for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
                        if (indexMissionData.getType() == 1){
                            missionRemain = indexMissionData.getRemain();
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Close icon and back press share the same exit path.
     */
    private void onCloseClick() {
        checkFirstLaunch();
    }

    /**
     * Uses the default MMKV key "isFirst", which defaults to true. The first close ever only flips
     * the flag and exits. Later closes show the configured ad when AdConfigManager says so, and
     * the ad's close callback then does the exit.
     */
    private void checkFirstLaunch() {
        boolean isFirst = MMKV.defaultMMKV().decodeBool("isFirst", true);
        if (isFirst) {
            MMKV.defaultMMKV().encode("isFirst", false);
            resetMissionTimer();
            finish();
        } else {
            boolean isAfterWithdrawOpen = AdConfigManager.getInstance().isAfterWithdrawWindowClosed();

            // false是不需要弹窗
            if (isAfterWithdrawOpen){
                // Exit happens inside showRewardAd's onClose, not here, so the screen stays open
                // while the ad loads and shows.
                showRewardAd("chicken_wdpopup_interaction");
            }else {

                resetMissionTimer();
                finish();
            }

        }
    }

    /**
     * A single rule fragment is reused. It is shown only while the fragment manager is alive and
     * the fragment is not already added, which prevents a double show on quick taps.
     */
    private void showRuleDialog() {
        if (ruleDialog == null) {
            ruleDialog = new WithDrawRuleDialogFragment();
        }

        if (!getSupportFragmentManager().isDestroyed() && !ruleDialog.isAdded()) {
            ruleDialog.show(getSupportFragmentManager(), "withdraw_rule");
        }
    }

    /**
     * Bound users withdraw directly or, if the withdraw-now config is on, after a rewarded video.
     * Unbound users go to binding, and the withdrawal then runs from observeWechatBinding once the
     * login state turns true.
     */
    private void onWithdrawClick() {
        if (CoinViewModel.getInstance().getUserInfo().isWechatBound()) {
            if (AdConfigManager.getInstance().isWithdrawNowEnabled()) {
                showRewardVideo();
            } else {
                withdrawSelectedItem();
            }
        } else {
            checkWechatLogin();
        }
    }

    /**
     * The observer is tied to this activity's lifecycle and removed again in onDestroy. Only a
     * non-null true value triggers a withdrawal; false and null are ignored.
     */
    private void observeWechatBinding() {
        LoginStateHolder.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loggedIn) {
                String message = "微信绑定回调--->" + loggedIn;

                if (loggedIn != null) {
                    if (loggedIn) {
                        withdrawSelectedItem();
                    }
                }
            }
        });
    }

    /**
     * Stops early, clears the login state and sends a statistics event when the app id is empty or
     * WXApiHelper returns no API. The login way is "xcx" only when the config equals exactly
     * "xcx", otherwise "wechat". Nothing happens when AdManager2 has no pay provider.
     */
    private void checkWechatLogin() {
        Context context = getApplicationContext();
        String appId = SdkManager.getInstance().getWeChatAppId(context);

        if (TextUtils.isEmpty(appId)) {
            ToastHelper.showShort(context, "请联系客服绑定微信APPId");

            LoginStateHolder.getInstance().setLoggedIn(false);

            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();

            return;
        }

        if (WXApiHelper.getApi(context, appId) == null) {
            LoginStateHolder.getInstance().setLoggedIn(false);

            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();

            return;
        }

        String loginWay;

        String loginWayConfig = LoginConfigManager.getInstance().getLoginWay();

        if (!StringUtils.isEmpty(loginWayConfig) && loginWayConfig.equals("xcx")){
            loginWay = "xcx";

        }else {
            loginWay = "wechat";
        }

        if (AdManager2.getPayProvider() != null){
            AdManager2.getPayProvider().queryOrder(this, loginWay, (isSuccess, errorMsg) -> onWechatBindResult(isSuccess, errorMsg));
        }
    }

    /**
     * The message is toasted in both cases. Only failure writes a login state here, so a
     * successful bind leads to a withdrawal only if the observer later receives true.
     */
    private void onWechatBindResult(boolean isSuccess, String message) {
        ToastHelper.showShort(this, message);

        if (!isSuccess) {
            LoginStateHolder.getInstance().setLoggedIn(false);
        }
    }

    /**
     * Shares coinLoadDialog with showCoinLoading as a loading indicator while the
     * "chicken_wdrightnow_reward" video loads. The dialog is dismissed on any response. On success
     * the reward is reported and the selected item is withdrawn; on failure only a toast is shown.
     */
    private void showRewardVideo() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }

        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        AdDisplayManager.loadRewardVideoByCode(this, "chicken_wdrightnow_reward", new VideoShowListener() {

            public String dummyTag;
            @Override
            public void onResponse(boolean adResult, String tag) {
                if (coinLoadDialog != null && coinLoadDialog.isAdded()) {
                    coinLoadDialog.dismissAllowingStateLoss();
                }
                if (adResult) {
                    // The show count for slot 4 and the same slot number 4 are both passed to
                    // reportReward.
                    int count = AdDispatcher.getShowCount(4);
                    // The encrypted tag is produced only when dummyTag is non-null; otherwise null
                    // is passed on.
                    String encryptedTag = dummyTag != null ? QfqAESUtil.encrypt(dummyTag) : null;

                    UserVerifyUtils.reportReward(tag, count, 4, encryptedTag);

                    // Caught so that an exception while starting the withdrawal does not escape
                    // the ad callback.
                    try {
                        withdrawSelectedItem();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("进账失败，请重新尝试");
                }
            }

            @Override
            public void onVideoShow(String tag) {
                // 视频开始展示
            }

            @Override
            public void onVideoSkip() {
            }
        });

    }

    /**
     * A remaining count of zero or less shows a come-back-tomorrow toast instead of loading the
     * extra reward.
     */
    private void onMakeMoneyClick() {
        if (missionRemain <= 0){
            ToastUtils.showShort("休息一下吧，明天可继续领");

            return;
        }

        showCoinLoading();
    }

    /**
     * The loading dialog is shown on every call, but the reward request is deduplicated by
     * coinLoadRequested. The callback clears the flag and dismisses the dialog whether or not the
     * ad succeeded.
     */
    private void showCoinLoading() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }

        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        if (coinLoadRequested) return;

        coinLoadRequested = true;

        ExtraRewardManager.getInstance().requestExtraReward(this, new AdResultCallback() {
            @Override
            public void onResult(boolean success) {
                coinLoadRequested = false;

                if (coinLoadDialog != null) {
                    coinLoadDialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * An empty position id skips the ad and exits at once. Otherwise a loading dialog covers the
     * ad load, and closing the ad always exits, completed or not.
     */
    private void showRewardAd(String positionId) {
        if (StringUtils.isEmpty(positionId)) {
            resetMissionTimer();

            finish();

            return;
        }

        if (isSubmitting) return;

        isSubmitting = true;

        AdConfigBuilder configBuilder = new AdConfigBuilder(this, positionId);

        showLoadingDialog();

        AdManager2.getInstance().loadAd(configBuilder, new AdListener2.FeedListener() {
            @Override
            public void onClose(boolean completed) {
                dismissLoading();

                resetMissionTimer();

                finish();
            }
        });
    }

    /**
     * Does nothing when there is no valid selection, including selectedIndex -1. Type 1 items use
     * the addWithdraw route; types 2 and 3 use submitWithdraw with the item's min coin and flag.
     */
    private void withdrawSelectedItem() {
        if (itemList != null && selectedIndex >= 0 && selectedIndex < itemList.size()) {
            WithDrawItemBean item = itemList.get(selectedIndex);

            if (item.getType() == 1) {
                requestWithdrawInternal(item.getMinCoin(), null);
            } else {
                submitWithdraw(item.getMinCoin(), item.getFlag(), null);
            }
        }
    }

    /**
     * Type 1 always shows the withdraw button. Type 2 shows it when currentCoin >= minCoin, and
     * type 3 when weight >= awardWeight; otherwise the balance layout and tips icon replace it.
     * Example: type 2 with minCoin 3000 and currentCoin 2500 shows the balance layout, which
     * pulses. Any other type leaves the staged visibility unchanged.
     */
    private void refreshItemVisibility(int position) {
        if (itemList != null) {
            WithDrawItemBean item = itemList.get(position);

            if (item.getType() == 1) {
                constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                constraintSet.setVisibility(balanceTipsIcon.getId(), View.INVISIBLE);
                constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                startPulseAnimation(true);
            } else if (item.getType() == 2) {
                if (item.getCurrentCoin() >= item.getMinCoin()) {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    startPulseAnimation(true);
                } else {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    startPulseAnimation(false);
                }
            } else if (item.getType() == 3) {
                if (weight >= item.getAwardWeight()) {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    startPulseAnimation(true);
                } else {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    startPulseAnimation(false);
                }
            }
        }

        // Applied even when itemList is null, so visibility changes staged elsewhere are flushed
        // here as well.
        constraintSet.applyTo(contentLayout);
    }

    /**
     * Pulses the active button by scaling it back and forth every 500 ms without end. The other
     * button's animation is cleared, and the target is started only if it has no animation yet, so
     * repeated refreshes do not restart the pulse.
     */
    private void startPulseAnimation(boolean isWithdraw) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setDuration(500);

        if (isWithdraw) {
            balanceLayout.clearAnimation();
            if (wechatWithdrawLayout.getAnimation() == null) {
                wechatWithdrawLayout.startAnimation(animation);
            }
        } else {
            wechatWithdrawLayout.clearAnimation();
            if (balanceLayout.getAnimation() == null) {
                balanceLayout.startAnimation(animation);
            }
        }
    }

    /**
     * When a profile update carries a coin value different from currentCoin, every type 2 item
     * gets the new value and is rebound. The selected item's buttons are then recomputed, so
     * reaching the threshold swaps in the withdraw button.
     */
    private void observeCoin() {
        CoinViewModel.getInstance().observeResult(this, new Observer<UserResult<UserProfile>>() {
            @Override
            public void onChanged(UserResult<UserProfile> userProfileApiResponse) {
                if (userProfileApiResponse != null) {
                    try {
                        if (userProfileApiResponse.ext != null) {
                            if (userProfileApiResponse.ext.getCoin() != currentCoin) {
                                if (itemList != null) {
                                    for (int i = 0; i < itemList.size(); i++) {
                                        WithDrawItemBean item = itemList.get(i);

                                        if (item.getType() == 2) {
                                            item.setCurrentCoin(userProfileApiResponse.ext.getCoin());

                                            if (adapter != null) {
                                                adapter.notifyItemChanged(i, "更新数据");
                                            }
                                        }
                                    }

                                    if (selectedIndex >= 0 && selectedIndex < itemList.size()) {
                                        refreshItemVisibility(selectedIndex);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Errors are ignored and leave the current list as it is. On success the list is rebuilt from
     * scratch and the selection is recomputed.
     */
    private void loadWithdrawList() {
        ChickApi.getInstance().fetchWithdrawList(new ResultCallback<WithDrawListBean>() {
            @Override
            public void error(int errorCode, String errMsg) {
            }

            @Override
            public void onSuccess(WithDrawListBean drawListBean) {
                // Selection is reset before rebuilding; if no item claims it, selectedIndex stays
                // -1 and no refresh runs.
                selectedType = 0;
                selectedIndex = -1;

                if (itemList == null) {
                    itemList = new ArrayList<>();
                }

                itemList.clear();

                boolean hasPerWithdraw = false;

                if (drawListBean != null) {
                    // The type 1 item exists only while its countdown has not expired on this
                    // screen and perwithdraw.remain > 0. It is always the selected item when
                    // present.
                    if (!timerFinished && drawListBean.getAdditional() != null) {
                        if (drawListBean.getAdditional().getPerwithdraw() != null) {
                            if (drawListBean.getAdditional().getPerwithdraw().getRemain() > 0) {
                                selectedType = 1;

                                WithDrawItemBean item = new WithDrawItemBean();
                                item.setType(1);
                                item.setMinCoin(drawListBean.getAdditional().getPerwithdraw().getCoin());

                                if (drawListBean.getAdditional().getPerwithdraw().getAdditional() != null) {
                                    item.setRemainTimeSeconds(drawListBean.getAdditional().getPerwithdraw().getAdditional().getEndseconds());

                                    item.setFlag(drawListBean.getAdditional().getPerwithdraw().getAdditional().getFlag());
                                }

                                item.setSelect(true);

                                itemList.add(item);

                                if (item.isSelect()) {
                                    selectedIndex = itemList.size() - 1;
                                }

                                // Only a positive end-seconds value starts the countdown.
                                if (item.getRemainTimeSeconds() > 0) {
                                    hasPerWithdraw = true;
                                }
                            }
                        }
                    }

                    int minCoin = 0;

                    String flag = null;

                    // The first list entry with remain > 0 supplies the coin threshold and flag.
                    // The type 2 item is built only when that coin is positive and the flag is
                    // non-empty.
                    if (drawListBean.getList() != null) {
                        for (WithDrawListBean.ListBean listBean : drawListBean.getList()) {
                            if (listBean.getRemain() > 0) {
                                minCoin = listBean.getCoin();

                                if (listBean.getAdditional() != null) {
                                    flag = listBean.getAdditional().getFlag();
                                }

                                break;
                            }
                        }
                    }

                    if (minCoin > 0 && !StringUtils.isEmpty(flag)) {
                        WithDrawItemBean item = new WithDrawItemBean();
                        item.setMinCoin(minCoin);

                        // Snapshot used by observeCoin to detect later coin changes.
                        currentCoin = CoinViewModel.getInstance().getCoin();

                        item.setCurrentCoin(currentCoin);
                        item.setFlag(flag);

                        item.setType(2);

                        // Type 2 is selected only if type 1 did not take the selection.
                        if (selectedType != 1) {
                            item.setSelect(true);

                            selectedType = 2;
                        }

                        itemList.add(item);

                        if (item.isSelect()) {
                            selectedIndex = itemList.size() - 1;
                        }
                    }

                    // Weight is stored even when no type 3 item is built, and the money text
                    // depends on isIsaward.
                    if (drawListBean.getAdditional() != null) {
                        weight = drawListBean.getAdditional().getWeight();

                        if (drawListBean.getAdditional().isIsaward()) {
                            int awardWeight = drawListBean.getAdditional().getAwardweight();

                            WithDrawItemBean item = new WithDrawItemBean();
                            item.setMinCoin(drawListBean.getAdditional().getCoin());
                            item.setAwardWeight(awardWeight);
                            item.setFlag("chickdraw");
                            item.setType(3);


                            // Type 3 is selected only when neither type 1 nor type 2 took the
                            // selection.
                            if (selectedType != 1 && selectedType != 2) {
                                item.setSelect(true);

                                selectedType = 3;
                            }

                            itemList.add(item);

                            if (item.isSelect()) {
                                selectedIndex = itemList.size() - 1;
                            }

                            // The money text shows min(weight, awardweight) divided by 10, rounded
                            // half up to two places. Example: weight 85 with awardweight 100 gives
                            // 8.50; weight 120 with awardweight 100 gives 10.00.
                            if (weight > 0) {
                                String w = "";

                                if (weight > drawListBean.getAdditional().getAwardweight()) {
                                    w = new BigDecimal(drawListBean.getAdditional().getAwardweight()).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                } else {
                                    w = new BigDecimal(weight).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                }

                                if (!StringUtils.isEmpty(w)) {
                                    moneyText.setText("" + w);
                                }
                            } else {
                                moneyText.setText("0.00");
                            }
                        }else {
                            // Without an award, the already-withdrawn text replaces the amount and
                            // the unit label is hidden.
                            moneyText.setText("已提现");

                            if (constraintSet != null){
                                constraintSet.setVisibility(unitText.getId(),View.INVISIBLE);

                                constraintSet.applyTo(contentLayout);
                            }
                        }
                    }

                    if (adapter != null) {
                        adapter.setData(itemList);
                    }

                    // Buttons are set for the default selection; with no selection they keep their
                    // previous staged state.
                    if (selectedIndex != -1) {
                        refreshItemVisibility(selectedIndex);
                    }

                    if (hasPerWithdraw) {
                        startCountdown();
                    }

                    // Called on every successful load, including reloads triggered by the
                    // countdown.
                    observeCoin();

                    // The empty-state text is visible only when no item was built.
                    if (itemList != null && itemList.size() > 0) {
                        constraintSet.setVisibility(emptyText.getId(), View.INVISIBLE);
                    } else {
                        constraintSet.setVisibility(emptyText.getId(), View.VISIBLE);
                    }

                    constraintSet.applyTo(contentLayout);
                }
            }
        });

    }

    /**
     * Runs for Long.MAX_VALUE milliseconds, so in practice it ticks once a second until cancelled.
     * Each tick lowers every positive remaining time by one and rebinds that item. When one
     * reaches zero, the timer stops, timerFinished is set and the list reloads without the type 1
     * item. Example: 3 seconds left gives ticks showing 2 and 1, then 0 triggers the reload.
     */
    private void startCountdown() {
        if (timerStarted) return;

        timerStarted = true;

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (itemList != null) {
                    for (int i = 0; i < itemList.size(); i++) {
                        WithDrawItemBean item = itemList.get(i);

                        if (item.getRemainTimeSeconds() > 0) {
                            item.setRemainTimeSeconds(item.getRemainTimeSeconds() - 1);

                            if (item.getRemainTimeSeconds() > 0) {
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i, "更新时间");
                                }
                            } else {
                                // Cancelling inside onTick stops later ticks; timerStarted is
                                // cleared so a future load could start a new timer.
                                countDownTimer.cancel();

                                timerStarted = false;

                                timerFinished = true;

                                loadWithdrawList();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };

        // Guarded so that a failure to start the timer does not crash the list callback.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Error 423 asks for user verification and, on success, retries with the verifier's message as
     * the link id. A server message equal to the decoded fail-tip resource opens the fail dialog,
     * any other non-empty message is toasted, and an empty message is silent. Success opens the
     * success screen with minCoin.
     */
    private void submitWithdraw(int minCoin, String flag, String linkId) {
        ChickApi.getInstance().withdraw(minCoin, flag, 1, linkId, new ResultCallback<Object>() {
            @Override
            public void error(int errorCode, String errorMessage) {
                if (errorCode == 423){
                    UserVerifyUtils.requestVerify(WithDrawActivityDialog.this, new UserVerifyUtils.VerifyCallback() {
                        @Override
                        public void onResult(boolean success, String message) {
                            if (success){
                                submitWithdraw(minCoin, flag, message);
                            }
                        }
                    });
                }else {
                    if (!StringUtils.isEmpty(errorMessage)) {
                        if (errorMessage.equals(Base64Utils.decodeStr(getResources().getString(R.string.withdraw_fail_tip)))) {
                            if (failDialog == null) {
                                failDialog = new WithdrawFailDialogFragment();
                            }

                            if (!getSupportFragmentManager().isDestroyed() && !failDialog.isAdded()) {
                                failDialog.show(getSupportFragmentManager(), "withdrawFail");
                            }
                        } else {
                            ToastUtils.showShort(errorMessage);
                        }

                    }
                }

            }

            @Override
            public void onSuccess(Object obj) {
                showWithdrawSuccess(minCoin);
            }
        });

    }

    /**
     * The type 1 route: it calls addWithdraw with fixed arguments 1, 1, 1 plus the verification
     * id, so minCoin is used only for the amount shown on success. Error handling matches
     * submitWithdraw, including the 423 retry with the verifier's message as the id.
     */
    private void requestWithdrawInternal(int minCoin, String csj_id) {
        ChickApi.getInstance().addWithdraw(1, 1, 1, csj_id, new ResultCallback<Object>() {
            @Override
            public void error(int errorCode, String errorMessage) {
                if (errorCode == 423){
                    UserVerifyUtils.requestVerify(WithDrawActivityDialog.this, new UserVerifyUtils.VerifyCallback() {
                        @Override
                        public void onResult(boolean success, String message) {
                            if (success){
                                requestWithdrawInternal(minCoin, message);
                            }

                        }
                    });
                }else {
                    if (!StringUtils.isEmpty(errorMessage)) {
                        if (errorMessage.equals(Base64Utils.decodeStr(getResources().getString(R.string.withdraw_fail_tip)))) {
                            if (failDialog == null) {
                                failDialog = new WithdrawFailDialogFragment();
                            }

                            if (!getSupportFragmentManager().isDestroyed() && !failDialog.isAdded()) {
                                failDialog.show(getSupportFragmentManager(), "withdrawFail");
                            }
                        } else {
                            ToastUtils.showShort(errorMessage);
                        }

                    }
                }

            }

            @Override
            public void onSuccess(Object obj) {
                // Success on this route also sets the MMKV flag "reportRewardEcpm" to true before
                // opening the success screen.
                MMKV.defaultMMKV().encode("reportRewardEcpm",true);

                showWithdrawSuccess(minCoin);

            }
        });

    }

    /**
     * Converts coins to money at 10000 coins per unit, two decimals, rounded half up. Example:
     * 3000 gives "0.30" and 12345 gives "1.23". The success screen receives the amount and the
     * mission-timer flag, and this screen finishes so back does not return to it.
     */
    private void showWithdrawSuccess(int minCoin) {
        IndexViewModel.getInstance().loadingLive.setValue(true);
        String coin = new BigDecimal(minCoin).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();
        Intent intent = new Intent(this, WithDrawSuccessActivityDialog.class);
        intent.putExtra("money", coin);
        intent.putExtra("isUpdateExtraDrawMissionTimer",updateMissionTimer);

        startActivity(intent);

        finish();
    }

    /**
     * Only screens opened with the extra set to true turn enabledLive off on exit.
     */
    private void resetMissionTimer() {
        if (updateMissionTimer){
            IndexViewModel.getInstance().enabledLive.setValue(false);
        }
    }

    /**
     * The loading fragment is reused and shown only while the fragment manager is alive and the
     * fragment is not already added.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * State loss is allowed because this runs from an ad callback just before finish().
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Back goes through the same first-launch and close-ad logic as the close icon instead of the
     * default back handling.
     */
    @Override
    public void onBackPressed() {
        checkFirstLaunch();
    }

    /**
     * Stops the countdown so it cannot reload the list after destruction. It also detaches this
     * activity's coin and login observers and clears any running pulse animations.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        timerStarted = false;

        if (countDownTimer != null) {
            countDownTimer.cancel();

            countDownTimer = null;
        }

        try {
            CoinViewModel.getInstance().getResultLiveData().removeObservers(this);

            LoginStateHolder.getInstance().removeObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (balanceLayout != null && balanceLayout.getAnimation() != null) {
            balanceLayout.clearAnimation();
        }

        if (wechatWithdrawLayout != null && wechatWithdrawLayout.getAnimation() != null) {
            wechatWithdrawLayout.clearAnimation();
        }

    }

    /**
     * Encodes with UTF-8 and falls back to the platform-default URLEncoder.encode if UTF-8 is
     * reported as unsupported.
     */
    public String encodeUrl(String url) {
        try {
            String result = URLEncoder.encode(url, "UTF-8");
            return result;
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(url);
        }
    }
}
