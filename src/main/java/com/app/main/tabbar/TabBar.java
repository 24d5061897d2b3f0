/*
 * Builds a bottom tab bar from a list of modules. setData inflates one tab view per module, caches
 * it in a holder keyed by position, and binds its icon, title, colours and click handlers from the
 * module's config. Clicks go through selectTab, which deselects the previous module, rebinds both
 * affected tabs, notifies the listener, then updates the current index and hides the tab's dot
 * when configured. Dot badges come from AppConfig state and are drawn either as a text view styled
 * by ConstraintSet edits or, when an animation path is set, by a DotAnimator kept per position.
 * The bar's height is fixed at 49 dp or 72 dp, and a module config can switch it to an unclipped
 * style with taller selected tabs.
 */
package com.app.main.tabbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.display.ScreenUtil;
import app.core.FeatureFlags;

import codec.StringDecoder;

import anim.DotAnimator;

import module.AppConfig;
import module.TabDotInfo;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

import com.app.main.R;

/**
 * Horizontal LinearLayout whose children are the tab roots, added in position order; setData must
 * run before any selection call, since selectTab indexes modules directly.
 */
public class TabBar extends LinearLayout {

    /**
     * Modules in display order; index i is tab position i and the key used in tabHolders and
     * dotAnimators. Starts empty and is replaced wholesale by setData.
     */
    private List<IQfqModule> modules;
    /**
     * Holders keyed by position. Entries are only ever added, so a holder created by an earlier
     * setData call is reused at the same position.
     */
    private final SparseArray<TabHolder> tabHolders;
    /**
     * Index of the selected module; set from AppConfig in setData and changed only by selectTab
     * after a normal, non-jump selection.
     */
    private int curPosition;
    /**
     * Created lazily by updateDotAnimation; while it is still null, onWindowFocusChanged refreshes
     * every tab on gaining focus.
     */
    private SparseArray<DotAnimator> dotAnimators;

    /**
     * True when AppConfig reports a protruding module, which picks the 72 dp height over 49 dp.
     */
    private boolean useLargeHeight;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * 当前Tab是否是默认裁剪风格
     */
    private boolean clipStyle;

    /**
     * Pixel height forced on the bar in onMeasure; recomputed by updateTabHeight.
     */
    private int tabHeight;


    /**
     * Callback for selection changes; it is not called for jump tabs (action 1) or when the
     * current tab is chosen again.
     */
    public interface OnTabSelectedListener {

        /**
         * tab被选择
         *
         * @param position 新选中的位置
         */
        void onTabSelected(int position);

    }

    public TabBar(Context context) {
        this(context, null);
    }

