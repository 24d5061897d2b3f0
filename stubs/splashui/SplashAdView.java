// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves here.
// Not the real SDK: show answers with a filled splash ad: a plain view, then shown, then its time over.
package splashui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import splashsdk.SplashAdRequestConfig;

public class SplashAdView {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashAdViewListener listener;
    private boolean destroyed;

    public SplashAdView(Activity activity, SplashAdViewListener listener, SplashAdRequestConfig config) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        main.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            TextView view = new TextView(activity);
            view.setText("Splash ad");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(0x41, 0x5F, 0xD0));
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onViewReady(view);
            listener.onAdShow();
        });
        main.post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdTimeOver();
            }
        });
    }

    /** The stand-in's ads carry no price. */
    public int getPrice() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
    }
}
