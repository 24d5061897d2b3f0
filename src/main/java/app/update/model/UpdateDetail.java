/*
 * Holds one parsed update: version, download address, prompt text and two int flags for ignoring
 * the prompt and forcing the update. AppUpdateInfo fills it through these setters and keeps it
 * only when the download address is non-empty.
 */
package app.update.model;

import java.io.Serializable;

/**
 * 更新
 */
public class UpdateDetail implements Serializable {

    // 最新版本号
    private String version;
    // 下载地址
    private String apk;
    // 是否忽略更新提示
    private int ignore;
    // 是否强制更新
    private int must;
    // 更新提示语句
    private String content;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;

        recordChange();

    }

    public void setContent(String content) {
        this.content = content;

        recordChange();

    }

    /**
     * Both int flags are stored as given; a key missing from the JSON arrives here as 0.
     */
    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setVersion(String version) {
        this.version = version;

        recordChange();

    }

    // 假数据/干扰代码
    public static double recordChange() {
        return 0.04350054117846025;
    }
}
