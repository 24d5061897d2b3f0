/*
 * initData builds the two lists, registers on EventBus and requests the missions. The success
 * callback fills both adapters and, while the MMKV flag is unset, starts the guide after the next
 * layout pass. Both adapters report gained feed through onFeedGained, which only sets feedGained
 * and drops food; the feeding itself waits for finish(). Guide steps cross components through
 * GameEvent: GuideView's close posts the next step back here, and LAST_GUIDE_END arrives from
 * elsewhere, such as a dismissed FeedTipDialogFragment marked as last step.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import appkit.lib.common.base.activity.BaseActivity;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.view.FoodLayout;
import cn.evrizo.raise_chicken_lib.view.GuideView;

import chick.ChickApi;
import chick.ResultCallback;

import game.event.GameEvent;

import vch.qfq.raise_chicken_lib.R;

/**
 * Get-feed dialog of the chicken home, opened when the chicken is tapped and feed can be claimed
 * without an ad. It loads chick-mission: the check-in days go to a SignAdapter row and the daily
 * feed missions to a MissionAdapter list. Each gain of feed drops food (FoodLayout).
 * <p>
 * The first time it opens, a two-step guide (GuideView) points at the check-in row, then
 * (NEXT_GUIDE_STEP) at the first mission's button; that mission tap is the guide's last step, and
 * LAST_GUIDE_END marks the guide as done. Closing the dialog after feed was gained posts
 * FEED_CHICKEN, so the home feeds the chicken with it.
 */
public class GetFeedActivityDialog extends BaseActivity {

    /**
     * Stored in the default MMKV instance and set only when LAST_GUIDE_END arrives. Leaving during
     * step 1 or step 2 therefore shows the guide again on the next open.
     */
    private static final String GUIDE_DONE_KEY = "GET_FEED_GUIDE_DONE";

