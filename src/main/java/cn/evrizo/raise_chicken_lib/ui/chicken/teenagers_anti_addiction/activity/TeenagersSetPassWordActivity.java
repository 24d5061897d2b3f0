/*
 * Collects a four-character teenagers password in two passes, using two instances of this
 * activity. The first instance, type 1, starts a second one with type 2 and the entered code as
 * "firstPassWord", and stays in the back stack. When the second entry matches, the password and
 * the JUST_SET_TEENAGER_MODE flag are written to MMKV and an OPEN_TEENAGERS_MODE event is posted.
 * Every registered instance finishes on that event, so both screens close together, while
 * CustomSplashActivity continues on the same event.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import appkit.lib.common.base.activity.BaseActivity;

import game.event.GameEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import annotation.BundleAnnotation;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置密码
 */
public class TeenagersSetPassWordActivity extends BaseActivity {
    // 1为首次设置，2为再次确认
    private int type = 1;

    private TextView titleView;
    private CodeEditText codeEditText;
    private TextView nextButton;
    private ImageView closeImageView;

    /**
     * Null on a first-entry screen; on a confirmation screen it holds the code passed from the
     * previous screen.
     */
    private String firstPassword;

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
            type = getIntent().getIntExtra("type", 1);
            firstPassword = getIntent().getStringExtra("firstPassWord");
        }
        initViews();
        setListeners();

        init();
    }

    /**
     * A type other than 1 or 2 leaves the layout's texts as they are, and onNextClicked then
     * ignores every click.
     */
    private void init() {
        if (type == 1) {
            titleView.setText("设置密码");
            nextButton.setText("下一步");
        } else if (type == 2) {
            titleView.setText("请再次确认密码");
            nextButton.setText("确认");
        }
    }

    private void initViews() {
        closeImageView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        codeEditText = findViewById(R.id.code_edit_text);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeImageView, this::close);
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
        // onTextFinish sets ff197ef3 and onTextInput sets ffa4d8ee, the same pair
        // TeenagersOpenStatusActivity uses in its enabled state.
        codeEditText.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence sequence, int start) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }

            @Override
            public void onTextInput(CharSequence sequence, int start) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
            }
        });
    }

    private void close() {
        finish();
    }

    private void onNextClicked() {
        // Codes of any length other than four are ignored without a message.
        if (codeEditText.getEditableText().toString().length() == 4) {
            if (type == 1) {
                String passWord = codeEditText.getEditableText().toString();
                String sb = "passWord--->"+passWord;
                // The first-entry screen is not finished here; it closes only when the
                // confirmation posts OPEN_TEENAGERS_MODE, so backing out of the confirmation
                // returns to the first entry.
                Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("firstPassWord", codeEditText.getEditableText().toString());
                startActivity(intent);
            } else if (type == 2) {
                // The isEmpty check rejects a confirmation screen started without a first
                // password, so nothing is stored in that case; a mismatch keeps this screen open
                // for another try.
                if (!StringUtils.isEmpty(firstPassword) && firstPassword.equals(codeEditText.getEditableText().toString())) {
                    ToastUtils.showShort("青少年模式已开启");
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", firstPassword);
                    MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE",true);
                    // This event finishes both password screens through onMessageEvent and lets
                    // CustomSplashActivity dismiss its entry dialog and continue.
                    EventBus.getDefault().post(new GameEvent("OPEN_TEENAGERS_MODE",null));
                } else {
                    ToastUtils.showShort("与第一次输入的密码不一致");
                }
            }

        }
    }

    @Override
    public void onCreate(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws when one subscriber registers twice; the registration is
        // removed again in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GameEvent event) {
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        if (event.type.equals("OPEN_TEENAGERS_MODE")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