    public TabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tag();
    }

    public TabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tag();
    }

    /**
     * All constructors end here. Fields are set before the container layout is inflated, and the
     * height is computed while useLargeHeight is still false, so the bar is 49 dp until setData
     * runs.
     */
    public TabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tag();
        this.curPosition = 0;

        tag();
        this.modules = new ArrayList<>();
        this.tabHolders = new SparseArray<>();
        this.clipStyle = true;
        tag();

        // Inflates the container layout as children of this bar; setData later clears these
        // children with removeAllViews before adding tabs.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * During onTabSelected this still returns the previous position, because selectTab updates it
     * only after the listener runs.
     */
    public int getCurPageIndex() {
        return curPosition;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    /**
     * 获取tab大小
     *
     * @return 数量
     */
    public int getTabSize() {
        if (modules == null) {
            return 0;
        }
        return modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ORing the pixel size with EXACTLY forms an exact measure spec, the same as
        // makeMeasureSpec while the size fits in the spec's size bits, so the bar's height ignores
        // the parent's constraint.
        int newHeightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
        tag();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Re-applies dot badges and z-order to every tab on gaining focus, but only until the
        // first animated dot creates dotAnimators. Keys 0..n-1 match the positions appended by
        // obtainTabHolder.
        if (hasWindowFocus && dotAnimators == null) {
            tag();
            for (int i = 0; i < tabHolders.size(); i++) {
                refreshTab(i, tabHolders.get(i));
            }
        }
    }

    /**
     * 设置当前页卡
     *
     * @param position 页卡id
     */
    public void setCurPosition(int position) {
        // Programmatic selection without statistics; the same rules apply as for a click,
        // including the jump action and the no-op for the current position.
        selectTab(position, false);
    }

    /**
     * 设置数据
     *
     * @param list 数据列表
     */
    public void setData(List<IQfqModule> list) {
        // A null or empty list leaves the current tabs, modules and position untouched.
        if (list == null || list.isEmpty()) {
            tag();
            return;
        }
        useLargeHeight = AppConfig.getInstance().hasProtrudingModule();
        curPosition = AppConfig.getInstance().getSelectedIndex();
        tag();
        // Height is recomputed before the views are rebuilt, so the next measure pass uses it.
        updateTabHeight();

        this.modules = list;

        // Child views are cleared but tabHolders is not, so holders that already exist at these
        // positions are re-added instead of being inflated again.
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            tag();
            // The first module whose ext flag is false switches clipStyle off, and the check is
            // then skipped for later modules. Tabs are inflated in this same loop, so tabs at
            // earlier positions were already created with the clipped layout.
            if (clipStyle) {
                Map<String, Object> ext = list.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean isDefaultStyle = (Boolean) ext.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    tag();
                    // A missing flag counts as the default style; only an explicit false turns
                    // clipping off.
                    if (isDefaultStyle != null && !isDefaultStyle) {
                        clipStyle = false;
                        // 关闭裁剪功能
                        ((ViewGroup) getParent()).setClipChildren(false);
                        // 设置的是我们自己的背景
                        Object bgColor = ext.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The colour must be a string Color.parseColor accepts, such as
                        // "#FF112233"; any other string throws IllegalArgumentException here.
                        if (bgColor != null) {
                            setBackgroundColor(Color.parseColor(String.valueOf(bgColor)));
                        }
                    }
                }
            }
            tag();
            // The initially selected module is told it is selected, without the statistics flag,
            // and statistics(false) is sent only when statistics are enabled.
            if (curPosition == i) {
                IQfqModule module = list.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (FeatureFlags.isStatisticsEnabled()) {
                    module.statistics(false);
                }
            }
            // Stores each module's index in its own config.
            list.get(i).getConfig().setTmpPos(i);
            tag();
            // Tabs are appended in loop order, so each child's index equals its position.
            addTab(i);
        }
    }

    /**
     * 设置角标状态
     *
     * @param position   页卡id
     * @param visibility 显示状态
     */
    public void setDotState(int position, int visibility) {
        TabHolder tabHolder = tabHolders.get(position);
        tag();
        if (tabHolder == null) {
            return;
        }
        // The running animation is cancelled only when hiding. The ConstraintSet then maps any
        // non-VISIBLE value, including INVISIBLE, to GONE, so the dot gives up its space.
        if (visibility != View.VISIBLE && tabHolder.dot.getAnimation() != null) {
            tabHolder.dot.getAnimation().cancel();
        }
        tag();
        // When the root is not a ConstraintLayout there is no ConstraintSet, and the dot's
        // visibility is left unchanged.
        if (tabHolder.layoutSet != null) {
            tabHolder.layoutSet.setVisibility(tabHolder.dot.getId(), visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
            tabHolder.layoutSet.applyTo((ConstraintLayout) tabHolder.root);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
        tag();
    }

    /**
     * 依据模块名查找模块
     *
     * @param name 模块名
     */
    public IQfqModule findModuleByName(String name) {
        // Returns the first module whose config name equals name exactly; returns null for an
        // empty name or when nothing matches.
        if (TextUtils.isEmpty(name)) {
            tag();
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            tag();
            if (config != null && name.equals(config.getName())) {
                tag();
                return module;
            }
        }
        return null;
    }

    /**
     * 获取Tab选项卡
     *
     * @param index 选项卡的位置
     * @return 选项卡
     */
    public IQfqModule getModule(int index) {
        // The bounds check makes out-of-range indices such as -1 or size() return null instead of
        // throwing.
        if (modules != null
                && modules.size() > 0
                && index < modules.size()
                && index > -1) {
            tag();
            return modules.get(index);
        }
        return null;
    }


    /**
     * Public selection entry that lets the caller decide whether statistics are reported.
     */
    public void selectPosition(int position, boolean needStatistics) {
        selectTab(position, needStatistics);
    }

    private void selectTab(int position, boolean needStatistics) {
        // position must lie within modules; unlike getModule, nothing checks the bounds here.
        IQfqModule module = modules.get(position);
        tag();
        QfqModuleConfig config = module.getConfig();
        if (TextUtils.isEmpty(config.getTitle())
                && TextUtils.isEmpty(config.getNormalImg())
                && TextUtils.isEmpty(config.getSelectedImg())) {
            // 标题, 图标没有配置, 不做任何操作
            return;
        }
        tag();
        boolean statisticsEnabled = FeatureFlags.isStatisticsEnabled();
        // Action 1 modules open elsewhere. They are notified as not selected, and curPosition, the
        // tab visuals and the listener stay unchanged.
        if (1 == config.getAction()) {
            //点击外跳
            module.onModuleSelected(getContext(), false, needStatistics);
            tag();
            if (needStatistics && statisticsEnabled) {
                module.statistics(true);
            }
            tag();
            return;
        }
        // Choosing the tab that is already current does nothing.
        if (curPosition == position) {
            tag();
            return;
        }
        // The old module is deselected and rebound first, so its tab shows the normal look before
        // the new one is marked selected.
        modules.get(curPosition).onModuleSelected(getContext(), false, false);
        tag();
        refreshTabAt(curPosition);
        module.onModuleSelected(getContext(), true, needStatistics);
        // The listener runs before curPosition changes, so getCurPageIndex still reports the old
        // index inside it.
        if (onTabSelectedListener != null) {
            tag();
            onTabSelectedListener.onTabSelected(position);
        }
        if (needStatistics && statisticsEnabled) {
            tag();
            module.statistics(true);
        }
        // bindTab reads module.isShowing() to choose the selected look, so this rebind has to come
        // after onModuleSelected.
        refreshTabAt(position);
        curPosition = position;
        // Dot handling runs last and uses the config of the newly selected tab.
        handleTabDot(position, config);
        tag();
    }

    /**
     * ScreenUtil converts the dp value to pixels for the current screen.
     */
    private void updateTabHeight() {
        if (useLargeHeight) {
            tag();
            tabHeight = ScreenUtil.dpToPx(getContext(), 72.0F);
        } else {
            tabHeight = ScreenUtil.dpToPx(getContext(), 49.0F);
        }
        tag();
    }

    /**
     * Re-reads the dot state for tab i, then applies z-order, badge text, background, animation
     * and size ratio.
     */
    private void refreshTab(int i, TabHolder tabHolder) {
        QfqModuleConfig config = modules.get(i).getConfig();

        tag();
        //重新查询角标数据
        TabDotInfo dotInfo = AppConfig.getInstance().getState(config.getUrl(), config.getName());
        // z is set to -i so that earlier tabs draw above later ones; for example, tab 0 gets 0 and
        // tab 2 gets -2.
        if (tabHolder != null && tabHolder.root != null) {
            //刷新遮挡关系
            tabHolder.root.setZ(-i);
        }
        tag();
        // Nothing is shown unless AppConfig has state for this tab and the config enables dots. A
        // null text skips the text badge, but the ratio and the animated dot are still applied.
        if (dotInfo != null && config.isShowTabDot()) {
            if (dotInfo.text != null) {
                tag();
                //显示角标
                tabHolder.dot.setText(dotInfo.text);
                if (tabHolder.layoutSet != null) {
                    tabHolder.layoutSet.setVisibility(tabHolder.dot.getId(), View.VISIBLE);
                    tabHolder.layoutSet.applyTo((ConstraintLayout) tabHolder.root);
                }
                tag();
                if (!StringUtils.isEmpty(dotInfo.background)) {
                    //背景
                    try {
                        // Looks up the drawable by name. A result of 0 means no such drawable
                        // exists, and the current background is kept.
                        int drawableId = QfqResourceUtil.getDrawableId(getContext(), dotInfo.background);
                        if (drawableId != 0) {
                            tabHolder.dot.setBackground(getResources().getDrawable(drawableId));
                        }
                        tag();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!StringUtils.isEmpty(dotInfo.animation)) {
                    //动画
                    try {
                        tag();
                        // Same name-based lookup for an anim resource; any failure in lookup or
                        // loading is printed and ignored.
                        int animId = QfqResourceUtil.getAnimId(getContext(), dotInfo.animation);
                        if (animId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                            if (animation != null) {
                                tabHolder.dot.startAnimation(animation);
                            }
                        }
                        tag();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            tag();
            if (tabHolder.layoutSet != null) {
                //角标宽高比例
                if (dotInfo.fixedRatio) {
                    // A fixed ratio pairs a dimension ratio with MATCH_CONSTRAINT height, so the
                    // height follows the width. Otherwise an empty string clears the ratio and the
                    // height wraps its content.
                    tabHolder.layoutSet.setDimensionRatio(tabHolder.dot.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    tabHolder.layoutSet.constrainHeight(tabHolder.dot.getId(), ConstraintSet.MATCH_CONSTRAINT);
                } else {
                    tag();
                    tabHolder.layoutSet.setDimensionRatio(tabHolder.dot.getId(), "");
                    tabHolder.layoutSet.constrainHeight(tabHolder.dot.getId(), ConstraintSet.WRAP_CONTENT);
                }
                tabHolder.layoutSet.applyTo((ConstraintLayout) tabHolder.root);
            }
            if (!TextUtils.isEmpty(dotInfo.animationPath)) {
                tag();
                // The animated dot starts 500 ms later on the dot view's message queue, capturing
                // i and this dotInfo.
                tabHolder.dot.postDelayed(() -> startDotAnimation(i, dotInfo), 500);
            }
        }
    }

    /**
     * Runs after a tab becomes selected: dots marked hideOnSelect are hidden, their animations
     * stopped, and their state saved when persistent.
     */
    private void handleTabDot(int i, QfqModuleConfig config) {
        TabDotInfo dotInfo = AppConfig.getInstance().getState(config.getUrl(), config.getName());
        tag();
        if (dotInfo != null && dotInfo.hideOnSelect) {
            if (config.isShowTabDot()) {
                tag();
                if (dotInfo.text != null) {
                    setDotState(i, View.GONE);
                    // Clearing text marks the badge as used, so a later refreshTab does not show
                    // it again if getState returns this same object.
                    dotInfo.text = null;
                }
                tag();
                if (!TextUtils.isEmpty(dotInfo.animationPath)) {
                    //动画角标
                    updateDotAnimation(i, dotInfo, false);
                }
                if (dotInfo.persistent) {
                    tag();
                    //保存角标状态
                    String dotName = TextUtils.isEmpty(dotInfo.id) ? dotInfo.getName() : dotInfo.id;
                    // Saves the dot as JSON, including the now-cleared text, under a fixed prefix
                    // followed by that name.
                    QfqPreferencesUtil.putString(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) + dotName, QfqStringUtil.toJson(dotInfo));
                }
            }
        }
    }

    private void selectTabByClick(int position) {
        selectTab(position, true);
        tag();
    }

    private void onTitleClick(int position, View v) {
        selectTabByClick(position);
    }

    private void onContentClick(int position, View v) {
        selectTabByClick(position);
    }

    private void onIconClick(int position, View v) {
        selectTabByClick(position);
    }

    /**
     * Applies the config to a holder according to module.isShowing(); positions outside modules
     * are ignored.
     */
    private void bindTab(TabHolder tabHolder, final int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        tag();
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        boolean useIcon = config.isUseIconTint();
        String imagePath;
        // Selected: the selected image is preferred, and the tint is applied only when tinting is
        // on and no selected image exists, so a dedicated selected image keeps its own colours.
        // The normal image is the fallback.
        if (module.isShowing()) {
            imagePath = config.getSelectedImg();
            tag();
            if (useIcon && TextUtils.isEmpty(imagePath)) {
                tabHolder.icon.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
            } else {
                tabHolder.icon.setImageTintList(null);
            }
            tag();
            if (TextUtils.isEmpty(imagePath)) {
                imagePath = config.getNormalImg();
            }
            tabHolder.title.setTextColor(parseColorSafe(config.getSelectedColor()));
        } else {
            // Unselected: the normal image is used, tinted with the normal colour only when
            // tinting is on.
            imagePath = config.getNormalImg();
            tag();
            tabHolder.icon.setImageTintList(useIcon ? ColorStateList.valueOf(parseColorSafe(config.getNormalColor())) : null);
            tabHolder.title.setTextColor(parseColorSafe(config.getNormalColor()));
        }

        // 非裁剪风格时按选中状态调整高度和图标尺寸
        if (!clipStyle) {
            tag();
            ViewGroup.LayoutParams params = tabHolder.root.getLayoutParams();

            if (module.isShowing()) {
                // A selected tab grows to 66 dp with 16 dip text and a 48x44 dp icon; an
                // unselected tab wraps its content with 12 dip text and a 32x32 dp icon.
                params.height = ScreenUtil.dpToPx(getContext(), 66.0F);
                tabHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tag();
                if (tabHolder.layoutSet != null) {
                    tabHolder.layoutSet.constrainWidth(tabHolder.icon.getId(), ScreenUtil.dpToPx(getContext(), 48.0F));
                    tabHolder.layoutSet.constrainHeight(tabHolder.icon.getId(), ScreenUtil.dpToPx(getContext(), 44.0F));
                }
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tag();
                tabHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int v = ScreenUtil.dpToPx(getContext(), 32.0F);
                if (tabHolder.layoutSet != null) {
                    tabHolder.layoutSet.constrainWidth(tabHolder.icon.getId(), v);
                    tag();
                    tabHolder.layoutSet.constrainHeight(tabHolder.icon.getId(), v);
                }
            }
            // Reassigning the layout params requests a new layout with the changed height.
            tabHolder.root.setLayoutParams(params);

            if (tabHolder.layoutSet != null) {
                tag();
                tabHolder.layoutSet.applyTo((ConstraintLayout) tabHolder.root);
            }
        }

        QfqImageUtil.load(tabHolder.icon, imagePath, 0, 0, 0, R.drawable.icon_default_tab);
        tag();
        // Protruding tabs take clicks only on the icon and title and keep a transparent root;
        // other tabs take clicks on the content view. Listeners are replaced on every bind and
        // capture the position.
        if (config.isProtruding()) {
            tabHolder.root.setBackgroundColor(Color.TRANSPARENT);
            tabHolder.icon.setOnClickListener(v -> onIconClick(position, v));
            tag();
            tabHolder.title.setOnClickListener(v -> onTitleClick(position, v));
        } else {
            if (clipStyle) {
                tabHolder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            tag();
            tabHolder.content.setOnClickListener(v -> onContentClick(position, v));
        }

        tabHolder.title.setText(config.getTitle());
    }

    private void refreshTabAt(int curPosition) {
        // The parameter shadows the field. Positions without a holder are skipped.
        TabHolder tabHolder = tabHolders.get(curPosition);
        if (tabHolder == null) {
            tag();
            return;
        }
        bindTab(tabHolder, curPosition);
    }

    /**
     * Returns the cached holder, or inflates one of three layouts (protruding, clipped or
     * unclipped) chosen by the config and the current clipStyle. Returns null for out-of-range
     * positions.
     */
    private TabHolder obtainTabHolder(int position) {
        if (position < 0 || position >= modules.size()) {
            tag();
            return null;
        }
        QfqModuleConfig config = modules.get(position).getConfig();
        TabHolder tabHolder = tabHolders.get(position);
        tag();
        if (tabHolder == null) {
            View root;
            if (config.isProtruding()) {
                root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                tag();
                if (clipStyle) {
                    root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            tag();
            tabHolder = new TabHolder(root);
            // append is cheapest when keys rise, as they do when setData creates them in the order
            // 0, 1, 2.
            tabHolders.append(position, tabHolder);
        }
        return tabHolder;
    }


    /**
     * 添加tab
     *
     * @param position 索引位置
     */
    public void addTab(int position) {
        TabHolder tabHolder = obtainTabHolder(position);
        tag();
        if (tabHolder != null) {
            bindTab(tabHolder, position);
            // addView appends at the end, so tabs must be added in position order for the child
            // order to match.
            addView(tabHolder.root);
        }
        tag();
    }

    /**
     * 更新动画角标
     *
     * @param position 索引位置
     * @param dotInfo  信息
     * @param online   是否开始动画
     */
    public void updateDotAnimation(int position, TabDotInfo dotInfo, boolean online) {
        // Starts or stops the DotAnimator for a position; positions without a holder are ignored.
        TabHolder tabHolder = tabHolders.get(position);
        tag();
        if (tabHolder == null) {
            return;
        }
        if (dotAnimators == null) {
            dotAnimators = new SparseArray<>();
        }
        DotAnimator dotAnimator = dotAnimators.get(position);
        // An existing animator is reused as it is, so the animationConfig and animationPath of a
        // new dotInfo only take effect after that animator has been stopped and removed.
        if (null == dotAnimator) {
            tag();
            dotAnimator = new DotAnimator(getContext(), dotInfo.animationConfig).withPath(dotInfo.animationPath);
            dotAnimators.put(position, dotAnimator);
        }
        // When stopping with no animator present, one is created first and then stopped and
        // removed. Removal means the next start builds a fresh animator.
        if (online) {
            dotAnimator.start(tabHolder.root);
        } else {
            tag();
            dotAnimator.stop();
            dotAnimators.remove(position);
        }
    }

    private void startDotAnimation(int index, TabDotInfo dotInfo) {
        updateDotAnimation(index, dotInfo, true);
    }

    /**
     * Empty or unparseable colours become TRANSPARENT; for example, "#FF0000" gives red, while
     * "abc" gives 0.
     */
    private int parseColorSafe(String color) {
        if (TextUtils.isEmpty(color)) {
            tag();
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            tag();
        }
        return Color.TRANSPARENT;
    }

    public static String tag() {
        return "benia";
    }

    /**
     * Holds the views of one tab plus a ConstraintSet cloned from its root, which the bar edits
     * and applies back to that root.
     */
    public static class TabHolder {

        public ConstraintSet layoutSet;
        public View root;
        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dot;


        public TabHolder(View root) {
            this.root = root;
            hideString(-3648024740554841250L, "", "tcuth");
            // All four views are found by ids that the three tab layouts share; an id missing from
            // a layout gives null.
            icon = root.findViewById(R.id.iv_icon);
            title = root.findViewById(R.id.tv_name);
            content = root.findViewById(R.id.content);
            dot = root.findViewById(R.id.view_dot);
            computeRatio(-790441374, 972597441, -1233740798952485884L, 0.9452642123310602);
            // View不能转化为ConstraintLayout，无法使用ConstraintSet
            if (root instanceof ConstraintLayout) {
                // layoutSet stays null for other root types, and every constraint edit in the bar
                // checks for that.
                layoutSet = new ConstraintSet();
                layoutSet.clone((ConstraintLayout) this.root);
            }
            computeRatio(888583829, 1933428155, 2577065791941354994L, 0.36559349954806253);
        }

        public static String hideString(long seed, String input, String charset) {
            return "";
        }

        public static double computeRatio(int seed0, int seed1, long seed2, double defaultRatio) {
            return 0.5494205315588087;
        }
    }
}
