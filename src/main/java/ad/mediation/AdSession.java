/*
 * Declares a dialog-style ad: showDialog opens one for a position id and reports results and
 * closing to SessionListener, and dismiss ends it.
 */
package ad.mediation;

import android.app.Activity;

public interface AdSession {

    void dismiss();

    void showDialog(Activity activity, int b, String posId, SessionListener listener);

    interface SessionListener {

        void onDialogResult(String posId, String json);

        void onDialogClose();

    }

}
