// Stand-in for the Noah ad SDK (com.elravo), which no registry serves here.
// Not the real SDK: the facts of the app an app ad offers.
package com.elravo.api;

public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
