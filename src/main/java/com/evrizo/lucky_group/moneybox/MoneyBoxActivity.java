/*
 * Shows a save-pot countdown that ticks once a second on the main looper. Each SavePotDetail from
 * SavePotRepository resets the countdown base and restarts the tick. showStatus reposts itself
 * until the remaining seconds reach 0, then shows the can-award text and stops.
 */
package com.evrizo.lucky_group.moneybox;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.location.SavePotRepository;
import model.SavePotDetail;
import util.AppUtils;
import vch.qfq.raise_chicken_lib.R;

/**
 * The money box (savings pot) of the red-packet tab: shows whether today's money can be taken or
 * how long until it can, from the server's save-pot detail.
 */
public class MoneyBoxActivity extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView statusText;
    /**
     * Remaining seconds as of receivedAt; 0 when the award can already be taken.
     */
    private long countDownTime;
    /**
     * elapsedRealtime keeps the countdown unaffected by changes to the wall clock.
     */
    private long receivedAt;
    private final Runnable tick = this::showStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_box);
        statusText = findViewById(R.id.tv_money_box_status);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        SavePotRepository.getInstance().observeDetail(this, this::onDetail);
        SavePotRepository.getInstance().fetchDetail();
    }

    private void onDetail(SavePotDetail detail) {
        if (detail == null) {
            return;
        }
        countDownTime = detail.isCanAward ? 0 : detail.countDownTime;
        receivedAt = SystemClock.elapsedRealtime();
        // Drops a pending tick so a new detail does not start a second chain of posts.
        handler.removeCallbacks(tick);
        showStatus();
    }

    private void showStatus() {
        // Example: countDownTime 90 with 2500 ms elapsed gives 90 - 2 = 88, because the
        // milliseconds are cut down to whole seconds.
        long left = countDownTime - (SystemClock.elapsedRealtime() - receivedAt) / 1000;
        if (left > 0) {
            statusText.setText(getString(R.string.money_box_countdown, AppUtils.formatRemaining(left)));
            handler.postDelayed(tick, 1000);
        } else {
            statusText.setText(R.string.money_box_can_award);
        }
    }

    @Override
    protected void onDestroy() {
        // Without this, a pending tick would still run after destroy and keep reposting itself.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
