/*
 * Shows a full-screen dialog-style activity that lists red-packet missions fetched from ChickApi
 * in a vertical RecyclerView. initData runs initViews, bindClickEvents and init in that order, so
 * the adapter and close button exist before the fetch starts and before its callback hands the
 * filtered list to the adapter. A loading fragment covers the request and is dismissed on success
 * or error. The close button is made visible through a cloned ConstraintSet two seconds after
 * setup. An ad request from the adapter opens an ad page and finishes the activity.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import appkit.lib.common.base.activity.BaseActivity;

import sdk.AdManager2;
import provider.AdProvider;

import app.checkin.TextUtil;

import annotation.BundleAnnotation;

import options.ImageLoadOptions;

import chick.ResultCallback;
import chick.ChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketFeedActivityDialog extends BaseActivity {

    private MissionAdapter missionAdapter;
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;
    private LoadingDialogFragment loadingDialog;
    /**
     * Created lazily on the first successful response, then cleared and refilled on each later
     * one, so the adapter keeps getting the same list instance.
     */
    private List<MissionBean.DaymissionlistBean> missionList;

    private void init() {
        loadMissions();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
    }

    private void closeDialog() {
        finish();
    }

    /**
     * Dismisses only while the fragment is attached; dismissAllowingStateLoss lets the callback
     * close it even if it arrives after the activity saved its state.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    private void loadMissions() {
        showLoading();
        ChickApi.getInstance().fetchHongBaoMission(new ResultCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean missionBean) {
                dismissLoading();
                // A null response or null mission list leaves the current list and adapter
                // untouched, and no toast is shown.
                if (missionBean != null && missionBean.getDaymissionlist() != null) {
                    if (missionList == null) {
                        missionList = new ArrayList<>();
                    }
                    missionList.clear();
                    for (MissionBean.DaymissionlistBean mission : missionBean.getDaymissionlist()) {
                        // Keeps only missions of type 1 or 2 in response order; for example types
                        // 1, 3, 2 give a two-item list holding the first and third entries.
                        if (mission.getType() == 1 || mission.getType() == 2) {
                            missionList.add(mission);
                        }
                    }
                    if (missionAdapter != null) {
                        missionAdapter.setMissions(missionList);
                    }
                }
            }

            @Override
            public void error(int errNo, String msg) {
                dismissLoading();
                // The error code is ignored; only a non-empty message produces a toast.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        closeButton = findViewById(R.id.iv_close);
        contentLayout = findViewById(R.id.cl_content);
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        recyclerView.setAdapter(missionAdapter);
        // Only the ad-request callback does anything; the countdown and feed callbacks are empty.
        missionAdapter.setListener(new MissionAdapter.MissionAdapterListener() {


            @Override
            public void onCountdownStarted() {

            }

            @Override
            public void onFeedUpdated() {

            }

            @Override
            public void onAdRequested() {
                ImageLoadOptions options = new ImageLoadOptions();
                options.setUseCache(false);
                // The URL is the fallback base from TextUtil followed by a chat list path with
                // type 4 and a Base64-decoded title, loaded with caching off.
                options.setUrl(TextUtil.getFallbackPrimary()+  "luckygroup/chat/list?type=4&title=" + Base64Utils.decodeStr("5pys5Zyw57qi5YyF576k"));
                AdManager2.getInstance().getService(AdProvider.class).openAdPage(RedPacketFeedActivityDialog.this, options);
                RedPacketFeedActivityDialog.this.finish();
            }

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), LinearLayoutManager.VERTICAL, false));
        constraintSet = new ConstraintSet();
        // Cloning captures the layout's current constraints, so revealContent changes only the
        // close button's visibility and reapplies everything else unchanged.
        constraintSet.clone(contentLayout);
        // handler is inherited from BaseActivity; when it is null nothing schedules revealContent.
        if (handler != null) {
            handler.postDelayed(this::revealContent, 2000);
        }
    }

    private void revealContent() {
        // Without a cloned set the view is changed directly instead of through the constraint
        // layout.
        if (constraintSet != null) {
            constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Showing is skipped when the fragment is already added or the fragment manager is
        // destroyed, so repeated calls do not add it twice.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_activity_red_packet_feed;
    }

    @Override
    public void initData(@Nullable @BundleAnnotation Bundle bundle) {
        initViews();
        bindClickEvents();
        init();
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
