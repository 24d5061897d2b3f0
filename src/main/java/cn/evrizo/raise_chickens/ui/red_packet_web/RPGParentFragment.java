/*
 * Hosts a web page in a child MyWebViewFragment, with a money box panel and a countdown over it.
 * On the first resume, loadWebFragment adds the child, wires the panel click to open
 * MoneyBoxActivity, observes SavePotRepository details and requests a fetch. Each detail received
 * restarts a one-second handler loop that refreshes the countdown text until it reaches zero, then
 * shows the fixed ready text. When an award is claimable and a daily flag is set, the flag is
 * cleared and the panel is clicked in code, opening the money box once.
 */
package cn.evrizo.raise_chickens.ui.red_packet_web;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import appkit.lib.common.base.activity.BaseFragment;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import model.SavePotDetail;

import app.location.SavePotRepository;

import util.AppUtils;

import vch.qfq.raise_chickens.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RPGParentFragment extends BaseFragment {
    /**
     * Looked up in loadWebFragment, so it stays null until the first resume.
     */
    private LinearLayout moneyBoxPanel;
    /**
     * Set on the first resume so the child web fragment and the repository observer are set up
     * only once per instance.
     */
    private boolean dataRequested = false;
    /**
     * Remaining seconds from the latest SavePotDetail, counted from startElapsedTime.
     */
    private long countDownTime = 0;
    /**
     * elapsedRealtime taken when countDownTime was received; it is monotonic, so wall-clock
     * changes don't shift the countdown.
     */
    private long startElapsedTime = 0;
    private Runnable countdownTask;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_rpg_parent;
    }


    private void updateCountdown() {
        // Remaining time is recomputed from elapsed time rather than decremented, so late ticks
        // don't add drift: with countDownTime 3600 and 2500 ms elapsed, 2500/1000 gives 2, leaving
        // 3598 seconds.
        long countTime = countDownTime - (SystemClock.elapsedRealtime() - startElapsedTime) / 1000;
        if (countTime > 0) {
            setTextView(R.id.money_box_countdown_tv, AppUtils.formatRemaining(countTime));
            // Re-posts itself, giving one tick per second until the count runs out.
            handler.postDelayed(countdownTask, 1000);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
            handler.removeCallbacks(countdownTask);
        }
    }

    /**
     * 处理储蓄罐信息
     */
    private void handleBoxInfo(SavePotDetail info) {
        if (info != null) {
            // Auto-open needs both a claimable award and the daily flag; clearing the flag first
            // keeps later updates from opening the box again.
            if (info.isCanAward && AppUtils.hasFlag("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME")) {
                AppUtils.clearFlag("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
                moneyBoxPanel.performClick();
            }
            startCountdown(info);
        }
    }

    /**
     * 打开储蓄罐
     */
    private void openMoneyBox() {
        Intent intent = new Intent(getContext(), MoneyBoxActivity.class);
        startActivity(intent);
    }

    /**
     * 启动倒计时
     */
    private void startCountdown(SavePotDetail info) {
        // Cancel the pending tick so a new detail doesn't leave two self-reposting chains updating
        // the same text.
        if (countdownTask != null) {
            // 先取消之前可能存在的任务
            handler.removeCallbacks(countdownTask);
        }

        countDownTime = info.countDownTime;
        startElapsedTime = SystemClock.elapsedRealtime();
        if (countDownTime > 0) {
            // Created once and reused, because removeCallbacks only cancels posts of that same
            // Runnable reference.
            if (countdownTask == null) {
                countdownTask = () -> {
                    updateCountdown();
                };
            }
            // Posted without delay so the first value shows at once.
            handler.post(countdownTask);
        } else {
            // A zero or negative count shows the ready text and starts no ticks.
            setTextView(R.id.money_box_countdown_tv, "今日可领");
        }
    }

    /**
     * 加载web页面
     */

    public static RPGParentFragment newInstance(QfqModuleConfig config) {
        // Uses the argument keys that MyWebViewFragment reads through newInstanceFromArgs; the
        // page config is stored only when the serialised ext is non-empty.
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", config.getUrl());
        String json = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(json)) {
            args.putString("ext_webView_pageconfig", json);
        }
        RPGParentFragment fragment = new RPGParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (dataRequested) {
            return;
        }
        dataRequested = true;
        loadWebFragment();
    }

    public void loadWebFragment() {
        Fragment fragment = MyWebViewFragment.newInstanceFromArgs(getArguments());
        try {
            if (!fragment.isAdded()) {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.container, fragment, "rpgFragment");
                ft.commitAllowingStateLoss();
                // Runs the add now, so the child is attached before the panel wiring below.
                fm.executePendingTransactions();
            }
        } catch (Exception e) {
            // A failure while adding the child is only logged; the money box setup below still
            // runs.
            e.printStackTrace();
        }

        moneyBoxPanel = (LinearLayout) findViewById(R.id.money_box_pnl);
        QfqFunctionUtil.setClickEvent(moneyBoxPanel, this::openMoneyBox);
        // Registers handleBoxInfo with this fragment as owner before fetchDetail asks for data.
        SavePotRepository.getInstance().observeDetail(this, this::handleBoxInfo);
        SavePotRepository.getInstance().fetchDetail();
        moneyBoxPanel.setVisibility(View.VISIBLE);
    }
}
