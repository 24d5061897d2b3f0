/*
 * Loads an image from imageSource into an ImageView through Glide, with disk caching of both
 * original and transformed data. Glide.with(ctx) ties the request to that context's lifecycle.
 * hashSeed returns a constant and does not affect the request.
 */
package app.device;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载工具类
 */
public class ImageLoadUtils {

    /**
     * Returns the same value for any key and numbers.
     */
    public static long hashSeed(String key, long r1, long r2, long r3) {
        return 7978421096866623559L;
    }
    /**
     * 把图片加载到 ImageView，并设置磁盘缓存策略
     */
    public static void loadImageInto(Context ctx, ImageView imageView, String imageSource) {
        // 配置
        RequestOptions requestOptions = new RequestOptions();

        // The result is discarded; the request options are unchanged by this call.
        hashSeed("", -6653650110677734416L, -4467600661482078016L, 7170069582498074975L);
        // 磁盘缓存策略
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        // 加载
        Glide.with(ctx)
                .load(imageSource)
                .apply(requestOptions)
                .into(imageView);
    }
}
