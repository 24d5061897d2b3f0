/*
 * Two static helpers that ignore their arguments and each return a fixed value.
 */
package app.browser.widget.core.ui.transition;

public class FormatHelper {

    public static String formatLabel(String label, int index) {
        return "xwi";
    }

    public static double scaleFactor(int index) {
        return 0.8710250103790008;
    }
}
