/*
 * Builds one LottieAnimationView lazily on the first start and reuses it. start moves the view
 * onto the given tab if it sits elsewhere and then plays it; stop cancels it and detaches it. The
 * path must be set through withPath before start, while the image folder is fixed by the
 * constructor.
 */
package anim;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * Plays the animated badge of a bottom tab: a Lottie animation (JSON in the assets at the given
 * path, its images in the assets folder named by the config) laid over the tab and looped until
 * stopped.
 */
public class DotAnimator {

    private final Context context;
    private final String imageFolder;
    private String path;
    private LottieAnimationView animationView;

    public DotAnimator(Context context, String config) {
        this.context = context;
        this.imageFolder = config;
    }

    public DotAnimator withPath(String path) {
        this.path = path;
        return this;
    }

    public void start(View tab) {
        // Without a path, or with a tab that cannot hold children, start does nothing, not even
        // replay a view already attached.
        if (TextUtils.isEmpty(path) || !(tab instanceof ViewGroup)) {
            return;
        }
        // Folder, animation and looping are set once, when the view is made, so a later withPath
        // does not change an existing view.
        if (animationView == null) {
            animationView = new LottieAnimationView(context);
            if (!TextUtils.isEmpty(imageFolder)) {
                animationView.setImageAssetsFolder(imageFolder);
            }
            animationView.setAnimation(path);
            animationView.setRepeatCount(LottieDrawable.INFINITE);
        }
        // A view may have only one parent, so it leaves its old one first; adding it to a second
        // parent would throw.
        if (animationView.getParent() != tab) {
            if (animationView.getParent() instanceof ViewGroup) {
                ((ViewGroup) animationView.getParent()).removeView(animationView);
            }
            ((ViewGroup) tab).addView(animationView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Runs even when the view already sat on this tab, so a repeated start plays it again.
        animationView.playAnimation();
    }

    public void stop() {
        if (animationView == null) {
            return;
        }
        // Cancelling before removal ends the endless loop; the view object is kept for the next
        // start.
        animationView.cancelAnimation();
        if (animationView.getParent() instanceof ViewGroup) {
            ((ViewGroup) animationView.getParent()).removeView(animationView);
        }
    }
}
