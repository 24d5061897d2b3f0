/*
 * Renders a fixed-count verification-code input as a row of codeLength boxes drawn from one
 * drawable, with each typed character centered in its box, while the underlying EditText still
 * handles input. The constructor reads the box size, gap, count and drawable from XML. onMeasure
 * widens the view to fit the row. onDraw hides the stock text, then paints the boxes and the
 * characters. onTextChanged reports progress to the listener and closes the keyboard once the
 * count is reached.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

import vch.qfq.raise_chicken_lib.R;

public class CodeEditText extends AppCompatEditText {


    private int codeLength = 4;

    /**
     * Width and height stay 0 unless given in XML; the gap between boxes defaults to 20 px.
     */
    private int strokeWidth, strokeHeight, strokePadding=20;

    /**
     * Scratch rect shared by drawStrokes (box bounds) and drawCode (glyph bounds), so it is
     * overwritten on every draw.
     */
    private final Rect strokeBounds;

    private int textColor;

    private Drawable strokeDrawable;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        strokeBounds = new Rect();

        //extract attr
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        if (typedArray != null) {
            int count = typedArray.getIndexCount();
            for (int i = 0; i < count; i++) {

                int attr = typedArray.getIndex(i);
                if (attr == R.styleable.CodeEditText_strokeHeight) {
                    strokeHeight = (int) typedArray.getDimension(attr, 60);
                }else if (attr == R.styleable.CodeEditText_strokeCustomWidth) {
                    strokeWidth = (int) typedArray.getDimension(attr, 60);
                }else if (attr == R.styleable.CodeEditText_strokePadding) {
                    strokePadding = (int) typedArray.getDimension(attr, 20);
                }else if (attr == R.styleable.CodeEditText_strokeBackground) {
                    strokeDrawable = typedArray.getDrawable(attr);
                }else if (attr == R.styleable.CodeEditText_strokeLength) {
                    codeLength = typedArray.getInteger(attr, 4);
                }
            }
            //回收所有以obtain为前缀的方法所创建的
            typedArray.recycle();
        }
        // Construction throws NullPointerException when no strokeBackground attribute is supplied,
        // since every box is drawn with this drawable.
        Objects.requireNonNull(strokeDrawable, "stroke drawable not allowed to be null!");

        // Caps input at the box count so the text never outgrows the row of boxes.
        setMaxLength(codeLength);
        // Disabling long click, together with onTextContextMenuItem returning false, blocks the
        // selection and paste menu.
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        // Cursor is hidden because the focused box drawn in drawStrokes marks the next input slot
        // instead.
        setCursorVisible(false);
    }

    //设置最大长度
    private void setMaxLength(int length) {
        InputFilter[] inputFilters;
        if (length >= 0) {
            inputFilters = new InputFilter[1];
            inputFilters[0] = new InputFilter.LengthFilter(length);
        } else {
            inputFilters = new InputFilter[0];
        }
        // Replaces any existing filters; a negative length installs an empty array and so removes
        // every length limit.
        setFilters(inputFilters);

    }

    private void drawCode(Canvas canvas) {
        // 保存画布
        int saveCount = canvas.getSaveCount();

        // 移动画布到第一个格子区域
        canvas.translate(0, 0);

        // 循环替换验证码
        int realTextLength = getEditableText().length();
        for (int i = 0; i < realTextLength; i++) {
            String ch = String.valueOf(getEditableText().charAt(i));
            TextPaint textPaint = getPaint();
            textPaint.setColor(textColor);
            // Glyph bounds let the character be centered horizontally in its box and roughly
            // vertically on the canvas.
            textPaint.getTextBounds(ch, 0, 1, strokeBounds);
            // Box i starts at (strokeWidth + strokePadding) * i; with width 60 and padding 20, the
            // third character (i = 2) is centered on x = 190, shifted left by the glyph's own
            // center offset.
            canvas.drawText(ch, ((strokeWidth + strokePadding) * i + strokeWidth/2) - strokeBounds.centerX(), canvas.getHeight()/2 + strokeBounds.height()/2, textPaint);
        }
        // 恢复画布
        canvas.restoreToCount(saveCount);
    }

    private void drawStrokes(Canvas canvas) {
        // 初始化定位边框
        strokeBounds.left = 0;
        strokeBounds.top = 0;
        strokeBounds.right = strokeWidth;
        strokeBounds.bottom = strokeHeight;

        // 保存画布
        int saveCount = canvas.getSaveCount();

        canvas.save();

        // Each pass draws one box at the origin, then translates by box width plus gap so the same
        // bounds land in the next slot; restoreToCount below undoes every translate at once.
        for (int index = 0; index < codeLength; index++) {
            strokeDrawable.setBounds(strokeBounds);
            //设置该drawable的状态集
            strokeDrawable.setState(new int[]{android.R.attr.state_enabled});
            // 绘制边框
            strokeDrawable.draw(canvas);
            float offset = strokeBounds.right + strokePadding;
            canvas.save();
            //平移画布
            canvas.translate(offset, 0);
        }
        //恢复画布
        canvas.restoreToCount(saveCount);

        // 计算选中框Rect
        canvas.translate(0, 0);
        int cursor = Math.max(0, getEditableText().length()); // 获取光标位置
        // The focused box goes to the slot after the last typed character: with two characters,
        // width 60 and padding 20, it spans x 160 to 220.
        strokeBounds.left = cursor * strokeWidth + strokePadding * cursor;
        strokeBounds.right = strokeBounds.left + strokeWidth;

        // 绘制选中框
        strokeDrawable.setState(new int[]{android.R.attr.state_focused});
        // The focused state lets a state-list drawable show this box differently from the enabled
        // ones.
        strokeDrawable.setBounds(strokeBounds);
        strokeDrawable.draw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Saves the real color before hiding it, so the stock text pass draws invisibly and
        // drawCode can still paint characters in that color.
        textColor = getCurrentTextColor();
        // 文字颜色透明
        setTextColor(Color.TRANSPARENT);
        super.onDraw(canvas);
        // 恢复颜色
        setTextColor(textColor);
        // 自己的绘制
        drawStrokes(canvas);
        // Characters are drawn after the boxes so they sit on top.
        drawCode(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // 重新设置高度
        if (height < strokeHeight) {
            height = strokeHeight;
        }
        //重新设置宽度
        int needWidth = strokeWidth * codeLength + strokePadding * (codeLength - 1);
        // Minimum width is the boxes plus the gaps between them: 4 boxes of 60 with 20 px gaps
        // need 300 px.
        if (width < needWidth) {
            width = needWidth;
        }
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, widthSpecMode), MeasureSpec.makeMeasureSpec(height, heightSpecMode));
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 是否完成输入
        if (getEditableText().length() == codeLength) {
            // Reaching the full count closes the soft keyboard before the listener gets the
            // finished code; shorter text, including after a deletion, reports onTextInput with
            // its current length.
            hideKeyboard();
            if (onTextFinishListener != null) {
                onTextFinishListener.onTextFinish(getEditableText().toString(), codeLength);
            }
        } else {
            if (onTextFinishListener != null) {
                onTextFinishListener.onTextInput(getEditableText().toString(), getEditableText().toString().length());
            }
        }

    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning false ignores every context menu action, such as cut, copy and paste.
        return false;
    }

    private OnTextFinishListener onTextFinishListener;

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    /**
     * Callbacks fired from onTextChanged; only one listener is held, and setting another replaces
     * it.
     */
    public interface OnTextFinishListener {
        /**
         * 是否完成输入
         *
         * @param text 内容
         * @param length 长度
         */
        void onTextFinish(CharSequence text, int length);

        /**
         * 输入中
         */
        void onTextInput(CharSequence text, int length);
    }

    /**
     * 关闭软键盘
     */
    public void hideKeyboard() {
        //获得系统要求的服务
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is skipped when the input method service is unavailable.
        if (imm != null) {
            //隐藏软键盘
            imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
