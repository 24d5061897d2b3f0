package app.ads3;

/**
 * The {@link LoadListener} of {@link ServiceLocator}.
 */
public class ModelLoader implements LoadListener {
}
