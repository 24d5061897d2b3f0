package app.ad;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Handler} on the main thread.
 */
public class MainHandler extends Handler {

    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
