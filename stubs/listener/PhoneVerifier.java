// Stand-in for a helper of the vivo ad SDK, which no registry serves here.
// Not the real SDK: a click listener that lets through one click per half second (onValidClick).
package listener;

import android.os.SystemClock;
import android.view.View;

public abstract class PhoneVerifier implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;
    private long lastClick;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < MIN_INTERVAL_MS) {
            return;
        }
        lastClick = now;
        onValidClick(v);
    }

    public abstract void onValidClick(View v);
}
