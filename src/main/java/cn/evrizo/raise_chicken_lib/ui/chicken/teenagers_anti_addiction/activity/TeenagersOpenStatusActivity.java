/*
 * Shows whether teenagers mode is on and lets the user switch it. The "status" intent extra picks
 * the state once, in initData. For 0, the next button opens TeenagersSetPassWordActivity in
 * first-entry mode and this screen finishes. For 1, the code field is shown, and a four-character
 * code matching the stored TEENAGERS_PASSWORD turns the mode off by storing an empty string. Views
 * are bound and listeners set before init writes to them.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import appkit.lib.common.base.activity.BaseActivity;

import annotation.BundleAnnotation;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 已经开启或未开启状态
 */
public class TeenagersOpenStatusActivity extends BaseActivity {
    private ImageView backButton;
    private CodeEditText codeEditText;
    private TextView nextButton;
    private TextView titleView;
    //为1则开启状态，为0则未开启
    private int status = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initData(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing intent or extra leaves status at 0, the not-enabled state.
            status = getIntent().getIntExtra("status", 0);
        }
        initViews();
        setListeners();

        init();
    }

    /**
     * A status other than 0 or 1 changes none of the views, leaving the layout's own texts in
     * place.
     */
    private void init() {
        if (status == 1) {
            nextButton.setText("关闭青少年模式");
            titleView.setText("已开启");
            codeEditText.setVisibility(View.VISIBLE);
            // In the enabled state the button starts with the ffa4d8ee background; the code
            // listener switches it to ff197ef3 once the code is finished.
            nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
        } else if (status == 0) {
            nextButton.setText("开启青少年模式");
            titleView.setText("未开启");
            codeEditText.setVisibility(View.GONE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        codeEditText = findViewById(R.id.code_edit_text);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
        // Only the enabled state reacts to typing, since in the other state the code field is
        // hidden.
        codeEditText.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence sequence, int start) {
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
            }

            @Override
            public void onTextInput(CharSequence sequence, int start) {
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                }
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    /**
     * In the enabled state, a code that is not exactly four characters does nothing and shows no
     * message. A wrong or missing stored password shows an error toast and keeps the screen open.
     */
    private void onNextClicked() {
        if (status == 0) {
            Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        } else if (status == 1) {
            if (codeEditText.getEditableText().toString().length() == 4) {
                String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                if (!StringUtils.isEmpty(password) && password.equals(codeEditText.getEditableText().toString())) {
                    // CustomSplashActivity's password check treats this empty string as no
                    // password, so its flow again offers the teenagers-mode entry dialog.
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
                    ToastUtils.showShort("青少年模式已关闭");
                    finish();
                } else {
                    ToastUtils.showShort("密码错误");
                }
            }
        }
    }
}
