/*
 * Callback that reports whether a given PlaceholderStub matches.
 */
package app.finder;

import app.view.PlaceholderStub;

public interface ObjectFinder {
    boolean onMatch(PlaceholderStub apiManager);
}
