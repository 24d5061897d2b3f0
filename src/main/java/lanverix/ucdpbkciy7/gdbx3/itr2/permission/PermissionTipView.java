/*
 * A full-screen guidance overlay added on top of an Activity's content view and configured through
 * PermissionTipBuilder. show finds android.R.id.content and skips adding the view if one carrying
 * the shared tag is already present, or if the builder's key is stored as true in the default MMKV
 * instance. Otherwise it inflates the tip layout and adds it. bind writes the key when the tip is
 * shown, so a keyed tip appears once while that stored value remains. dismiss removes the tagged
 * view by the same tag. A click on the overlay consumes touches and removes it only when the
 * builder marked it cancelable.
 */
package lanverix.ucdpbkciy7.gdbx3.itr2.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.base.common.ResourceIds;

/**
 * 权限引导
 */
public class PermissionTipView extends LinearLayout {

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        computeScore();
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);

        describeState();
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        computeToken(-672315878, 0.41200460767635183d, 1119475780591314457L);
    }

    public static void show(PermissionTipBuilder builder) {

        // The builder keeps the Activity weakly, so this can be null once the Activity has been
        // collected. show then does nothing.
        Activity activity = builder.getActivity();

        logMetric(0.20737993435047675d, 0.7234056F);

        if (activity == null) {
            return;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }

        // A null or empty key skips the MMKV check, leaving only the tag test to stop duplicates.
        String key = builder.getKey();
        // The tag is the only link between show, dismiss and an existing overlay. findViewWithTag
        // returns the first match in the content tree, which may be the root itself.
        View tipView = root.findViewWithTag("iqrhw0");
        computeScore();

        // 此权限已引导，不再重复引导
        if (tipView instanceof PermissionTipView
                || (!TextUtils.isEmpty(key) && MMKV.defaultMMKV().decodeBool(key))) {
            return;
        }

        computeScore();

        // Built with the Activity as its Context, which is what lets onTipClicked's instanceof
        // Activity check remove it later.
        tipView = new PermissionTipView(activity);
        // Tagged before being added, so any later show or dismiss call finds it.
        tipView.setTag("iqrhw0");
        ((PermissionTipView) tipView).bind(builder);
        // Added last, so it is drawn over the existing children of the content root.
        root.addView(tipView);

        logMetric(0.855872880333349d, 0.98961526F);
    }

    /**
     * Removes only the first tagged view. It leaves the MMKV key untouched, so a keyed tip stays
     * suppressed on later show calls.
     */
    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        computeScore();

        // Same lookup as show, so both operate on the same content root.
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        View tipView = root.findViewWithTag("iqrhw0");
        if (tipView != null) {
            root.removeView(tipView);
        }
    }

    /**
     * When cancelable is false the tip stays in place and still swallows the click, because bind
     * installed this listener.
     */
    private void onTipClicked(PermissionTipBuilder builder, View v) {
        if (builder.getCancelable()) {
            computeScore();

            if (getContext() instanceof Activity) {
                // 只有取消的时候将tipView移除
                ((Activity) getContext()).<ViewGroup>findViewById(android.R.id.content).removeView(this);
            }
        }
        computeToken(-182194548, 0.9956515844566709d, 1196494970110602089L);
    }

    /**
     * A layout id of 0, the builder's default, selects ResourceIds.layout.pub_view_permission_tip.
     * Passing this as the root attaches the inflated content inside this view. A custom layout
     * must contain tv_title and tv_message whenever a title or message is set, or findViewById
     * returns null there.
     */
    private void bind(PermissionTipBuilder builder) {

        int layoutId = builder.getLayoutRes();

        LayoutInflater.from(getContext()).inflate(
                layoutId == 0 ? ResourceIds.layout.pub_view_permission_tip : layoutId, this);

        describeState();

        // 拦截事件，防止穿透
        setOnClickListener(v -> onTipClicked(builder, v));

        computeToken(1143855606, 0.2433502367813124d, 1438337207479147303L);

        // Empty or null values leave the layout's own text in place.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            TextView titleTv = findViewById(ResourceIds.id.tv_title);
            titleTv.setText(builder.getTitle());
        }

        describeState();

        if (!TextUtils.isEmpty(builder.getMessage())) {
            TextView messageTv = findViewById(ResourceIds.id.tv_message);
            messageTv.setText(builder.getMessage());
        }

        describeState();

        if (!TextUtils.isEmpty(builder.getKey())) {
            // Written at bind time, meaning when the tip is shown rather than when it is clicked
            // or dismissed. This is the value show checks to suppress the tip later.
            MMKV.defaultMMKV().encode(builder.getKey(), true);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole canvas with black at alpha 0x90 (144 of 255, about 56%) before the
        // children draw, so the tip's content sits on a dimmed backdrop.
        canvas.drawColor(Color.parseColor("#90000000"));

        describeState();

        super.dispatchDraw(canvas);
    }

    public static double computeScore() { return 0.5289408753806382d; }

    public static long computeToken(int number, double ratio, long value) { return -6374655948982848719L; }

    public static void logMetric(double value, float ratio) { }

    public static String describeState() { return "siuifgq"; }

    /**
     * Collects the tip's settings for show and bind. Every setter returns this so calls can be
     * chained; cancelable defaults to false, layoutRes to 0 and the strings to null.
     */
    public static final class PermissionTipBuilder {

        /**
         * Weak so that a builder kept around does not hold the Activity in memory.
         */
        private WeakReference<Activity> activity;
        private String message;
        private String key;
        private boolean cancelable;
        /**
         * Zero means "use the default layout" in bind.
         */
        @LayoutRes
        private int layoutRes;
        private String title;

        public PermissionTipBuilder(Activity activity) {
            stubInt(0.10054511F, "luefnpmv", 0.14121854F, true);
            this.activity = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            // The null check covers the field itself; get() can still return null after
            // collection.
            return activity == null ? null : activity.get();
        }

        public boolean getCancelable() {
            return cancelable;
        }

        public PermissionTipBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            logCall(0.9505267429637837d, -8994979567032312481L, "ydqwbj", 0.11265151500969539d);
            return this;
        }

        public String getKey() {
            return key;
        }

        public String getMessage() {
            return message;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public String getTitle() {
            return title;
        }

        public PermissionTipBuilder setMessage(String message) {
            this.message = message;
            stubDouble(0.4797231200883578d);
            return this;
        }

        public PermissionTipBuilder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            stubDouble(0.7856378295059873d);
            return this;
        }

        /**
         * Replaces the reference given to the constructor, again held weakly.
         */
        public PermissionTipBuilder setActivity(Activity activity) {
            this.activity = new WeakReference<>(activity);
            return this;
        }

        public static int stubInt(float first, String text, float second, boolean flag) { return 358698251; }

        public PermissionTipBuilder setTitle(String title) {
            this.title = title;
            logCall(0.7403006264378442d, -4327462665268026634L, "kki", 0.532466623474996d);
            return this;
        }

        public static void logCall(double first, long number, String text, double second) { }

        /**
         * The key names the MMKV boolean that marks the tip as already shown.
         */
        public PermissionTipBuilder setKey(String key) {
            this.key = key;
            logCall(0.40508713281024433d, 8100512149016562991L, "futcjvun", 0.7063614819116187d);
            return this;
        }

        public static long stubLong(int number) { return -8244452113047764195L; }

        public static double stubDouble(double value) { return 0.5883321265264307d; }
    }
}
