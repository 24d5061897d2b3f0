/*
 * Contract of the signed-in user's state: two login checks, the profile, SystemInfo updated by
 * updateUserInfo and watched per LifecycleOwner, plus VIP level, balance and report sending.
 */
package api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model.SystemInfo;
import app.model.UserInfo;

/**
 * The signed-in user: login state, profile, balances (kept as observable SystemInfo) and reports.
 */
public interface UserStateApi {

    boolean isLogin();

    boolean isLoggedIn();

    UserInfo getUserInfo();

    void sendReport(String userId, String url, String county);

    void updateUserInfo(SystemInfo systemInfo);

    void observeUserInfo(LifecycleOwner owner, Observer<? super SystemInfo> observer);

    void removeUserInfoObserver(LifecycleOwner owner);

    SystemInfo getUserInfoValue();

    int getVipLevel();

    double getBalance();

    String getName();

    String getVersion();
}
