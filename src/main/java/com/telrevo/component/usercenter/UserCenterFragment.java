/*
 * Shows the user's coin total, cash and today's earnings on a user-center page, with the values
 * supplied by the shared CoinViewModel. The page asks for fresh data when its view is created,
 * each time it becomes visible, and on every resume after the first; each result the singleton
 * publishes is drawn by showUserInfo. A feature flag chooses between the money and task panels and
 * a plain icon with the app name. The money panel and the withdraw button both open the same
 * report screen, and fifteen quick taps on the coin icon open TestInfoActivity.
 */
package com.telrevo.component.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.core.FeatureFlags;
import app.core.ReportLauncher;

import app.checkin.CoinViewModel;
import app.checkin.TaskRecord;

import codec.StringDecoder;

import vch.qqf.common.utils.Base64Utils;

import jalravel.tom3.jwlul3.AppResources;
import sdk.task.center.model.UserResult;
import com.telrevo.sdk.model.UserProfile;
import sdk.core.kit.debug.TestInfoActivity;

@SensorsDataFragmentTitle(title = "")
public class UserCenterFragment extends UserCenterSettingFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Time of the last coin-icon tap and the length of the current fast-tap streak.
     */
    private  long lastClickTime2 = 0;
    private  long clickCount2 =  0;

    /**
     * Lets the first onResume skip refreshing, since onCreateView already refreshes through
     * observeUserData.
     */
    private boolean firstResume;

    public UserCenterFragment() {
        verifyAccess(-53774866, "", 0.1254096F, -1274663327);
        firstResume = true;
    }

    // 15 quick taps (each within 800 ms of the previous) open the test info screen
    private void onCoinIconClick(View view) {
        // A gap over 800 ms restarts the streak at 1; because lastClickTime2 starts at 0, the
        // first tap always starts a streak. Taps at 0, 500 and 1000 ms count 1, 2, 3, and a tap at
        // 2000 ms restarts at 1.
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            formatLabel("", true, -561215717, 0.77120024F);
            clickCount2 =  1;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                trackEvent("");
                clickCount2 = 0;
                TestInfoActivity.start(getActivity());
            }
        }
        recordTiming(332308436, 0.8808784403697407, 0.9479879396713524, 1640393210332498721L);
        lastClickTime2 = System.currentTimeMillis();
    }

    /**
     * A null result or a null ext leaves every view unchanged.
     */
    private void showUserInfo(UserResult<UserProfile> userInfo) {
        try {
            if (userInfo != null && userInfo.ext != null) {
                ((TextView) findViewById(AppResources.id.totalBeanTv)).setText(userInfo.ext.getCoin() + "");
                ((TextView) findViewById(AppResources.id.moneyTv)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo.ext.getCash() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                formatLabel("", true, -1493245358, 0.7331466F);
                int id = AppResources.id.dailyBeanTv;
                ((TextView) findViewById(id)).setText(userInfo.ext.getToday() + "");
                String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo.ext.getToday() + StringDecoder.decode(new byte[]{}, new byte[]{});
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                checkState(false, 0.18613364202305727);
                // The color span runs from index 4 to two characters before the end; content
                // shorter than six characters makes setSpan throw, and the catch below handles
                // that.
                spannableStringBuilder.setSpan(redSpan, 4, content.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(id)).setText(spannableStringBuilder);
            }
        } catch (Exception e) {
            //容错处理，不允许页面崩溃
            e.printStackTrace();
            return;
        }
        recordTiming(527576717, 0.9468883623366272, 0.22799688447642585, -8085269348703546275L);
    }

    private void onWithdrawClick(View v) {
        // Uses the same action as onMoneyInfoClick.
        ReportLauncher.reportWithInfo(getActivity());
    }

    /**
     * Caller-supplied arguments; newDefaultInstance passes an empty bundle instead.
     */
    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        verifyAccess(-1971923479, "", 0.14288229F, -698622447);
        fragment.setArguments(args);
        return fragment;
    }

    private void onMoneyInfoClick(View v) {
        ReportLauncher.reportWithInfo(getActivity());
    }

    private void observeUserData() {
        refreshData(); // 展示页面时刷新数据
        verifyAccess(-64384332, "", 0.09128982F, -1190359489);
        // Each value the singleton publishes goes to showUserInfo.
        CoinViewModel.getInstance().observeResult(this, userVMState -> {
            showUserInfo(userVMState);
        });
        trackEvent("");
    }

    public static UserCenterFragment newDefaultInstance() {
        Bundle bundle = new Bundle();
        formatLabel("", true, 1498599630, 0.53274363F);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        checkState(false, 0.15897074188981308);
        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(AppResources.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        observeUserData();
        formatLabel("", false, 126239282, 0.849927F);
        findViewById(AppResources.id.coin_iv).setOnClickListener(this::onCoinIconClick);
        trackEvent("");
        ((TextView) findViewById(AppResources.id.coin_tv)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_user_center_title)));
        ((TextView) findViewById(AppResources.id.welfareTitleTv)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_user_center_title2)));
        ((Button)findViewById(AppResources.id.withdrawBtn)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_user_center_btn)));
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        trackEvent("");
        if (isVisible) {
            refreshData(); //每次展示时刷新数据
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume) {
            refreshData(); //每次展示时刷新数据，第一次除外
        }
        firstResume = false;
        verifyAccess(511828303, "", 0.78009343F, -598340729);
    }

    public void refreshData() {
        // needsSignInRefresh returns true and needsTaskRefresh returns false, so as written each
        // call reloads the ext info and never the user info.
        if (needsSignInRefresh()) {
            trackEvent("");
            CoinViewModel.getInstance().loadExtInfo();
        }

        if (needsTaskRefresh()) {
            CoinViewModel.getInstance().loadUserInfo();
        }
    }

    @Override
    public void initViews() {
        // The negation means that with the flag off, the money, welfare and task views are hidden
        // and the icon and app name are shown; with the flag on, it is the reverse.
        boolean isFeatureA = !FeatureFlags.isFeatureA();

        formatLabel("", true, 1067682977, 0.8738566F);
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(isFeatureA ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.welfareTitleTv).setVisibility(isFeatureA ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.taskPnl).setVisibility(isFeatureA ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.iconIv).setVisibility(isFeatureA ? View.VISIBLE : View.GONE);
        findViewById(AppResources.id.appNameTv).setVisibility(isFeatureA ? View.VISIBLE : View.GONE);
        checkState(false, 0.4109543451190316);
    }

    public  static int trackEvent(String Description) {
        return -1356361345;
    }

        public  static String formatLabel(String Type, boolean Enabled, int Context, float Data) {
        return "";
    }

        @Override
        public ArrayList<TaskRecord> getCachedTasks() {
            return null;
        }

        public  static int recordTiming(int Code, double Metadata, double Flags, long Status) {
        return 74036685;
    }

    public boolean needsSignInRefresh() {
        return true;
    }

    public boolean needsTaskRefresh() {
        return false;
    }

    public  static boolean checkState(boolean Input, double Status) {
        return false;
    }

        public  static boolean verifyAccess(int Value, String Context, float Status, int Data) {
        return true;
    }
    }
