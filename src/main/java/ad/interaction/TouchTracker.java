/*
 * Tracks touch points on a full-size overlay laid over an ad container and measures how far a
 * gesture has travelled from its first recorded point. attachTouchOverlay builds the overlay, sets
 * a Base64Helper holding this tracker as its touch listener, and hands the tracker to the slot
 * manager. addPoint drops points that go the wrong way or fall outside a configured area.
 * computeMaxDistance returns the largest distance from the first point, and isInRange compares a
 * distance with the threshold. reset empties the shared point list so the next gesture starts from
 * a new origin.
 */
package ad.interaction;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.ad.model.b;
import com.vivo.ad.model.c0;
import com.vivo.ad.model.d;
import com.vivo.ad.model.k;

import java.util.ArrayList;
import java.util.List;

import ad.render.Base64Helper;

import util.DatabaseHelper;

import ad.slot.PlaceholderStub;

public class TouchTracker implements GestureTracker {

    /**
     * The first entry is the origin for every direction check and distance. Only reset clears the
     * list.
     */
    private List<Pair<Float, Float>> points = new ArrayList<>();
    /**
     * This default of 200 applies unless attachTouchOverlay finds a config and replaces it with
     * config.d().
     */
    private double threshold = 200;
    private View view;
    private b adModel;

    public TouchTracker(View view, b adModel) {
        this.view = view;
        this.adModel = adModel;
    }

    /**
     * 注册监听,产生交互监听器
     *
     * @return 交互视图的id
     */
    public static int attachTouchOverlay(TouchListener touchListener, int idx, b adInfo
            , Context context, RelativeLayout container, PlaceholderStub adSlotApiManager) {

        // Each early return gives back idx unchanged and leaves any overlay already in place, so
        // the caller keeps its current id.
        if (adInfo == null)
            return idx;

        if (context == null)
            return idx;

        d snsInfo = adInfo.b();
        // No overlay is added unless snsInfo exists, its k() is true and the slot manager is not
        // locked.
        if (snsInfo == null || !snsInfo.k()
                || adSlotApiManager.isLocked())
            return idx;

        // Removes the overlay added by an earlier call, found by the id that call returned, so
        // repeated calls leave only one overlay in the container.
        if (idx != -1) {
            View redundantView = container.findViewById(idx);
            if (redundantView != null) {
                container.removeView(redundantView);
            }
        }

        FrameLayout interactView = new FrameLayout(context);
        // A fresh id is returned so that the next call can find this overlay and replace it.
        idx = View.generateViewId();
        interactView.setId(idx);

        TouchTracker touchTracker = new TouchTracker(interactView, adInfo);
        Base64Helper interactListener = new Base64Helper(context, adInfo, touchTracker);
        c0 config = snsInfo.f();
        if (config != null) {
            touchTracker.setThreshold(config.d());
        }

        interactView.setOnTouchListener(interactListener);
        interactListener.setListener(touchListener);
        interactView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        container.addView(interactView);
        adSlotApiManager.setTouchTracker(touchTracker);
        return idx;
    }

    @Override
    public boolean isInRange(double scrollDis) {
        // The comparison is inclusive: with the default threshold, a distance of exactly 200
        // counts as in range.
        return scrollDis >= threshold;
    }

    @Override
    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    /**
     * 获取滑动距离
     */
    @Override
    public double computeMaxDistance(d adInfo) {
        //计算滑动距离
        double maxDis = 0;
        // An empty list, or one holding only the origin, gives 0.
        if (!points.isEmpty()) {
            float oriX = points.get(0).first;
            float oriY = points.get(0).second;
            for (int i = 1; i < points.size(); i++) {
                Pair<Float, Float> point = points.get(i);
                float nowX = point.first;
                float nowY = point.second;
                // Screen y grows downward, so for g()==1 points at or below the origin are
                // skipped. For example, origin (100,500) and point (130,460) give
                // sqrt(30²+40²)=50.
                if (adInfo.g() == 1 && nowY >= oriY) { //上滑判定点需在初始点上方
                    continue; //不符合条件的点过滤掉
                }
                // For g()==2, only points strictly to the right of the origin are measured.
                if (adInfo.g() == 2 && nowX <= oriX) { //判定点需在初始点右方
                    continue;
                }
                double dis = Math.sqrt(Math.pow(nowX - oriX, 2) + Math.pow(nowY - oriY, 2));
                if (dis > maxDis) {
                    maxDis = dis;
                }
            }
        }
        return maxDis;
    }

    @Override
    public void reset() {
        points.clear();
    }

    /**
     * 记录一个点
     */
    @Override
    public void addPoint(Pair<Float, Float> point) {

        if (view == null)
            return;

        if (point == null || point.first == null || point.second == null)
            return;

        if (adModel == null)
            return;

        d snsInfo = adModel.b();
        if (snsInfo == null)
            return;

        //过滤不合格的移动点
        if (!points.isEmpty()) {
            Pair<Float, Float> ori = points.get(0);
            //如果没有正确的原点值，无法过滤判断
            if (ori != null && ori.first != null && ori.second != null) {
                if (snsInfo.g() == 1) { //上滑判定点在初始点上方
                    if (point.second > ori.second) {
                        return;
                    }
                } else if (snsInfo.g() == 2) { //判定点不能在初始点左方
                    if (point.first < ori.first) {
                        return;
                    }
                }
            }
        }

        //过滤不在设置交互区域内的移动点坐标
        k modelRelativeLayout = snsInfo.b();
        k viewRelativeLayout = snsInfo.e();
        if (modelRelativeLayout == null || viewRelativeLayout == null)
            return;

        int viewPosition[] = new int[2];
        view.getLocationOnScreen(viewPosition);
        float x = point.first;
        float y = point.second;

        // If either e() or f() of the view layout is about -1, the area check is skipped and the
        // point is kept.
        if (DatabaseHelper.nearlyEquals(viewRelativeLayout.e(), -1) || DatabaseHelper.nearlyEquals(viewRelativeLayout.f(), -1)) {
            points.add(point);
            return;
        }

        // The area is measured from the view's on-screen position, so x and y must be screen
        // coordinates. Horizontally it runs from b() to b()+d(). Vertically it ends c() above the
        // view's bottom and is a() tall. For example, view top 300, height 1000, c()=100, a()=200
        // accepts y from 1000 to 1200.
        if (y < (viewPosition[1] + view.getHeight() - viewRelativeLayout.c() - viewRelativeLayout.a())
                || y > (viewPosition[1] + view.getHeight() - viewRelativeLayout.c())
                || x < (viewPosition[0] + viewRelativeLayout.b())
                || x > (viewPosition[0] + viewRelativeLayout.b() + viewRelativeLayout.d())) {
            return;
        }
        points.add(point);
    }

}
