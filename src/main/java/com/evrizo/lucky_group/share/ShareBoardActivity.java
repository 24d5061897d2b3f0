/*
 * Three-button board: two buttons share the launching intent's extras through WeChatShareManager
 * with the WeChat app id from SdkManager, and the third closes without sharing.
 */
package com.evrizo.lucky_group.share;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.client.main.manager.SdkManager;
import vch.qfq.raise_chicken_lib.R;
import wechat.WeChatShareManager;

/**
 * Share board of the red-packet pages: shares the page (title SHARE_TITLE, text SHARE_MSG, link
 * SHARE_URL, icon SHARE_CoinUrl) to a WeChat friend (scene 100) or to Moments (scene 200), then
 * closes.
 */
public class ShareBoardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_board);
        findViewById(R.id.tv_share_wechat).setOnClickListener(v -> share(100));
        findViewById(R.id.tv_share_moment).setOnClickListener(v -> share(200));
        findViewById(R.id.tv_share_cancel).setOnClickListener(v -> finish());
    }

    private void share(int scene) {
        // The extras are read at click time and passed on as they are, so any extra the launcher
        // left out arrives as null.
        WeChatShareManager.getInstance().share(this,
                SdkManager.getInstance().getWeChatAppId(this), scene,
                getIntent().getStringExtra("SHARE_TITLE"),
                getIntent().getStringExtra("SHARE_MSG"),
                getIntent().getStringExtra("SHARE_URL"),
                getIntent().getStringExtra("SHARE_CoinUrl"));
        // Finishes as soon as the call returns, whatever the share's outcome, so the board never
        // stays open for a second try.
        finish();
    }
}
