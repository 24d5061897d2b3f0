// Stand-in for the Noah ad SDK (com.elravo), which no registry serves here.
// Not the real SDK: the callbacks of an ad's video.
package com.elravo.api.delegate;

public interface IVideoLifeCallback {
    void onProgress(long max, long progress);

    void onVideoEnd();

    void onVideoError();

    void onVideoPause();

    void onVideoResume();

    void onVideoStart();
}
