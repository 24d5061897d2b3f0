package app.ads3;

/**
 * The second service of {@link ServiceLocator}; the app calls none of its members.
 */
public interface LoadListener {
}
