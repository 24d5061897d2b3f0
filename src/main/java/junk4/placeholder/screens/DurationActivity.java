/*
 * Screen that calls readDuration with false, ignores the fixed long it returns, and inflates its
 * layout. The flag does not change the result.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDuration(false);
        setContentView(R.layout.junk4_jugy5_dvlxvf123_activity_wioohov0);
    }

    public static long readDuration(boolean forceSlow) {
        return 4392685359565534435L;
    }

}
