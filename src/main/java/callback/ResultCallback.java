/*
 * A single-method interface. Implementations must accept a null info.
 */
package callback;

import model.AdInfo;

/**
 * Answer of a pop-up config request: the ad info the server sent, or null when there is none
 * (ads off, request failed).
 */
public interface ResultCallback {
    void onResult(AdInfo info);
}
