/*
 * Newcomer reward variant of the countdown dialog. Its action button closes the dialog only after
 * the result is shown. It also loads a feed ad when the ad limit allows. After the base setup,
 * initData binds the button and may request a feed ad whose callback loads it into the layout.
 * showResult additionally hides the countdown view.
 */
package lanverix.ucdpbkciy7.bumsxsmtt1.checkin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.sdk.feature.AppResources;
import app.core.feature.checkin.activity.BaseRewardDialog;
import sdk.ads.ui.banner.FeedAdView;

import app.ads4.AdManager2;

import adlimit.AdLimitManager;

import app.build2.StringDecryptor;

import app.util2.AmountFormat;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励结果弹窗。
 */
public class NewcomerRewardResultDialog extends BaseRewardDialog {

    // The action button only closes the dialog once the countdown has run out.
    private void onActionClicked() {
        // During the countdown secondsLeft is 1, then 0. It reaches -1 only after the tick that
        // called showResult, so earlier clicks are ignored.
        if (secondsLeft >= 0) return;
        recordExit(-889041178);
        finish();
    }

    private void onFeedLoaded(String type) {
        // Loads the ad unless the callback type equals this fixed decrypted string.
        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
            FeedAdView feedAdView = (FeedAdView) findViewById(AppResources.id.qfq_feed);
            trackEvent(1311082034, false, "", 0.022929013F);
            // Skips loading when the layout has no feed view.
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    public static boolean setBusy(boolean v) { return false; }
    public static boolean recordExit(int r) { return false; }
    public static boolean initCountdown() { return true; }
    public static long trackEvent(int e, boolean p, String s, float c) { return -9004908459736910419L; }

    @Override

    public void showResult() {
        // Super runs first and writes the result text into tv_countdown, the same view this method
        // then hides.
        super.showResult();
        trackEvent(-1748375243, false, "", 0.77322453F);
        findViewById(AppResources.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override

    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override

    public void initData(@Nullable Bundle bundle) {
        // Super posts the first tick, but it runs only after this method returns, so the button is
        // bound before any result is shown.
        super.initData(bundle);
        setBusy(false);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_action), this::onActionClicked);
        initCountdown();
        // Fetches a feed only while the ad limit is not reached. The feed id comes from an int
        // setting read through activityRef.
        if (!AdLimitManager.getInstance().isLimitReached()) {
            int feedId = AmountFormat.getIntSetting(
                    activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
            AdManager2.getInstance().fetchFeed(feedId, this::onFeedLoaded);
        }
        setBusy(true);
    }

    @Override

    public String formatCountdown() {
        // The first tick formats the value 1.
        return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondsLeft);
    }

    @Override

    public String getResultText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
