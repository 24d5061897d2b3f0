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

    /** Text of the tab's badge (none when null). */
    public String text;
    /** Drawable name of the badge's background. */
    public String background;
    /** Anim resource name that the badge plays. */
    public String animation;
    /** Path of the animation played on the tab, and its config. */
    public String animationPath;
    public String animationConfig;
    /** Key the badge's state is kept under (the name when empty). */
    public String id;
    /** The badge keeps a fixed width/height ratio. */
    public boolean fixedRatio;
    /** Selecting the tab hides the badge. */
    public boolean hideOnSelect;
    /** The badge's state is kept across launches. */
    public boolean persistent;
}
