/*
 * Animates food icons that rise from the bottom edge of the view to its top, where they fade out
 * and are removed. Each call to dropFood adds a new ImageView, gives it an 800 ms animator and
 * records that animator in a shared list. When the list empties, the end listener is notified.
 * dropFoods schedules four such drops 200 ms apart. The view must be measured before a drop,
 * because the start point comes from the cached height.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import annotations.Marker;

import vch.qfq.raise_chicken_lib.R;

public class FoodLayout extends RelativeLayout {
    private static final String TAG = "FoodLayout";

    private Drawable foodDrawable;

    /**
     * Holds only the food drawable; dropFood always uses index 0.
     */
    private Drawable[] drawables;

    private Random random;

    private RelativeLayout.LayoutParams layoutParams;

    private int itemWidth;
    private int itemHeight;

    /**
     * Cached in onMeasure. Before the first measure viewHeight is 0, so the start point is
     * -itemHeight and the first update removes the icon at once.
     */
    private int viewWidth;
    private int viewHeight;

    private Interpolator[] interpolators;

    /**
     * Created lazily and used as a count of in-flight animations, so the end listener fires only
     * after every started drop has finished.
     */
    private List<ValueAnimator> animators;

    private EndListener endListener;

    private Runnable foodRunnable;

    public FoodLayout(Context context) {
        this(context, null);
    }

    public FoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        random = new Random();
        initView();
    }


    private void initDrawables() {
        foodDrawable = getContext().getResources().getDrawable(R.drawable.food_icon);
        drawables = new Drawable[1];
        drawables[0] = foodDrawable;

        // The 30 dp square sets each icon's layout size and is also the height band in which it
        // fades.
        itemWidth = SizeUtils.dp2px(30);
        itemHeight = SizeUtils.dp2px(30);
    }

    private void initInterpolators() {
        interpolators = new Interpolator[4];
        interpolators[0] = new LinearInterpolator();
        interpolators[1] = new AccelerateDecelerateInterpolator();
        interpolators[2] = new AccelerateInterpolator();
        interpolators[3] = new DecelerateInterpolator();
    }

    private void initView() {
        initDrawables();
        initInterpolators();

        // One LayoutParams instance is shared by every icon. ALIGN_PARENT_BOTTOM sets the initial
        // slot, and setX/setY in the animator then move the view.
        layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        foodRunnable = () -> {
            dropFood();
        };
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached so createFallAnimator can compute the start point without measuring again.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public void setEndListener(EndListener endListener) {
        this.endListener = endListener;
    }

    public void start() {
        dropFood();
    }

    public void dropFoods() {
        // Emits the values 0 to 3 at 0, 200, 400 and 600 ms on RxJava's computation scheduler.
        // Each emission is posted to the UI thread because addView and animators must run there.
        Observable.intervalRange(0, 4, 0, 200, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@Marker Disposable d) {

                    }

                    @Override
                    public void onNext(@Marker Long aLong) {
                        ThreadUtils.runOnUiThread(() -> {
                            dropFood();
                        });
                    }

                    @Override
                    public void onError(@Marker Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private PointF randomPosition(int type) {
        PointF pointF = new PointF();
        if (type == 1) {
            pointF.x = random.nextInt(viewWidth / 2 - itemWidth);
            pointF.y = random.nextInt(viewHeight / 2 - itemHeight) + viewHeight / 2;
        } else if (type == 2) {
            pointF.x = random.nextInt(viewWidth / 2 - itemWidth) + viewWidth / 2;
            pointF.y = random.nextInt(viewHeight / 2 - itemHeight);
        }
        return pointF;
    }

    private void dropFood() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawables[0]);
        imageView.setLayoutParams(layoutParams);
        imageView.setRotation(30);
        // The view is attached before its animator starts so the first update can position it.
        addView(imageView);

        if (animators == null) {
            animators = new ArrayList<>();
        }

        ValueAnimator valueAnimator = createFallAnimator(imageView);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the first entry, not this animator, so the list works only as a counter.
                // Once it reaches zero, any later drop starts a new round that can fire the
                // listener again.
                animators.remove(0);
                if (animators.size() <= 0 && endListener != null) {
                    endListener.onFinished();
                }
            }
        });
        // Added before start so the count includes this drop before its end callback can run.
        animators.add(valueAnimator);
        valueAnimator.start();
    }

    private AnimatorSet createScaleAnimator(ImageView v) {
        ObjectAnimator oap = ObjectAnimator.ofFloat(v, "alpha", 0.3f, 1f);
        ObjectAnimator oa0 = ObjectAnimator.ofFloat(v, "scaleX", 0.2f, 1f);
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(v, "scaleY", 0.2f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(oap, oa0, oa1);
        set.setTarget(v);
        return set;
    }

    private ValueAnimator createFallAnimator(ImageView v) {
        // The top edge of the icon starts one item-height above the bottom and ends at y = 0. x
        // stays 0, so icons move straight up along the left edge.
        PointF startPoint = new PointF(0, viewHeight - itemHeight);
        PointF endPoint = new PointF(0, 0);

        PointFEvaluator pointFEvaluator = new PointFEvaluator();
        ValueAnimator valueAnimator = ValueAnimator.ofObject(pointFEvaluator, startPoint, endPoint);
        valueAnimator.setInterpolator(interpolators[1]);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                v.setX(pointF.x);
                v.setY(pointF.y);
                // fade out near the top
                if (pointF.y < itemHeight) {
                    // The fraction here has already passed through the interpolator. With
                    // viewHeight 1000 and itemHeight 90, the start y is 910. The band y < 90 is
                    // reached after fraction 0.901, giving alpha about 0.2, which falls to 0.1 at
                    // the end.
                    v.setAlpha(1 - animation.getAnimatedFraction() + 0.1f);
                }
                if (pointF.y <= 0) {
                    // When fraction is 1, y is exactly 0, so the icon is detached on the final
                    // frame.
                    removeView(v);
                }
            }
        });
        valueAnimator.setTarget(v);
        valueAnimator.setDuration(800);
        return valueAnimator;
    }

    public class PointFEvaluator implements TypeEvaluator<PointF> {

        /**
         * Both arguments are ignored; evaluate receives its own start and end values.
         */
        public PointFEvaluator(PointF startValue, PointF endValue) {
        }

        public PointFEvaluator(){}

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            PointF p = new PointF();
            float x = startValue.x;
            float remaining = 1 - fraction;
            p.x = x * remaining + endValue.x;
            // Computes start*(1-fraction) + end. This matches linear interpolation only because
            // the end point is (0,0). For example, a start y of 910 at fraction 0.5 gives 455.
            p.y = startValue.y * remaining + endValue.y;
            return p;
        }
    }

    /**
     * Called from the end callback of the last running animator, on the thread that runs the
     * animations.
     */
    public interface EndListener {
        public void onFinished();
    }
}
