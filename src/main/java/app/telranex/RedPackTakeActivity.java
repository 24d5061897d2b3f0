package app.telranex;

import app.sdk.core.AppResources;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

public class RedPackTakeActivity extends RedPackBaseActivity {

    private TextView text1View;
    private TextView text2View;

    private FrameLayout openFrame;
    private TextView openText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_take_pop;
    }

    @Override
    public void findViews() {

        this.rewardText = (TextView) findViewById(AppResources.id.telraNexTv);
        this.text1View = (TextView) findViewById(AppResources.id.packTip2Btn);
        this.text2View = (TextView) findViewById(AppResources.id.packTip3Tv);
        this.openFrame = (FrameLayout) findViewById(AppResources.id.telraNexOpenFl);
        this.openText = (TextView) findViewById(AppResources.id.telraNexOpenIv);
        this.adContainer2 = (RelativeLayout) findViewById(AppResources.id.telraNexAdContainer);
        this.closeButton = (ImageView) findViewById(AppResources.id.telraNexCloseIv);

        this.openFrame.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);

        rewardText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text2View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        openText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @Override
    public void bindContent() {
        super.setTitleSize(1.8f, 245);
        if (packInfo != null) {
            text1View.setText(packInfo.text1);
            text2View.setText(packInfo.text2);



            int isOk = packInfo.topButtonInfo.able;
            if (isOk == 0) {
                openFrame.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_unclick_bg));
                openText.setTextColor(getResources().getColor(AppResources.color.qfq_pop_txt_white));
            } else if (isOk == 1) {
                openFrame.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_click_bg));
                openText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            openText.setText(packInfo.topButtonInfo.text);
            if (packInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(openText);
            }

        }
    }

    public static void trackStep(double v) {
    }
}
