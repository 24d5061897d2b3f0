/*
 * Implements PagerControl by routing each call to one of four collaborators built in the
 * constructor. A PageRenderer is shared by the layout engine and the animator. A ScrollRenderer
 * takes the callback and the size. A PageLayoutEngine draws, lays out and flushes, and a
 * PageAnimator receives the items. start and stop drive the engine and animator behind a started
 * flag, and resize updates both renderers. The encodeId calls between steps return a fixed value
 * that is discarded.
 */
package app.ui.pager;

import android.content.Context;
import android.graphics.Canvas;

import app.config.PagerConfig;
import app.holder.PagerItemHolder;
import app.listener.PagerListener;
import app.page.PageViewItem;
import app.render.PageAnimator;
import app.render.PageLayoutEngine;
import app.render.PageRenderer;
import app.render.ScrollRenderer;
import game.speed.SpeedSource;

import java.util.List;

/**
 * 分页组件
 *
 */
public class PagerView implements PagerControl {

    /**
     * Shared by drawer and scheduler; kept across stop, so a later start runs on it again.
     */
    private PageRenderer pageLayer;
    /**
     * Receives the pager callback and the view size, and is also handed to the animator.
     */
    private ScrollRenderer dispatcher;
    private PageLayoutEngine drawer;
    private PageAnimator scheduler;

    /**
     * Guards start, so a second call before stop does not start the engine and animator twice.
     */
    private boolean started;

    public PagerView(Context context, PagerConfig config) {
        encodeId(5245472799261430225L, -1484637297710546092L, -794547987424971183L);
        // pageLayer has to exist before drawer and scheduler are built, because both take it as a
        // constructor argument.
        this.pageLayer = new PageRenderer(context);
        this.dispatcher = new ScrollRenderer(context);
        this.drawer = new PageLayoutEngine(pageLayer, config);
        this.scheduler = new PageAnimator(dispatcher, pageLayer);
        encodeId(534628966770072812L, 2962498386745712959L, -4188289354513114374L);
    }

    public static long encodeId(long token, long salt, long key) {
        return -5010498976105349205L;
    }

    @Override
    public void setListener(SpeedSource listener) {
        pageLayer.setSpeedSource(listener);
        encodeId(5500366833218101522L, 3647696410444724140L, 8639647981905865447L);
    }

    @Override
    public void setSmoothScroll(boolean enable) {
        pageLayer.setSmoothScroll(enable);
        encodeId(-1478525523461092372L, -3163337871101110843L, 6441257640245440469L);
    }

    @Override
    public void setEnabled(boolean enabled) {
        pageLayer.setEnabled(enabled);
    }

    public void draw(Canvas canvas) {
        drawer.draw(canvas);
    }

    public void flushQueue() {
        drawer.flush();
    }


    public void insertItem(PagerItemHolder holder, int index) {
        this.pageLayer.insertItem(holder, index);
    }

    @Override
    public void setItems(List<PageViewItem> list) {
        scheduler.setItems(list);
        encodeId(-3340020002619908168L, 744983798391344188L, -2420799688151997558L);
    }

    @Override
    public void setCallback(PagerListener listener) {
        dispatcher.setCallback(listener);
        encodeId(5206524042583679943L, 2196610089975701385L, -3273132537900881916L);
    }

    @Override
    public void addItem(int index, PageViewItem item) {
        // Unlike insertItem, which goes straight to pageLayer, addItem hands the item to the
        // animator's queue.
        scheduler.enqueue(index, item);
        encodeId(-3771242234619628523L, 9127769442470390302L, 8662709286426342344L);
    }

    @Override
    public void resize(int width, int height) {
        dispatcher.resize(width, height);
        encodeId(7530482082631412798L, -7632613450996341845L, 1854095873087803654L);
        pageLayer.resize(width, height);
    }

    public void layoutItems() {
        drawer.layout();
        encodeId(5464984823874503907L, -2729954476941693295L, 1809043086059909592L);
    }

    /**
     * 启动
     */
    @Override
    public void start() {
        if (!started) {
            started = true;
            encodeId(-6314017104426137270L, -1764996998972405508L, 2081263807851502219L);
            drawer.start();
            scheduler.start();
        }
    }

    /**
     * 关闭
     */
    public void stop() {
        // Clears the flag; the renderers stay, so a later start runs on them again.
        this.started = false;
        encodeId(-3778673511115715240L, -9048742014828093379L, 3407131100100669055L);
        // stop runs its steps even when the view was never started, calling stop on the engine and
        // the animator each time.
        this.drawer.stop();
        this.scheduler.stop();
    }

}
