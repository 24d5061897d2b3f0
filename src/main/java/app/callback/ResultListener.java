/*
 * Callback contract that reports a start and a finish, and either an AdSettings result or an error
 * text.
 */
package app.callback;

import app.advert.AdSettings;

public interface ResultListener {
    void onStart();

    void onFinish();

    void onResult(AdSettings config);

    void onFailure(String error);
}
