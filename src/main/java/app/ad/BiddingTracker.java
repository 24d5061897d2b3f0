/*
 * Keeps the bidding state for one ad request: the winning eCPM, the winner's SDK name and its
 * bidding type, plus a params map shared with callers. getInstance caches one tracker per holder
 * string. updateEcpm writes the winning and runner-up prices and SDK names into params.
 * reportBidResult reads ad objects that callers have placed in params under fixed keys and sends
 * each one the outcome, either through IBidding or by reflection. It reads winEcpm and sdkName, so
 * it belongs after updateEcpm or needs an explicit price, and it finishes by dropping the tracker
 * from the cache and emptying params.
 */
package app.ad;

import com.app.sdk.net.model.AdConfigParser;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ads.banner.ValueHolder;

import app.ads4.AdManager2;
import app.device.JsonUtils;

import codec.StringDecoder;

/**
 * 管理单次广告请求对应的 ECPM 信息和竞价结果上报。
 */
public class BiddingTracker {

    public static final String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 广告位参数
    private final Map<String, Object> params;

    // 缓存键
    private final String key;

    // ecpm 上调比例随机数
    private static final Random random = new Random();

    // 按 key 缓存的实例
    private static final Map<String, BiddingTracker> instances = new HashMap<>();

    // 胜出价位
    private double winEcpm;

    // 胜出广告SDK名称
    private String sdkName;

    // 竞价类型
    private int biddingType;

    /**
     * 私有构造，记录缓存键。
     */
    private BiddingTracker(String key) {
        // Each tracker owns its own map, and getParams hands it out directly so callers can add ad
        // objects before reportBidResult reads them.
        this.params = new HashMap<>();
        this.key = key;
    }

    /**
     * 获取或创建与 ValueHolder 关联的 BiddingTracker 实例。
     *
     * @param holder 广告回调持有者，为 null 时返回不缓存的新实例
     * @return 对应实例
     */
    public static BiddingTracker getInstance(ValueHolder<?> holder) {
        if (holder == null) {
            // A null holder gets a fresh tracker that is never cached, so two such calls return
            // two separate trackers.
            return new BiddingTracker(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The key is the holder's toString, so holders with equal strings share one tracker until
        // reportBidResult removes the entry.
        String key = holder.toString();
        BiddingTracker requester = instances.get(key);
        // 以 holder.toString() 为键，同一键始终对应同一个实例
        if (requester == null) {
            // 创建新的 BiddingTracker
            requester = new BiddingTracker(key);
            // 缓存以便后续使用
            instances.put(key, requester);
        }
        return requester;
    }

    /**
     * barrel 去掉指定字符后为奇数且胜出价高于 ecpm 时，按 50%~99% 的比例将 ecpm 向胜出价上调。
     */
    private double adjustForBarrel(double ecpm) {
        // Without a config the price comes back unchanged. A null or non-numeric barrel throws
        // inside the try and also returns the price unchanged, because nothing has been modified
        // yet.
        AdConfigParser.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        if (config != null) {
            String barrel = config.getBarrel();
            try {
                // Only positive odd numbers pass, because Java's remainder for a negative odd
                // value is -1, not 1.
                boolean isOdd = Integer.parseInt(barrel.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "")) % 2 == 1;
                if (!isOdd || !(winEcpm > ecpm)) {
                    return ecpm;
                }
                // 随机比例 [50, 99]
                int basic = 50 + random.nextInt(50);
                // 在 ecpm 与胜出价之间按比例上调
                ecpm += (winEcpm - ecpm) * basic / 100.0;
            } catch (Throwable ignored) {
            }
        }
        return ecpm;
    }


    /**
     * 从 MediationAdEcpmInfo 中优先取自定义 SDK 名称，否则取标准 SDK 名称。
     */
    private String resolveSdkName(MediationAdEcpmInfo ecpmInfo) {
        if (ecpmInfo == null) {
            return null;
        }
        String name = ecpmInfo.getCustomSdkName();
        // 如果自定义 SDK 名称不为空则使用，否则使用标准 SDK 名称
        return !TextUtils.isEmpty(name) ? name : ecpmInfo.getSdkName();
    }

    /**
     * 安全解析 ecpm 字符串为 double。
     */
    private double parseEcpm(String ecpm) {
        try {
            // A null or non-numeric string throws and yields 0.0, so an unreadable price counts as
            // zero.
            return Double.parseDouble(ecpm);
        } catch (Throwable ignored) {
            // 解析失败时返回 0.0
            return 0.0;
        }
    }

    /**
     * 记录胜出方的 ECPM 与 SDK 名称，并从 ecpmInfoList 中取出次高价信息，写入 params。
     */
    public void updateEcpm(MediationAdEcpmInfo ecpmInfo, List<MediationAdEcpmInfo> ecpmInfoList) {
        // This stays null when no winner is given, and TextUtils.equals(null, null) is true, so a
        // first entry with a null slot id is then treated as the winner.
        String slotId = null;
        // 记录胜出方信息
        if (ecpmInfo != null) {
            slotId = ecpmInfo.getSlotId();
            // These fields persist across calls, so with a null ecpmInfo the values from an
            // earlier call are kept and written again below.
            winEcpm = parseEcpm(ecpmInfo.getEcpm());
            sdkName = resolveSdkName(ecpmInfo);
            biddingType = ecpmInfo.getReqBiddingType();
        }

        // 检查 ecpmInfoList 是否有效，不为空且取第一个元素
        if (ecpmInfoList != null && !ecpmInfoList.isEmpty()) {
            // At most the first two entries are read, and the runner-up is the first entry that is
            // not the winner's slot.
            MediationAdEcpmInfo topInfo = ecpmInfoList.get(0);
            if (topInfo != null) {
                String topSlotId = topInfo.getSlotId();
                // 默认以第一个元素作为次高价
                double nextEcpm = parseEcpm(topInfo.getEcpm());
                String nextSdkName = resolveSdkName(topInfo);
                // 第一个元素就是胜出方时，次高价取第二个元素
                if (TextUtils.equals(slotId, topSlotId)) {
                    // 胜出价取两者较大值
                    winEcpm = Math.max(winEcpm, parseEcpm(topInfo.getEcpm()));
                    if (ecpmInfoList.size() > 1) {
                        MediationAdEcpmInfo nextInfo = ecpmInfoList.get(1);
                        nextEcpm = parseEcpm(nextInfo.getEcpm());
                        nextSdkName = resolveSdkName(nextInfo);
                    } else {
                        // 没有其他竞价方
                        nextEcpm = 0.0;
                        // A lone winner records 0.0 and a null name, so both runner-up keys are
                        // still written.
                        nextSdkName = null;
                    }
                }
                // 记录次高价 ECPM
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(nextEcpm));
                // 记录次高价 SDK 名称
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nextSdkName);
            }
        }

