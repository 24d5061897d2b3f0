/*
 * Declares preloading an ad for an activity and position id, with preloadAd adding an async flag.
 */
package ad.mediation;

import android.app.Activity;

public interface Cache {

    void preload(Activity activity, String posId);

    void preloadAd(Activity activity, String posId, boolean async);
}
