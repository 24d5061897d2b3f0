/*
 * Drives GIF playback for a host View that forwards its measure, layout, draw and visibility
 * callbacks here. On the AnimatedImageDrawable path, onLayout decodes on an AppExecutors task at
 * the laid-out size. It then hands the drawable back on the view's thread through
 * GifCallback.onDrawableReady, starting it unless paused. On the Movie path, setSource decodes the
 * bytes, and computeScale and computeOffset turn the scale type into scale and translate values.
 * draw then renders the current frame and requests the next while visible. The volatile fields are
 * shared between the main thread and the decode task.
 */
package ui.util;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.util.concurrent.Callable;

import app.device.AppExecutors;

/**
 * Plays GIFs two ways. From API 28 it uses AnimatedImageDrawable, decoded from the file or bytes off the
 * main thread. Below that it draws a Movie frame by frame on a software layer.
 */
public class GifHelper {
    public static final String TAG = "ShowGifHelper";
    private View view;
    private Movie movie;
    /**
     * Read on both paths: when true, draw freezes the Movie frame and a freshly decoded drawable
     * is not started.
     */
    private volatile boolean paused = false;
    /**
     * Scale and translate are written by computeScale and computeOffset and read by drawMovie;
     * translate is in view pixels before scaling.
     */
    private float scaleX;
    private float scaleY;
    private float translateX;
    private float translateY;
    /**
     * Frame position in ms within one loop of the Movie, set by updateFrameTime.
     */
    private int currentTime;
    /**
     * Uptime of the first animated frame; 0 means playback has not started.
     */
    private long startTime;
    /**
     * Size the decoder targets, written on the main thread in onLayout and read by the decode task
     * in onHeaderDecoded; 0 means decode at natural size.
     */
    private volatile int targetWidth = 0;
    private volatile int targetHeight = 0;
    private byte[] bytes;
    private File file;
    /**
     * Gates frame scheduling in invalidateView; updated by the visibility callbacks and at the end
     * of onLayout.
     */
    private boolean visible;
    private boolean useAnimatedDrawable;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
    private GifCallback callback;
    /**
     * Written by the decode task and read on the main thread to stop the previous drawable before
     * the next decode.
     */
    private volatile AnimatedImageDrawable animDrawable;
    /**
     * Scale must be computed before offset, since the offset formulas use scaleX and scaleY;
     * exceptions are swallowed.
     */
    private Runnable layoutRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                computeScale(view);
                computeOffset(view);
            } catch (Exception ignored) {
            }
        }
    };

    public interface GifCallback {
        void onSizeChanged(int width, int height);

        void onDrawableReady(Drawable drawable);
    }

    public GifHelper(View view) {
        this.view = view;
        // The path is chosen once from the running API level and never changes for this helper.
        this.useAnimatedDrawable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        this.visible = true;
        if (!useAnimatedDrawable) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void setCallback(GifCallback callback) {
        this.callback = callback;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        View view = this.view;
        if (view == null) {
            return;
        }
        // A measured view gets the values recomputed at once; otherwise the runnable is posted to
        // run after the pending layout. Both only affect the Movie path, since the compute methods
        // return without a movie.
        if (view.getMeasuredHeight() != 0 && view.getMeasuredWidth() != 0) {
            layoutRunnable.run();
        } else {
            view.post(layoutRunnable);
        }
        view.requestLayout();
        invalidateView(view);
    }

    public void setSource(View view, byte[] bytes, File file) {
        // The source is stored before the early returns, so a later onLayout can still decode it.
        this.bytes = bytes;
        this.file = file;
        if (view == null) {
            return;
        }
        if (bytes == null && file == null) {
            return;
        }
        if (useAnimatedDrawable) {
            // Resetting the target to 0 makes the next onLayout with a non-zero size differ from
            // it and start a fresh decode.
            targetWidth = 0;
            targetHeight = 0;
            view.requestLayout();
            invalidateView(view);
        } else {
            // Only the bytes are read here; with a file and no bytes, bytes.length throws inside
            // decodeMovie, which returns null, so this path then draws nothing.
            movie = decodeMovie(bytes);
            if (view.getMeasuredHeight() != 0 && view.getMeasuredWidth() != 0) {
                layoutRunnable.run();
            } else {
                view.post(layoutRunnable);
            }
            view.requestLayout();
            invalidateView(view);
        }
    }

    private void invalidateView(View view) {
        // This is the frame loop's only scheduler: it requests another draw only on the Movie path
        // with a movie and while visible, so hiding the view stops the loop.
        if (movie == null || useAnimatedDrawable || !visible) return;

        if (Build.VERSION.SDK_INT >= 16) {
            view.postInvalidateOnAnimation();
        } else {
            view.invalidate();
        }
    }

    public void drawPlaceholder(View v, Canvas canvas) {

    }

    public boolean canDraw() {
        return movie != null && !useAnimatedDrawable;
    }

    /**
     * Returns true whenever the Movie path handles drawing, even if drawing threw; false means
     * nothing was drawn here. A paused movie is drawn at its current frame without scheduling
     * another.
     */
    public boolean draw(View view, Canvas canvas) {
        if (movie != null && !useAnimatedDrawable) {
            try {
                if (!paused) {
                    updateFrameTime();
                    drawMovie(canvas);
                    invalidateView(view);
                } else {
                    drawMovie(canvas);
                }
            } catch (Throwable ignored) {
            }
            return true;
        }
        return false;
    }

    private void updateFrameTime() {
        if (movie != null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            if (startTime == 0) {
                startTime = uptimeMillis;
            }
            int duration = movie.duration();
            if (duration == 0) {
                duration = 1000;
            }
            // Frames loop by elapsed time modulo duration, e.g. start 5000, now 7250 and duration
            // 1000 give frame time 250; a duration of 0 would divide by zero, hence the 1000
            // fallback.
            currentTime = (int) ((uptimeMillis - startTime) % duration);
        }
    }

    /**
     * All three visibility hooks act only once a movie exists; becoming visible again restarts the
     * frame loop through invalidateView.
     */
    public void onVisibilityAggregated(View view, int visibility) {
        if (movie != null) {
            visible = visibility == View.VISIBLE;
            invalidateView(view);
        }
    }

    public void onViewVisibilityChanged(View view, int visibility) {
        if (movie != null) {
            visible = visibility == View.VISIBLE;
            invalidateView(view);
        }
    }

    public void onWindowVisibilityChanged(View view, int visibility) {
        if (movie != null) {
            visible = visibility == View.VISIBLE;
            invalidateView(view);
        }
    }

    /**
     * On the drawable path a decode runs only when a source is set and w or h differs from the
     * last target, so repeated layouts at one size do not decode again.
     */
    public void onLayout(View view, boolean changed, int l, int t, int r, int b, int w, int h) {
        if (movie != null && !useAnimatedDrawable) {
            computeScale(view);
            computeOffset(view);
        } else if ((file != null || bytes != null) && useAnimatedDrawable && (targetWidth != w || targetHeight != h)) {
            // 记录目标尺寸，并重新解码以适配该尺寸
            targetWidth = w; targetHeight = h;
            // The current drawable is stopped before its replacement is decoded.
            if (animDrawable != null) {
                try {
                    animDrawable.stop();
                } catch (Exception e) {
                    Logger.verbose(TAG, "AnimatedImageDrawable.stop()-->" + e.getMessage());
                }
            }
            AppExecutors.submitTask(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    try {
                        // The field is published from the worker thread; the local copy keeps the
                        // posted runnable on this decode's result even if a later decode replaces
                        // the field.
                        animDrawable = decodeAnimated(bytes, file);
                        AnimatedImageDrawable d = animDrawable;
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && callback != null) {
                                        callback.onDrawableReady(d);
                                    }
                                    if (d != null && !paused) {
                                        d.start();
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        });
                    } catch (Exception e) {
                        Logger.verbose(TAG, "call()-->" + e.getMessage());
                    }
                    return null;
                }
            });
        }
        // visible is reset from the view's own visibility flag after every layout, on either path.
        this.visible = view.getVisibility() == View.VISIBLE;
    }

    private Movie decodeMovie(byte[] bytes) {
        try {
            return Movie.decodeByteArray(bytes, 0, bytes.length);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Movie path only: modes other than EXACTLY take the movie's own size, e.g. AT_MOST 500 with a
     * 200x100 movie reports 200x100. Nothing is set on the view here; the size reaches it only
     * through onSizeChanged.
     */
    public void onMeasure(View view, int widthMeasureSpec, int heightMeasureSpec) {
        if (useAnimatedDrawable || movie == null) return;
        int originalWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int originalHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (originalWidth != View.MeasureSpec.EXACTLY) {
            width = movie.width();
        }
        if (originalHeight != View.MeasureSpec.EXACTLY) {
            height = movie.height();
        }
        if (callback != null) {
            callback.onSizeChanged(width, height);
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    private AnimatedImageDrawable decodeAnimated(byte[] bytes, File file) {
        return decodeDrawable(createSource(bytes, file));
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private ImageDecoder.Source createSource(byte[] bytes, File file) {
        try {
            // A file is the source when given; otherwise the bytes are.
            return file != null ? ImageDecoder.createSource(file) : ImageDecoder.createSource(java.nio.ByteBuffer.wrap(bytes));
        } catch (Throwable ignored) {
            return null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private AnimatedImageDrawable decodeDrawable(ImageDecoder.Source src) {
        try {
            Drawable d = ImageDecoder.decodeDrawable(src, new ImageDecoder.OnHeaderDecodedListener() {
                @Override
                public void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
                    // The target size is applied from the header callback so frames decode at the
                    // laid-out size; with either dimension 0 the natural size is kept.
                    if (targetWidth > 0 && targetHeight > 0 && imageDecoder != null) {
                        imageDecoder.setTargetSize(targetWidth, targetHeight);
                    }
                }
            });

            // A decode result that is not an AnimatedImageDrawable, as for a still image, yields
            // null.
            if (d instanceof AnimatedImageDrawable) {
                return (AnimatedImageDrawable) d;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    private void drawMovie(Canvas canvas) {
        if (movie != null) {
            movie.setTime(currentTime);
            canvas.save();
            canvas.scale(scaleX, scaleY);
            // The canvas is already scaled, so translate is divided by the scale to land on the
            // intended pixel: translate 50 at scale 2 draws at 25 in scaled space, which is 50 px
            // on screen. save and restore keep the scale out of the rest of the view's drawing.
            movie.draw(canvas, translateX / scaleX, translateY / scaleY);
            canvas.restore();
        }
    }

    /**
     * Ratios use the content area, measured size minus padding: a 400x200 area and a 200x200 movie
     * give FIT_XY 2 and 1, the FIT types and CENTER_INSIDE 1, CENTER_CROP 2. Scale types not
     * listed keep the previous values.
     */
    private void computeScale(View view) {
        if (view != null && movie != null) {
            float movieWidth = movie.width();
            float movieHeight = movie.height();
            float viewWidth = view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight();
            float viewHeight = view.getMeasuredHeight() - view.getPaddingTop() - view.getPaddingBottom();

            if (scaleType == ImageView.ScaleType.FIT_XY) {
                scaleX = viewWidth / movieWidth;
                scaleY = viewHeight / movieHeight;
            } else if (scaleType == ImageView.ScaleType.FIT_START || scaleType == ImageView.ScaleType.FIT_CENTER || scaleType == ImageView.ScaleType.FIT_END) {
                // The FIT types scale by the smaller ratio, so the whole frame fits the view.
                scaleX = scaleY = Math.min(viewWidth / movieWidth, viewHeight / movieHeight);
            } else if (scaleType == ImageView.ScaleType.CENTER) {
                scaleX = scaleY = 1.0f;
            } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                scaleX = viewWidth / movieWidth;
                scaleY = viewHeight / movieHeight;
                scaleX = scaleY = Math.max(scaleX, scaleY);
            } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                scaleX = viewWidth / movieWidth;
                scaleY = viewHeight / movieHeight;
                scaleX = scaleY = Math.min(scaleX, scaleY);
            }
        }
    }

    private void computeOffset(View view) {
        if (view != null && movie != null) {
            int movieWidth = movie.width();
            int movieHeight = movie.height();
            int viewWidth = view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight();
            int viewHeight = view.getMeasuredHeight() - view.getPaddingTop() - view.getPaddingBottom();
            int paddingLeft = view.getPaddingLeft();
            int paddingTop = view.getPaddingTop();

            if (scaleType == ImageView.ScaleType.FIT_XY) {
                translateX = paddingLeft;
                translateY = paddingTop;
            } else if (scaleType == ImageView.ScaleType.FIT_START) {
                translateX = paddingLeft;
                translateY = paddingTop;
            } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
                // With a 400x200 area, a 200x200 movie and scale 1, translateX is paddingLeft +
                // 100 and translateY is paddingTop + 0.
                translateX = (int) (paddingLeft + (viewWidth - movieWidth * scaleX) / 2.0f);
                translateY = (int) (paddingTop + (viewHeight - movieHeight * scaleY) / 2.0f);
            } else if (scaleType == ImageView.ScaleType.FIT_END) {
                translateX = (int) (paddingLeft + viewWidth - movieWidth * scaleX);
                translateY = (int) (paddingTop + viewHeight - movieHeight * scaleY);
            } else if (scaleType == ImageView.ScaleType.CENTER) {
                // CENTER uses the unscaled movie and no padding: a 300 px wide movie in a 200 px
                // area gives -50, shifting it left by half the overflow.
                translateX = -(movieWidth - viewWidth) / 2;
                translateY = -(movieHeight - viewHeight) / 2;
            } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                // With a 400x200 area and scale 2 on a 200x200 movie, X is -(|400 - 400|/2) = 0
                // and Y is -(|200 - 400|/2) = -100.
                translateX = (int) -(Math.abs(viewWidth - movieWidth * scaleX) / 2.0f);
                translateY = (int) -(Math.abs(viewHeight - movieHeight * scaleY) / 2.0f);
            } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                translateX = (int) (paddingLeft + (viewWidth - movieWidth * scaleX) / 2.0f);
                translateY = (int) (paddingTop + (viewHeight - movieHeight * scaleY) / 2.0f);
            }
        }
    }
}
