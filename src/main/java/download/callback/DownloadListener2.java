/*
 * Declares callbacks for download events, each given a String key and a HashMap of String pairs.
 * Started, failed, completed, progress and updated also receive a DownloadInfo, while paused,
 * resumed, cancelled and removed do not.
 */
package download.callback;

import com.vivo.ic.dm.DownloadInfo;

import java.util.HashMap;

public interface DownloadListener2 {
    void notifyStarted(String key, DownloadInfo dn, HashMap<String,String> map);

    void notifyPaused(String key, HashMap<String,String> map);

    void notifyResumed(String key, HashMap<String,String> map);

    void notifyFailed(String key, DownloadInfo dn, HashMap<String,String> map);

    void notifyCompleted(String key, DownloadInfo dn, HashMap<String,String> map);

    void notifyCancelled(String key, HashMap<String,String> map);

    void notifyProgress(String key, DownloadInfo dn, HashMap<String,String> map);

    void notifyRemoved(String key, HashMap<String,String> map);

    void notifyUpdated(String key, DownloadInfo dn, HashMap<String,String> map);
}
