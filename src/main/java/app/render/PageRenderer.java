/*
 * Holds the pager's shared state: the list of on-screen holders, the pager size, the speed source
 * and the enabled and smooth flags. PageAnimator and PageLayoutEngine read holders, width and
 * height directly from this package and lock on holders. stepFor turns speed and item weight into
 * each frame's movement.
 */
package app.render;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.holder.PagerItemHolder;
import game.speed.SpeedSource;

/**
 * The items on screen and how they move: the speed source, smooth (per frame) or stepped
 * scrolling, and whether the pager runs at all.
 */
public class PageRenderer {

    private static final float DEFAULT_SPEED = 4f;

    /**
     * Package-private and shared with PageAnimator and PageLayoutEngine; every access locks on
     * this list.
     */
    final List<PagerItemHolder> holders = new ArrayList<>();
    private SpeedSource speedSource;
    private boolean smoothScroll = true;
    private boolean enabled = true;
    /**
     * Set only by resize; stays 0 until then.
     */
    int width;
    int height;

    public PageRenderer(Context context) {
    }

    public void setSpeedSource(SpeedSource speedSource) {
        this.speedSource = speedSource;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Package-private; PageAnimator checks it before every step.
     */
    boolean isEnabled() {
        return enabled;
    }

    public void insertItem(PagerItemHolder holder, int index) {
        synchronized (holders) {
            // Clamped like PageAnimator.enqueue, so Integer.MAX_VALUE appends and negative indexes
            // insert at the front.
            holders.add(Math.max(0, Math.min(index, holders.size())), holder);
        }
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Distance an item moves in one frame: the speed source's speed (or the default) times the
     * item's weight; stepped scrolling moves in whole 8 px steps.
     */
    float stepFor(PagerItemHolder holder) {
        float speed = speedSource != null ? speedSource.getSpeed() : DEFAULT_SPEED;
        float step = speed * holder.item.getWeight();
        // Stepped scrolling rounds to the nearest multiple of 8 and never goes below 8. Speed 4,
        // weight 1 gives round(0.5) = 1, so 8; speed 13 gives round(1.625) = 2, so 16.
        return smoothScroll ? step : Math.max(8f, Math.round(step / 8f) * 8f);
    }
}
