package sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model.SystemInfo;
import app.model.UserInfo;

/**
 * 用于管理用户的状态
 */
public interface UserStateApi extends BaseSdk {
    /**
     * 判断当前是否是会员
     * @return true 用于系统的会员
     * @return false 当前是系统的普通用户
     */
    public boolean isVip();

    /**
     * 获取当前用户信息
     * @return
     */
    public SystemInfo getLoginResult();

    /**
     * 设置用户登录信息
     * @param systemInfo
     */
    public void  setLoginResult(SystemInfo systemInfo);

    /**
     * 获取当前用户的信息
     * @return
     */
    public UserInfo getUserInfo();

    /**
     * 获取名称
     * @return
     */
    @Override
    public  String getName();

    /**
     * 判断当前用户是否登录
     * @return
     */
    public boolean isLoggedIn();

    /**
     * The three strings are unnamed, so argument order is the only contract visible here.
     */
    public void updateProfile(String first, String second, String third);

    /**
     * 获取当前用户的余额
     * @return
     */
    public double getBalance();

    /**
     * 获取登录的类型
     * @return
     */
    public int getLoginType();

    /**
     * 注册 监听类
     * @param owner
     * @param observer
     */
    public void observeLogin(LifecycleOwner owner, Observer<? super SystemInfo> observer);

    /**
     * 解除用户登录的监听
     * @param owner
     */
    public void unobserveLogin(LifecycleOwner owner);
}
