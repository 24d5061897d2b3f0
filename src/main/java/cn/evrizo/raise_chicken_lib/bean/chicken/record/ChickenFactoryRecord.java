/*
 * Holds one factory record (id, name, survival count, create time and a hide value) as a mutable
 * bean that Android can pass as a Parcel. writeToParcel and the Parcel constructor share a fixed
 * field order: id, name, survivalCount, hide, createTime. Presence bytes go before each nullable
 * Long field. The isChange flag lives only in memory, because it is left out of the Parcel, the
 * constructors and toString.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 鸡只信息记录表
 */
public class ChickenFactoryRecord implements Parcelable {
    private Long id;
    private String name;
    private Long survivalCount;
    private Short hide = 0;
    private Long createTime;
    /**
     * Not written to the Parcel, so a record rebuilt through CREATOR always has it false.
     */
    private boolean isChange;

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Returns 0 when hide has been set to null through setHide(Short) or the constructor.
     */
    public short getHide() {
        return hide == null ? 0 : hide;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setHide(short hide) {
        this.hide = hide;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    @Override
    public String toString() {
        // Omits isChange and prints hide as stored, so a null hide shows as null here.
        return "ChickenFactoryRecord{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", hide=" + hide +
                ", createTime=" + createTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Presence bytes precede id, survivalCount and createTime; for example, id 7 with a null
     * createTime writes 1 and 7L first and a lone 0 last. name needs no marker because
     * Parcel.writeString records a null string itself.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        if (survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(survivalCount);
        }
        // hide is written between survivalCount and createTime; the Parcel constructor reads it in
        // the same place, and a null hide is written as 0.
        dest.writeInt(getHide());
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
    }

    /**
     * Boxed overload; a null passed here stays null in the field.
     */
    public void setHide(Short hide) {
        this.hide = hide;
    }

    /**
     * hide starts at 0, and every other field, including isChange, keeps its Java default.
     */
    public ChickenFactoryRecord() {
        this.hide = 0;
    }

    /**
     * Passing null for hide leaves it null, which getHide and writeToParcel read as 0.
     */
    public ChickenFactoryRecord(Long id, String name, Long survivalCount,
                                Short hide, Long createTime) {
        this.hide = 0;
        this.id = id;
        this.name = name;
        this.survivalCount = survivalCount;
        this.hide = hide;
        this.createTime = createTime;
    }

    /**
     * Must read in writeToParcel's order. readString gives null back for a name written as null,
     * and hide returns as the short of the int, so a hide that went out null comes back as 0.
     */
    public ChickenFactoryRecord(Parcel in) {
        hide = 0;
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        if (in.readByte() == 0) {
            survivalCount = null;
        } else {
            survivalCount = in.readLong();
        }
        hide = (short) in.readInt();
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
    }

    /**
     * Android uses this to rebuild records from a Parcel by way of the Parcel constructor;
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ChickenFactoryRecord> CREATOR = new Creator<ChickenFactoryRecord>() {
        @Override
        public ChickenFactoryRecord createFromParcel(Parcel in) {
            return new ChickenFactoryRecord(in);
        }

        @Override
        public ChickenFactoryRecord[] newArray(int size) {
            return new ChickenFactoryRecord[size];
        }
    };
}
