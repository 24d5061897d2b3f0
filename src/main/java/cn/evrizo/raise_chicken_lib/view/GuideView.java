/*
 * Draws a translucent dimming layer over a parent ViewGroup, cuts holes in it over a list of
 * target views, and places a Lottie finger animation, an icon and a text label relative to those
 * holes. show() stores the parent and the beans and posts one measurement per target view. Each
 * posted addGuideToGroup() records that view's global visible rect, and once the last one is
 * measured the guide adds itself to the parent. dispatchDraw() then clears each rect and moves the
 * child views on every draw pass. All touches are consumed; a press and release inside the
 * target's rect clicks that view and calls dismiss(), which undoes background changes, stops the
 * animation, notifies the listener and removes the guide.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;

/**
 * 功能为：新手引导页面
 */
public class GuideView extends FrameLayout {
    private static final String TAG = "GuideView";
    /**
     * 关闭监听
     */
    private CloseListener closeListener;
    /**
     * 目标View
     */
    private View targetView;
    /**
     * 手指View
     */
    private LottieAnimationView fingerView;
    /**
     * 引导内容展示位置
     */
    private ContentLocation location;
    /***文字*/
    private TextView contentView;
    /***引导目标图标*/
    private ImageView iconView;
    /***图标目标View*/
    private View iconTargetView;
    /***清除画笔*/
    private final Paint clearPaint;
    /**
     * 手指目标View
     */
    private View fingerTargetView;
    /**
     * 目标view的区域
     */
    private Rect targetRect;
    /***高亮扩充**/
    private int highlightPadding;
    /***点击*/
    private boolean pressed = false;
    /***用于标记不同引导页*/
    private int guideIndex;
    /**
     * 已测量区域的View数量
     */
    private volatile int addedCount;
    /***数据*/
    private List<GuideViewBean> beans;
    /***添加父类*/
    private ViewGroup parentGroup;
    /***是否开启手指动画*/
    private boolean fingerEnabled = false;
    /***文字相对图片的Y轴偏移距离*/
    private int textOffsetY;
    /***文字X轴偏移量*/
    private int contentOffsetX;
    /***图标X轴偏移量*/
    private int iconOffsetX;
    /***图标Y轴偏移量*/
    private int iconOffsetY;
    private View secondaryView;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created before initView so it exists for the first draw. It is passed to saveLayer with
        // no xfermode and is switched to CLEAR only while holes are cut.
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children directly to this FrameLayout,
        // so looking them up on the returned view or on this finds the same children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_guide, this);
        fingerView = view.findViewById(R.id.finger_lottie);
        contentView = view.findViewById(R.id.tv_guide_content);
        iconView = findViewById(R.id.iv_guide_icon);
    }

    /**
     * 记录目标View的屏幕区域，全部目标测量完成后把引导层添加到group（已添加过则跳过）
     */
    private void addGuideToGroup(GuideViewBean bean, ViewGroup group) {
        // A bean's Rect is reused across calls, so it is allocated only on first measurement.
        if (null == bean.getRect()) {
            bean.setRect(new Rect());
        }
        // The rect is filled in global coordinates, and this runs from a posted runnable so the
        // view has finished its layout first.
        bean.getView().getGlobalVisibleRect(bean.getRect());
        // Only the bean whose view is the click target supplies targetRect, which onTouchEvent
        // uses for hit testing.
        if (bean.getView() == targetView) {
            targetRect = bean.getRect();
        }
        setTag("GuideView2");
        // The tag is searched in the parent, and a match stops a second add when this guide is
        // already attached. In that case the counter is not advanced.
        if (group.findViewWithTag("GuideView2") instanceof GuideView) {
            return;
        }
        // Each posted measurement increments the count, and the guide is added only when the count
        // equals the list size. Example: three beans post three runnables, and only the third one
        // adds the view.
        addedCount++;
        if (addedCount == beans.size()) {
            group.addView(this);
        }

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (null != beans) {
            // Drawing into an offscreen layer lets CLEAR punch transparent holes in the dim colour
            // only, rather than erasing the window content beneath. restoreToCount then composites
            // the result.
            int restoreSC = canvas.saveLayer(0, 0, getWidth(), getHeight(), clearPaint,
                    Canvas.ALL_SAVE_FLAG);
            // 背景
            canvas.drawColor(Color.parseColor("#CC000000"));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (GuideViewBean bean : beans) {
                if (null == bean || bean.getRect() == null) {
                    continue;
                }
                // A positive radius gives rounded corners; zero or a negative radius falls back to
                // a plain rectangle.
                if (bean.getRadius() > 0) {
                    canvas.drawRoundRect(new RectF(bean.getRect()), bean.getRadius(), bean.getRadius(), clearPaint);
                } else {
                    // 矩形框
                    canvas.drawRect(bean.getRect(), clearPaint);
                }
                if (fingerEnabled && fingerTargetView != null) {
                    if (bean.getView() != null && bean.getView() == fingerTargetView) {
                        int fingerWidth = fingerView.getWidth();
                        int fingerHeight = fingerView.getHeight();

                        // Centres the finger on the hole. With rect left 100, width 200 and finger
                        // width 60, left becomes 100 + 100 - 30 = 170 and right becomes 230.
                        // Setting bounds directly moves the child without a layout pass, so this
                        // is redone on every draw.
                        fingerView.setLeft(bean.getRect().left + bean.getRect().width() / 2 - fingerWidth / 2);
                        fingerView.setRight(fingerView.getLeft() + fingerWidth);
                        fingerView.setTop(bean.getRect().top + bean.getRect().height() / 2 - fingerHeight / 2);
                        fingerView.setBottom(fingerView.getTop() + fingerHeight);
                    }
                }
                if (iconTargetView != null) {
                    if (bean.getView() != null && bean.getView() == iconTargetView) {
                        int iconWidth = iconView.getWidth();
                        int iconHeight = iconView.getHeight();
                        Rect rect = bean.getRect();
                        int centerX = rect.left + rect.width() / 2;
                        int leftOf = centerX - iconWidth / 2;
                        // The icon is centred horizontally on the hole, with its bottom edge at
                        // the hole's top plus iconOffsetY, so a negative offset lifts it above the
                        // hole.
                        iconView.setLeft(leftOf + iconOffsetX);
                        iconView.setRight(iconView.getLeft() + iconWidth);
                        iconView.setBottom(bean.getRect().top + iconOffsetY);
                        iconView.setTop(iconView.getBottom() - iconHeight);
                    }
                }

                // The text position does not depend on the bean, so each iteration computes the
                // same result. Horizontally it follows location within the guide's width;
                // vertically its bottom sits at the icon's top plus textOffsetY. A null location
                // falls to the last branch and behaves like LEFT.
                int contentWidth = contentView.getWidth();
                int contentHeight = contentView.getHeight();
                int centerX = getWidth() / 2;
                int leftOf = centerX - contentWidth / 2;
                if (location == ContentLocation.CENTER) {
                    contentView.setLeft(leftOf + contentOffsetX);
                    contentView.setRight(contentView.getLeft() + contentWidth);
                } else if (location == ContentLocation.RIGHT) {
                    // For RIGHT the right edge is at the guide's width plus contentOffsetX, so a
                    // negative offset moves the text in from the edge.
                    contentView.setRight(getWidth() + contentOffsetX);
                    contentView.setLeft(contentView.getRight() - contentWidth);
                } else {
                    contentView.setLeft(contentOffsetX);
                    contentView.setRight(contentView.getLeft() + contentWidth);
                }
                contentView.setBottom(iconView.getTop() + textOffsetY);
                contentView.setTop(contentView.getBottom() - contentHeight);

            }
            // Resetting matters because the same paint is handed to saveLayer on the next draw.
            clearPaint.setXfermode(null);
            canvas.restoreToCount(restoreSC);
        }
        // Children are drawn after the layer is restored, so the text, icon and finger appear on
        // top of the dimming.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event keeps the inflated children from receiving touches, so
        // onTouchEvent handles all input.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // A click counts only when both the down and the up fall inside targetRect, edges
            // inclusive. A down outside leaves pressed false, and the later up does nothing.
            case MotionEvent.ACTION_DOWN:
                if (targetRect != null) {
                    if (event.getX() >= targetRect.left
                            && event.getX() <= targetRect.right
                            && event.getY() >= targetRect.top
                            && event.getY() <= targetRect.bottom) {
                        pressed = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (targetRect != null) {
                    if (pressed) {
                        if (event.getX() >= targetRect.left
                                && event.getX() <= targetRect.right
                                && event.getY() >= targetRect.top
                                && event.getY() <= targetRect.bottom) {
                            if (targetView != null) {
                                targetView.performClick();
                            }
                            dismiss();
                        }
                    }
                }
                // This is reset on every up, including ones outside the rect, so each new gesture
                // needs its own down.
                pressed = false;
                break;
        }
        // Returning true for every action consumes all touches, so nothing beneath the overlay
        // reacts.
        return true;
    }

    // 关闭引导并从父布局移除
    public void dismiss() {
        // Only beans flagged isNeedAddBg have their backgrounds cleared, matching the ones show()
        // may have coloured. The background is set to none rather than to any earlier drawable.
        if (null != beans) {
            for (GuideViewBean bean : beans) {
                if (null != bean) {
                    if (null != bean.getView()) {
                        if (bean.isNeedAddBg()) {
                            bean.getView().setBackground(null);
                        }
                    }
                }
            }
        }
        LottieAnimationView lottieAnimationView = fingerView;
        // The animation is cancelled only when fingerEnabled is set, and the listener runs before
        // the guide leaves its parent.
        if (fingerEnabled && lottieAnimationView != null) {
            if (lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
        }
        if (null != closeListener) {
            closeListener.close();
        }
        if (parentGroup != null) {
            // Any exception thrown by removeView is printed and not rethrown.
            try {
                parentGroup.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setCloseGuideListener(CloseListener closeGuideListener) {
        this.closeListener = closeGuideListener;
    }

    /**
     * A null or empty path or folder leaves the current animation source unchanged. A repeat count
     * of -1 loops indefinitely and 0 plays once, and it is applied after playAnimation is called.
     */
    public void setLottieRes(String path, String imageFolder, boolean playAnimation, boolean loop) {
        if (null != fingerView) {
            if (!TextUtils.isEmpty(path)) {
                fingerView.setAnimation(path);
            }
            if (!TextUtils.isEmpty(imageFolder)) {
                fingerView.setImageAssetsFolder(imageFolder);
            }
            if (playAnimation) {
                fingerView.playAnimation();
            }
            if (loop) {
                fingerView.setRepeatCount(-1);
            } else {
                fingerView.setRepeatCount(0);
            }
        }
    }

    public void setLottieViewSize(int width, int height) {
        if (null != fingerView) {
            // The cast requires the finger view's parent in the layout to be a RelativeLayout.
            // Width and height are written into the existing params object.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fingerView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        }
    }

    /**
     * 设置目标控件，点击其区域时触发该控件的点击并关闭引导
     */
    public GuideView setTargetView(View target) {
        // targetRect is taken from the bean whose view is this same instance, so the target must
        // also appear in the list passed to show().
        this.targetView = target;
        return this;
    }

    /**
     * 是否展示手指动画
     */
    public GuideView setFingerEnabled(boolean show) {
        this.fingerEnabled = show;
        // Disabling hides the finger view. Enabling only sets the flag and does not make the view
        // visible again; dispatchDraw positions the finger only while the flag is true.
        if (!this.fingerEnabled && null != fingerView) {
            fingerView.setVisibility(INVISIBLE);
        }
        return this;
    }

    /**
     * 设置图标目标控件
     */
    public GuideView setIconTargetView(View iconTargetView) {
        // The icon is moved only to the bean whose view is this exact instance, matched by
        // identity in dispatchDraw.
        this.iconTargetView = iconTargetView;
        return this;
    }

    /**
     * 设置引导层ID
     */
    public GuideView setGuideIndex(int guideIndex) {
        this.guideIndex = guideIndex;
        return this;
    }

    /**
     * 设置手指动画的目标view
     */
    public GuideView setFingerTargetView(View fingerTargetView) {
        // Matched by identity against bean views, and used only while fingerEnabled is true.
        this.fingerTargetView = fingerTargetView;
        return this;
    }

    /**
     * 设置内容与图标 Y轴偏移量
     */
    public GuideView setTextOffsetY(int textOffsetY) {
        this.textOffsetY = textOffsetY;
        return this;
    }

    /**
     * 设置引导提示内容的定位方式
     */
    public GuideView setLocation(ContentLocation location) {
        this.location = location;
        return this;
    }

    /**
     * 设置内容 X轴位移量
     */
    public GuideView setContentOffsetX(int X) {
        this.contentOffsetX = X;
        return this;
    }

    /**
     * 设置图标 X轴位移量
     */
    public GuideView setIconOffsetX(int X) {
        this.iconOffsetX = X;
        return this;
    }

    /**
     * 设置图标 Y轴位移量
     */
    public GuideView setIconOffsetY(int Y) {
        this.iconOffsetY = Y;
        return this;
    }

    public GuideView setContentText(String contentStr) {
        // Null or empty text keeps whatever text the view already shows.
        if (!TextUtils.isEmpty(contentStr)) {
            if (contentView != null) {
                contentView.setText(contentStr);
            }
        }
        return this;
    }

    /**
     * 设置高亮边距
     */
    public GuideView setHighlightPadding(int highlightPadding) {
        this.highlightPadding = highlightPadding;
        return this;
    }

    public GuideView setSecondaryView(View ballBtn) {
        this.secondaryView = ballBtn;
        return this;
    }

    public void show(ViewGroup group, List<GuideViewBean> beans) {
        // A null group or list returns without recording any state.
        if (group == null || beans == null) {
            return;
        }
        parentGroup = group;
        this.beans = beans;
        if (!beans.isEmpty()) {
            for (GuideViewBean bean : beans) {
                // Beans or views that are null are skipped, and each remaining view gets its own
                // posted measurement.
                if (null != bean && null != bean.getView()) {
                    if (bean.isNeedAddBg()) {
                        // A colour of 0 means no background is applied.
                        if (bean.getBgColor() != 0) {
                            bean.getView().setBackgroundColor(bean.getBgColor());
                        }
                    }
                    // 等目标View布局完成后再测量其区域
                    bean.getView().post(() ->
                            addGuideToGroup(bean, group)
                    );
                }
            }
        }

    }


    /**
     * Called from dismiss() before the guide is removed from its parent.
     */
    public interface CloseListener {
        void close();
    }

    /**
     * Chooses the text's horizontal anchor in dispatchDraw; LEFT puts its left edge at
     * contentOffsetX.
     */
    public enum ContentLocation {
        LEFT,
        CENTER,
        RIGHT
    }
}
