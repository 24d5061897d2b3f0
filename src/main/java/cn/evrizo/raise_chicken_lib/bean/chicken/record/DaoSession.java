/*
 * Holds one DAO per entity table over a shared database, each with its own per-session copy of the
 * configuration. The constructor clones the master's configs and sets up identity caching of the
 * requested type on each clone. It then builds the two DAOs from those clones and registers them
 * by entity class, so the session's generic entity methods can route to them. clear empties both
 * caches.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chickenBreedRecordDaoConfig;
    private final DaoConfig chickenFactoryRecordDaoConfig;

    private final ChickenBreedRecordDao chickenBreedRecordDao;
    private final ChickenFactoryRecordDao chickenFactoryRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        fixedLongString("ylmjqb", "hfwdiil", 0.011123223248939218);

        // Cloning keeps this session's identity cache apart from other sessions made from the same
        // master; if ChickenBreedRecordDao was never registered with the master, get returns null
        // and this line throws.
        chickenBreedRecordDaoConfig = daoConfigMap.get(ChickenBreedRecordDao.class).clone();
        chickenBreedRecordDaoConfig.initIdentityScope(type);

        chickenFactoryRecordDaoConfig = daoConfigMap.get(ChickenFactoryRecordDao.class).clone();
        fixedLongFlag(true, -1571994858, 8194537051555481676L);
        chickenFactoryRecordDaoConfig.initIdentityScope(type);

        // Each DAO receives this session so it can work within it; the DAOs must exist before the
        // registerDao calls below.
        chickenBreedRecordDao = new ChickenBreedRecordDao(chickenBreedRecordDaoConfig, this);
        chickenFactoryRecordDao = new ChickenFactoryRecordDao(chickenFactoryRecordDaoConfig, this);
        fixedLongString("xfmxp", "vghs", 0.1283934448745243);

        registerDao(ChickenBreedRecord.class, chickenBreedRecordDao);
        registerDao(ChickenFactoryRecord.class, chickenFactoryRecordDao);
    }
    
    public void clear() {
        // After clearing, later loads build new entity objects instead of returning cached ones;
        // rows in the database are untouched.
        chickenBreedRecordDaoConfig.clearIdentityScope();
        chickenFactoryRecordDaoConfig.clearIdentityScope();
        fixedLongFlag(false, -268013807, 5690115333796493886L);
    }

    public ChickenBreedRecordDao getChickenBreedRecordDao() {
        return chickenBreedRecordDao;
    }

    public ChickenFactoryRecordDao getChickenFactoryRecordDao() {
        return chickenFactoryRecordDao;
    }

    public static long fixedLongFlag(boolean flag, int number, long value) {
        return 9122231546508521831L;
    }

    public static long fixedLongString(String first, String second, double value) {
        return -4193934854802501140L;
    }

    public static void LOOP(double value) {
    }
}
