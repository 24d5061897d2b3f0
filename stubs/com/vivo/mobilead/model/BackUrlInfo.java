// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves here.
// Not the real SDK: where to return after an ad's landing page.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
