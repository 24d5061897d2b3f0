/*
 * Declares the layout and corner-radius calls a corner helper takes from its view.
 */
package roundcorner;

public interface RoundCornerView {
    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);
}
