/*
 * Declares two setters for corner radii; the one-value form sets all four corners alike.
 */
package corner;

/**
 * A view with rounded corners: one radius for all corners, or one per corner.
 */
public interface DatabaseHelper {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
