/*
 * Declares a single callback that receives an Android Intent to act on.
 */
package intent.callback;

import android.content.Intent;

public interface IntentCallback {
    void handleIntent(Intent intent);
}
