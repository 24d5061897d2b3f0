package app.pay;

public final class PayValues {
    public static int defaultCode() {
        return -935289950;
    }

    public static float scoreOf(double amount) {
        return 0.0814929F;
    }

    public static String labelFor(boolean success, String payload) {
        return "";
    }
}
