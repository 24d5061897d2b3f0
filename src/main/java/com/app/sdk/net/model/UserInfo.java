/*
 * Serializable user record holding an id, a coin balance, a new-member flag and a registration
 * time. The setters store values directly; the markChanged and recordRegistTime calls return
 * constants or do nothing.
 */
package com.app.sdk.net.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private String id;
    private int coin;
    private boolean isNewMember;
    private Date registTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        markChanged(false, "", "", 3735457106852172583L);
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        markChanged(true, "", "", 7987751907248167769L);
    }

    /**
     * Returns the stored Date reference, so a caller that modifies it also changes this record.
     */
    public Date getRegistTime() {
        return registTime;
    }

    /**
     * Keeps the caller's Date object rather than a copy; later changes to that Date show up here.
     */
    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        recordRegistTime(1080300352, "", -1900348936);
    }


    public static boolean markChanged(boolean flag, String key, String value, long seed) {
        return true;
    }

    public static float scaleValue(double weight) {
        return 0.91157436f;
    }

    public static boolean checkThreshold(float ratio) {
        return true;
    }

    public static void recordRegistTime(int first, String label, int second) {}
}
