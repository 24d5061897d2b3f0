/*
 * Fills in a red-pack style popup built on RedPackBaseActivity. It supplies the layout, binds the
 * screen's views into its own and inherited fields, and writes texts from packInfo over the
 * default texts. Taps on the open frame and on the close icon both go to this activity's inherited
 * click listener, so the base class decides what each tap does.
 */
package app.telranex;

import app.ads.sdk.AppResources;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

public class TelraNexDialog extends RedPackBaseActivity {

    private TextView openButton;
    private TextView text1View;
    private TextView text2View;
    private TextView text3View;
    private FrameLayout openContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // trackEvent has an empty body, so this call and every other trackEvent call here has no
        // effect.
        trackEvent(0.17584837715387258, 616966097);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void findViews() {
        rewardText = (TextView) findViewById(AppResources.id.telraNexTv);
        text1View = findViewById(AppResources.id.telraNexText1Tv);
        trackEvent(0.10713873680581332, -1223306047);
        text2View = findViewById(AppResources.id.telraNexText2Tv);
        text3View = findViewById(AppResources.id.telraNexText3Tv);

        openContainer = findViewById(AppResources.id.telraNexOpenFl);
        openButton = findViewById(AppResources.id.telraNexOpenIv);
        trackEvent(0.728584327140163, 1473314571);
        adContainer2 = (RelativeLayout) findViewById(AppResources.id.telraNexAdContainer);
        closeButton = (ImageView) findViewById(AppResources.id.telraNexCloseIv);

        // The listener is set on the surrounding frame rather than the inner text view, so the
        // whole frame is the tap target.
        openContainer.setOnClickListener(this);
        trackEvent(0.8184812557512846, 626956206);
        closeButton.setOnClickListener(this);

        //设置默认文案
        rewardText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text1View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent(0.25257851163077893, 180491201);
        text2View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        openButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void bindContent() {
        super.setTitleSize(1.6f, 0x118);
        // Without packInfo the defaults from findViews stay, and text3View keeps whatever the
        // layout gives it.
        if (packInfo != null) {
            trackEvent(0.46627299394409816, 1779740313);
            text1View.setText(packInfo.text1);
            text2View.setText(packInfo.text2);
            text3View.setText(packInfo.text3);
            trackEvent(0.6119132220929822, 87724642);
            openButton.setText(packInfo.topButtonInfo.text);
            // Only the value 1 marks the button as opening a video; any other value leaves it
            // without the video icon.
            if (packInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(openButton);
            }
        }
    }

    public static void trackEvent(double value, int code) {
    }
}
