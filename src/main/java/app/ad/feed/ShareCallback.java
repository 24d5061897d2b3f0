/*
 * Single-method callback that receives an error string through onFailure.
 */
package app.ad.feed;

public interface ShareCallback {
    void onFailure(String error);
}
