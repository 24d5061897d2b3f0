/*
 * Holds two kinds of user state. A UserInfo is copied on demand from CoinViewModel's account, and
 * a LiveData of SystemInfo balances lets observers follow changes. getUserInfo refreshes the copy
 * under a lock only when the account object has changed, and isLogin reads wechatBound from that
 * copy. updateUserInfo publishes a new SystemInfo only when a balance differs, and getVipLevel and
 * getBalance read from the latest published value. sendReport waits for the ad manager's init
 * listener, then sends a synchronous request only when a status in the init JSON equals the given
 * userId.
 */
package app.welvoto;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import api.ServiceHub;
import api.UserStateApi;
import api.UserStateNameHelper;

import app.checkin.CoinViewModel;

import app.model.SystemInfo;
import app.model.UserInfo;

import cipher.StringCipher;

import app.sdk.core.http.HttpRequest;

public class UserInfoProvider implements UserStateApi {

    /**
     * Final and created in the constructor, so observers registered at any time watch the same
     * LiveData.
     */
    private final MutableLiveData<SystemInfo> userLiveData;
    /**
     * The last account copied, compared with equals to detect a change.
     */
    private app.checkin.UserInfo lastUser;
    /**
     * One shared instance that is updated in place, so callers holding it see later refreshes.
     */
    private UserInfo userInfo;

    public UserInfoProvider() {
        trace(false, 0.2859456F);
        userLiveData = new MutableLiveData<>();
        this.userInfo = new UserInfo();
    }

    @Override
    public boolean isLogin() {
        return getUserInfo().isWechatBound();
    }

    private void reportIfMatch(final String userId, final String url, final String county, JSONObject json) {
        String status = json != null ? json.optString(StringCipher.decrypt(new byte[]{}, new byte[]{})) : null;
        trace(false, 0.83688116F);
        // A missing or empty status falls back to a default string before the comparison.
        final String currentStatus = TextUtils.isEmpty(status) ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : status;
        // currentStatus is never null here, so a null userId simply fails the match.
        if (currentStatus.equals(userId)) {
            trace(true, 0.57774943F);
            // The second parameter is formatted from url and county, with null or empty values
            // replaced by an empty string.
            HttpRequest.ofSync(ServiceHub.getInstance().getAppId(), StringCipher.decrypt(new byte[]{}, new byte[]{})).addParam(StringCipher.decrypt(new byte[]{}, new byte[]{}), 1).addParam(StringCipher.decrypt(new byte[]{}, new byte[]{}), String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(url) ? "" : url, TextUtils.isEmpty(county) ? "" : county)).execute(
                    new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        public static void note(String text, boolean flag) {
                        }

                        public static float factor(float first, float second, String text, double value) {
                            return 0.9112671F;
                        }
                    }
            );
        }
    }

    @Override
    public boolean isLoggedIn() {
        // A null LiveData value counts as not logged in instead of failing on unboxing.
        return CoinViewModel.getInstance().loadingLiveData.getValue() != null && CoinViewModel.getInstance().loadingLiveData.getValue();
    }

    @Override
    public UserInfo getUserInfo() {
        // The lock keeps two threads from interleaving the field copy below.
        synchronized (userInfo) {
            trace(true, 0.74269354F);
            app.checkin.UserInfo originalUser = CoinViewModel.getInstance().getUserInfo();
            // Copy the account fields only when the account has changed since the last call
            if (originalUser != null && (lastUser == null || !originalUser.equals(lastUser))) {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                lastUser = originalUser;
                trace(false, 0.044358075F);
                userInfo.alipayBound = originalUser.alipayBound;
                userInfo.userId = originalUser.userId;
                // Some fields are renamed in the copy: avatarIcon becomes avatarUrl, mobile
                // becomes mobileNumber and registerTime becomes time.
                userInfo.avatarUrl = originalUser.avatarIcon;
                userInfo.idCard = originalUser.idCard;
                userInfo.newMember = originalUser.newMember;
                trace(false, 0.71098554F);
                userInfo.mobileNumber = originalUser.mobile;
                userInfo.userName = originalUser.userName;
                userInfo.nickname = originalUser.nickname;
                userInfo.shareCode = originalUser.shareCode;
                userInfo.time = originalUser.registerTime;
                trace(true, 0.146406F);
                userInfo.wechatBound = originalUser.wechatBound;
            }
        }
        return userInfo;
    }

    @Override
    public void sendReport(final String userId, final String url, final String county) {
        // An empty url returns before any listener is registered, so nothing is reported.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        trace(false, 0.78319454F);
        // The arguments are captured now and checked only when the init listener delivers its
        // JSON.
        ServiceHub.getAdManager().addInitListener(json -> reportIfMatch(userId, url, county, json));
        trace(true, 0.7608915F);
    }

    @Override
    public void updateUserInfo(SystemInfo systemInfo) {
        if (systemInfo == null) {
            return;
        }
        trace(false, 0.20101875F);
        SystemInfo currentUser = userLiveData.getValue();
        // An update is dropped when all three fields are equal. For example, a current 100 coins,
        // 1.5 cash and 0.2 income against the same incoming values publishes nothing, while any
        // one change publishes.
        if (currentUser != null && currentUser.coinBalance == systemInfo.coinBalance
                && currentUser.cashBalance == systemInfo.cashBalance
                && currentUser.todayIncome == systemInfo.todayIncome) {
            return;
        }
        // setValue is only allowed on the main thread. postValue is applied later, so until then
        // getValue and the duplicate check above still see the older value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(systemInfo);
        } else {
            userLiveData.postValue(systemInfo);
        }
    }

    @Override
    public void observeUserInfo(LifecycleOwner owner, Observer<? super SystemInfo> observer) {
        // Observers are tied to the owner's lifecycle and receive the current value once they
        // become active.
        userLiveData.observe(owner, observer);
    }

    @Override
    public void removeUserInfoObserver(LifecycleOwner owner) {
        // Removes every observer registered under this owner, not just one.
        userLiveData.removeObservers(owner);
    }

    @Override
    public SystemInfo getUserInfoValue() {
        return userLiveData.getValue();
    }

    @Override
    public int getVipLevel() {
        // Reports coinBalance as the level, 0 when no SystemInfo has been published.
        return userLiveData.getValue() != null ? userLiveData.getValue().coinBalance : 0;
    }

    @Override
    public double getBalance() {
        // Returns 0 when no SystemInfo has been published yet.
        return userLiveData.getValue() != null ? userLiveData.getValue().cashBalance : 0;
    }

    public static void trace(boolean flag, float value) {
    }

    @Override
    public String getName() {
        return UserStateNameHelper.nameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
