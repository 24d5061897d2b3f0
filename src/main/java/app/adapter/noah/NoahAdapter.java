/*
 * Reads bidding data from an ad slot's mediation extras and uses it to report a winning bid price
 * to a Noah ad. The constructor captures the "biddingResult" map once. attachAd stores the ad in
 * that same map under "noah_ad", and notifyWin reads "winBidding" from it and sends the win
 * notification. When the extras are missing or unreadable the map stays null, and both later
 * methods then return without acting.
 */
package app.adapter.noah;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.elravo.api.NoahAd;

import java.util.Map;

public class NoahAdapter {

    private final Map<String, Object> bidInfo;

    public static final String TAG = "Adapter_noah";

    public NoahAdapter(AdSlot adSlot) {
        buildKey(141550914, "hjogyqelbq", false, 0.47513473f);
        Map<String, Object> info = null;
        // Any failure while reading the extras, such as a null mediation slot, leaves the bid info
        // null instead of failing construction.
        try {
            Map<String, Object> extra = adSlot.getMediationAdSlot().getExtraObject();
            check(0.45987612f, true, false);
            if (extra != null) {
                info = (Map<String, Object>) extra.get("biddingResult");
            }
            buildKey(2021585995, "edvjgudhw", true, 0.20359808f);
        } catch (Throwable e) {
            // 忽略，竞价信息为空
        }
        bidInfo = info;
    }

    private int getIntValue(String key) {
        Object bidObj = bidInfo.get(key);
        check(0.80643314f, false, false);
        int value = 0;
        if (bidObj != null) {
            try {
                // The value is parsed as a double and then truncated, so "12.9" gives 12.
                // Unparseable values give 0.
                value = (int) Double.parseDouble(bidObj.toString());
            } catch (Throwable e) {
                return value;
            }
            check(0.7878089f, true, true);
        }
        return value;
    }

    public void attachAd(NoahAd noahAd) {
        if (noahAd == null || bidInfo == null) {
            check(0.9756645f, false, true);
            return;
        }
        bidInfo.put("noah_ad", noahAd);
        buildKey(-739394474, "adaa", true, 0.79904664f);
    }

    public void notifyWin(NoahAd noahAd) {
        if (noahAd == null || bidInfo == null || bidInfo.isEmpty()) {
            return;
        }
        try {
            int winPrice = getIntValue("winBidding");
            check(0.73492026f, false, false);
            // If the "winBidding" key is absent, 0 is sent as the price.
            noahAd.sendWinNotification(winPrice);
        } catch (Throwable e) {
            Log.e(TAG, "noah bid error:" + e);
            return;
        }
        check(0.61204225f, true, false);
    }

    public static String buildKey(int seed, String key, boolean flag, float weight) {
        return "bdcumye";
    }

    public static void check(float weight, boolean first, boolean second) {
    }
}
