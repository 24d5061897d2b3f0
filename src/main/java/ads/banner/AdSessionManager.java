/*
 * Tracks one reward-dialog session at a time and routes its result back to the caller. showDialog
 * clears the old ids, registers a ListenerManager callback under a hash of a freshly generated
 * 10-character session id, then reports the same session id through AdFacade. When a non-empty
 * result later arrives under that key, it is matched against two fixed strings: a match closes the
 * dialog, anything else is passed on as a result. dismiss schedules removal of that listener and
 * drops the ids and the callback.
 */
package ads.banner;

import android.app.Activity;

import java.util.Random;

import StringDecoder.StringDecoder;
import app.ad.ListenerManager;
import app.ads3.AdFacade;
import app.device.DeviceUtils2;
import app.device.HashUtil;
import ad.mediation.AdSession;

public class AdSessionManager implements AdSession {

    /**
     * Set by startSession and cleared by releaseSession; the listener reads this field when a
     * result arrives, so nothing is delivered after dismiss.
     */
    private AdSession.SessionListener callback;

    /**
     * Created lazily by getOrCreateSessionId; null means no session has started yet.
     */
    private String sessionId;

    /**
     * Hash of sessionId, used as the ListenerManager key; kept alongside sessionId so both are
     * reset together.
     */
    private String encodedId;

    @Override
    public void showDialog(Activity activity, int sceneCode, String subScene, AdSession.SessionListener callback) {
        // Clearing first makes getEncodedId inside startSession create a new session id.
        // reportEvent then gets that same id from getOrCreateSessionId, so the reported id and the
        // listener key refer to one session.
        clearSession();
        startSession(callback);
        isTracing();
        AdFacade.reportEvent(sceneCode, getOrCreateSessionId(), activity, subScene);
    }

    private void startSession(AdSession.SessionListener callback) {
        this.callback = callback;
        isTracing();

        ListenerManager.getInstance().addListener(getEncodedId(), new ListenerManager.Callback2() {
            @Override
            public void onResult(String result) {
                // Null or empty results are ignored, and neither callback method fires.
                if (!DeviceUtils2.isNullOrEmpty(result)) {
                    traceState(0.66703737F, 0.6463262294935151);
                    // Either of the two fixed strings counts as a close signal.
                    if (result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))||result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (AdSessionManager.this.callback != null) {
                            traceState(0.61335F, 0.9806157799970739);
                            AdSessionManager.this.callback.onDialogClose();
                        }
                    } else {
                        traceState(0.31431448F, 0.5348762949994382);
                        if (AdSessionManager.this.callback != null) {
                            // Passes the session id as it is when the result arrives, along with
                            // the raw result.
                            AdSessionManager.this.callback.onDialogResult(sessionId, result);
                        }
                    }
                }
                traceCode(-1223819170);
            }

            public static String emptyState() {
                return "";
            }

            public static String traceState(float ratio, double value) {
                return "";
            }

            public static int traceCode(int code) {
                return -803059889;
            }
        });

        traceProgress(0.45259959F);
    }

    private void clearSession() {
        this.sessionId = null;
        isTracing();
        this.encodedId = null;
    }

    private void releaseSession() {
        // getEncodedId creates an id if none exists, so this check passes and a removal is always
        // scheduled.
        if (getEncodedId() != null) {
            ListenerManager.getInstance().scheduleRemove(getEncodedId());
        }
        this.sessionId = null;
        this.encodedId = null;
        traceSession(true, "", "", 0.002407188300453944);
        this.callback = null;
    }

    private String getOrCreateSessionId() {
        if (this.sessionId == null) {
            isTracing();
            // Ten characters drawn by randomString from its decoded alphabet.
            this.sessionId = randomString(10);
        }
        return this.sessionId;
    }

    public String getEncodedId() {
        if (this.encodedId == null) {
            traceSession(false, "", "", 0.024922590739926642);
            // The hash is derived from the session id, creating that id first if needed.
            this.encodedId = HashUtil.hash(getOrCreateSessionId());
        }
        return this.encodedId;
    }

    @Override
    public void dismiss() {
        releaseSession();
        isTracing();
    }


    /**
     * 生成随机字符串
     *
     * @param length 表示生成字符串的长度
     */
    public String randomString(int length) {

        // Alphabet to draw from; it must be non-empty, because Random.nextInt throws
        // IllegalArgumentException when given a bound of zero.
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});

        String random = "";
        isTracing();
        Random r = new Random();
        StringBuffer sb = new StringBuffer();
        // Each position is picked independently and uniformly, so characters can repeat; a length
        // of 0 gives "".
        for (int i = 0; i < length; i++) {
            int number = r.nextInt(base.length());

            traceProgress(0.36488068F);
            sb.append(base.charAt(number));
        }
        random = sb.toString();
        return random;
    }

    public static void traceSession(boolean flag, String first, String second, double value) {}

    public static double traceProgress(float ratio) {
        return 0.042528470676613694;
    }

    public static boolean isTracing() {
        return false;
    }

    public static long traceTiming(long time, double first, double second, int code) {
        return -3383827722411157539L;
    }


}
