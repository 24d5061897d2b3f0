package app.netinfo;

import android.text.TextUtils;

import app.report.ReportApi;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();
    private static final UrlConfig delegate;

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

    public static UrlConfig getDelegate() {
        return delegate;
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
}
