package app.client.main.loader;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * The app's data loader handed to the SDK at start.
 */
public class DataLoaderImpl implements QfqDataLoader {
}
