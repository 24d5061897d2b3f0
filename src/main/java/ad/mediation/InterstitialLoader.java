/*
 * loadAd takes an activity, position id and a listener that hears load failures and closes;
 * release ends the loader.
 */
package ad.mediation;

import android.app.Activity;

public interface InterstitialLoader {

    void release();

    void loadAd(Activity activity, int b, String posId, InterstitialLoadListener loadListener);

    interface InterstitialLoadListener {

        void onLoadFailed(String msg);

        void onDialogClose();

    }

}
