package app.ui.pager;

import app.listener.PagerListener;
import app.page.PageViewItem;
import game.speed.SpeedSource;

import java.util.List;

/**
 * 分页定义接口
 *
 */
public interface PagerControl {

    /**
     * 设置速度监听回调
     */
    void setListener(SpeedSource listener);

    /**
     * 设置页面
     */
    void setItems(List<PageViewItem> items);

    /**
     * 添加页面
     */
    void addItem(int indexed, PageViewItem item);

    /**
     * 启动分页组件
     */
    void start();

    /**
     * 设置分页回调
     */
    void setCallback(PagerListener listener);

    /**
     * 分页是否可缓慢滚动
     */
    void setSmoothScroll(boolean enable);

    /**
     * 分页视图是否可用
     *
     * @param enabled 是否可用
     */
    void setEnabled(boolean enabled);

    /**
     * 重新设置视图大小
     */
    void resize(int width, int height);

}
