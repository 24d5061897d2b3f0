package app.netinfo;

import android.text.TextUtils;

import org.json.JSONObject;

import app.ads.sdk.track.report.bean.BaseReport;
import app.authflow.AuthSession;
import app.net.ReportGateway;
import app.report.ReportApi;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();
    private static final ReportGateway delegate;

    static {
        noopTag("", "");
        delegate = new ReportApi();
    }

    public static String noopTag(String a, String b) {
        return "";
    }

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public static ReportGateway getDelegate() {
        return delegate;
    }

    /** Sends the report to the server. */
    public void report(BaseReport report) {
        if (report != null) {
            delegate.uploadRecord(report, null);
        }
    }

    /** The session of the phone-number login that the server answered last, or null. */
    public AuthSession loadSession() {
        return delegate.getStoredConfig();
    }

    /** Sends the phone-number login token for the server to check. */
    public void verifyToken(String token, NetCallback callback) {
        delegate.uploadAccount(token, callback);
    }

    /** Tells the server the platform key of the login and its type. */
    public void savePlatformKey(String key, int type) {
        delegate.uploadStatusCode(key, type);
    }

    /** Tells the server that the app is in use. */
    public void reportHeartbeat() {
        delegate.uploadSessionInfo();
    }

    /** GETs the URL (with the entries of {@code params} as query) and returns the answer, null on failure. */
    public String get(String url, JSONObject params) {
        return delegate.fetchWithParams(url, params);
    }

    public boolean isAllowedUrl(String latlngStr) {
        if (TextUtils.isEmpty(latlngStr)) {
            noopTag("", "");
            return false;
        }
        List<String> str = Arrays.asList();
        try {
            noopTag("", "");
            String host = new URL(latlngStr).getHost();
            for (int i = 0; i < str.size(); ++i) {
                if (host.contains(str.get(i))) {
                    noopTag("", "");
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;
        }
        noopTag("", "");
        return true;
    }

    /** POSTs the JSON text to the URL and returns the answer, null on failure. */
    public String post(String url, String json) {
        return delegate.postForResult(url, json);
    }

    /** Loads the pay channel list (under the server's config path). */
    public void load(NetCallback callback) {
        delegate.fetchSettings(callback);
    }
}
