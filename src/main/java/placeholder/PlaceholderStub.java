/*
 * Declares the two callbacks of a status view: the listener builds the view for a page state, and
 * the host supplies that page's context and retry action.
 */
package placeholder;

import android.content.Context;
import android.view.View;

/**
 * Status views (loading, error, empty) shown in place of a page's content.
 */
public final class PlaceholderStub {

    private PlaceholderStub() {
    }

    /**
     * Makes (or updates) the status view for a state of the page.
     */
    public interface PlaceholderListener {
        View getView(PlaceholderHost host, View convertView, int state);
    }

    /**
     * The page a status view stands in: its context and what a retry does.
     */
    public interface PlaceholderHost {
        Context getContext();

        Runnable getRetryAction();
    }
}
