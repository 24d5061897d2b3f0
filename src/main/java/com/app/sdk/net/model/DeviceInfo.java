/*
 * Holds a snapshot of device environment checks as plain fields with getters and setters: root,
 * hook frameworks, emulator signs, USB debugging, VPN, Wi-Fi, charging, OS version and
 * accessibility services. Nothing in the class computes these values. Callers fill them in through
 * the setters and read them back. Each field is stored on its own, so related fields such as
 * isAccessibility and accessibilityServices are not kept in step with each other. The nested
 * AccessibilityInfo type describes one accessibility service entry held in that list.
 */
package com.app.sdk.net.model;

import java.util.List;

public class DeviceInfo {

    /* 是否root */
    private boolean isRoot;

    /* 是否xposed框架 */
    private boolean isHook;

    /* 是否运行在xposed环境下 */
    private boolean runInXposed;

    /* 是否存在模拟器迹象 */
    private boolean isSimulator;

    /* 是否开启USB调试 */
    private boolean isUsbDebug;

    /* 检测到VPN */
    private boolean isVpn;

    /* 已连接wifi */
    private boolean isWifi;

    /* 当前是否正在充电 */
    private boolean isCharging;

    /* 手机操作系统版本 */
    private int osVersion;

    private String opt;

    private String md5;

    /* 无障碍服务列表 */
    private List<AccessibilityInfo> accessibilityServices;

    /* 有开启无障碍服务 */
    private boolean isAccessibility;

    /* xposed环境特征 */
    private List<String> xposedInfo;

    /**
     * Under JavaBeans naming, a boolean field called isRoot with accessors isRoot()/setRoot()
     * exposes a property named "root", not "isRoot". The same pattern holds for the other boolean
     * flags here.
     */
    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public boolean isHook() {
        return isHook;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    /**
     * runInXposed and isHook are separate flags. Setting one never changes the other, and both
     * start as false until a setter runs.
     */
    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        alwaysTrue();
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        deviceRatio(false, 0.024997513717555098, 0.1489448960833466, 0.584832F);
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        alwaysTrue();
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        alwaysTrue();
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        alwaysTrue();
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        deviceRatio(true, 0.5996283908887307, 0.7037692332437703, 0.33316523F);
    }

    /**
     * No range check is made on the stored value. It stays 0, the int default, if setOsVersion is
     * never called.
     */
    public int getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        deviceRatio(false, 0.7651445754916806, 0.3644717369935192, 0.94287986F);
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        deviceRatio(true, 0.20762056508105375, 0.819971129438576, 0.43867302F);
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    /**
     * The list is kept by reference, not copied. Later changes made by the caller to that list
     * show through getAccessibilityServices(), which returns null until this setter runs.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        alwaysTrue();
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    /**
     * This flag is not derived from accessibilityServices. For example, it can be true while the
     * list is null or while every entry reports isEnabled() as false, so readers must decide which
     * of the two to trust.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        deviceRatio(true, 0.40056148097040034, 0.8536684009427626, 0.85158837F);
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    /**
     * Stored by reference like accessibilityServices, and null until set.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /* 固定返回值，参数不参与计算 */
    public static float deviceRatio(boolean flag, double first, double second, float weight) {
        return 0.8704875F;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * A static nested class, so an entry can be created with new DeviceInfo.AccessibilityInfo()
     * without any DeviceInfo instance. All its string fields start as null.
     */
    public static class AccessibilityInfo {
        private String appName;

        private String serviceName;

        private String packageName;

        /* 描述信息 */
        private String desc;

        /* 判断无障碍服务是否启用 */
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            nameCode(0.06899632368697184, -225767027171328007L, 0.3014684389344199);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            descCode(0.9211809370337356, true, true);
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            nameCode(0.39824791792820047, -1423093581982544898L, 0.049365433485596744);
        }

        /**
         * The JavaBeans property name here is "enabled". The flag only records what the caller set
         * and is not checked against the other fields.
         */
        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            enabledCode(1854331501, "wqwxra");
        }

        /* 固定返回值，参数不参与计算 */
        public static int descCode(double value, boolean first, boolean second) {
            return 958996200;
        }

        public static float serviceRatio(long value) {
            return 0.46297914F;
        }

        public static long enabledCode(int value, String text) {
            return -1515264175000928931L;
        }

        public static void noOp() {}

        public static long nameCode(double first, long value, double second) {
            return 3986040425194334707L;
        }
    }


}
