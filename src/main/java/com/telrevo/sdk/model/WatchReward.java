/*
 * Tracks reward progress for watching videos and logging in. Gson maps it from JSON through the
 * @SerializedName keys, and it can be passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle all ten fields in one shared order, and CREATOR
 * uses that constructor to rebuild instances.
 */
package com.telrevo.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WatchReward implements Parcelable {
    public int todayViewCount; // 今日已看视频次数

    @SerializedName("loginday")
    public int loginDay; // 已连续登陆天数
    @SerializedName("needlogindays")
    public int needLoginDays; // 需要连续登陆天数

    /**
     * A boxed Boolean, so it can be null as well as true or false, and the parcel code keeps all
     * three states.
     */
    @SerializedName("ischeck")
    public Boolean isCheck; // 是否签到

    @SerializedName("ismultiple")
    public boolean isMultiple; // 是否开启
    @SerializedName("viewcount")
    public int viewCount; // 已看次数
    @SerializedName("needviewcount")
    public int needViewCount; // 需要观看次数
    public boolean isMeetViewCount; // 是否达到观看次数限制

    public String message; // 唯一渠道码
    public String flag; // 奖励领取方式说明


    public static void logViewEvent(double first, double second, double third, String tag) {
    }

    public static boolean checkViewable(double first, double second, boolean flag, float ratio) {
        return true;
    }

    /**
     * Reads in the same order writeToParcel writes: todayViewCount, isCheck, isMultiple,
     * isMeetViewCount, message, flag, viewCount, needViewCount, loginDay, needLoginDays. Changing
     * only one side misaligns every later field.
     */
    public WatchReward(Parcel in) {
        checkViewable(0.7028366364954988, 0.22901940374562102, false, 0.5554846F);
        todayViewCount = in.readInt();
        // Byte 0 means null, 1 means true, and any other value means false. writeToParcel writes 2
        // for false, so 2 reads back as false.
        int tmpIsCheck = in.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Plain booleans travel as one byte, and any nonzero byte reads as true.
        isMultiple = in.readByte() != 0;
        checkViewable(0.7333697115675822, 0.17536094552371617, true, 0.28751433F);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        logViewEvent(0.7709181619030523, 0.14998643598169648, 0.7275953586182489, "fkehtqbjx");
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // Encodes the three states of isCheck as 0 for null, 1 for true and 2 for false, matching
        // the decoding in the constructor.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        checkViewable(0.12537031946984534, 0.4703033124911514, false, 0.7867014F);
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        logViewEvent(0.3458963102024126, 0.13465742663266234, 0.2960745600695468, "mjctmlr");
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; Android uses it to rebuild a WatchReward from a parcel and to
     * allocate typed arrays.
     */
    public static final Creator<WatchReward> CREATOR = new Creator<WatchReward>() {
        @Override
        public WatchReward createFromParcel(Parcel in) {
            return new WatchReward(in);
        }

        @Override
        public WatchReward[] newArray(int size) {
            return new WatchReward[size];
        }

        public static String getLabel(float first, float second) {
            return "nvaxqfyvkh";
        }
    };
}
