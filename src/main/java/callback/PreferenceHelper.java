/*
 * Holds the dialog only weakly, so a pending ad response does not keep a closed dialog alive. On a
 * response it passes the success flag to dismissFromHost, unless the dialog is already collected
 * or finishing.
 */
package callback;

import java.lang.ref.WeakReference;

import listener.AdListener2;
import lanverix.ucdpbkciy7.bumsxsmtt1.checkin.NewcomerRewardDialog;

/**
 * Closes the newcomer reward pop-up once the ad shown on its close button has ended.
 */
public class PreferenceHelper implements AdListener2.AdCallback {

    private final WeakReference<NewcomerRewardDialog> dialogRef;

    public PreferenceHelper(NewcomerRewardDialog dialog) {
        this.dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void onResponse(boolean success, String message) {
        NewcomerRewardDialog dialog = dialogRef.get();
        if (dialog != null && !dialog.isFinishing()) {
            dialog.dismissFromHost(success);
        }
    }
}
