/*
 * Shows a notice built in code, a centered message and a button, on top of whatever activity
 * called start. Pressing the button finishes this activity and returns to the caller.
 */
package risk.control.core.warning.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Warns the user that the device was found risky (emulator or rooted), so rewards may not be paid
 * out; the button closes the warning.
 */
public class RiskWarningActivity extends Activity {

    /**
     * Does nothing when the caller is null or already finishing, so no warning opens from a screen
     * that is closing.
     */
    public static void start(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, RiskWarningActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels. At density 2.0 this gives 48 px; the cast truncates, so
        // density 1.33 gives 31.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(this);
        message.setText("检测到当前设备存在风险，奖励可能无法发放");
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        Button ok = new Button(this);
        ok.setText("我知道了");
        ok.setOnClickListener(v -> finish());
        root.addView(ok);
        setContentView(root);
    }
}
