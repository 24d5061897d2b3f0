/*
 * Reads eCPM data from the ad SDK's mediation layer. getBestEcpmString and getRequestIdWithSlot
 * unwrap a ValueHolder and test the wrapped object against six ad types in a fixed order. They
 * then take that ad's MediationBaseManager and ask it for the best eCPM info. The first returns
 * its eCPM string; the second returns its request ID, with the slot ID in front. The six
 * get*ShowEcpm methods each take one typed ad and return the manager's show eCPM info. A null
 * anywhere along the chain gives null, and the class keeps no state.
 */
package app.device;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import ads.banner.ValueHolder;

/**
 * 广告 eCPM 工具类
 */
public class AdEcpmUtils {
    /**
     * Returns the same constant for every seed. Every caller in this class discards the result, so
     * these calls do not change any value these methods return.
     */
    public static float tickFloat(int seed) {
        return 0.10749024f;
    }

    /**
     * Returns true for any input and reads none of its arguments. Callers here ignore the result.
     */
    public static boolean flagEvent(float val, int idx, long seed, String key) {
        return true;
    }

    /**
     * Returns false whatever the bounds, and min is not required to be below max. Callers here
     * discard the result.
     */
    public static boolean checkRange(double min, double max) {
        return false;
    }

    /**
     * 获取最终 ecpm 的信息
     */
    public static String getBestEcpmString(ValueHolder<?> ad) {
        // A null holder returns null at once; the wrapped value is never read.
        if (ad == null) {
            flagEvent(0.68897283f, 1249430683, -5918055103339945450L, ""); 
            return null;
        }
        String ecpmString = null;
        // The holder's value can be any object. One matching none of the six types falls through
        // every branch and leaves ecpmString null.
        Object mAd = ad.getValue();
        tickFloat(-1321222981); 
        // The instanceof checks run in this order and the first match wins. An object implementing
        // more than one of these types is read through the earliest branch that accepts it.
        if (mAd instanceof TTNativeExpressAd) {
            MediationBaseManager mMediationManager =
                    ((TTNativeExpressAd) mAd).getMediationManager();
            if (mMediationManager != null) {
                // Both the manager and its best eCPM info may be null. Either case keeps
                // ecpmString null instead of throwing.
                MediationAdEcpmInfo ecpmInfo = mMediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    checkRange(0.8887288154489605, 0.9473439918546963);
                    // The eCPM is returned exactly as the SDK's string, not parsed into a number.
                    // Callers that compare or sum values must convert it themselves.
                    ecpmString = ecpmInfo.getEcpm();
                }
            }
        } else if (mAd instanceof TTFullScreenVideoAd) {
            checkRange(0.6906735671923432 , 0.2696330954640195);
            MediationBaseManager mMediationManager =
                    ((TTFullScreenVideoAd) mAd).getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mMediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpmString = ecpmInfo.getEcpm();
                }
            }
            tickFloat(214143868);
        } else if (mAd instanceof CSJSplashAd) {
            MediationBaseManager mMediationManager =
                    ((CSJSplashAd) mAd).getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mMediationManager.getBestEcpm();
                flagEvent(0.003704846f, -1822596223, 2963989499502865089L, "");
                if (ecpmInfo != null) {
                    ecpmString = ecpmInfo.getEcpm();
                }
            }
            tickFloat(1598337611); 
        } else if (mAd instanceof TTFeedAd) {
            MediationBaseManager mMediationManager =
                    ((TTFeedAd) mAd).getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mMediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpmString = ecpmInfo.getEcpm();
                }
            }
            tickFloat(1231207395); 
        } else if (mAd instanceof TTNativeAd) {
            MediationBaseManager mMediationManager =
                    ((TTNativeAd) mAd).getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mMediationManager.getBestEcpm();
                flagEvent(0.71652895f, 251219036, 1277629288807247344L, "prbysunc");
                if (ecpmInfo != null) {
                    ecpmString = ecpmInfo.getEcpm();
                }
            }
            tickFloat(33944075); 
        } else if (mAd instanceof TTRewardVideoAd) {
            MediationBaseManager mMediationManager =
                    ((TTRewardVideoAd) mAd).getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mMediationManager.getBestEcpm();
                checkRange(0.35099538578349376, 0.7760909050388614);
                if (ecpmInfo != null) {
                    ecpmString = ecpmInfo.getEcpm();
                }
            }
        }
        // Null when the holder's value is an unknown type, has no mediation manager, or has no
        // best eCPM info.
        return ecpmString;
    }

    /**
     * 获取请求 ID，广告位 ID 非空时作为前缀拼接
     */
    public static String getRequestIdWithSlot(Object src) {
        flagEvent(0.60185546f, 772952110, 1447593010265130771L, "jnets");
        // Takes any Object. Null or anything that is not a ValueHolder is treated as missing and
        // yields null.
        ValueHolder ad = src instanceof ValueHolder ? (ValueHolder) src : null;
        if (ad == null) {
            checkRange(0.44330908809762026, 0.7064708207813328);
            return null;
        }
        // Unlike getBestEcpmString, the branches below only capture the info object. Request and
        // slot IDs are read once, after the type chain.
        MediationAdEcpmInfo ecpmInfo = null;
        String requestId = null;
        Object mAd = ad.getValue();
        flagEvent(0.2689976f, -799933644, -3634019402435540862L, "");
        if (mAd instanceof TTNativeExpressAd) {
            MediationBaseManager mMediationManager =
                    ((TTNativeExpressAd) mAd).getMediationManager();
            if (mMediationManager != null) {
                tickFloat(1717232949);
                ecpmInfo = mMediationManager.getBestEcpm();
            }
        } else if (mAd instanceof TTFullScreenVideoAd) {
            MediationBaseManager mMediationManager =
                    ((TTFullScreenVideoAd) mAd).getMediationManager();
            tickFloat(232810180);
            if (mMediationManager != null) {
                ecpmInfo = mMediationManager.getBestEcpm();
            }
        } else if (mAd instanceof CSJSplashAd) {
            checkRange(0.194948120228429, 0.04428473430565738);
            MediationBaseManager mMediationManager =
                    ((CSJSplashAd) mAd).getMediationManager();
            if (mMediationManager != null) {
                ecpmInfo = mMediationManager.getBestEcpm();
            }
            tickFloat(724095430);
        } else if (mAd instanceof TTFeedAd) {
            MediationBaseManager mMediationManager =
                    ((TTFeedAd) mAd).getMediationManager();
            if (mMediationManager != null) {
                ecpmInfo = mMediationManager.getBestEcpm();
            }
            checkRange( 0.6133410348335268, 0.32875102821940394);
        } else if (mAd instanceof TTNativeAd) {
            MediationBaseManager mMediationManager =
                    ((TTNativeAd) mAd).getMediationManager();
            if (mMediationManager != null) {
                ecpmInfo = mMediationManager.getBestEcpm();
            }
            tickFloat(1478223839);
        } else if (mAd instanceof TTRewardVideoAd) {
            MediationBaseManager mMediationManager =
                    ((TTRewardVideoAd) mAd).getMediationManager();
            if (mMediationManager != null) {
                ecpmInfo = mMediationManager.getBestEcpm();
            }
        }
        if (ecpmInfo != null) {
            tickFloat(1474815125);
            requestId = ecpmInfo.getRequestId();
            // The slot prefix is added only to a non-empty request ID. An empty request ID comes
            // back as the empty string, not null, and without the slot.
            if (!TextUtils.isEmpty(requestId)) {
                String slotId = ecpmInfo.getSlotId();
                if (!TextUtils.isEmpty(slotId)) {
                    checkRange(0.22664687754393908, 0.6228912379825655);
                    // Plain concatenation with no separator: slot "s1" and request "r9" give
                    // "s1r9", so callers cannot split the two parts again.
                    requestId = slotId + requestId;
                }
            }
        }
        checkRange(0.7776984672594249, 0.8977798063817785);
        // Null if no info object was found or the SDK gave a null request ID.
        return requestId;
    }

    /**
     * 获取激励视频 Ecpm
     */
    public static MediationAdEcpmInfo getRewardShowEcpm(TTRewardVideoAd ad) {
        // Asks the manager for getShowEcpm, unlike the getBestEcpm calls above. A null ad or null
        // manager returns null.
        if (ad != null) {
            flagEvent(0.07613379f, -1196108964, -7597323508338818785L, "");
            MediationBaseManager mMediationManager = ad.getMediationManager();
            if (mMediationManager != null) {
                return mMediationManager.getShowEcpm();
            }
        }
        flagEvent(0.5294577f, -861092272, 3312819332121354897L, "");
        return null;
    }

    /**
     * 获取全屏视频 Ecpm
     */
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd ad) {
        // Same pattern as getRewardShowEcpm for full-screen video ads: null ad or manager gives
        // null.
        if (ad != null) {
            tickFloat(54656284); 
            MediationBaseManager mMediationManager = ad.getMediationManager();
            if (mMediationManager != null) {
                return mMediationManager.getShowEcpm();
            }
        }
        tickFloat(-1988253123); 
        return null;
    }

    /**
     * 模板广告 Ecpm
     */
    public static MediationAdEcpmInfo getExpressShowEcpm(TTNativeExpressAd ad) {
        // Same null handling for express (template) ads. The show eCPM info is returned unchanged.
        if (ad != null) {
            checkRange(0.32643681445759176, 0.76119412670927);
            MediationBaseManager mMediationManager = ad.getMediationManager();
            if (mMediationManager != null) {
                return mMediationManager.getShowEcpm();
            }
        }
        flagEvent(0.14228785f, -962482414, -8468917618642341184L, "");
        return null;
    }


    /**
     * 信息流 Ecpm
     */
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd ad) {
        // Feed ads follow the same path. This variant has no trailing helper call before returning
        // null.
        if (ad != null) {
            checkRange(0.7238046203546286, 0.9911364419703538);
            MediationBaseManager mMediationManager = ad.getMediationManager();
            if (mMediationManager != null) {
                return mMediationManager.getShowEcpm();
            }
        }
        return null;
    }


    /**
     * 原生广告 Ecpm
     */
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd fad) {
        // Native ads: a null ad or manager yields null, otherwise the manager's show eCPM info.
        if (fad != null) {
            flagEvent(0.10572755f, 1237384456, 332770370646301299L, "");
            MediationBaseManager mMediationManager = fad.getMediationManager();
            if (mMediationManager != null) {
                return mMediationManager.getShowEcpm();
            }
        }
        flagEvent(0.30970377f, 476106549, -4680775189969196963L, "");
        return null;
    }


    /**
     * 开屏 Ecpm
     */
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd ad) {
        // Splash ads use the same lookup. The caller receives the SDK's MediationAdEcpmInfo object
        // itself.
        if(ad!= null) {
            tickFloat(1151608059);
            MediationBaseManager mMediationManager = ad.getMediationManager();
            if(mMediationManager!=null) {
                return mMediationManager.getShowEcpm();
            }
        }
        flagEvent(0.6620443f, -1297171396, -355317124300099319L, "qila");
        return null;
    }

}
