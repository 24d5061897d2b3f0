/*
 * Builds one multi-line text from the package, version, SDK configuration, login status and
 * current user. It then shows that text in a padded, scrollable, selectable view created in code.
 */
package sdk.core.kit.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import app.checkin.CoinViewModel;
import app.checkin.UserInfo;
import app.client.main.manager.SdkManager;
import app.config.SdkConfig;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Debug screen: the app's version, the SDK configuration's ids and channel, the login status and the
 * signed-in user.
 */
public class TestInfoActivity extends Activity {

    public static void start(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, TestInfoActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder();
        text.append("package: ").append(getPackageName()).append('\n');
        text.append("version: ").append(QfqSystemUtil.getVersionName(this)).append('\n');
        SdkConfig config = SdkManager.getInstance().getConfig();
        // Without a configuration, the device id, channel and debug lines are left out rather than
        // printed as null.
        if (config != null) {
            text.append("device id: ").append(config.getDeviceId()).append('\n');
            text.append("channel: ").append(config.getChannel()).append('\n');
            text.append("debug: ").append(config.isDebugEnabled()).append('\n');
        }
        text.append("login status: ").append(SdkManager.getInstance().getStatus()).append('\n');
        UserInfo user = CoinViewModel.getInstance().getUserInfo();
        // The user line appears only when the coin view model already holds a user. A null
        // nickname prints as "null".
        if (user != null) {
            text.append("user: ").append(user.nickname).append('\n');
        }
        TextView view = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // The text is selectable so the values can be copied, and the ScrollView keeps long text
        // reachable on small screens.
        view.setTextIsSelectable(true);
        view.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(view);
        setContentView(scroll);
    }
}
