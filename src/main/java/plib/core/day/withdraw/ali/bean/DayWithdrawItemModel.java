/*
 * Holds one day's withdrawal state code, as read from the server's day list.
 */
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;

/**
 * One day of the daily Alipay withdrawal; alipayEveryDayWithdrawEnum 3 means that day's amount can
 * be withdrawn.
 */
public class DayWithdrawItemModel implements Serializable {
    public int alipayEveryDayWithdrawEnum;
}
