/*
 * Callback contract for a request outcome, given as a success flag with a message, and for a video
 * skip.
 */
package app.ad.feed;

public interface RequestCallback {
     void onResponse(boolean success, String message);

     void onVideoSkip();
}
