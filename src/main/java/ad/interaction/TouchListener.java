/*
 * Callbacks that report swipe progress against a maximum distance, and that show a view of a given
 * type, size and offset.
 */
package ad.interaction;

import android.view.View;

public interface TouchListener {
    void onScrollProgress(double progress, double maxDistance);
    void onShowView(int type, double maxDistance, View view, int width, int height, int offsetX, int offsetY);
}
