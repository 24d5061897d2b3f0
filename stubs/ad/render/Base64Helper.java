// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: the touch listener of a swipe overlay; it hands the touch points to the tracker
// (a new gesture starts it afresh) and lets the touches through.
package ad.render;

import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;

import ad.interaction.TouchListener;
import ad.interaction.TouchTracker;

public class Base64Helper implements View.OnTouchListener {
    private final TouchTracker tracker;
    private TouchListener listener;

    public Base64Helper(Context context, b adInfo, TouchTracker tracker) {
        this.tracker = tracker;
    }

    public void setListener(TouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            tracker.reset();
        }
        tracker.addPoint(new Pair<>(event.getRawX(), event.getRawY()));
        return false;
    }
}