    private RecyclerView signRecycler;
    private RecyclerView missionRecycler;
    private FoodLayout foodLayout;
    private SignAdapter signAdapter;
    private MissionAdapter missionAdapter;
    private LoadingDialogFragment loadingDialog;
    private GuideView guideView;
    /**
     * Set by any gain from either adapter and consumed in finish(), so several gains in one visit
     * post a single FEED_CHICKEN.
     */
    private boolean feedGained;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_activity_get_feed;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views come first so the adapters exist before the mission callback or any guide event
        // can touch them. Registering before the request means the guide's events are always
        // received.
        initViews();
        EventBus.getDefault().register(this);
        loadMissions();
    }

    private void initViews() {
        ImageView closeButton = findViewById(R.id.iv_close);
        // Closing goes through finish(), which is where FEED_CHICKEN is posted.
        closeButton.setOnClickListener(v -> finish());
        foodLayout = findViewById(R.id.food_layout);

        signRecycler = findViewById(R.id.rv_sign);
        signRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        signRecycler.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(4)));
        signAdapter = new SignAdapter(this, getSupportFragmentManager());
        signAdapter.setOnSignListener(new SignAdapter.OnSignListener() {
            @Override
            public void onRectChanged(Rect bannerRect, boolean isDefaultSize) {
            }

            @Override
            public void onSignDone() {
                onFeedGained();
            }
        });
        signRecycler.setAdapter(signAdapter);

        missionRecycler = findViewById(R.id.rv_mission);
        missionRecycler.setLayoutManager(new LinearLayoutManager(this));
        missionRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), LinearLayoutManager.VERTICAL, false));
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        missionAdapter.setListener(new MissionAdapter.MissionAdapterListener() {
            @Override
            public void onFeedUpdated() {
                onFeedGained();
            }

            @Override
            public void onCountdownStarted() {
            }

            @Override
            public void onAdRequested() {
            }
        });
        missionRecycler.setAdapter(missionAdapter);
    }

    private void loadMissions() {
        showLoading();
        // Both callbacks dismiss the loading dialog first, so it never stays up after an answer,
        // including a null bean.
        ChickApi.getInstance().fetchChickMission(new ResultCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean missionBean) {
                dismissLoading();
                if (missionBean == null) {
                    return;
                }
                // A missing check-in section leaves the sign row empty, which sends the guide
                // straight to step 2 below.
                if (missionBean.getCheckin() != null) {
                    signAdapter.setCheckinData(missionBean.getCheckin().getDay(), missionBean.getCheckin().getList());
                }
                missionAdapter.setMissions(missionBean.getDaymissionlist());
                if (!MMKV.defaultMMKV().decodeBool(GUIDE_DONE_KEY, false)) {
                    // post() waits until the lists have laid out their new rows, because step 2
                    // reads child 0. A sign row with items, e.g. 7 days, starts at step 1; an
                    // empty one (0) starts at step 2.
                    missionRecycler.post(() -> showGuide(signAdapter.getItemCount() > 0 ? 1 : 2));
                }
            }

            @Override
            public void error(int code, String msg) {
                dismissLoading();
                // Null or empty messages show no toast.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Step 1 points at the check-in row; step 2 at the first mission's button, whose tap ends the
     * guide through the mission adapter.
     */
    private void showGuide(int step) {
        // The posted call may run after the user has already closed the dialog.
        if (isFinishing()) {
            return;
        }
        View target;
        String content;
        if (step == 1) {
            target = signRecycler;
            content = getString(R.string.get_feed_guide_sign);
        } else {
            View firstRow = missionRecycler.getChildAt(0);
            // Child 0 is the first visible row, which is the first mission only while the list is
            // unscrolled. With no row or no ll_btn the guide stops silently.
            target = firstRow != null ? firstRow.findViewById(R.id.ll_btn) : null;
            content = getString(R.string.get_feed_guide_mission);
        }
        if (target == null) {
            return;
        }
        // The adapter is told before the guide shows, so the tap on that button counts as the
        // guide's last step.
        if (step == 2) {
            missionAdapter.setLastGuide(true);
        }
        guideView = new GuideView(this);
        guideView.setGuideIndex(step)
                .setTargetView(target)
                .setContentText(content)
                .setLocation(GuideView.ContentLocation.CENTER)
                .setHighlightPadding(SizeUtils.dp2px(4));
        // Only step 1 chains: closing its guide posts NEXT_GUIDE_STEP, which onMessageEvent
        // answers with showGuide(2). Step 2 has no close listener, and its end comes as
        // LAST_GUIDE_END.
        if (step == 1) {
            guideView.setCloseGuideListener(() ->
                    EventBus.getDefault().post(new GameEvent(GameEvent.ACTION_NEXT_GUIDE_STEP, null)));
        }
        List<GuideViewBean> beans = new ArrayList<>();
        beans.add(new GuideViewBean(target, false, SizeUtils.dp2px(8), null));
        // Drawn over the activity's content root so the highlight can reach either list.
        guideView.show((ViewGroup) findViewById(android.R.id.content), beans);
    }

    /**
     * MAIN mode runs the handler on the main thread whatever thread posted the event, so it can
     * touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GameEvent event) {
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        switch (event.type) {
            case GameEvent.ACTION_NEXT_GUIDE_STEP:
                showGuide(2);
                break;
            // Persisting the flag here rather than when step 2 shows makes an interrupted guide
            // restart next time. Clearing setLastGuide stops later taps from ending the guide
            // again.
            case GameEvent.ACTION_LAST_GUIDE_END:
                MMKV.defaultMMKV().encode(GUIDE_DONE_KEY, true);
                missionAdapter.setLastGuide(false);
                break;
            default:
                break;
        }
    }

    private void onFeedGained() {
        feedGained = true;
        if (foodLayout != null) {
            foodLayout.dropFoods();
        }
    }

    /**
     * One fragment is reused. isAdded prevents a second show, and the destroyed check avoids
     * showing on a torn-down manager.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // dismissAllowingStateLoss lets a late answer dismiss even after state was saved, when a
        // plain dismiss would throw.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void finish() {
        // The flag is reset before posting, so a repeated finish() does not feed the chicken
        // twice.
        if (feedGained) {
            feedGained = false;
            EventBus.getDefault().post(new GameEvent(GameEvent.ACTION_FEED_CHICKEN, null));
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops events from reaching the dialog while it is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
