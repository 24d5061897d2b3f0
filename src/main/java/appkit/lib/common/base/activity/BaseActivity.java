/*
 * Provides a base AppCompat activity whose onCreate sets up an edge-to-edge window with a colored
 * status bar, fixes the orientation, inflates the subclass layout, applies a background, pushes
 * the toolbar below the status bar, wires the back icon, and finally calls initData. Subclasses
 * supply getLayoutId and initData and adjust behavior through the overridable hooks near the end.
 * It also keeps a serial task queue on its Handler that runs one posted Runnable at a time, only
 * while resumed; each task must report completion through postRunNextTask. getResources pins the
 * font scale to 1.0, and the TextViewHost methods delegate to the text helpers with this activity
 * as host.
 */
package appkit.lib.common.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.client.base.ui.widget.TitleToolbar;
import lib.common.base.R;

import app.util2.GradientUtil;
import app.display.ScreenUtil;

import app.ui.text.StringHelper;
import app.ui.text.TextViewHost;
import app.ui.text.TextViewHelper;

public abstract class BaseActivity extends AppCompatActivity implements TextViewHost {

    /**
     * Both this and hostRef point at this activity once onCreate has run and are null before it.
     * applyStatusBarPadding dereferences activityRef to measure the status bar.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * Created in onCreate with the no-argument constructor, so it is bound to the thread running
     * onCreate. Calling postTask or postRunNextTask before onCreate fails because it is still
     * null.
     */
    public Handler handler;

    @Deprecated
    public WeakReference<BaseActivity> hostRef;

    /**
     * Starts true, so tasks posted before the first onResume wait in the queue until onResume
     * schedules them.
     */
    public boolean paused = true;

