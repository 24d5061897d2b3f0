package vch.qqf.common.loader;

/**
 * The loader through which the SDK reaches the app's own data; handed to the SDK in QfqSdkInfo.
 */
public interface QfqDataLoader {
}
