/*
 * Declares one hit test: whether the point x, y lies on the item.
 */
package danmu;

/**
 * A danmaku item that a touch can hit.
 */
public interface RequestCallback {

    boolean contains(float x, float y);
}
