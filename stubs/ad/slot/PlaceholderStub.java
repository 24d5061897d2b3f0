// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: the ad slot that keeps the swipe tracker of its touch overlay; never locked.
package ad.slot;

import ad.interaction.TouchTracker;

public class PlaceholderStub {
    private TouchTracker touchTracker;

    public boolean isLocked() {
        return false;
    }

    public void setTouchTracker(TouchTracker touchTracker) {
        this.touchTracker = touchTracker;
    }
}
