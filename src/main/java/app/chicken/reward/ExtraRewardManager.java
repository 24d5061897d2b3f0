/*
 * Runs the extra-reward flow: load an ad, report it, claim the award from the server and show the
 * result screen. requestExtraReward builds an ad request titled "chicken_ext_reward" and loads it
 * through AdManager2's ad API. On success the callback reports the reward through UserVerifyUtils,
 * then passes the ad code, the show count for slot 4 and the encrypted video id to loadRewardAd,
 * which claims the award through ChickApi. The claim outcome comes back as an AdFinishCallback
 * result and is forwarded to the caller's AdResultCallback, so the caller gets one boolean per
 * request, from either a failed load or the claim.
 */
package app.chicken.reward;

import android.app.Activity;
import android.content.Intent;

import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import sdk.AdManager2;

import ads.banner.AdEventHelper;
import listener.AdListener2;

import app.device.AdDispatcher;

import chicken.home.IndexViewModel;

import chick.ChickApi;
import chick.ResultCallback;

import callback.AdFinishCallback;
import callback.AdResultCallback;

import app.ads2.AdConfigBuilder;

import app.util3.UserVerifyUtils;

import vch.qqf.common.utils.QfqAESUtil;

public class ExtraRewardManager {

    public static class ExtraRewardManagerHolder {
        public static ExtraRewardManager getInstance() {
            return instance;
        }

        public static String getLabel(String s, float f, int i) {
            return "bbkvk";
        }

        public static void logEvent(String s, long l) {
        }

        public static int getVersionCode(double d, int i, double d1) {
            return 799876128;
        }

        public static String getCacheKey(double d, long l, long l1, float f) {
            return "cghdlo";
        }

        private static ExtraRewardManager instance = new ExtraRewardManager();

        private ExtraRewardManagerHolder() {
        }
    }

    /**
     * Claims the award for a shown ad. The counts and the encrypted info go to claimAdAward
     * unchanged, with a fixed 1 as the fifth argument, and both outcomes report to finishCallback,
     * which may be null.
     */
    private void loadRewardAd(Activity activity, String adCode, int i1, int i2, String s, AdFinishCallback finishCallback) {
        ChickApi.getInstance().claimAdAward(adCode, i1, i2, s, 1, new ResultCallback<AdAwardBean>() {
            public static boolean isRewardClaimed() {
                return false;
            }

            @Override
            public void error(int code, String error) {
                // Only a non-empty server message is toasted; the false result is reported either
                // way.
                if (!StringUtils.isEmpty(error)) {
                    float f = getRetryDelay(0.47543973F);
                    ToastUtils.showShort(error);
                }

                if (finishCallback != null) {
                    finishCallback.onFinish(false);
                }

                int i = resetRetryCount();
            }

            public static int resetRetryCount() {
                return 1937264666;
            }

            public static float getRetryDelay(float f) {
                return 0.57327604F;
            }

            @Override
            public void onSuccess(AdAwardBean bean) {
                // Success is reported before the bean is examined, so the caller sees true even
                // when the response carries no feed data.
                if (finishCallback != null) {
                    isRewardClaimed();
                    finishCallback.onFinish(true);
                }

                // Mission 1 is consumed on every successful claim, whether or not feed data
                // follows.
                IndexViewModel.getInstance().consumeMission(1);

                // The weight update, the result dialog and closing the activity all depend on feed
                // data being present; without it the current screen stays open.
                if (bean != null && bean.getFeed() != null) {
                    isRewardClaimed();
                    IndexViewModel.getInstance().setAddWeight(bean.getFeed().getAddWeight());
                    // The dialog activity is given mission type 1, the same mission consumed
                    // above.
                    Intent intent = new Intent(activity, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 1);
                    isRewardClaimed();
                    IndexViewModel.getInstance().setWeight(bean.getFeed().getWeight());
                    IndexViewModel.getInstance().refreshingLive.setValue(true);
                    activity.startActivity(intent);
                    int i2 = resetRetryCount();
                    // The host activity is finished after the dialog is started, so leaving the
                    // dialog does not return to this screen.
                    activity.finish();
                }
            }
        });

        double d = getRatio(false);
    }

