package sdk;

import org.json.JSONObject;

/**
 * 配置相关的操作接口
 */
public interface ConfigApi extends BaseSdk {
    /**
     * Config access by key or by id, plus registration of JSON listeners.
     */
    @Override
    String getName();

    /**
     * 查询远程的配置
     *
     * @param key
     * @param listener
     */
    public void fetchConfig(String key, ConfigResponseListener listener);


    /**
     * 清理配置管理
     */
    public void reset();

    /**
     * 利用ID来查询配置
     *
     * @param id
     * @param listener
     */
    public void fetchConfigById(int id, ConfigResponseListener listener);

    /**
     * 注册一个获取配置的监听器
     *
     * @param listener
     */
    public void addListener(JsonConfigListener listener);

    /**
     * 销毁当前的监听器
     *
     * @param listener
     */
    public void removeListener(JsonConfigListener listener);


    /**
     * Receives the string result of fetchConfig and fetchConfigById.
     */
    interface ConfigResponseListener {

        public void onResponse(String result);
    }

    /**
     * Receives JSON results and is registered through addListener and removeListener.
     */
    interface JsonConfigListener {

        public void onResponse(JSONObject result);
    }
}
