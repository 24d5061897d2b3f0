package ads.banner;

public final class AdEventHelper {
    public static void handleEvent(int code, float value, int extra) {
    }
}
