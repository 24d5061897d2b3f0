/*
 * Holds one breeding record (a factory reference, survival, dead and egg counts, a feed amount, a
 * record time and a hide value) as a mutable bean that ChickenBreedRecordDao builds from rows and
 * Android can pass as a Parcel. writeToParcel and the Parcel constructor must stay in step. The
 * seven boxed fields go out in declaration order, each as a presence byte followed by its value,
 * and hide goes last as an int. CREATOR turns a Parcel back into a record through that
 * constructor. hide starts at 0 in every constructor but can be made null through the Short
 * overloads.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 鸡只养殖记录表
 */
public class ChickenBreedRecord implements Parcelable {
    /**
     * Null until the row is inserted; a null id leaves _id unbound so SQLite assigns one, and
     * ChickenBreedRecordDao.updateKeyAfterInsert then copies that row id here.
     */
    private Long id;
    /**
     * The DAO binds this and the next five fields by unboxing them, and its table declares them
     * NOT NULL, so each must be set before the record is inserted or updated.
     */
    private Long factoryId;
    private Long survivalCount;
    private Long deadCount;
    private Long eggCount;
    private Double feedAmount;
    private Long recordTime;
    /**
     * Boxed so the DAO can carry a NULL HIDE column into it; getHide and writeToParcel both fold
     * null to 0.
     */
    private Short hide = 0;

    public Long getDeadCount() {
        return deadCount;
    }

    public Long getEggCount() {
        return eggCount;
    }

    public Long getFactoryId() {
        return factoryId;
    }

    public Double getFeedAmount() {
        return feedAmount;
    }

    /**
     * Returns 0 when hide has been set to null through setHide(Short) or the Short constructor.
     */
    public short getHide() {
        return hide == null ? 0 : hide;
    }

    public Long getId() {
        return id;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public void setDeadCount(Long deadCount) {
        this.deadCount = deadCount;
    }

    public void setEggCount(Long eggCount) {
        this.eggCount = eggCount;
    }

    public void setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
    }

    public void setFeedAmount(Double feedAmount) {
        this.feedAmount = feedAmount;
    }

    /**
     * Primitive overload; a call with a short literal or variable resolves here and can never
     * store null.
     */
    public void setHide(short hide) {
        this.hide = hide;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    @Override
    public String toString() {
        // Prints hide as stored, so a null hide shows as hide=null here while getHide reports 0.
        return "ChickenBreedRecord{" +
                "id=" + id +
                ", factoryId=" + factoryId +
                ", survivalCount=" + survivalCount +
                ", deadCount=" + deadCount +
                ", eggCount=" + eggCount +
                ", feedAmount=" + feedAmount +
                ", recordTime=" + recordTime +
                ", hide=" + hide +
                '}';
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nullable field is written as a marker byte, 0 for null, or 1 followed by the value, so
     * the Parcel constructor can restore nulls; for example, id 5 writes 1 then 5L, and a null
     * eggCount writes only 0. This order is the wire format and flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (factoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(factoryId);
        }
        if (survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(survivalCount);
        }
        if (deadCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(deadCount);
        }
        if (eggCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(eggCount);
        }
        if (feedAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(feedAmount);
        }
        if (recordTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(recordTime);
        }
        // hide goes out as an int with no presence byte, so a null hide is written as 0.
        dest.writeInt(getHide());
    }


    /**
     * Reads in exactly the order writeToParcel wrote, since any mismatch shifts every later read.
     * hide is narrowed back from the int, so a null hide that went out as 0 comes back as 0, not
     * null.
     */
    public ChickenBreedRecord(Parcel in) {
        hide = 0;
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            factoryId = null;
        } else {
            factoryId = in.readLong();
        }
        if (in.readByte() == 0) {
            survivalCount = null;
        } else {
            survivalCount = in.readLong();
        }
        if (in.readByte() == 0) {
            deadCount = null;
        } else {
            deadCount = in.readLong();
        }
        if (in.readByte() == 0) {
            eggCount = null;
        } else {
            eggCount = in.readLong();
        }
        if (in.readByte() == 0) {
            feedAmount = null;
        } else {
            feedAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            recordTime = null;
        } else {
            recordTime = in.readLong();
        }
        hide = (short) in.readInt();
    }

    /**
     * ChickenBreedRecordDao.readEntity calls this with id null when _id is NULL and hide null when
     * HIDE is NULL; the other arguments are stored as given.
     */
    public ChickenBreedRecord(Long id, Long factoryId, Long survivalCount,
                              Long deadCount, Long eggCount, Double feedAmount, Long recordTime,
                              Short hide) {
        this.hide = 0;
        this.id = id;
        this.factoryId = factoryId;
        this.survivalCount = survivalCount;
        this.deadCount = deadCount;
        this.eggCount = eggCount;
        this.feedAmount = feedAmount;
        this.recordTime = recordTime;
        this.hide = hide;
    }

    /**
     * Empty record for filling through setters; id stays null, so an insert gets a fresh row id.
     */
    public ChickenBreedRecord() {
        this.hide = 0;
    }

    /**
     * Boxed overload that the DAO's readEntity reaches with null for a NULL HIDE column; the null
     * stays in the field until getHide or writeToParcel reads it as 0.
     */
    public void setHide(Short hide) {
        this.hide = hide;
    }

    /**
     * Android rebuilds records from a Parcel through this, which delegates to the Parcel
     * constructor; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ChickenBreedRecord> CREATOR = new Creator<ChickenBreedRecord>() {
        @Override
        public ChickenBreedRecord createFromParcel(Parcel in) {
            return new ChickenBreedRecord(in);
        }

        @Override
        public ChickenBreedRecord[] newArray(int size) {
            return new ChickenBreedRecord[size];
        }
    };
}
