package app.ad;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

/**
 * 结果监听器管理器。
 *
 * 管理 key → 回调 的映射关系，支持延迟触发回调和延迟移除。
 *
 * 通过静态共享实例访问。
 */
public class ListenerManager {

    // 共享实例
    private static final ListenerManager instance = new ListenerManager();

    /**
     * 结果回调接口。
     */
    public interface Callback2 {
        // 回调结果
        void onResult(String result);
    }

    /**
     * key 与回调的映射条目。
     */
    public class Listener {
        // 请求标识
        private String key;
        // 回调实例对象
        private Callback2 callback;
        public Listener(String key, Callback2 callback) {
            this.key = key;
            this.callback = callback;
        }
        public String getKey() {
            return key;
        }
        public void setKey(String key) {
            this.key = key;
        }
        public Callback2 getCallback() {
            return callback;
        }
        public void setCallback(Callback2 callback) {
            this.callback = callback;
        }
    }

    // 结果回调列表
    private List<Listener> listeners = Collections.synchronizedList(new ArrayList<>());

    // 延迟任务 Handler
    private DelayHandler handler;

    /**
     * 获取共享实例。
     *
     * @return ListenerManager 共享实例
     */
    public static ListenerManager getInstance() {
        return instance;
    }

    /**
     * 对 key 以指定前缀开头的所有监听器回调 null 结果。
     */
    public synchronized void clearFailedListeners() {
        // 遍历所有监听器，找到以该前缀开头的条目并触发回调
        for (Listener listener : listeners) {
            if (listener.getKey().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                listener.getCallback().onResult(null);
            }
        }
    }

    /**
     * 延迟移除指定 key 的监听器。
     *
     * @param key 请求标识
     */
    public synchronized void scheduleRemove(final String key) {
        // 创建 Handler
        if (handler == null) {
            handler = new DelayHandler();
        }
        // 延迟 1 秒后执行移除任务
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 移除指定的监听器
                removeListener(key);
            }
        }, 1000);
    }

    /**
     * 延迟 1 秒后触发指定 key 对应的回调。
     *
     * @param requestParams 请求标识
     * @param message       回调结果
     */
    public void scheduleUpdate(final String requestParams, final String message) {
        // 绑定当前线程 Looper 的 Handler
        Handler handler = new Handler();
        // 延迟 1 秒后执行更新任务
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 触发对应 key 的监听器回调
                updateListener(requestParams, message);
            }
        }, 1000);
    }

    /**
     * 添加结果监听条目。
     *
     * @param key      请求标识
     * @param callback 回调
     */
    public synchronized void addListener(String key, Callback2 callback) {
        // 添加监听器到列表中
        if (key != null && !key.equals("") && callback != null) {
            Listener listener = new Listener(key, callback);
            listeners.add(listener);
        }
    }

    /**
     * 触发第一个匹配 key 的监听器回调。
     *
     * @param requestParams 请求标识
     * @param message       回调结果
     */
    public synchronized void updateListener(String requestParams, String message) {
        for (Listener listener : listeners) {
            // 找到对应 key 的监听器
            if (listener.getKey().equals(requestParams)) {
                // 触发回调
                listener.getCallback().onResult(message);
                break;
            }
        }
    }

    /**
     * 移除指定 key 的监听器。
     *
     * @param key 请求标识
     */
    public synchronized void removeListener(String key) {
        // 遍历监听器列表，移除匹配的条目
        for (Iterator<Listener> iterator = listeners.iterator(); iterator.hasNext(); ) {
            // 获取下一个监听器并检查是否需要移除
            Listener next = iterator.next();
            if (next.getKey().equals(key)) {
                iterator.remove();
            }
        }
    }

    /**
     * 延迟任务 Handler，用于在延迟后移除监听器。
     */
    public static class DelayHandler extends Handler {
        private DelayHandler() {
            super();
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
