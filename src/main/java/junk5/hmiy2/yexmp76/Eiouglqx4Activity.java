/*
 * Shows one screen: onCreate calls selectMode, drops its fixed string result, then inflates the
 * layout. The other two static helpers also return constants and share no state.
 */
package junk5.hmiy2.yexmp76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eiouglqx4Activity extends Activity {

    public static String getCode() {
        String setting = "wbnuul";
        return setting;
    }

    public static String selectMode(int distance) {
        String text = "dpqs";
        return text;
    }

    public static String getTitleText() {
        String scriptResult = "gqqkfj";
        return scriptResult;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int argument is not read.
        selectMode(779239660);
        setContentView(R.layout.junk5_hmiy2_yexmp76_activity_eiouglqx4);

    }
}
