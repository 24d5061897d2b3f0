/*
 * Closes itself in onCreate without setting any content, so starting it has only the effects of
 * starting an activity.
 */
package framework.sdk.core.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * A screen without content that closes at once. It stands in the splash white list, so starting
 * it (for instance to bring the app to the front) never shows the splash screen.
 */
public class WhitelistActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