    /**
     * The head element is the task currently running or about to run. It stays in the list until
     * finishCurrentTask or a thrown exception removes it. The list is not synchronized, so it
     * should only be touched on the handler's thread.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    // 任务队列状态：0 空闲，1 执行中
    private int queueState;

    // =========================
    // 生命周期
    // =========================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Skipping the enter animation only when a subclass opts in; the default hook returns
        // false.
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }

        traceLabel(true,"lbnjm");

        Window w = getWindow();
        if (w != null) {
            View decorView = w.getDecorView();
            // Layout flags let the content draw under the status bar. This is why
            // applyStatusBarPadding later adds the bar height to the toolbar container.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // the translucent-status flag is cleared, hence these two calls first.
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            recordEvent(0.7813838550684389		,0.9335060804863309		,"cgbr"		,"tvqxsvapj");
            w.setStatusBarColor(getStatusBarColor());
        }

        //android 8.0 透明主题 + 手动设置 orientation
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            // The activity's recorded orientation is cleared instead of forcing portrait. The
            // setRequestedOrientation override below ignores requests in this same case, so a
            // translucent or floating activity on API 26 keeps no fixed orientation.
            unlockScreenOrientation();
        } else {
            recordTiming(0.28023577F			,"qbapmjquw");
            // getDefaultOrientation returns 1 by default, which is SCREEN_ORIENTATION_PORTRAIT.
            // It is compared with the orientation currently requested for this activity.
            if (getRequestedOrientation() != getDefaultOrientation()) {
                // Runs before super.onCreate so the orientation is in place before the AppCompat
                // delegate and the layout are set up.
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        super.onCreate(savedInstanceState);

        recordEvent(0.7617067274014001		,0.667107044377044		,"wlnvnuul"		,"flsrid");

        // WeakReference 初始化
        hostRef = new WeakReference<>(this);
        // The references are set only after super.onCreate, so code in super.onCreate cannot rely
        // on them.
        activityRef = new WeakReference<>(this);
        handler = new Handler();

        recordTiming(0.42832214F			,"eoc");

        // 先 setContentView
        setContentView(getLayoutId());

        // 再设置背景
        applyWindowBackground();

        // The order matters: the toolbar container looked up for padding exists only after
        // setContentView. Padding is added to the existing top padding, so it must be applied
        // once.
        traceLabel(true,"cexrayxck");

        // 最后做 padding
        applyStatusBarPadding();

        // 初始化 Toolbar
        initToolbar();

        // Subclass initialization runs last, after the toolbar and background are in place. It can
        // therefore override the back button or status bar color set above.
        initData(savedInstanceState);
        traceLabel(true,"ibxesoydh");
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Passing null drops every queued callback and message. Any pending runPendingTask or
            // finishCurrentTask posted by the task queue never runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        sampleValue(0.9444069F);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // canRunTask reads this flag. A task whose 300 ms delay ends while paused is not run and
        // stays at the head of the queue.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        recordTiming(0.23137617F			,"fly");
        // Restarts the queue when tasks piled up while paused. If the queue is still marked busy
        // from a task in progress, this call does nothing.
        scheduleNextTask();
    }

    @Override
    public void finish() {
        super.finish();
        recordEvent(0.4233105453197773		,0.7866002328882041		,"aplh"		,"vic");
        if (shouldOverrideTransition()) {
            // Applied after super.finish so that it replaces the exit animation of this finish.
            overridePendingTransition(0, 0);
        }
    }

    // =========================
    // UI 工具
    // =========================

    @Override
    public Resources getResources() {
        // Every resource lookup goes through here. The check runs on each call, and each call with
        // a non-1.0 scale builds a new configuration context.
        if (isFontScaleOverrideEnabled()) {
            recordTiming(0.06710225F			,"dxui");
            float scale = super.getResources().getConfiguration().fontScale;
            // Example: with the system font scale at 1.3, this branch returns resources from a
            // context whose Configuration was reset to defaults (fontScale 1.0). Text sized in sp
            // then renders as at normal scale. At exactly 1.0 the normal resources are returned.
            if (scale != 1.0f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                Context context = createConfigurationContext(configuration);
                return context.getResources();
            }
        }
        sampleValue(0.23268205F);
        return super.getResources();
    }

    @Override
    public Resources getResources4IBase() {
        // Routed through getResources so helpers using this host also get the font-scale override.
        return getResources();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 a translucent or floating activity silently drops every orientation request,
        // including the one made in onCreate. On all other versions and themes the request passes
        // through unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            recordTiming(0.36427504F			,"dkdcjn");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 判断是否是透明主题或者浮动窗
     *
     * @return 是否是透明主题或者浮动窗
     */
    private boolean isTranslucentWindow() {
        boolean isTranslucentORFloating = false;
        try {
            sampleValue(0.002982676F);
            // 获取 style 的名字，为 R.styleable.Window
            final Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            final Field windowField = styleableClass.getField("Window");
            final int[] indexArray = (int[]) windowField.get(null);

            final TypedArray typedArray = this.obtainStyledAttributes(indexArray);
            final Class<?> activityInfo = ActivityInfo.class;
            final Method isTranslucentOrFloatingMethod = activityInfo.getMethod("isTranslucentOrFloating", TypedArray.class);
            // 设置它能访问
            isTranslucentOrFloatingMethod.setAccessible(true);
            traceLabel(false,"hytbnkkcw");
            isTranslucentORFloating = (boolean) isTranslucentOrFloatingMethod.invoke(null, typedArray);

            // 取消访问
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            // Any reflection failure, such as a missing class, field or method, is treated as an
            // opaque, non-floating window and returns false.
            e.printStackTrace();
            return isTranslucentORFloating;
        }
        recordEvent(0.2787267544699753		,0.4344827363246214		,"vslkxs"		,"pknqjms");
        return isTranslucentORFloating;
    }

    /**
     * 清空屏幕旋转方向，让系统能够自动设置正确的屏幕旋转方向
     *
     * @return 清空结果 true 表示清空成功 ,false 表示清空失败
     */
    private boolean unlockScreenOrientation() {
        boolean result = false;
        try {
            // Writes UNSPECIFIED into the Activity's private ActivityInfo so the system chooses
            // the orientation. It returns false if the field cannot be reached.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            sampleValue(0.0026637316F);
            activityInfoField.setAccessible(true);
            ActivityInfo info = (ActivityInfo) activityInfoField.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            result = true;
            recordTiming(0.29907298F			,"qsghsxnio");
        } catch (Exception ex) {
            ex.printStackTrace();
            traceLabel(false,"fwqvm");
        }
        return result;
    }

