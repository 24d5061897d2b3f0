package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MessageActivity extends Activity {

    /**
     * Empty body: any code and message are accepted and nothing is shown or stored.
     */
    public static void showMessage(int code, String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xrq9_aegwmvehjk23_activity_arsbt8);
        // No effect beyond the call itself.
        showMessage(-1524887065, "dcjjtgo");
    }
}
