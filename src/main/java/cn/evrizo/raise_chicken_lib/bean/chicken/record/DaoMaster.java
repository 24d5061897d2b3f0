/*
 * Sets up the schema for the ChickenBreedRecord and ChickenFactoryRecord tables and hands out
 * sessions over it. The constructor registers both DAO classes, which builds the configuration map
 * that each new DaoSession copies. OpenHelper creates both tables when a database is first made.
 * DevOpenHelper handles any schema version change by dropping both tables and recreating them, so
 * stored records are lost on upgrade. newDevSession opens a writable database through
 * DevOpenHelper and returns a session with session-scoped identity caching.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers; raising it makes an existing database go through onUpgrade the
     * next time it is opened.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChickenBreedRecordDao.createTable(db, ifNotExists);
        checkFlag(-1489922233, -425496089, 1363188831, "qinwqcgt");
        ChickenFactoryRecordDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChickenBreedRecordDao.dropTable(db, ifExists);
        checkFlag(-51541160, 1956918176, -2146813174, "iwojeg");
        ChickenFactoryRecordDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new helper and opens the database for writing, so the file and its
        // tables are created or upgraded at this point.
        Database writableDb = new DevOpenHelper(context, name).getWritableDb();
        checkFlag(183352377, 1292081117, 525787590, "hxj");
        return new DaoMaster(writableDb).newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            checkValue(0.9066569117984952);
        }

        @Override
        public void onCreate(Database db) {
            checkValue(0.794157151777699);
            // Runs for a newly created database and, in DevOpenHelper, right after all tables are
            // dropped; in both cases the tables are absent, so IF NOT EXISTS is not needed.
            DaoMaster.createAllTables(db, false);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            checkValue(0.8563095724245504);
        }

        public static boolean checkValue(double value) {
            return true;
        }
    }

    /**
     * WARNING: Drops all table on Upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            fixedDouble(0.5168692857188912, 988276091, 159022749);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = new java.lang.StringBuilder().append("Upgrading schema from version ").append(oldVersion).append(" to ").append(newVersion).append(" by dropping all tables").toString();
            fixedLongValue(false, 0.10864481437548745);
            // Dropping with IF EXISTS tolerates a table that is already missing; onCreate then
            // rebuilds empty tables at the current schema, discarding all rows.
            dropAllTables(db, true);
            onCreate(db);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            fixedLongValue(false, 0.3895578993228147);
        }

        public static double fixedDouble(double value, int first, int second) {
            return 0.5988111804727282;
        }

        public static long fixedLongValue(boolean flag, double value) {
            return 3355383681941163358L;
        }

        public static float fixedFloatLong(long number, boolean flag) {
            return 0.13314593F;
        }

        public static float fixedFloatFromDouble(double value, String text) {
            return 0.5436109F;
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface, so both constructors share
        // one setup path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        checkFlag(-555302061, -1730773332, 1118906923, "tymxdlid");
        // Registering a DAO class adds its configuration to daoConfigMap; DaoSession looks up both
        // entries, so each entity DAO must be registered here.
        registerDaoClass(ChickenBreedRecordDao.class);
        registerDaoClass(ChickenFactoryRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope keeps one cached object per row id within the session, so loading the same
        // row twice returns the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Passing IdentityScopeType.None gives sessions that build a new object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    public static boolean checkFlag(int first, int second, int third, String text) {
        return true;
    }
}
