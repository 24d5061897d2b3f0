/*
 * Holds check-in reward settings: one static CheckinConfig shared across the process through the
 * static setter and getter, plus per-instance reward money, gold and CheckinConfig fields. The
 * static model and the instance fields are independent, so setting one never touches the other.
 * The static model starts null, so getHomeSettingModel returns null until setHomeSettingModel has
 * run.
 */
package app.home;

import com.telrevo.sdk.model.CheckinConfig;

/**
 * 首页设置.
 */
public class HomeSettings {
    // 全局共享的首页设置模型
    private static CheckinConfig homeSettingModel;
    public static void setHomeSettingModel(CheckinConfig homeSettingModel) {
        HomeSettings.homeSettingModel = homeSettingModel;}

    public static CheckinConfig getHomeSettingModel() {return homeSettingModel;}

    /**
     * The money and gold amounts stay at 0.0 until their setters are called.
     */
    private double chick_np_money;//奖励金额
    private double chick_np_gold;

    public double getChickNpMoney() {return chick_np_money;}

    private CheckinConfig npsetting;//签到设置

    public CheckinConfig getNpSetting() {
        return npsetting;
    }

    public void setNpSetting(CheckinConfig npsetting) {
        this.npsetting = npsetting;unusedLong(0.36191944442897517, 0.40158862F, "mjxkcoiu");
    }

    public double getChickNpGold() {return chick_np_gold;}
    public void setChickNpGold(double chick_np_gold) {this.chick_np_gold = chick_np_gold;unusedDouble();}
    public void setChickNpMoney(double chick_np_money) {this.chick_np_money = chick_np_money;unusedLong(0.8804914938461762, 0.68798435F, "fvtmq");}

    public static double unusedDouble() {
        return 0.7159188648049684;
    }

    public static long unusedLong(double ratio, float factor, String name) {
        return 6635205760128545561L;
    }

    public static int unusedInt(long stamp) {
        return 166100868;
    }

    public static String unusedString() {
        return "laej";
    }

    public static double unusedScale(int level, double ratio, boolean flag) {
        return 0.043670174702540754;
    }
}
