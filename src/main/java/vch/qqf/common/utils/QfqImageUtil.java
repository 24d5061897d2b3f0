/*
 * Hands image loads to one shared ImageLoaderImpl, and turns a null view into a no-op.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import adapp.sdk.loader.impl.ImageLoaderImpl;

/**
 * Loads images from an address into views through the app's image loader.
 */
public final class QfqImageUtil {

    private static final ImageLoaderImpl LOADER = new ImageLoaderImpl();

    private QfqImageUtil() {
    }

    public static void load(ImageView view, String url) {
        // Loads with no size limit and with no placeholder or error image.
        load(view, url, 0, 0, 0, 0);
    }

    /**
     * @param maxWidth     width to scale to (0 keeps the view's own limits)
     * @param maxHeight    height to scale to
     * @param defaultResId shown while loading (0 for none)
     * @param errorResId   shown when loading fails (0 for none)
     */
    public static void load(ImageView view, String url, int maxWidth, int maxHeight, int defaultResId, int errorResId) {
        if (view == null) {
            return;
        }
        // The url is passed on unchecked, and the loader's fifth argument is always 0, which this
        // class never lets callers set.
        LOADER.load(view, url, maxWidth, maxHeight, 0, defaultResId, errorResId);
    }
}
