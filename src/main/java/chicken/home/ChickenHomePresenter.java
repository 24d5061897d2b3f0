/*
 * Runs the chicken-raising home screen: it loads index and mission data through ChickApi, builds
 * the mission rows, tracks feed and chick weight, and opens reward, answer and withdraw dialogs in
 * a set order. Index data is built in refreshIndexData and handed to IndexView, while later steps
 * read the shared IndexViewModel singleton, whose LiveData fields, observed in observeData, call
 * back into this presenter. One CountDownTimer counts down mission freeze times; a second
 * five-minute reminder timer keeps its remaining time across restarts and, when it ends, opens the
 * withdraw or extra red-packet dialog. Entering home runs as a chain of one-shot flags: settings
 * first, then the withdraw dialog, then feeding, red packet, answer award and countdown. Each
 * dialog or activity launch first checks that the weakly held activity is still present.
 */
package chicken.home;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.ads2.AdConfigBuilder;
import listener.AdListener2;
import sdk.AdManager2;
import chick.ChickApi;
import chick.ResultCallback;
import app.checkin.CoinViewModel;
import app.device.AdDispatcher;
import app.chicken.reward.NpRewardManager;
import app.home.HomeSettings;
import app.util3.UserVerifyUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;

import com.telrevo.sdk.model.CheckinConfig;
import sdk.task.center.model.UserResult;
import com.telrevo.sdk.model.UserProfile;
import com.telrevo.component.usercenter.CheckinActivity;

public class ChickenHomePresenter {
    private static final String TAG = "\u3b50";
    /**
     * Held weakly so the presenter does not keep the activity alive; every use re-checks get()
     * because the activity can be gone by the time a network callback arrives.
     */
    private WeakReference<FragmentActivity> activityRef;
    private IndexView chickenView;
    /**
     * Set only by a successful refreshIndexData; refreshIfReady and the loadingLive observer do
     * nothing until it is true.
     */
    public boolean dataLoaded;
    /**
     * Set in both branches of requestNpSetting, so refreshIfReady fetches settings at most until
     * one response arrives and afterwards goes straight to onEnterHome.
     */
    public boolean requestNpSettingDone;
    private LoadingDialogFragment loadingDialog;
    private FeedLoadingDialogFragment feedLoadingDialog;
    private CountDownTimer feedTimer;
    /**
     * Claimable feed total rebuilt by applyMissionBean and shown by the view; feedLive later
     * subtracts spent amounts from it.
     */
    private int feedCount;
    /**
     * Stops the feed timer from posting more than one answer-award check while a posted check is
     * still pending; the posted task clears it.
     */
    private boolean feedingInProgress = false;
    /**
     * Remaining millis of the previous tick, or -1 before the first tick, so onTick can tell how
     * many seconds really passed.
     */
    private long lastTickMillis;
    /**
     * hasEnteredHome, withdrawHandled and answerChecked are one-shot flags that move onEnterHome,
     * handleWithdrawFlow and checkAnswerOnce through their steps; none of them is ever reset here.
     */
    private boolean hasEnteredHome = false;
    private boolean withdrawHandled = false;
    private boolean answerChecked = false;
    private CountDownTimer reminderTimer;
    /**
     * Remaining reminder time, updated on every tick, so a cancelled countdown resumes from where
     * it stopped rather than from five minutes; onFinish puts it back to 300000 ms.
     */
    private long countdownMillis = 5 * 60 * 1000;
    private boolean isCountingDown = false;
    /**
     * True from the reminder's onFinish until its posted handler has run; startCountdown refuses
     * to start while it is set.
     */
    private boolean awaitingAd = false;
    private FeedTipDialogFragment feedTipDialog;
    private ValueAnimator weightAnimator;
    /**
     * Last weight shown by the animator, used as the start value of the next animation so the
     * figure counts from the old value to the new one; it starts at 0.
     */
    private float displayWeight;
    /**
     * Last coin balance seen by the coin observer; only a different value triggers the
     * withdraw-progress update.
     */
    private int coinCount;

