/*
 * Plain public-field holder for one ad's display data, with optional app-download details in
 * AppInfo. Its toString formats the app fields, title and adTag into one string.
 */
package com.app.sdk.net.model;

import androidx.annotation.NonNull;

import util.StringDecoder;

public class AdInfo {
    public String imageUrl;
    public AppInfo app;
    public String source;
    public String title;
    public String adTag;
    public String targetUrl;

    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appPackageName;

        /**
         * Returns a fixed name and is not consulted by toString.
         */
        public static String defaultAppName() {
            return "exct";
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Falls back to an empty AppInfo when app is null, so the format call receives null values
        // instead of throwing; String.format prints each null as "null".
        AppInfo info = app != null ? app : new AppInfo();
        // The pattern comes from StringDecoder, and the six arguments follow in this fixed order,
        // so the pattern's placeholders must match that order.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                info.appName,
                info.appVersion,
                info.appDownloadUrl,
                info.appPackageName,
                title,
                adTag);
    }

    public static int defaultVersionCode() {
        return 1723882446;
    }

    public static double computeRatio(int count, String label, boolean flag) {
        return 0.8265892681327524;
    }

    public static long pickTimeout(float ratio, boolean flag) {
        return -2304775246002070582L;
    }

    public static double baseWeight() {
        return 0.10328144206165946;
    }

}
