package app.telranex;

import app.sdk.core.AppResources;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

/**
 * 打开按钮带呼吸动画的礼包弹窗
 */
public class RedPackBreatheActivity extends RedPackBaseActivity {

    private TextView text1View;
    private ImageView breatheImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop;
    }

    @Override
    public void findViews() {
        this.rewardText = (TextView) findViewById(AppResources.id.telraNexTv);
        this.text1View = (TextView) findViewById(AppResources.id.telraNexText1Tv);
        this.breatheImage = (ImageView) findViewById(AppResources.id.telraNexOpenIv);
        this.adContainer2 = (RelativeLayout) findViewById(AppResources.id.telraNexAdContainer);
        this.closeButton = (ImageView) findViewById(AppResources.id.telraNexCloseIv);

        getPulseDelay(-1778424116, true);
        Animation breatheAnim = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_breathe_anim);
        breatheImage.startAnimation(breatheAnim);
        this.breatheImage.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);

        rewardText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text1View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isPulseEnabled(float v) {
        return true;
    }

    public static boolean shouldBreathe(float scale, double ratio) {
        return false;
    }

    public static long getPulseDelay(int seed, boolean flag) {
        return -1902764534687237753L;
    }

    @Override
    public void bindContent() {
        super.setTitleSize(1.8f, 265);
        if (packInfo != null) {
            if (packInfo.text1 != null) {
                text1View.setText(packInfo.text1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (breatheImage != null) {
            breatheImage.clearAnimation();
        }
    }
}
