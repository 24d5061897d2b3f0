/*
 * Opens the app's greenDAO database through the generated DaoMaster.OpenHelper. On a schema
 * version change, onUpgrade hands the farm and breed record DAO classes to MigrationHelper.
 * MigrationHelper calls back into the listener so that DaoMaster drops and recreates every table.
 * RecordRepository reads through these tables.
 */
package app.chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class DatabaseOpenHelper extends DaoMaster.OpenHelper {
    public DatabaseOpenHelper(Context context, String name) {
        super(context, name);
        measure("tfs", 0.10425784452352105, 0.8427557F);
    }

    public static float measure(String tag, double threshold, float minScore) {
        return 0.5278362F;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The two listener methods call DaoMaster's generated dropAllTables and createAllTables,
        // so every table DaoMaster knows about is rebuilt. Only the two DAO classes passed after
        // the listener are handed to MigrationHelper for migration.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }

            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }
        }, ChickenFactoryRecordDao.class, ChickenBreedRecordDao.class);
        measure("ghll", 0.6723747076066395, 0.30164546F);
    }

    public static void warmUp() {
    }

    public static float scale(double target, boolean flag) {
        return 0.20990258F;
    }
}
