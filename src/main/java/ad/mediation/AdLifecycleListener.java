package ad.mediation;

import androidx.annotation.NonNull;

import ad.mediation.AdListener2;

/**
 * 中台广告生命周期管理
 */
public interface AdLifecycleListener {

    /**
     * 设置广告流程监听
     *
     * @param listener 广告监听对象
     */
    void setLoadListener (@NonNull AdListener2 listener);
}
