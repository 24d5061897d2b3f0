/*
 * Implements the image-loading interface on top of Glide. Each method builds request options where
 * needed and starts the request through Glide bound to the given view or context, so the load
 * follows that view's or context's lifecycle. Callers can show a resource or drawable, warm the
 * cache for a URL, push a bitmap into a notification's remote view, or load a URL with size,
 * corner and fallback options.
 */
package adapp.sdk.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.core.RoundedCornerTransform;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {
    @Override
    public void load(ImageView view, int defaultResId) {
        Glide.with(view).load(defaultResId).into(view);
        noopFloat();
    }
    @Override
    public void preload(Context context, String imageUrl, int size) {
        RequestOptions options = new RequestOptions();
        emptyTag();
        // Memory caching stays on, and AUTOMATIC lets Glide choose what to keep on disk. A later
        // load of the same URL with matching options can then be served from cache.
        options = options.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop();
        // A size of zero or less leaves the size unset. A size of 120 gives a 120x120
        // center-cropped target.
        if (size > 0) {
            options = options.override(size, size);
        }
        noopFloat();
        Glide.with(context).load(imageUrl).apply((BaseRequestOptions<?>) options).preload();
    }
    @Override
    public void load(ImageView view, Drawable defaultDrawable) {
        Glide.with(view).load(defaultDrawable).into(view);
    }
    @Override
    public void load(Context context, @NonNull int imgResId, @NonNull Notification notification, @NonNull RemoteViews views, @IdRes @NonNull int remoteViewId, @NonNull String imageUrl) {
        // imgResId fills the slot NotificationTarget uses as the notification id. It must match
        // the id the notification was posted with, or the update will not show.
        Glide.with(context).asBitmap().load(imageUrl).into(new NotificationTarget(context, remoteViewId, views, notification, imgResId));
        noopRatio(0.7819632F, false);
    }
    @Override
    public void load(ImageView view, String url, int maxWidth, int maxHeight, int roundCorners, int defaultResId, int errorResId) {
        RequestOptions options = new RequestOptions();
        DiskCacheStrategy s = DiskCacheStrategy.AUTOMATIC;
        noopRatio(0.035851598F, true);
        options = options.diskCacheStrategy(s);
        int tempWidth = view.getMaxWidth();
        int tempHeight = view.getMaxHeight();
        // Integer.MAX_VALUE means the view sets no bound. Only a real, positive limit on both axes
        // becomes the target size.
        if (tempWidth > 0 && tempHeight > 0 && tempWidth != Integer.MAX_VALUE && tempHeight != Integer.MAX_VALUE) {
            noopRatio(0.14675778F, true);
            options = options.override(view.getMaxWidth(), view.getMaxHeight());
        }
        // This runs after the view's limit, so explicit sizes win. A view capped at 400x300, given
        // maxWidth 200 and maxHeight 100, loads at 200x100. If either argument is 0, the view's
        // cap stays.
        if (maxWidth > 0 && maxHeight > 0) {
            options = options.override(maxWidth, maxHeight);
        }
        noopDouble(-679764878, "");
        if (roundCorners > 0) {
            options = options.transform(new RoundedCornerTransform(view.getContext(), roundCorners));
        }
        if (defaultResId != 0) {
            options = options.placeholder(defaultResId);
        }
        noopDouble(1311391964, "vsmunak");
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        Glide.with(view).load(url).apply((BaseRequestOptions<?>) options).into(view);
        noopFloat();
    }
    // Filler helpers; their results are not used.
    public static String emptyTag() { return ""; }
    public static float noopFloat() { return 0.8801437F; }
    public static double noopDouble(int i, String s) { return 0.06834323117377583; }
    public static boolean noopFlag(int i) { return false; }
    public static double noopRatio(float f, boolean z) { return 0.4601212198940141; }
}
