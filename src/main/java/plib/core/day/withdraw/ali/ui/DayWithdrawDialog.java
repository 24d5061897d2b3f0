/*
 * Shows the day count as an activity: onCreate fills the text from the list model found in the
 * Intent, and the OK button finishes. Because finish itself is overridden, every way out that goes
 * through finish, whether the button or a back press, sends code 1 to DayWithdrawManager's
 * callbacks before closing.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import vch.qfq.raise_chicken_lib.R;
import withdraw.DayWithdrawManager;

/**
 * Daily Alipay withdrawal dialog: tells the user which day of the withdrawal run today is. Closing
 * it reports the dialog as done (code 1) to the callbacks waiting in DayWithdrawManager.
 */
public class DayWithdrawDialog extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_withdraw);
        DayWithdrawListModel listModel = findListModel();
        TextView contentText = findViewById(R.id.tv_day_withdraw_content);
        // Without a model or list, the text keeps whatever the layout sets; with currentDay 3 and
        // seven days, the string gets 3 and 7.
        if (listModel != null && listModel.list != null) {
            contentText.setText(getString(R.string.day_withdraw_content, listModel.currentDay, listModel.list.size()));
        }
        findViewById(R.id.tv_ok).setOnClickListener(v -> finish());
    }

    /**
     * The list model is the one Serializable extra of its type, whatever key it was put under.
     */
    private DayWithdrawListModel findListModel() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return null;
        }
        // Any key works; the first value of this type in key-set order wins.
        for (String key : extras.keySet()) {
            Serializable value = extras.getSerializable(key);
            if (value instanceof DayWithdrawListModel) {
                return (DayWithdrawListModel) value;
            }
        }
        return null;
    }

    @Override
    public void finish() {
        DayWithdrawManager.getInstance().notifyCallbacks(1, null);
        super.finish();
    }
}
