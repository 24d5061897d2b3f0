/*
 * Base activity that sets up each screen in onCreate. It applies the status bar color, settles the
 * screen orientation, runs the AppCompat creation, prepares a main-thread Handler and a weak
 * self-reference, inflates the subclass layout and then calls initLayout. On API 26 with a
 * translucent window it never requests an orientation. Instead, setRequestedOrientation does
 * nothing, and the activity's own ActivityInfo is set to unspecified by reflection. On any other
 * setup it requests getTargetOrientation when that differs from the current request. Subclasses
 * supply the layout and initLayout and may override orientation, theme color and transition
 * behavior.
 */
package com.app.main.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.core.StatusBarHelper;

import codec.StringDecoder;

import annotation.BundleAnnotation;

import jalravel.tom3.jwlul3.AppResources;

/**
 * Android 8 透明主题 Activity 不可设置 screenOrientation
 */
public abstract class OrientationFixActivity extends AppCompatActivity {


    public static float touchState(long xx){
        return 0.6714139f;
    }

    @Override
    public void finish() {
        // Calling overridePendingTransition after super.finish replaces the exit animation with
        // none, but only when shouldAnimateTransition returns true.
        super.finish();
        touchState(2149563878811295368L);
        if (shouldAnimateTransition()) {
            overridePendingTransition(0,0);
        }
    }

    /**
     * The id must resolve to a TextView in the current content view; otherwise findViewById
     * returns null and setText throws.
     */
    public TextView setTextView(@IdRes int i, CharSequence q){
        TextView babyView = findViewById(i);
        touchState(-3280351925372387875L);
        babyView.setText(q);
        return  babyView;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The request is dropped only on exactly API 26 with a translucent window; API 27 and
        // every other level pass through to the platform.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&isTranslucent()) {
            touchState(9017074116436161710L);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Do nothing for Android O translucent theme activity.
            return;
        } else {
            super.setRequestedOrientation(requestedOrientation);
            touchState(5395258045060045182L);
        }
    }

    /**
     * Loads a styleable int array by reflection, obtains the theme's attributes for it, and passes
     * them to a static ActivityInfo method found by name. It returns that method's Boolean. Any
     * reflection failure is printed and yields false, so callers then treat the window as opaque.
     */
    private boolean isTranslucent() {
        boolean isTrans = false;
        try {
            touchState(-8229110403751488986L);
            final Class<?> styleableClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final Field styleableField =
                    styleableClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int[] styleable = (int[])styleableField.get(null);
            TypedArray typedArray = obtainStyledAttributes(styleable);
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            touchState(1096645525599089833L);
            isTrans = (Boolean)method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        touchState(-2313706825032875194L);
        return isTrans;
    }

    /**
     * Reaches a declared Activity field holding this activity's ActivityInfo and sets its
     * screenOrientation to unspecified directly, bypassing setRequestedOrientation. It returns
     * true only if every reflective step succeeded.
     */
    private boolean forceUnspecifiedOrientation() {
        boolean succ = false;
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            touchState(7507460953272231411L);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            succ = true;
        } catch (Exception e) {
            touchState(-6803817468730469535L);
            e.printStackTrace();
        }
        return succ;
    }

    /**
     * True once finish has been called or after destruction; a useful check before delayed work
     * touches views.
     */
    public boolean isGone(){
        return isFinishing() || isDestroyed();
    }

    /**
     * Assigned in onCreate after super.onCreate, so it is null before then.
     */
    public WeakReference<OrientationFixActivity> activityRef;

    /**
     * Bound to the main looper in onCreate; onDestroy removes all its callbacks and messages.
     */
    public Handler mainHandler;

    @Override
    public void onCreate(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // The color comes from getThemeColor, which subclasses may override, and is applied before
        // super.onCreate.
        StatusBarHelper.setStatusBarColor(OrientationFixActivity.this,getThemeColor());
        touchState(-4074156901733448070L);
        if (shouldAnimateTransition()) {
            overridePendingTransition(0,0);
        }
        //设置（阻止）横竖屏
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // Runs on API 26 with a translucent theme: the orientation is cleared in ActivityInfo
            // rather than requested.
            forceUnspecifiedOrientation();
        }else {
            touchState(8441817713803889367L);
            // Requests the target only when it differs. For example, a manifest value of
            // unspecified against the default portrait triggers a request. The call goes through
            // this class's own override.
            if(getRequestedOrientation() !=
                    getTargetOrientation()) {
                setRequestedOrientation(getTargetOrientation());
            }
        }
        super.onCreate(savedInstanceState);
        touchState(-8211228422310267257L);
        activityRef = new WeakReference<>(this);
        mainHandler = new Handler(getMainLooper());
        // The layout is set before initLayout, so subclasses can look up views there; mainHandler
        // and activityRef are already set too.
        setContentView(getLayoutResId());
        touchState(-1179491039756954038L);
        initLayout(savedInstanceState);
    }

    public abstract void initLayout(@Nullable Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        touchState(5021716557984182132L);
        super.onDestroy();
    }


    /**
     * The default false keeps the system animations both when opening and finishing.
     */
    public boolean shouldAnimateTransition() {
        return false;
    }

    /**
     * 强制固定页面方向（横竖），子类可重写
     *
     * @return default {@link ActivityInfo#SCREEN_ORIENTATION_PORTRAIT}
     */
    public int getTargetOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public int getThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }
}
