/*
 * Base holder for list rows. The subclass builds its view once in the constructor, and each
 * setData call stores the item and rebinds it.
 */
package app.permission.ui;

import android.content.Context;
import android.view.View;

/**
 * 配合BaseAdapter使用
 */
public abstract class BaseViewHolder<T> {

    private T data;
    private final View view;
    public Context context;

    /**
     * The context is set before createView runs so subclasses can build views with it. The view is
     * tagged with this holder so a recycled view leads back to it.
     */
    public BaseViewHolder(Context context) {
        this.context = context;
        view = createView();
        view.setTag(this);
    }

    /**
     * 佈局創建
     */
    public abstract View createView();

    /**
     * 数据与控件绑定
     */
    public abstract void bindData();

    public void setData(T data) {
        this.data = data;
        bindData();
    }

    public T getData() {
        return data;
    }

    public View getView() {
        return view;
    }
}