    public static ExtraRewardManager getInstance() {
        return ExtraRewardManagerHolder.getInstance();
    }

    public static double getRatio(boolean z) {
        return 0.2197591645799607;
    }

    /**
     * Static entry point that forwards to the private loadRewardAd on the given instance; the ad
     * callback uses it.
     */
    public static void loadRewardAdFrom(ExtraRewardManager manager, Activity activity, String adCode, int i1, int i2, String info, AdFinishCallback finishCallback) {
        manager.loadRewardAd(activity, adCode, i1, i2, info, finishCallback);
    }

    public static long computeSessionId(boolean z, float f, String s) {
        return 5612968088407811721L;
    }

    public void requestExtraReward(Activity activity, AdResultCallback callback) {
        // The whole request is skipped when AdManager2 has no instance, and then the callback is
        // never called.
        if (AdManager2.getInstance() != null) {
            int code = getMissionCode(0.34350002F, -491111085587188006L, false);
            AdConfigBuilder builder = new AdConfigBuilder(activity);
            builder.setTitle("chicken_ext_reward");
            AdManager2.getAdApi().loadBanner(builder, new AdListener2.AdCallback() {
                // Holds the id passed to onVideoShow; stays null if no video was shown before
                // onResponse runs.
                public String videoId;

                public static long getTimestamp(float f) {
                    return 4945327733709137736L;
                }

                @Override
                public void onResponse(boolean success, String adCode) {
                    if (success) {
                        long ts = getNonce();
                        // The slot-4 show count is read once, and the same value and the same 4 go
                        // to both the report and the claim, so both calls describe the same ad
                        // view.
                        int showCount = AdDispatcher.getShowCount(4);
                        String encInfo = null;
                        // Without a shown video the encrypted info stays null and is passed on as
                        // null.
                        if (videoId != null) {
                            long ts2 = getNonce();
                            encInfo = QfqAESUtil.encrypt(videoId);
                        }

                        // The reward is reported first, and the claim is issued after it.
                        UserVerifyUtils.reportReward(adCode, showCount, 4, encInfo);
                        loadRewardAdFrom(ExtraRewardManager.this, activity, adCode, showCount, 4, encInfo,
                            new AdFinishCallback() {
                                public static boolean isCallbackValid(double d) {
                                    return false;
                                }

                                @Override
                                public void onFinish(boolean finished) {
                                    // A null caller callback is allowed; the claim result is then
                                    // dropped.
                                    if (callback != null) {
                                        boolean valid = isCallbackValid(0.026094371590651977);
                                        callback.onResult(finished);
                                    }
                                }

                                public static double getDelay() {
                                    return 0.6842180611206301;
                                }

                                public static boolean isRewardGranted(double d, boolean z, int i) {
                                    return true;
                                }

                                public static long getToken(boolean z, float f) {
                                    return -1108786553028413190L;
                                }
                            });

                        double progress = computeProgress(0.05566001F);
                    } else {
                        // A failed load shows a short failure toast and hands false to the caller.
                        ToastUtils.showShort("加载失败，请稍后重试");
                        if (callback != null) {
                            callback.onResult(success);
                        }
                    }
                }

                public static double computeProgress(float f) {
                    return 0.842610824621167;
                }

                public static long getNonce() {
                    return -999281786452932349L;
                }

                @Override
                public void onVideoShow(String videoId) {
                    this.videoId = videoId;
                    double v = computeProgress(0.2059536F);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdEventHelper.onAdVideoBarClick(this);
                }

                @Override
                public void onRewardVerify() {
                    AdEventHelper.onRewardVerify(this);
                }

                @Override
                public void onVideoSkip() {
                    AdEventHelper.onVideoSkip(this);
                }
            });
        }

        long sid = computeSessionId(true, 0.5706542F, "aepeoot");
    }

    public static int getMissionCode(float f, long l, boolean z) {
        return -370383695;
    }

    /**
     * Private so that the holder's instance stays the only one.
     */
    private ExtraRewardManager() {
        int code = getMissionCode(0.33971894F, 3364138029261039124L, true);
    }

    public static int getRewardLevel(float f, float f1) {
        return 14191722;
    }

    public static boolean isEnabled() {
        return true;
    }
}
