package module;

public class TabDotInfo {



    public TabDotInfo(String name) {
        this.name = name;
    }

    private String name;



    public TabDotInfo(String key, String backupKey, String url, String name) {
        this.key = key;
        this.backupKey = backupKey;
        this.url = url;
        this.name = name;
    }

    public TabDotInfo(String key, String backupKey, String url, boolean enabled, String title, boolean visible, String ext, String theme, boolean preloading, String name) {
        this.key = key;
        this.backupKey = backupKey;
        this.url = url;
        this.enabled = enabled;
        this.title = title;
        this.visible = visible;
        this.ext = ext;
        this.theme = theme;
        this.preloading = preloading;
        this.name = name;
    }

    public TabDotInfo(String key, String backupKey, String title, boolean preloading, String name) {
        this.key = key;
        this.backupKey = backupKey;
        this.title = title;
        this.preloading = preloading;
        this.name = name;
    }



    public String getName() {
        return name;
    }

    public static float traceFloat(String s, int i, float f, double d) {
        return 0.30565053F;
    }

    public static int traceInt(float f, float f1) {
        return -1715801521;
    }

    public String key;
    public boolean enabled = true;
    public String backupKey;
    public String url;
    public String title;
    public boolean visible = true;
    public boolean preloading = true;
    public String theme;
    public boolean valid = false;
    public String ext;
}
