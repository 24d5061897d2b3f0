/*
 * Holds the server's list of withdrawal days together with which one is today.
 */
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The days of the daily Alipay withdrawal and the current one (1-based). Serializable: it is
 * handed to DayWithdrawDialog in the Intent.
 */
public class DayWithdrawListModel implements Serializable {
    public List<DayWithdrawItemModel> list;
    public int currentDay;
}