    public boolean shouldOverrideTransition() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // When a subclass disables back, the press is swallowed here and also for the hardware key
        // in onKeyDown.
        if(!isBackPressEnabled()){
            // 不处理
            return;
        }
        recordMetric(true,555730044,-1165886336,0.3652884758388928);
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && !isBackPressEnabled()) {
            recordMetric(true,-1629242208,1291713308,0.8568162628262832);
            // Returning true consumes the back key, so the framework does not start its own back
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // =========================
    // 状态栏
    // =========================

    private void onNavigationIconClick(View v) {
        // Routed through onBackPressed so the isBackPressEnabled check also applies to the toolbar
        // back icon.
        onBackPressed();
    }


    /**
     * 状态栏下移
     */
    private void applyStatusBarPadding() {

        // Both hooks must return true for padding to be applied; either one returning false skips
        // it entirely.
        if (!isPaddingEnabled()) {
            return;
        }

        if(!isToolbarPaddingEnabled()){
            return;
        }

        sampleValue(0.8953312F);

        View container = getToolbarContainer();

        if (container == null) {
            // 兜底：拿 content 的第一个 View
            ViewGroup content = findViewById(android.R.id.content);

            // Fallback: uses the root of the inflated layout, but only if it is a ViewGroup. A
            // single plain View root gets no padding.
            if (content.getChildCount() > 0) {
                recordMetric(false,-1666893042,-460407417,0.1363251155848998);
                View child = content.getChildAt(0);

                if (child instanceof ViewGroup) {
                    container = child;
                }
            }
        }

        recordMetric(true,-1690585211,1833152539,0.2739322213638681);

        if (container == null) {
            return;
        }

        // Start, end and bottom are kept, and the status bar height is added to the current top.
        // For example, a 16 px top padding with a 72 px bar becomes 88 px, and a second call would
        // add the bar height again.
        container.setPadding(
                container.getPaddingStart(),
                container.getPaddingTop() + ScreenUtil.getStatusBarHeightOf(activityRef.get()),
                container.getPaddingEnd(),
                container.getPaddingBottom()
        );
    }

    /**
     * 获取 状态栏颜色，子类可重写
     * @return int
     */
    public int getStatusBarColor(){
        // Read once in onCreate. applyWindowBackground later replaces it when getBackgroundColors
        // returns colors.
        return getResources().getColor(R.color.main_theme_color);
    }

    public void setLightStatusBar(boolean lightStatusBar){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recordMetric(false,1383364473,-1621101211,0.04158207593939012);
            Window window = getWindow();
            if(lightStatusBar) {
                // The whole visibility value is replaced, not merged. Each branch re-applies the
                // fullscreen and stable layout flags from onCreate, and the light branch adds
                // LIGHT_STATUS_BAR for dark status icons.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else{
                traceLabel(true,"umfu");
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isFinished() {
        return isFinishingOrDestroyed();
    }

    // =========================
    // 工具方法
    // =========================

    public void postTask(Runnable runnable) {
        // Appended at the tail; tasks run strictly in posting order, one at a time.
        pendingTasks.add(runnable);
        recordMetric(false,971144575,-1855412030,0.07436043754448929);
        scheduleNextTask();
    }

    private boolean canRunTask(){
        // When this returns false it also marks the queue idle. The task stays queued, so the next
        // scheduleNextTask call, for example from onResume, can post it again.
        if(!paused && pendingTasks.size()>0){
            return true;
        }
        recordEvent(0.7711250819427886		,0.20591409408278838		,"cwwbjr"		,"bul");
        queueState = 0;
        return false;
    }

    public void scheduleNextTask(){
        // An empty queue always resets the state to idle, so the next postTask starts a fresh run.
        if(pendingTasks.isEmpty()){
            recordMetric(false,-852031408,730614303,0.379835619982987);
            queueState = 0;
            return;
        }
        // 空闲时才调度
        if(queueState==0){
            recordMetric(true,-2087952323,719448812,0.6529352709944211);
            // 标识正在执行
            queueState = 1;
            // 延迟一段时间，再执行
            handler.postDelayed(()->{
                runPendingTask();
            },300);
        }
    }

    /**
     * The head task is not removed here unless it throws. The task must call postRunNextTask when done, otherwise
     * the queue stays busy and nothing after it runs.
     */
    private void runPendingTask(){

        // Runs synchronously on the handler's thread. On success the queue stays busy until
        // postRunNextTask.
        if(canRunTask()){
            try {
                // 取出第一个
                Runnable task = pendingTasks.get(0);
                // 同步执行
                task.run();
            }catch (Exception ex){
                ex.printStackTrace();
                recordEvent(0.43566084420673445		,0.831538427309323		,"qlqb"		,"rigjxfyll");
                if(!pendingTasks.isEmpty()){
                    // A task that throws is dropped and the queue moves on, so a failing task
                    // cannot block the ones behind it.
                    pendingTasks.remove(0);
                }
                // 置为空闲
                queueState = 0;
                scheduleNextTask();
            }
        }
        recordTiming(0.16127014F			,"bpuuabmhlp");
    }

    public void postRunNextTask(){
        // 当前任务完成，延迟后移除并调度下一个
        handler.postDelayed(()->{
            finishCurrentTask();
        }, 100);
        recordMetric(false,2033511143,737178318,0.04312390257836607);
    }
    private void finishCurrentTask(){
        // Only acts while the queue is busy. A call made when idle does not remove a task that has
        // not run yet.
        if(queueState==1){
            sampleValue(0.26700497F);
            try {
                // 在pending移除第一个
                if(pendingTasks.size()>0){
                    pendingTasks.remove(0);
                    recordTiming(0.45137852F			,"seojihy");
                }
            }catch (Exception ex){
                // 忽略
            }
            // 让next
            queueState = 0;
            scheduleNextTask();
        }
        traceLabel(true,"kfccaqxh");
    }

    public void cancelViewAnimation(View view) {
        // Cancels first so animation listeners are told it ended, then detaches the animation from
        // the view.
        if (view != null && view.getAnimation() != null) {
            traceLabel(false,"fojk");
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * 获取 toolbar 容器，处理 toolbar 容器可能出现其它 ViewGroup 的情况，子类可重写
     * @return toolbar 容器
     */
    public  View getToolbarContainer(){
        // Prefers a view with id ll_toolbar and falls back to view_toolbar. It returns null when
        // neither exists, which sends applyStatusBarPadding to its content-root fallback.
        View llToolbar = findViewById(R.id.ll_toolbar);
        if( llToolbar == null ){
            llToolbar = findViewById(R.id.view_toolbar);
        }
        return llToolbar;
    }

    // =========================
    // Toolbar
    // =========================

    public TitleToolbar initToolbar() {
        // A view with id view_toolbar must be a TitleToolbar, or the cast throws. Without such a
        // view this returns null and sets no back button.
        TitleToolbar titleToolbar = (TitleToolbar) findViewById(R.id.view_toolbar);
        traceLabel(false,"fja");
        if (titleToolbar != null && isBackIconEnabled()) {
            titleToolbar.setBackButton(getBackIconRes(), this::onNavigationIconClick);
        }
        return titleToolbar;
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        TitleToolbar titleToolbar = (TitleToolbar) findViewById(R.id.view_toolbar);
        traceLabel(true,"hwexh");
        if (titleToolbar != null) {
            titleToolbar.setMenuItemClickListener(listener, menuRes);
        }
    }

    public void setupBackNavigation() {
        // Unlike initToolbar, this ignores isBackIconEnabled. It falls back to a plain Toolbar
        // with id toolbar when no TitleToolbar is present.
        TitleToolbar titleToolbar = (TitleToolbar) findViewById(R.id.view_toolbar);
        if (titleToolbar != null) {
            titleToolbar.setBackButton(getBackIconRes(), this::onNavigationIconClick);
        } else {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            if (toolbar != null) {
                traceLabel(false,"ngiw");
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(this::onNavigationIconClick);
            }
        }
        traceLabel(true,"spieqf");
    }

    public void hideBackNavigation() {
        TitleToolbar titleToolbar = (TitleToolbar) findViewById(R.id.view_toolbar);
        if (titleToolbar != null) {
            sampleValue(0.3530286F);
            // Mirrors setupBackNavigation: it clears the TitleToolbar's back button, or else the
            // plain toolbar's icon and listener.
            titleToolbar.clearBackButton();
        } else {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            if (toolbar != null) {
                recordEvent(0.20684405689421637		,0.6732230760190558		,"csjpnbvp"		,"upwurmmwhc");
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
        recordEvent(0.9604469055324385		,0.4713898181627628		,"erw"		,"kxqgf");
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    // =========================
    // 背景
    // =========================

    public void applyWindowBackground() {
        int[] colors = getBackgroundColors();
        recordTiming(0.66625786F			,"ugwmo");
        // A null or empty array leaves both the background and the status bar color from onCreate
        // untouched.
        if (colors != null && colors.length > 0) {
            View content = findViewById(android.R.id.content);
            int length = colors.length;
            int defaultColor = 0;
            if (length == 1) {
                content.setBackgroundColor(colors[0]);
            } else {
                sampleValue(0.7085718F);
                content.setBackground(GradientUtil.createGradientDrawable(colors));
            }
            if (getWindow() != null) {
                // One color paints the status bar to match. For two or more colors it gets 0,
                // which as an ARGB value is fully transparent, so the gradient under the bar shows
                // through.
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : defaultColor);
            }
        }
        sampleValue(0.7223216F);
    }

    // =========================
    // Intent 参数
    // =========================

    public <T extends Parcelable> T getParcelableArg(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        recordMetric(true,1368623288,-1161693544,0.37688521837045885);
        // API 33 and later use the type-checked overload. Older versions ignore clazz, and the
        // result is inferred to T without a check.
        if (Build.VERSION.SDK_INT >= 33) {
            return getIntent().getParcelableExtra(key, clazz);
        }
        return getIntent().getParcelableExtra(key);
    }

    @SuppressWarnings("unchecked")
    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        recordTiming(0.98193926F			,"bbrwymgfvb");
        if (Build.VERSION.SDK_INT >= 33) {
            return getIntent().getSerializableExtra(key, clazz);
        }
        // Before API 33 the cast is unchecked. A value of another type fails with
        // ClassCastException where the caller assigns the result, not here.
        return (T) getIntent().getSerializableExtra(key);
    }

    public String getPageName() {
        // Uses the runtime subclass's fully qualified name, so each concrete page gets a distinct
        // value.
        return getClass().getName();
    }

    // =========================
    // TextViewHost
    // =========================

    @Override
    public <T extends View> T findTextView(int id) {
        return findViewById(id);
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        return TextViewHelper.setTextSafely(this, id, text);
    }

    @Override
    public TextView setTextFormatted(int id, String key, Object... args) {
        return TextViewHelper.setFormattedText(this, id, key, args);
    }

    @Override
    public TextView setTextDecoded(int id, String key) {
        return TextViewHelper.setDecodedText(this, id, key);
    }

    @Override
    public TextView setTextRes(int id, int resId) {
        return TextViewHelper.setTextByRes(this, id, resId);
    }

    @Override
    public String formatText(String key, Object... args) {
        return StringHelper.formatString(this, key, args);
    }

    @Override
    public String decodeText(String key) {
        return StringHelper.decodeString(this, key);
    }

    @Override
    public String getStringById(int resId) {
        return StringHelper.getResourceText(this, resId);
    }

    // =========================
    // 子类可重写
    // =========================

    public boolean isBackPressEnabled() {
        // Returning false blocks the system back press, the hardware back key and the toolbar back
        // icon.
        return true;
    }

    @Deprecated
    public boolean isPaddingEnabled() {
        return true;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public int[] getBackgroundColors() {
        return null;
    }

    @Deprecated
    public String getTitleText() {
        return null;
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public boolean isToolbarPaddingEnabled() {
        return true;
    }

    /**
     * With the default true, getResources ignores the user's font scale.
     */
    public boolean isFontScaleOverrideEnabled() {
        return true;
    }

    public boolean isBackIconEnabled() {
        return true;
    }

    public int getDefaultOrientation() {
        return 1;
    }

    public boolean isFullScreen() {
        return true;
    }

    public boolean isDialogStyle() {
        return false;
    }

    public int getWindowStyle() {
        return 0;
    }

    public boolean isTranslucent() {
        return false;
    }

    public int getBackgroundResId() {
        return 0;
    }

    /**
     * Each of these static helpers returns a fixed value regardless of its arguments. The calls to
     * them throughout the class affect no state.
     */
    public static String traceLabel(boolean s,String a) { return "qkhke"; }
    public static int recordEvent(double r,double q,String u,String e) { return 147488284; }
    public static long recordMetric(boolean u,int i,int g,double h) { return -2871332629020817801L; }
    public static float sampleValue(float r) { return 0.33512467F; }
    public static long recordTiming(float f,String p) { return 730970453238400983L; }

}
