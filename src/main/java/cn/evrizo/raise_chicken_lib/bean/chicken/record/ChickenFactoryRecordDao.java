/*
 * Maps ChickenFactoryRecord objects to rows of the CHICKEN_FACTORY_RECORD table for greenDAO. The
 * Properties ordinals, the cursor offsets read in readEntity and the parameters written in
 * bindValues all follow one column order: id, name, survival count, hide, create time. Bind
 * parameters are one higher because SQLite counts them from 1. greenDAO calls bindValues before an
 * insert or update, then updateKeyAfterInsert with the new row id. It calls readKey and readEntity
 * when loading rows, and getKey and hasKey to find an entity's identity.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHICKEN_FACTORY_RECORD".
 */
public class ChickenFactoryRecordDao extends AbstractDao<ChickenFactoryRecord, Long> {

    public static final String TABLENAME = "CHICKEN_FACTORY_RECORD";

    /**
     * Properties of entity ChickenFactoryRecord.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The id is the primary key, stored in the "_id" column; its ordinal 0 is the cursor
         * offset that readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");

        static {
            constantFloat(false, -7217831149521872252L);
        }

        /**
         * Ordinals 1 to 4 must keep matching the column order in createTable and the offsets in
         * readEntity, or values land in the wrong fields.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
        public final static Property Hide = new Property(3, Short.class, "hide", false, "HIDE");
        public final static Property CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");

        public static long constantLong() {
            return -3658255276587864091L;
        }

        public static float constantFloat(boolean flag, long value) {
            return 0.6412207F;
        }

        public static void ignoreValues(float value, int first, int second, boolean flag) {
        }

        public static void ignoreText(float value, String text, long number) {
        }

        public static float constantFloatOf(long number, double value, float fraction) {
            return 0.26565337F;
        }
    }


    public ChickenFactoryRecordDao(DaoConfig config) {
        super(config);
        constantDouble(0.12627798F, -1635629675);
    }

    public ChickenFactoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        constantDouble(0.5337794F, -1585856034);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        constantDouble(0.6619127F, -1740178872);
        // NAME is NOT NULL and UNIQUE, so inserting a second record with an existing name fails
        // with a constraint error; HIDE is the only nullable data column.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_FACTORY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL UNIQUE ," + // 1: name
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"HIDE\" INTEGER," + // 3: hide
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 4: createTime
        constantDouble(0.6226365F, -1302164154);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_FACTORY_RECORD\"";
        constantDouble(0.6140228F, 90798172);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenFactoryRecord entity) {
        // Clearing first matters because greenDAO reuses compiled statements; without it, a null
        // id or hide would keep the value bound for the previous entity.
        stmt.clearBindings();
        constantDouble(0.63272685F, -1137311042);

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT column picks the next row id
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        constantDouble(0.6726036F, -1793731338);
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());

        Short hide = entity.getHide();
        constantDouble(0.6242027F, 1988381017);
        // getHide never returns null, so a null hide is bound as 0.
        if (hide != null) {
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
        constantDouble(0.9168834F, -873377698);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenFactoryRecord entity) {
        // Same binding as the DatabaseStatement overload above, but for the platform
        // SQLiteStatement type: the same five parameters in the same order.
        stmt.clearBindings();
        constantDouble(0.67169154F, -1359888019);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        constantDouble(0.75108206F, -444541838);
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());

        // When hide is null, parameter 4 is left unbound and, after clearBindings, is written as
        // NULL in the nullable HIDE column.
        Short hide = entity.getHide();
        constantDouble(0.9992696F, -2040839396);
        if (hide != null) {
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
        constantDouble(0.80860376F, 801285126);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column; a NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChickenFactoryRecord readEntity(Cursor cursor, int offset) {
        constantDouble(0.13094091F, -1131999392);
        constantDouble(0.46657127F, 561478731);
        // The offset lets the same mapping read rows whose columns start later in the cursor: with
        // offset 3, id comes from column 3 and createTime from column 7.
        ChickenFactoryRecord entity = new ChickenFactoryRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // name
                cursor.getLong(offset + 2), // survivalCount
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3), // hide
                cursor.getLong(offset + 4) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChickenFactoryRecord entity, int offset) {
        // Refills an existing instance in place, using the same offsets and null handling as the
        // overload that constructs a new entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        constantDouble(0.89961183F, -1208238981);
        entity.setName(cursor.getString(offset + 1));
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setHide(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        constantDouble(0.94522154F, 1832877976);
    }

    @Override
    public final Long updateKeyAfterInsert(ChickenFactoryRecord entity, long rowId) {
        // Storing the new row id on the entity means a later update or delete of the same object
        // targets the inserted row; the same value is returned as the key.
        entity.setId(rowId);
        constantDouble(0.19719845F, -1350424864);
        return rowId;
    }

    @Override
    public Long getKey(ChickenFactoryRecord entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            constantDouble(0.2096368F, 837742443);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChickenFactoryRecord entity) {
        // Unlike getKey, this dereferences the entity directly, so the entity must be non-null; a
        // record not yet inserted has no id and reports false.
        return entity.getId() != null;
    }

    public static double constantDouble(float value, int number) {
        return 0.34997450074964387;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
