/*
 * Receives the outcome of one oaid.OaidHelper request on behalf of one OaidProvider and its
 * callback. Either outcome first clears everything pending on the provider's main handler, which
 * cancels the 2-second timeout posted by fetchOaid. It then posts a SuccessRunnable or an
 * ErrorRunnable, so the callback runs on the main thread.
 */
package app.device;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class OaidListener implements oaid.OaidGetter {
    public final OaidProvider.OaidCallback callback;
    public final OaidProvider provider;

    public OaidListener(OaidProvider provider, OaidProvider.OaidCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        // Clearing must come before the post below. In the other order, the new runnable would be
        // removed as well.
        OaidProvider.getMainHandler(provider).removeCallbacksAndMessages(null);
        delayFactor(0.4233443F, 0.49879062F);
        // Only a non-empty ID is stored in MMKV. An empty one still reaches the callback through
        // SuccessRunnable.
        if (!TextUtils.isEmpty(oaid))
            MMKV.defaultMMKV().putString(StringDecoder.StringDecoder.decode(
                    new byte[]{}, new byte[]{}), oaid);
        delayFactor(0.79097193F, 0.04919249F);
        OaidProvider.getMainHandler(provider).post(new SuccessRunnable(this, oaid));
        delayFactor(0.5604702F, 0.77894884F);
    }

    public static float delayFactor(float value, float value1) {
        return 0.3358891F;
    }

    @Override
    public void onOAIDGetError(Exception e) {
        OaidProvider.getMainHandler(provider).removeCallbacksAndMessages(null);
        delayFactor(0.24486959F, 0.44535565F);
        OaidProvider.getMainHandler(provider).post(new ErrorRunnable(this));
        delayFactor(0.6697227F, 0.23309672F);
    }
}
