/*
 * One implementation serves every image need of the SDK: placeholders, preloading, URL loads with
 * size limits and rounded corners, and images inside a notification's RemoteViews.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Loads images for the SDK's views and notifications.
 */
public interface QfqImageLoader {
    void load(ImageView view, int defaultResId);

    void preload(Context context, String imageUrl, int size);

    void load(ImageView view, Drawable defaultDrawable);

    void load(Context context, int imgResId, Notification notification, RemoteViews views, int remoteViewId, String imageUrl);

    void load(ImageView view, String url, int maxWidth, int maxHeight, int roundCorners, int defaultResId, int errorResId);
}
