/*
 * Holds one tab's settings as parsed from the remote config. The tab bar reads the getters and
 * writes back only tmpPos and the preloading value.
 */
package vch.qqf.common.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One module (tab) of the main screen as the remote config describes it: the name that selects the
 * module class (with backup names), the tab's title, icons and colours, the page URL with its
 * extra page config, and the action taken when the tab is chosen (1 = open as a page instead of a
 * tab). Read from JSON with Gson, so absent fields keep the defaults below.
 */
public class QfqModuleConfig implements Serializable {

    private String name;
    /**
     * Null when the config lists no backup names.
     */
    private List<String> backupNameList;
    private String title;
    private String url;
    private int action;
    /**
     * Raw JSON values. Gson fills a Map of String to Object with Double for numbers, so an integer
     * comes back as, for example, 2.0.
     */
    private Map<String, Object> ext;
    private boolean darkTheme;
    private boolean protruding;
    /** -1 = not given by the config; 1 = the page may be loaded before its tab is shown. */
    private int supportPreloading = -1;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private boolean showTabDot;
    private boolean useIconTint;
    /** Position of the tab in the bar, set by the bar; not part of the config. */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public List<String> getBackupNameList() {
        return backupNameList;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    /**
     * Lets callers override the parsed value; isSupportPreloading reads the field again on every
     * call.
     */
    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        // Only the value 1 counts. The default -1 and the value 0 both give false, so a config
        // that omits the field does not preload.
        return supportPreloading == 1;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    /**
     * The field is transient, so Gson and Java serialization skip it. A deserialized config starts
     * at 0 until the bar sets the position.
     */
    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