        // 记录胜出价
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(winEcpm));
        // 记录胜出 SDK 名称
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName);
    }

    /**
     * 获取当前广告位对应的参数快照。
     */
    public Map<String, Object> getParams() {
        // Returns the live map, so caller changes and the clear in reportBidResult show through
        // it.
        return params;
    }

    /**
     * 向 params 中保存的各广告对象上报竞价结果，然后移除缓存并清空参数。
     */
    public void reportBidResult(String winEcpmStr) {
        // An explicit price overrides the one from updateEcpm, and a non-numeric string replaces
        // it with 0.0.
        if (!TextUtils.isEmpty(winEcpmStr)) {
            // 允许明确传入本次胜出价位，否则使用之前计算的 winEcpm
            winEcpm = parseEcpm(winEcpmStr);
        }
        // 实现了 IBidding 接口的对象上报竞败通知
        Object ecpmInfo = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Inside this block the local map shadows the field, so these puts only build the
        // notification payload; the field params is read again from the next block on.
        if (ecpmInfo instanceof IBidding) {
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // The price is truncated to an int, so 123.9 becomes 123.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) winEcpm);
            // 根据 SDK 名称和竞价类型填写不同的值
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName) || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName)) {
                // Only when sdkName matches either name does the bidding type choose the value,
                // with types 1 and 2 getting one value and other types another.
                if (biddingType == 1 || biddingType == 2) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ((IBidding) ecpmInfo).sendLossNotification(params);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Object onFullscreenVideoAdInteractionListener = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            if (onFullscreenVideoAdInteractionListener != null) {
                // 反射调用参数为 (int, AdExposureFailedReason) 的方法上报曝光失败原因
                Method method = onFullscreenVideoAdInteractionListener.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                AdExposureFailedReason failedReason = buildFailedReason();
                // The first argument is fixed at 2, and the reason carries the truncated winEcpm
                // and the SDK-specific adn fields.
                method.invoke(onFullscreenVideoAdInteractionListener, 2, failedReason);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String reason = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(failedReason);
            }
        } catch (Throwable ignored) {
        }
        Object adObject = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adObject != null) {
            try {
                // 反射调用参数为 (int, int) 的方法，传入胜出价位和 1
                Method method = findMethod(adObject, StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
                method.invoke(adObject, (int) winEcpm, 1);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } catch (Throwable ignored) {
                // 反射调用可能抛出各种异常，这里忽略，不影响后续清理
            }
        }
        // 从缓存中移除当前实例
        instances.remove(key);
        // 清空本地 params 数据
        params.clear();
    }


    /**
     * 构建曝光失败原因
     *
     * @return 失败原因对象
     */
    private AdExposureFailedReason buildFailedReason() {
        // With a null sdkName only the truncated winEcpm is set.
        AdExposureFailedReason failedReason = new AdExposureFailedReason();
        failedReason.setWinEcpm((int) winEcpm);
        if (sdkName != null) {
            // 根据 SDK 名称填写不同的 adn 类型和名称
            if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // This first pair gets type 1 with no name, while every other name, known or not,
                // gets type 2 plus a branch-specific name.
                failedReason.setAdnType(1);
            } else if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                failedReason.setAdnType(2);
                failedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                failedReason.setAdnType(2);
                failedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                failedReason.setAdnType(2);
                failedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                failedReason.setAdnType(2);
                failedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return failedReason;
    }

    /**
     * 向上沿类层级查找指定名称和参数签名的可访问方法。
     */
    public static Method findMethod(Object target, String methodName, Class<?>... parameterTypes) {
        // Returns null for a null target or when no class in the chain matches.
        if (target != null) {
            Class<?> targetClass = target.getClass();
            while (targetClass != null) {
                try {
                    // getMethod finds public methods, including inherited ones, and each failure
                    // moves one class up until getSuperclass returns null.
                    Method method = targetClass.getMethod(methodName, parameterTypes);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable ignore) {
                    targetClass = targetClass.getSuperclass();
                }
            }
        }
        return null;
    }

}
