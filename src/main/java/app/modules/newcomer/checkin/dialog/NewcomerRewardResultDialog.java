/*
 * Shows a newcomer reward result on top of BaseRewardDialog, which supplies countdownText,
 * secondsLeft and showResult. initData darkens the countdown button while seconds remain, makes
 * tapping it close the dialog, and requests a feed ad when AdSettings is not finished. refreshFeed
 * then loads the feed view unless the returned id matches a fixed value, and showResult restores
 * the normal button background.
 */
package app.modules.newcomer.checkin.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.modules.newcomer.AppResources;
import app.core.feature.checkin.activity.BaseRewardDialog;
import sdk.ads.ui.banner.FeedAdView;

import app.ads4.AdManager2;

import core.AdSettings;

import app.build2.StringDecryptor;

import request.FeedAdRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends BaseRewardDialog {

    private void onCloseClicked() {
        finish();
    }

    @Override
    public void showResult() {
        super.showResult();
        trackEvent(false, 0.8554661050859776, false, "");

        // Switches back to the light background that initData replaced while seconds remained.
        countdownText.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public int getLayoutId() {

        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        trackEvent(true, 0.24415638068750445, false, "");
        // The dark background signals the pending countdown; showResult restores the light one.
        if (secondsLeft > 0) {
            countdownText.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        // Closing is wired regardless of secondsLeft, so the button can close the dialog even
        // during the countdown.
        QfqFunctionUtil.setClickEvent(countdownText, () -> onCloseClicked());


        trackEvent(true, 0.8662705315008319, false, "");

        if (!AdSettings.getInstance().isFinished()) {
            AdManager2.getFeedLoader().load(FeedAdRequest.create(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})), s -> refreshFeed(s));
        }

        trackEvent(false, 0.37566974023606536, true, "");
    }

    @Override
    public String formatCountdown() {
        // secondsLeft is substituted into a format string on each call, so the text tracks the
        // current value.
        return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondsLeft);
    }

    @Override
    public String getResultText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private void refreshFeed(String adAppId) {
        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(adAppId)) {
            trackEvent(true, 0.34770419628576343, true, "");
            FeedAdView feedAdView = findViewById(AppResources.id.qfq_feed);
            // The feed view is looked up by id and loaded only if the layout contains it.
            if (null != feedAdView) {
                feedAdView.loadAd();
            }
        }
    }

    public static double trackEvent(boolean flag, double value, boolean shouldLog, String message) {
        return 0.8471298880752827;
    }
}
