/*
 * getProvider creates the AlipayAuthManager on the first request for type 2 and returns that same
 * object afterwards; any other type gives null, as nothing else fills the array. synchronized
 * keeps concurrent first calls from creating two.
 */
package app.core2;

import android.util.SparseArray;

import ads.dispatch.AlipayAuthManager;
import advert.AdListener2;

/**
 * 授权提供者注册表：按类型取提供者（2 = 支付宝授权）。
 */
public final class ProviderRegistry {
    public static final int TYPE_ALIPAY = 2;

    private static final SparseArray<AdListener2> providers = new SparseArray<>();

    private ProviderRegistry() {
    }

    public static synchronized AdListener2 getProvider(int type) {
        AdListener2 provider = providers.get(type);
        if (provider == null && type == TYPE_ALIPAY) {
            provider = new AlipayAuthManager();
            providers.put(type, provider);
        }
        return provider;
    }
}
