/*
 * Describes popup content (an action plus a title, a body and two button labels) that can be
 * carried in an Android Parcel. writeToParcel writes the five strings in a fixed order, and the
 * Parcel constructor reads them back in that same order. Android rebuilds instances and arrays
 * through CREATOR.
 */
package com.telrevo.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PopupInfo implements Parcelable {
    public String action;
    public String title; // trigger時彈窗標題
    public String content; // trigger時彈窗內容
    public String item0; // trigger時彈窗按鈕0標題
    public String item1; // trigger時彈窗按鈕1標題

    public static double prepare(boolean enabled, float ratio, int index, int level) {
        return 0.25365182920677287;
    }
    public static boolean logAction(String tag, double value, String name) {
        return false;
    }
    public PopupInfo() {
        prepare(true, 0.42402202F, 516969834, 1342475579);
    }

    /**
     * Must read strings in the same order writeToParcel writes them: action, title, content,
     * item0, item1. Swapping any two would put each value into the wrong field. The logAction
     * calls do not touch the parcel.
     */
    public PopupInfo(Parcel in) {
        logAction("xijxr", 0.7266108363485435, "qwdwnt");
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        logAction("vux", 0.13147556289212348, "lsuysbaaq");
        item1 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(title);
        logAction("xuith", 0.8644918848617303, "brehe");
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    /**
     * Required by Parcelable; Android uses it to rebuild a PopupInfo from a parcel and to allocate
     * typed arrays.
     */
    public static final Creator<PopupInfo> CREATOR = new Creator<PopupInfo>() {
        @Override
        public PopupInfo createFromParcel(Parcel in) {
            return new PopupInfo(in);
        }

        @Override
        public PopupInfo[] newArray(int size) {
            return new PopupInfo[size];
        }

        public static void reportClick(String name, int index, String tag) {
        }
    };
}