    public ChickenHomePresenter(IndexView homeView, FragmentActivity activity) {
        this.chickenView = homeView;
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Lightweight refresh that copies only the chick's feed count into IndexViewModel; a null
     * result, a missing chick or an error changes nothing and shows no message.
     */
    public void fetchIndexData() {
        ChickApi.getInstance().fetchIndex(new ResultCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                if (data != null && data.getChick() != null) {
                    int feed = data.getChick().getFeed();
                    IndexViewModel.getInstance().setFeed(feed);
                }
            }

            @Override
            public void error(int code, String msg) {
            }
        });
    }

    /**
     * Cancels any running freeze timer and starts a new one for totalSeconds, ticking each second,
     * that lowers the freeze time of every timed mission in IndexViewModel and notifies the view
     * row by row.
     */
    private void startFeedTimer(int totalSeconds) {
        if (feedTimer != null) {
            feedTimer.cancel();
            feedTimer = null;
        }
        // Reset so the first tick of the new timer counts as one second instead of comparing
        // against the old timer's values.
        lastTickMillis = -1L;
        feedTimer = new CountDownTimer(totalSeconds * 1000, 1000L) {
            // Both posted helpers clear feedingInProgress, run the answer-award check and hide the
            // view's loading state; one is posted from onFinish and the other from onTick.
            private void refreshFeedItems() {
                feedingInProgress = false;
                checkAnswerAward();
                chickenView.hideLoading();
            }

            private void refreshMissionItems() {
                feedingInProgress = false;
                checkAnswerAward();
                chickenView.hideLoading();
            }

            // Runs once the timer's full span has elapsed and forces every still-frozen timed
            // mission to zero and status 1, so a mission whose ticks fell behind still becomes
            // available.
            @Override
            public void onFinish() {
                if (IndexViewModel.getInstance().getIndexData() != null) {
                    if (IndexViewModel.getInstance().getIndexData().getIndexMissionDataList() != null) {
                        for (int i = 0; i < IndexViewModel.getInstance().getIndexData().getIndexMissionDataList().size(); i++) {
                            IndexMissionData mission = IndexViewModel.getInstance().getIndexData().getIndexMissionDataList().get(i);
                            // Types 3, 4 and 5 are the fixed red-packet entries and status 3 is
                            // left untouched, so only the withdraw and answer missions built in
                            // refreshIndexData are counted down.
                            if (mission.getType() != 3 && mission.getType() != 4 && mission.getType() != 5 && mission.getStatus() != 3) {
                                if (mission.getFreezeseconds() > 0) {
                                    mission.setFreezeseconds(0);
                                    mission.setStatus(1);
                                    chickenView.onError(i, "更新时间");
                                    if (mission.getType() == 2) {
                                        if (mission.getFreezeseconds() <= 0) {
                                            // A type-2 mission whose freeze reached zero triggers
                                            // the answer-award check, posted to the view so it
                                            // runs outside the timer callback.
                                            if (!feedingInProgress) {
                                                feedingInProgress = true;
                                                chickenView.postTask(this::refreshFeedItems);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Works out the whole seconds since the previous tick and subtracts them from each
            // timed mission, so missed or late ticks still take off the right amount.
            @Override
            public void onTick(long millis) {
                int step = 1;
                if (lastTickMillis != -1) {
                    long delta = lastTickMillis - millis;
                    // Example: previous tick at 10000 ms remaining, this one at 7000 ms gives
                    // delta 3000 and step 3; a gap under one second still gives step 1 because of
                    // the max.
                    step = (int) Math.max(1, Math.abs(delta / 1000));
                }
                lastTickMillis = millis;
                if (IndexViewModel.getInstance().getIndexData() != null) {
                    if (IndexViewModel.getInstance().getIndexData().getIndexMissionDataList() != null) {
                        for (int i = 0; i < IndexViewModel.getInstance().getIndexData().getIndexMissionDataList().size(); i++) {
                            IndexMissionData mission = IndexViewModel.getInstance().getIndexData().getIndexMissionDataList().get(i);
                            // Same filter as onFinish, written as early continues: fixed
                            // red-packet types, status 3 and already-unfrozen missions are
                            // skipped.
                            if (mission.getType() == 3 || mission.getType() == 4) {
                                continue;
                            }
                            if (mission.getType() == 5 || mission.getStatus() == 3) {
                                continue;
                            }
                            if (mission.getFreezeseconds() <= 0) {
                                continue;
                            }
                            // The freeze count may go below zero when step overshoots; any value
                            // at or under zero marks the mission as status 1.
                            mission.setFreezeseconds(mission.getFreezeseconds() - step);
                            if (mission.getFreezeseconds() <= 0) {
                                mission.setStatus(1);
                            }
                            chickenView.onError(i, "更新时间");
                            // Only the answer mission (type 2) reacts to reaching zero, and
                            // feedingInProgress keeps it to one posted check until that check
                            // runs.
                            if (mission.getType() == 2) {
                                if (mission.getFreezeseconds() <= 0) {
                                    if (!feedingInProgress) {
                                        feedingInProgress = true;
                                        chickenView.postTask(this::refreshMissionItems);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Copies the chick's weight, award weight, feed and award flag into the view-facing IndexData;
     * either argument null leaves data unchanged.
     */
    private void bindChick(IndexData data, IndexDataBean.ChickBean chick) {
        if (data != null && chick != null) {
            data.setWeight(chick.getWeight());
            data.setAwardweight(chick.getAwardweight());
            data.setFeed(chick.getFeed());
            data.setIsaward(chick.isIsaward());
        }
    }

    /**
     * Fetches index data, closes the loading dialog on success and on error, builds the mission
     * list and hands it to the view, then restarts the freeze timer and redraws the weight text.
     */
    public void refreshIndexData() {
        ChickApi.getInstance().fetchIndex(new ResultCallback<IndexDataBean>() {
            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // 即使刷新失败，也停止加载动画
                dismissLoading();
            }

            @Override
            public void onSuccess(IndexDataBean indexDataBean) {
                // 关闭加载动画
                dismissLoading();

                // Built even when the response or its chick is null, so the view always receives
                // an object with at least the three fixed red-packet entries.
                IndexData data = new IndexData();
                if (indexDataBean != null) {
                    if (indexDataBean.getChick() != null) {
                        bindChick(data, indexDataBean.getChick());
                        List<IndexMissionData> indexMissionDataList = new ArrayList<>();
                        // Set to 1 once a coin-based withdraw mission has been added, so the
                        // chick-weight withdraw mission below is skipped and the list holds at
                        // most one type-1 entry.
                        int step = 0;
                        if (indexDataBean.getChick().getAddtiondraw() != null) {
                            // 添加提现任务
                            IndexDataBean.ChickBean.AddtiondrawBean addtiondrawBean = indexDataBean.getChick().getAddtiondraw();
                            // The coin-based withdraw mission appears only while the minimum
                            // withdrawal still has remaining uses; its progress is the current
                            // coin balance against the coin target.
                            if (addtiondrawBean.getMinidraw() != null) {
                                if (addtiondrawBean.getMinidraw().getRemain() > 0) {
                                    IndexMissionData indexMissionData = new IndexMissionData();
                                    indexMissionData.setType(1);
                                    indexMissionData.setIconRes(R.drawable.withdraw_mission_icon);
                                    indexMissionData.setRemain(addtiondrawBean.getRemain());
                                    indexMissionData.setCurrentProgress(CoinViewModel.getInstance().getCoin());
                                    indexMissionData.setTotalProgress(addtiondrawBean.getMinidraw().getCoin());
                                    indexMissionDataList.add(indexMissionData);
                                    step = 1;
                                }
                            }
                        }
                        // Falls back to a weight-based withdraw mission when no coin-based one was
                        // added and the chick has reached its award state.
                        if (step == 0) {
                            if (indexDataBean.getChick().isIsaward()) {
                                // 小鸡达到可提现标准，显示提现
                                IndexMissionData indexMissionData = new IndexMissionData();
                                indexMissionData.setType(1);
                                indexMissionData.setIconRes(R.drawable.withdraw_mission_icon);
                                IndexDataBean.ChickBean.AddtiondrawBean addtiondraw = indexDataBean.getChick().getAddtiondraw();
                                indexMissionData.setRemain(addtiondraw != null ? addtiondraw.getRemain() : 0);
                                indexMissionData.setCurrentProgress((float) indexDataBean.getChick().getWeight());
                                indexMissionData.setTotalProgress(indexDataBean.getChick().getAwardweight());
                                // Marks this type-1 entry as weight-based; feedChicken updates its
                                // progress from the chick weight, while the coin observer updates
                                // only entries where this is false.
                                indexMissionData.setChickData(true);
                                indexMissionDataList.add(indexMissionData);
                            }
                        }

                        // 添加答题
                        if (indexDataBean.getChick().getAnswer() != null) {
                            // The answer mission carries its freeze time, which startMissionTimer
                            // uses to size the freeze timer, and its remaining count, which
                            // checkAnswerAward reads.
                            IndexDataBean.ChickBean.AnswerBean answer = indexDataBean.getChick().getAnswer();
                            IndexMissionData indexMissionData = new IndexMissionData();
                            indexMissionData.setType(2);
                            indexMissionData.setIconRes(R.drawable.answer_mission_icon);
                            indexMissionData.setFreezeseconds(answer.getFreezeseconds());
                            indexMissionData.setRemain(answer.getRemain());
                            indexMissionDataList.add(indexMissionData);
                        }

                        // An empty list is not stored here; the null check below then supplies a
                        // new empty list instead.
                        if (indexMissionDataList.size() > 0) {
                            data.setIndexMissionDataList(indexMissionDataList);
                        }
                    }
                }
                // Guarantees a non-null list before the fixed entries are inserted, covering a
                // null response, a missing chick and an empty mission list.
                if (data.getIndexMissionDataList() == null) {
                    data.setIndexMissionDataList(new ArrayList<>());
                }
                // Each fixed entry is inserted at index 0, so the last insert ends up first: with
                // withdraw and answer missions present the final order is types 3, 4, 5, 1, 2.
                List<IndexMissionData> indexMissionDataListTem = data.getIndexMissionDataList();
                // 添加支付宝红包
                indexMissionDataListTem.add(0, new IndexMissionData(5, R.drawable.alipay_red_packet_group_icon));
                // 添加赛车红包
                indexMissionDataListTem.add(0, new IndexMissionData(4, R.drawable.fight_speed_red_packet_group_icon));
                // 添加新人红包
                indexMissionDataListTem.add(0, new IndexMissionData(3, R.drawable.newcomer_red_packet_group_icon));
                // Set before showing the data so the later steps can rely on it: refreshIfReady
                // and the loadingLive observer check this flag.
                dataLoaded = true;
                chickenView.showIndexData(data);
                startMissionTimer();
                updateWeightText();
            }
        });
    }


    /**
     * Finds the longest positive freeze time among the missions held in IndexViewModel and starts
     * the freeze timer for that span; with none frozen, no timer is started and a running one
     * keeps going.
     */
    public void startMissionTimer() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (indexData != null) {
            if (indexData.getIndexMissionDataList() != null) {
                int maxSeconds = 0;
                for (IndexMissionData mission : indexData.getIndexMissionDataList()) {
                    if (mission.getFreezeseconds() > 0) {
                        maxSeconds = Math.max(maxSeconds, mission.getFreezeseconds());
                    }
                }
                if (maxSeconds > 0) {
                    // Two seconds are added so onFinish falls after the last tick; for example
                    // freeze times of 30 and 90 give a 92-second timer.
                    startFeedTimer(maxSeconds + 2);
                }
            }
        }
    }


    /**
     * Fetches the daily mission list and applies it; b is passed through and decides whether a
     * feed-claim step follows, and the loading dialog is closed on both success and error.
     */
    public void fetchMissions(boolean b) {
        ChickApi.getInstance().fetchChickMission(new ResultCallback<MissionBean>() {
            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                dismissLoading();
            }


            @Override
            public void onSuccess(MissionBean missionBean) {
                if (missionBean != null) {
                    applyMissionBean(missionBean, b);
                }
                dismissLoading();
            }
        });
    }

    /**
     * Adds up how much feed can be claimed now and decides how it is claimed, shows the total, and
     * when b is true opens the claim dialog or loads a reward ad.
     */
    private void applyMissionBean(MissionBean missionBean, boolean b) {
        // Reset first, so the total reflects only this response and not the amount left from an
        // earlier fetch.
        feedCount = 0;
        // 1：可直接领取饲料，2：需看广告领取，3：无可领取
        int checkinIndex = 3;
        if (missionBean.getCheckin() != null) {
            // The check-in day is 1-based; day 3 reads index 2, and a day outside the list adds
            // nothing and leaves the claim mode at 3.
            int dayIndex = missionBean.getCheckin().getDay() - 1;
            if (missionBean.getCheckin().getList() != null) {
                if (dayIndex >= 0 && dayIndex < missionBean.getCheckin().getList().size()) {
                    MissionBean.CheckinBean.ListBean checkinData = missionBean.getCheckin().getList().get(dayIndex);
                    // An unclaimed check-in for today adds its feed and sets direct claim, mode 1.
                    if (!checkinData.isIscheckin()) {
                        feedCount += checkinData.getFeed();
                        checkinIndex = 1;
                    }
                }
            }
        }

        if (missionBean.getDaymissionlist() != null) {
            // Entries with status 3 add nothing; type 5 counts only when its status is 2 and
            // ignores its freeze time.
            for (MissionBean.DaymissionlistBean bean : missionBean.getDaymissionlist()) {
                // Only types 1, 3, 4, 5 and 6 go on; every other type is skipped here.
                if (bean.getType() != 3) {
                    if (bean.getType() != 4) {
                        if (bean.getType() != 1) {
                            if (bean.getType() != 6 && bean.getType() != 5) {
                                continue;
                            }
                        }
                    }
                }

                if (bean.getStatus() != 3) {
                    if (bean.getType() == 5) {
                        if (bean.getStatus() == 2) {
                            if (bean.getData() != null) {
                                feedCount += bean.getData().getAwardcount();
                            }
                        }
                        continue;
                    }
                    // Types 3, 4 and 6 count only once their freeze time has run out.
                    if (bean.getFreezeseconds() <= 0) {
                        if (bean.getType() == 3) {
                            feedCount += 1;
                            // Type 3 adds one feed and asks for an ad (mode 2) only if nothing has
                            // already allowed direct claiming; e.g. an open check-in plus a ready
                            // type 3 gives mode 1.
                            if (checkinIndex != 1) {
                                checkinIndex = 2;
                            }
                        } else {
                            if (bean.getType() == 4) {
                                feedCount += 1;
                                // Type 4 adds one feed and always sets direct claim, overriding
                                // mode 2 from an earlier type 3.
                                checkinIndex = 1;
                            } else if (bean.getType() == 6) {
                                if (bean.getData() != null) {
                                    feedCount += bean.getData().getAwardcount();
                                }
                            }
                        }
                    }
                }
            }
        }

        // Shown before any dialog or ad starts, so the count is visible even when b is false.
        chickenView.showFeed(feedCount);
        if (b) {
            // Mode 1 (direct) and mode 3 (nothing to claim) both open the get-feed dialog; only
            // mode 2 goes through a reward ad.
            if (checkinIndex != 2) {
                openGetFeed();
            } else {
                showFeedLoading();
                // The stored flag defaults to true and is set to false after the first successful
                // ad of this kind, so only that first ad may use the page tag and fullscreen
                // setting from NpRewardManager.
                if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                    String tag = NpRewardManager.getInstance().getPageTag();
                    boolean isFullscreen = NpRewardManager.getInstance().isFullscreen;
                    if (!StringUtils.isEmpty(NpRewardManager.getInstance().getPageTag())) {
                        // Passing true as the last argument makes the ad callback clear the
                        // first-time flag and report the member flag; the default-title calls pass
                        // false.
                        loadRewardAd(tag, isFullscreen, true);
                    } else {
                        loadRewardAd("chicken_getfoddernow_reward", false, false);
                    }
                } else {
                    loadRewardAd("chicken_getfoddernow_reward", false, false);
                }
            }
        }
    }

    /**
     * Opens the extra red-packet dialog; tryShowRedPacket calls it when the withdraw mission still
     * has remaining uses.
     */
    private void openExtraRedPacket() {
        if (activityRef != null) {
            if (activityRef.get() != null) {
                Intent intent = new Intent(activityRef.get(), ExtraRedPacketActivityDialog.class);
                activityRef.get().startActivity(intent);
            }
        }
    }

    /**
     * Opens the answer-award dialog only while the type-2 mission has uses left and its freeze
     * time has run out.
     */
    public void checkAnswerAward() {
        if (IndexViewModel.getInstance().getRemainByType(2) > 0) {
            if (IndexViewModel.getInstance().getFreezeSecondsByType(2) <= 0) {
                openAnswerAward();
            }
        }
    }

    private void openAnswerAward() {
        if (activityRef != null) {
            if (activityRef.get() != null) {
                Intent intent = new Intent(activityRef.get(), AnswerAwardActivityDialog.class);
                activityRef.get().startActivity(intent);
            }
        }
    }

    /**
     * Loads a reward ad for the given title and, on success, claims feed with ad source 3; the
     * second flag selects landscape and the ad type code (5 instead of 4), the third marks the
     * first-time ad path.
     */
    public void loadRewardAd(String title, boolean isFullScreenVideo, boolean isFullScreenVideoTem) {
        if (activityRef != null && activityRef.get() != null) {
            AdConfigBuilder builder = new AdConfigBuilder(activityRef.get());
            builder.setLandscape(isFullScreenVideo);
            builder.setTitle(title);
            AdManager2.getAdApi().loadBanner(builder, new AdListener2.AdCallback() {
                // Filled by onVideoShow; if the response arrives before any video was shown it
                // stays null and no encrypted link is sent.
                public String videoLink;

                @Override
                public void onResponse(boolean success, String info) {
                    if (success) {
                        // The count passed on as ecpm comes from AdDispatcher using the same
                        // 5-or-4 type code that is later sent as the ad type.
                        int ecpm = AdDispatcher.getShowCount(isFullScreenVideo ? 5 : 4);
                        String videoLinkEncrypt = null;
                        if (videoLink != null) {
                            videoLinkEncrypt = QfqAESUtil.encrypt(videoLink);
                        }
                        // Only the non-landscape ad is reported through UserVerifyUtils; both
                        // kinds still claim the feed.
                        if (!isFullScreenVideo) {
                            UserVerifyUtils.reportReward(info, ecpm, 4, videoLinkEncrypt);
                        }
                        ChickenHomePresenter.this.claimFeedReward(info, ecpm, !isFullScreenVideo ? 4 : 5, videoLinkEncrypt, 3);
                        // Clearing the stored flag here makes later ad claims use the default
                        // title and portrait mode.
                        if (isFullScreenVideoTem) {
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                            ChickApi.getInstance().setMemberFlag(info, videoLink);
                        }
                    } else {
                        // A failed load closes the feed-loading dialog opened by applyMissionBean
                        // and shows a retry toast.
                        dismissFeedLoading();
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onVideoShow(String url) {
                    this.videoLink = url;
                }
            });
        } else {
            // Without an activity no ad can load, so the feed-loading dialog is closed straight
            // away instead of waiting on a callback.
            ChickenHomePresenter.this.dismissFeedLoading();
        }
    }

    /**
     * Opens the withdraw dialog; refreshD is passed as the extra isUpdateExtraDrawMissionTimer,
     * false on first home entry and true after the reminder countdown ends.
     */
    public void openWithdraw(boolean refreshD) {
        if (activityRef != null) {
            if (activityRef.get() != null) {
                Intent intent = new Intent(activityRef.get(), WithDrawActivityDialog.class);
                intent.putExtra("isUpdateExtraDrawMissionTimer", refreshD);
                activityRef.get().startActivity(intent);
            }
        }
    }

    /**
     * This method and openRedPacketFeed both start RedPacketFeedActivityDialog with no extras.
     */
    public void openRedPacketDialog() {
        if (activityRef != null) {
            if (activityRef.get() != null) {
                Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
                activityRef.get().startActivity(intent);
            }
        }
    }

    public void openRedPacketFeed() {
        if (activityRef != null) {
            if (activityRef.get() != null) {
                Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
                activityRef.get().startActivity(intent);
            }
        }
    }

    public void requestNpSetting() {
        ChickApi.getInstance().fetchNpSetting(new ResultCallback<HomeSettings>() {
            @Override
            public void onSuccess(HomeSettings settings) {
                // 已完成设置拉取，准备进入首页
                requestNpSettingDone = true;
                // The settings model is stored globally before anything else reads it.
                if (settings != null && settings.getNpSetting() != null) {
                    HomeSettings.setHomeSettingModel(settings.getNpSetting());
                    boolean showing = false;
                    // A first-status value of 1 starts the newcomer screen with the red-packet
                    // amount; showing is set only if the activity was present to start it.
                    if (settings.getNpSetting().getFirstStatus() == 1) {
                        double redPacket = settings.getChickNpMoney();
                        if (activityRef != null && activityRef.get() != null) {
                            showing = true;
                            Intent intent = new Intent(activityRef.get(), NewComerActivity.class);
                            intent.putExtra("chick_np_money", redPacket);
                            activityRef.get().startActivity(intent);
                        }
                    }
                    CheckinConfig config = settings.getNpSetting();
                    // The check-in screen opens on its own only when auto pop-up and check-in are
                    // enabled, its countdown is 0, uses remain and the newcomer screen was not
                    // just opened.
                    if (config.isAutoEjectWindow() && config.isCheckinIsOpen()
                            && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0 && !showing) {
                        if (activityRef != null && activityRef.get() != null) {
                            CheckinActivity.start(activityRef.get(), 20001);
                        }
                    } else {
                        // When nothing was opened, errorLive is set so its observer calls
                        // refreshIfReady, which now goes on to onEnterHome because
                        // requestNpSettingDone is already true.
                        if (!showing) {
                            IndexViewModel.getInstance().errorLive.setValue(Boolean.TRUE);
                        }
                    }
                } else {
                    // Missing settings skip the pop-ups but still move the home-entry chain on
                    // through errorLive.
                    IndexViewModel.getInstance().errorLive.setValue(Boolean.TRUE);
                }
            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // 即便失败，也标记完成并尝试进入首页
                requestNpSettingDone = true;
                // The error path also marks settings as done and moves the chain on, so a failed
                // request does not stall home entry.
                IndexViewModel.getInstance().errorLive.setValue(Boolean.TRUE);
            }
        });
    }

    /**
     * Reuses one loading fragment; isAdded stops a second show of the same instance, and the
     * isDestroyed check avoids showing on a destroyed fragment manager.
     */
    public void showLoading() {
        if (activityRef != null) {
            if (activityRef.get() != null) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialogFragment();
                }
                if (!loadingDialog.isAdded()) {
                    if (!activityRef.get().getSupportFragmentManager().isDestroyed()) {
                        loadingDialog.show(activityRef.get().getSupportFragmentManager(), "loading");
                    }
                }
            }
        }
    }

    /**
     * Same reuse and guards as showLoading, for the feed-claim dialog closed by
     * dismissFeedLoading.
     */
    private void showFeedLoading() {
        if (activityRef != null) {
            if (activityRef.get() != null) {
                if (feedLoadingDialog == null) {
                    feedLoadingDialog = new FeedLoadingDialogFragment();
                }
                if (!feedLoadingDialog.isAdded()) {
                    if (!activityRef.get().getSupportFragmentManager().isDestroyed()) {
                        feedLoadingDialog.show(activityRef.get().getSupportFragmentManager(), "feedLoading");
                    }
                }
            }
        }
    }

    /**
     * Uses dismissAllowingStateLoss so closing still works when a network callback arrives after
     * the activity saved its state.
     */
    private void dismissFeedLoading() {
        if (feedLoadingDialog != null) {
            if (feedLoadingDialog.isAdded()) {
                feedLoadingDialog.dismissAllowingStateLoss();
            }
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismissAllowingStateLoss();
            }
        }
    }


    /**
     * Claims today's mission feed from the server with the ad details and a source code, logs a
     * statistics event named after the source, then shows the feed tip and adds the feed to
     * IndexViewModel.
     */
    public void claimFeedReward(String ssoId, Integer ecpm, Integer adType, String videoUrl, int source) {
        ChickApi.getInstance().claimTodayMissionAward(ssoId, ecpm, adType, videoUrl, source, new ResultCallback<GetFeedResultBean>() {
            private void showTip(GetFeedResultBean bean) {
                ChickenHomePresenter.this.showFeedTip(bean.getFeed());
            }

            @Override
            public void error(int code, String msg) {
                dismissFeedLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("" + msg);
                }
            }

            @Override
            public void onSuccess(GetFeedResultBean bean) {
                dismissFeedLoading();
                if (bean != null) {
                    String sourceName;
                    // Source 1 and 2 labels come from Base64-decoded string resources and 3 and 4
                    // are fixed labels; any other source gives an empty label and no event.
                    if (source == 1) {
                        sourceName = Base64Utils.decodeStr(activityRef.get().getString(R.string.get_it_once_a_day));
                    } else if (source == 2) {
                        sourceName = Base64Utils.decodeStr(activityRef.get().getString(R.string.take_it_3_times_a_day));
                    } else if (source == 3) {
                        sourceName = "看广告领取";
                    } else if (source == 4) {
                        sourceName = "免广告领取";
                    } else {
                        sourceName = "";
                    }
                    if (!StringUtils.isEmpty(sourceName)) {
                        QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", bean.getFeed())
                                .params("chicken_getfodder_source", sourceName).send();
                    }
                }
                // Zero or negative feed shows no tip and leaves the stored feed unchanged;
                // positive feed is added with true as the second argument.
                if (bean != null && bean.getFeed() > 0) {
                    chickenView.postTask(() -> showTip(bean));
                    IndexViewModel.getInstance().addFeed(bean.getFeed(), true);
                }
            }
        });
    }

    /**
     * Does nothing until index data has loaded; the first ready call fetches settings and later
     * calls enter home.
     */
    public void refreshIfReady() {
        if (dataLoaded) {
            if (!requestNpSettingDone) {
                requestNpSetting();
            } else {
                onEnterHome();
            }
        }
    }

    /**
     * The first entry only opens the withdraw dialog; each later entry feeds the chick while feed
     * is available, otherwise it moves on to the withdraw flow.
     */
    private void onEnterHome() {
        if (!hasEnteredHome) {
            hasEnteredHome = true;
            openWithdraw(false);
        } else {
            if (IndexViewModel.getInstance().getFeed() > 0) {
                chickenView.postTask(this::feedChickenDelayed);
            } else {
                handleWithdrawFlow();
            }
        }
    }

    /**
     * First call tries the extra red packet and, if none has uses left, starts the reminder; later
     * calls go to the single answer check.
     */
    private void handleWithdrawFlow() {
        if (!withdrawHandled) {
            withdrawHandled = true;
            if (!tryShowRedPacket()) {
                startCountdown();
            }
        } else {
            checkAnswerOnce();
        }
    }

    /**
     * The first call runs the answer-award check; every later call starts the reminder countdown
     * instead.
     */
    private void checkAnswerOnce() {
        if (!answerChecked) {
            answerChecked = true;
            checkAnswerAward();
        } else {
            startCountdown();
        }
    }

    /**
     * Returns true after opening the red-packet dialog when the withdraw mission has uses left;
     * otherwise runs the answer check step and returns false. Example: remain 0 on the first
     * withdraw flow runs checkAnswerAward here, then handleWithdrawFlow starts the countdown.
     */
    public boolean tryShowRedPacket() {
        if (IndexViewModel.getInstance().getRemainByType(1) > 0) {
            openExtraRedPacket();
            return true;
        }
        checkAnswerOnce();
        return false;
    }

    /**
     * Starts the reminder timer from countdownMillis unless it is already running, is waiting for
     * its finish handler, or the withdraw mission has no uses left while missions are still
     * incomplete.
     */
    public void startCountdown() {
        if (isCountingDown) {
            return;
        }
        if (awaitingAd) {
            return;
        }
        if (IndexViewModel.getInstance().getRemainByType(1) <= 0) {
            if (!IndexViewModel.getInstance().isMissionCompleted()) {
                return;
            }
        }
        // Clears any previous timer so only one reminder runs; this leaves countdownMillis as it
        // was, so the new timer resumes the saved time.
        cancelReminderTimer();
        try {
            // Example: cancelled with 180000 ms left, the next start runs three minutes; a full
            // run restores five minutes for the next cycle.
            reminderTimer = new CountDownTimer(countdownMillis, 1000L) {
                private void onCountdownFinished() {
                    if (IndexViewModel.getInstance().isMissionCompleted()) {
                        ChickenHomePresenter.this.openWithdraw(true);
                    } else {
                        ChickenHomePresenter.this.tryShowRedPacket();
                    }
                    awaitingAd = false;
                    chickenView.hideLoading();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Saves the remaining time on each tick so a later cancel and restart can
                    // resume from it.
                    countdownMillis = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    // awaitingAd blocks new countdowns until the posted handler has opened the
                    // withdraw or red-packet dialog and cleared it.
                    countdownMillis = 5 * 60 * 1000;
                    awaitingAd = true;
                    isCountingDown = false;
                    chickenView.postTask(this::onCountdownFinished);
                }
            }.start();
            // Marked as running only after start() returns; if creating or starting the timer
            // throws, the flag stays false so a later call can try again.
            isCountingDown = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            isCountingDown = false;
        }
    }


    /**
     * Feeds the chick when IndexData holds feed: vibrates for 500 ms if allowed, calls the feed
     * API, then updates weight, the weight-based withdraw row and the weight text.
     */
    public void feedChicken() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();

        if (indexData != null && indexData.getFeed() > 0) {
            if (PermissionUtils.isGranted(Manifest.permission.VIBRATE)) {
                VibrateUtils.vibrate(500);
            }
            ChickApi.getInstance().feedChick(new ResultCallback<FeedResultBean>() {
                @Override
                public void onSuccess(FeedResultBean result) {
                    // On success the stored feed is reset before the new weight is applied.
                    IndexViewModel.getInstance().resetFeed();
                    if (result != null) {
                        if (indexData != null) {
                            indexData.setWeight(result.getWeight());
                            indexData.setAddWeight(result.getAddweight());
                            updateWeightText();
                        }
                    }
                    if (indexData != null) {
                        // Only type-1 entries marked as chick data follow the weight; the
                        // coin-based withdraw entry is left for the coin observer.
                        if (!indexData.getIndexMissionDataList().isEmpty()) {
                            for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                                IndexMissionData mission = indexData.getIndexMissionDataList().get(i);
                                if (mission.getType() == 1) {
                                    if (mission.isChickData()) {
                                        mission.setCurrentProgress((float) indexData.getWeight());
                                        chickenView.onError(i, null);
                                    }
                                }
                            }
                        }
                    }
                    chickenView.showLoading();
                }

                @Override
                public void error(int code, String msg) {
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                    // A failed feed reloads only the feed count so the stored value matches the
                    // server again.
                    fetchIndexData();
                }
            });
        } else {
            // With no data or no feed nothing is sent and the view's loading state is cleared.
            chickenView.hideLoading();
        }
    }


    private void feedChickenDelayed() {
        feedChicken();
    }

    /**
     * Builds the money text from the chick weight and award state and passes it to the view; the
     * isAward result chooses which weight format animateWeight then uses.
     */
    public void updateWeightText() {
        IndexData data = IndexViewModel.getInstance().getIndexData();
        boolean isAward = true;
        if (data != null) {
            boolean canDraw = false;
            SpannableString spanned = null;
            if (data.isIsaward()) {
                // Reaching the award weight shows the award amount instead of the weight, and
                // isAward becomes false.
                if (data.getWeight() >= data.getAwardweight()) {
                    // Integer division with ".00" appended: an award weight of 125 gives "12" and
                    // the text "12.00" followed by the unit.
                    String moneyTitle = "" + data.getAwardweight() / 10;
                    String unit = ".00" + (activityRef != null && activityRef.get() != null ? Base64Utils.decodeStr(activityRef.get().getString(R.string.yuan)) : "");
                    String text = moneyTitle + unit;
                    SpannableString spannableString = new SpannableString(text);
                    spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, moneyTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(1), 0, moneyTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), moneyTitle.length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanned = spannableString;
                    isAward = false;
                } else {
                    // Below the award weight the weight is divided by ten and rounded to two
                    // places; 87.5 gives "8.75", drawn as a bold 21 sp "8" and a 15 sp ".75" with
                    // the unit.
                    String moneyTitle = new BigDecimal(data.getWeight())
                            .divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP)
                            .toPlainString();
                    if (!StringUtils.isEmpty(moneyTitle)) {
                        if (moneyTitle.contains(".")) {
                            String[] str = moneyTitle.split("\\.");
                            if (str.length == 2) {
                                String integerPart = "" + str[0];
                                String text = integerPart + "." + str[1] + (activityRef != null && activityRef.get() != null ? Base64Utils.decodeStr(activityRef.get().getString(R.string.yuan)) : "");
                                SpannableString spannableString = new SpannableString(text);
                                spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, integerPart.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new StyleSpan(1), 0, integerPart.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), integerPart.length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                spanned = spannableString;
                            }
                        }
                    }
                }
            } else {
                // When the award flag is off, the text is a Base64-decoded string resource,
                // canDraw is true and isAward is false.
                if (activityRef != null && activityRef.get() != null)
                    spanned = new SpannableString(Base64Utils.decodeStr(activityRef.get().getResources().getString(R.string.hadWithdrawal)));
                canDraw = true;
                isAward = false;
            }
            // spanned stays null when the activity is gone, because every branch builds its text
            // from activity resources.
            chickenView.showDialog(spanned, isAward, canDraw);
            animateWeight(isAward);
        }
    }

    /**
     * Animates the shown weight from the last displayed value to the current weight over three
     * seconds, pushing a formatted string each frame; the flag picks the "weight g/award g" form
     * or the ckWeight format string.
     */
    public void animateWeight(boolean isShowAwardWeight) {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (weightAnimator != null) {
            weightAnimator.pause();
            weightAnimator.cancel();
            weightAnimator = null;
        }
        if (indexData != null) {
            // Any running animation is cancelled first so two animators never write displayWeight
            // at once.
            weightAnimator = ValueAnimator.ofFloat(displayWeight, (float) indexData.getWeight());
            weightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    displayWeight = (Float) animation.getAnimatedValue();
                    String weightText = new BigDecimal(displayWeight)
                            .setScale(2, RoundingMode.HALF_UP)
                            .toPlainString();

                    // 小数部分为 0 时只显示整数部分
                    if (!StringUtils.isEmpty(weightText) && weightText.contains(".")) {
                        String[] parts = weightText.split("\\.", 2);
                        if (parts.length == 2) {
                            String decimalPart = parts[1];

                            if (!StringUtils.isEmpty(decimalPart)) {
                                // Whole values drop their decimals: 12.00 shows as "12", while
                                // 12.50 stays "12.50".
                                int decimalValue = Integer.parseInt(decimalPart);
                                if (decimalValue <= 0) {
                                    weightText = parts[0];
                                }
                            }
                        }
                    }

                    StringBuilder sb = new StringBuilder();
                    // The text is left empty when the activity is gone, but the view still
                    // receives the numbers.
                    if (isShowAwardWeight) {
                        int awardWeight = indexData.getAwardweight();
                        if (activityRef != null && activityRef.get() != null) {
                            sb.append(weightText + "g/" + awardWeight + "g");
                        }
                    } else {
                        if (activityRef != null && activityRef.get() != null)
                            sb.append(String.format(activityRef.get().getResources().getString(R.string.ckWeight), weightText));
                    }
                    // The weight is truncated for the view: 87.9 is passed as 87, alongside the
                    // award weight.
                    chickenView.showMessage(sb, isShowAwardWeight, (int) ChickenHomePresenter.this.displayWeight, indexData.getAwardweight());
                }
            });
            weightAnimator.setDuration(3000);
            weightAnimator.start();
        }
    }

    /**
     * Asks the server to reset the coin balance and reloads index data on success; on error it
     * shows the server message or a fixed fallback.
     */
    public void resetCoin() {
        ChickApi.getInstance().resetCoin(new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                refreshIndexData();
            }

            @Override
            public void error(int code, String msg) {
                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    public void openGetFeed() {
        if (activityRef != null) {
            if (activityRef.get() != null) {
                Intent intent = new Intent(activityRef.get(), GetFeedActivityDialog.class);
                activityRef.get().startActivity(intent);
            }
        }
    }

    /**
     * Clears the view's loading state before opening the feed-success dialog.
     */
    public void showFeedSuccess() {
        chickenView.hideLoading();
        if (activityRef != null) {
            if (activityRef.get() != null) {
                Intent intent = new Intent(activityRef.get(), FeedSuccessActivityDialog.class);
                activityRef.get().startActivity(intent);
            }
        }
    }

    /**
     * Shows the feed-tip dialog for a positive amount; closing it posts feedChicken, so a claimed
     * reward goes on to feed the chick, while zero or less only clears the loading state.
     */
    public void showFeedTip(int mission1FeedNum) {
        if (mission1FeedNum > 0) {
            if (feedTipDialog == null) {
                feedTipDialog = new FeedTipDialogFragment();
            }
            // The listener is set again on every call, so the reused dialog always feeds through
            // this presenter.
            feedTipDialog.setCloseListener(new FeedTipDialogFragment.CloseListener() {
                private void refreshFeed() {
                    feedChicken();
                }

                @Override
                public void close() {
                    chickenView.hideLoading();
                    chickenView.postTask(this::refreshFeed);
                }
            });
            if (!feedTipDialog.isAdded()) {
                if (activityRef != null) {
                    if (activityRef.get() != null) {
                        if (!activityRef.get().getSupportFragmentManager().isDestroyed()) {
                            feedTipDialog.showWithCount(activityRef.get().getSupportFragmentManager(), "getFeedTipsDialogFragment", mission1FeedNum);
                        }
                    }
                }
            }
        } else {
            chickenView.hideLoading();
        }
    }


    /**
     * Stops the reminder and clears isCountingDown while keeping countdownMillis, so
     * startCountdown later resumes the saved time.
     */
    public void cancelReminderTimer() {
        if (reminderTimer != null) {
            reminderTimer.cancel();
            reminderTimer = null;
        }
        isCountingDown = false;
    }

    /**
     * Registers all IndexViewModel and coin observers on the owner's lifecycle; a null owner
     * registers nothing.
     */
    public void observeData(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        CoinViewModel.getInstance().observeResult(owner, new Observer<UserResult<UserProfile>>() {

            @Override
            public void onChanged(UserResult<UserProfile> wrapper) {
                if (wrapper != null) {
                    if (wrapper.ext != null) {
                        // Acts only when the balance differs from the last seen one, so a first
                        // result with 0 coins changes nothing.
                        if (coinCount != wrapper.ext.getCoin()) {
                            coinCount = wrapper.ext.getCoin();
                            chickenView.onProgress(coinCount);
                            IndexData data = IndexViewModel.getInstance().getIndexData();
                            if (data != null) {
                                if (data.getIndexMissionDataList() != null) {
                                    for (int i = 0; i < data.getIndexMissionDataList().size(); i++) {
                                        IndexMissionData bean = data.getIndexMissionDataList().get(i);
                                        if (bean.getType() == 1) {
                                            if (!bean.isChickData()) {
                                                // A higher balance moves the coin-based withdraw row
                                                // forward; if the row's progress is already at or
                                                // above the balance, the index is reloaded instead.
                                                // The loop stops after that first coin-based entry.
                                                if (bean.getCurrentProgress() < coinCount) {
                                                    bean.setCurrentProgress(coinCount);
                                                    chickenView.onError(i, null);
                                                } else {
                                                    refreshIndexData();
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // refreshingLive redraws the weight text and frozenLive restarts the freeze timer from the
        // stored missions.
        IndexViewModel.getInstance().refreshingLive.observe(owner, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean refresh) {
                if (refresh) {
                    updateWeightText();
                }
            }
        });

        IndexViewModel.getInstance().frozenLive.observe(owner, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean refresh) {
                if (refresh) {
                    startMissionTimer();
                }
            }
        });

        // errorLive is set by requestNpSetting when no pop-up was opened, and here it moves the
        // home-entry chain on.
        IndexViewModel.getInstance().errorLive.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    refreshIfReady();
                }
            }
        });

        // While enabledLive is true the reminder is stopped; a false value starts it again from
        // the saved remaining time.
        IndexViewModel.getInstance().enabledLive.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    cancelReminderTimer();
                } else {
                    startCountdown();
                }
            }
        });

        // A true loadingLive reloads index data only after the first load has finished.
        IndexViewModel.getInstance().loadingLive.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (dataLoaded) {
                        refreshIndexData();
                    }
                }
            }
        });

        // Any index other than -1 asks the view to refresh that mission row.
        IndexViewModel.getInstance().finishedIndexLive.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == null) {
                    return;
                }
                if (integer != -1) {
                    if (chickenView != null) {
                        chickenView.onError(integer, null);
                    }
                }
            }
        });

        // Subtracts spent feed from the local total only when both values are positive, then shows
        // the new total.
        IndexViewModel.getInstance().feedLive.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer reduceCount) {
                if (reduceCount != null) {
                    if (reduceCount > 0 && feedCount > 0) {
                        feedCount -= reduceCount;
                        if (chickenView != null) {
                            chickenView.showFeed(feedCount);
                        }
                    }
                }
            }
        });
    }
}
