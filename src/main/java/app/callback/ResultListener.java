package app.callback;

import u1531.AdSettings;

public interface ResultListener {
    void onStart();

    void onFinish();

    void onResult(AdSettings config);

    void onFailure(String error);
}
