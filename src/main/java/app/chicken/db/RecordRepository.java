/*
 * Singleton data layer over a greenDAO DaoSession for farm records and each farm's dated breed
 * records. setSession must supply the session before any query, because every DAO accessor reads
 * it from the volatile field. Reads that filter on hide leave out rows marked 1. getVerifyIndex
 * combines the farm total from getTotalSurvivalCount with today's breed records. syncSurvivalCount
 * copies the newest visible breed count back onto its farm. initDefaultData seeds one sample farm,
 * guarded by an MMKV flag so it runs once.
 */
package app.chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import vch.qfq.raise_chicken_lib.R;

public class RecordRepository {
    private static final String TAG = "ChickenDatabaseHelper";
    /**
     * Null until setSession is called; volatile so a session set on one thread is seen by queries
     * on others.
     */
    private volatile DaoSession session;

    private ChickenFactoryRecordDao factoryDao() {
        return getSession().getChickenFactoryRecordDao();
    }

    public static RecordRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    private ChickenBreedRecordDao breedDao() {
        return getSession().getChickenBreedRecordDao();
    }

    /**
     * Sums survivalCount over farms whose hide is 0, skipping null rows and null counts; farms of
     * 50 and 30 plus a hidden farm of 20 give 80, and no farms give 0.
     */
    public long getTotalSurvivalCount() {
        QueryBuilder<ChickenFactoryRecord> builder = factoryDao().queryBuilder();
        List<ChickenFactoryRecord> list = builder.where(ChickenFactoryRecordDao.Properties.Hide.eq(0)).build().forCurrentThread().list();
        long sum = 0;
        if (list != null) {
            for (ChickenFactoryRecord chickenFactoryRecord : list) {
                if (chickenFactoryRecord != null && chickenFactoryRecord.getSurvivalCount() != null) {
                    sum += chickenFactoryRecord.getSurvivalCount();
                }
            }
        }
        return sum;
    }

    public long insertFactory(ChickenFactoryRecord record) {
        return factoryDao().insert(record);
    }

    public void updateFactory(ChickenFactoryRecord record) {

        factoryDao().update(record);
    }


    public void setSession(DaoSession session) {
        this.session = session;
    }

    /**
     * Builds list items for one page of visible farms, each carrying its latest ten visible breed
     * records; returns null, not an empty list, when the page has no non-null farm.
     */
    public List<RecordItemBean> getFactoryItemsPage(int page, int pageSize) {
        if (session != null) {
            // Clearing the session's cached entities makes this page load fresh rows from the
            // database instead of reusing objects held from earlier reads.
            session.clear();
        }
        List<ChickenFactoryRecord> recordsPage = getFactoryRecordsPage(page, pageSize);
        if (recordsPage == null) {
            return null;
        }
        List<RecordItemBean> itemLis = null;
        for (ChickenFactoryRecord chickenFactoryRecord : recordsPage) {
            if (chickenFactoryRecord == null) {
                continue;
            }

            if (itemLis == null) {
                itemLis = new ArrayList<>();
            }
            RecordItemBean res = new RecordItemBean();
            res.setFactoryId(chickenFactoryRecord.getId());
            res.setName(chickenFactoryRecord.getName());
            res.setSurvivalCount(chickenFactoryRecord.getSurvivalCount());
            res.setHide(chickenFactoryRecord.getHide() == 1);
            res.setCreateTime(chickenFactoryRecord.getCreateTime());
            res.setRecordList(getRecentBreedRecords(chickenFactoryRecord.getId()));
            itemLis.add(res);
        }

        return itemLis;
    }

    /**
     * Latest visible breed record of the farm by recordTime, or null when it has none;
     * syncSurvivalCount treats this record as the source of the farm count.
     */
    public ChickenBreedRecord getFirstBreedRecord(long fatoryId) {
        return breedDao().queryBuilder().where(
                ChickenBreedRecordDao.Properties.FactoryId.eq(fatoryId)
        ).where(ChickenBreedRecordDao.Properties.Hide.eq(0)).orderDesc(ChickenBreedRecordDao.Properties.RecordTime).limit(1).unique();
    }

    public void updateBreed(ChickenBreedRecord record) {
        breedDao().update(record);
    }

    /**
     * Matches breed records of the farm whose recordTime lies in [startTime, startTime +
     * 86,400,000 ms), one day from the given start, hidden or not; unique() gives null when none
     * match.
     */
    public ChickenBreedRecord getBreedRecordOnDay(long factoryId, long startTime) {
        QueryBuilder<ChickenBreedRecord> builder = breedDao().queryBuilder();
        builder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId)).
                where(ChickenBreedRecordDao.Properties.RecordTime.ge(startTime)).
                where(ChickenBreedRecordDao.Properties.RecordTime.lt(startTime + 3600 * 24 * 1000L));
        return builder.build().unique();
    }


    /**
     * Collects today's breed record for each visible farm that has one; returns null when no farm
     * has a record today.
     */
    public List<ChickenBreedRecord> getTodayBreedRecords() {
        QueryBuilder<ChickenFactoryRecord> builder = factoryDao().queryBuilder();
        List<ChickenFactoryRecord> list = builder.where(ChickenFactoryRecordDao.Properties.Hide.eq(0)).build().forCurrentThread().list();
        List<ChickenBreedRecord> recordList = null;
        if (list != null) {
            for (ChickenFactoryRecord chickenFactoryRecord : list) {
                if (chickenFactoryRecord == null || chickenFactoryRecord.getId() == null) {
                    continue;
                }
                // Formatting now as a date and parsing it back drops the time of day, giving local
                // midnight as the start of today's window for getBreedRecordOnDay.
                String str = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                ChickenBreedRecord breedRecord = getBreedRecordOnDay(chickenFactoryRecord.getId(), TimeUtils.string2Millis(str, "yyyy/MM/dd"));
                if (breedRecord == null) {
                    continue;
                }
                if (recordList == null) {
                    recordList = new ArrayList<>();
                }
                recordList.add(breedRecord);
            }
        }
        return recordList;
    }

    /**
     * Returns null before setSession, and every DAO accessor here dereferences this result.
     */
    public DaoSession getSession() {
        return session;
    }

    public long insertBreed(ChickenBreedRecord breedRecord) {
        return breedDao().insert(breedRecord);
    }

    /**
     * The alive total is always set. Egg, dead and feed totals are set only when
     * getTodayBreedRecords returns a list, so they keep the bean's defaults when nothing was
     * recorded today.
     */
    public VerifyIndexBean getVerifyIndex() {
        VerifyIndexBean verifyIndexBean = new VerifyIndexBean();
        long totalSurvivalCount = getTotalSurvivalCount();
        List<ChickenBreedRecord> todayBreedRecords = getTodayBreedRecords();
        verifyIndexBean.setTotalAliveCount(totalSurvivalCount);
        if (todayBreedRecords != null) {
            BigDecimal feedBig = BigDecimal.ZERO;
            long eggSum = 0;
            long deadSum = 0;
            for (ChickenBreedRecord todayBreedRecord : todayBreedRecords) {
                // getTodayBreedRecords filters only hidden farms, so hidden breed records are
                // dropped here instead.
                if (todayBreedRecord.getHide() == 1) {
                    continue;
                }
                if (todayBreedRecord.getFeedAmount() != null) {
                    // new BigDecimal(double) keeps the exact binary value (0.1 becomes
                    // 0.1000000000000000055…), so each running sum is rounded half-up to two
                    // places; 4.5 plus 5.75 gives 10.25.
                    feedBig = feedBig.add(new BigDecimal(todayBreedRecord.getFeedAmount())).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
                if (todayBreedRecord.getEggCount() != null) {
                    eggSum += todayBreedRecord.getEggCount();
                }

                if (todayBreedRecord.getDeadCount() != null) {
                    deadSum += todayBreedRecord.getDeadCount();
                }

            }
            verifyIndexBean.setTodayEggCount(eggSum);
            verifyIndexBean.setTodayDeadCount(deadSum);
            // Converting through the plain string turns the two-place decimal back into a double
            // for the bean.
            verifyIndexBean.setTodayConsumeFeed(Double.parseDouble(feedBig.toPlainString()));
        }
        return verifyIndexBean;
    }

    /**
     * Latest 10 visible records, newest first, as ProductRecordAdapter keeps them.
     */
    public List<ChickenBreedRecord> getRecentBreedRecords(long factoryId) {
        QueryBuilder<ChickenBreedRecord> builder = breedDao().queryBuilder();
        builder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        builder.where(ChickenBreedRecordDao.Properties.Hide.eq((short) 0));
        builder.limit(10).orderDesc(ChickenBreedRecordDao.Properties.RecordTime);
        List<ChickenBreedRecord> qs = builder.build().forCurrentThread().list();
        if (qs != null) {
            for (ChickenBreedRecord chickenBreedRecord : qs) {
                chickenBreedRecord.toString();
            }
        }
        return qs;
    }


    /**
     * Pages are 1-based: page 2 with pageSize 20 gives offset 20 and at most 20 visible farms,
     * oldest createTime first.
     */
    public List<ChickenFactoryRecord> getFactoryRecordsPage(int page, int pageSize) {
        QueryBuilder<ChickenFactoryRecord> builder = factoryDao().queryBuilder();
        Query<ChickenFactoryRecord> query =
                builder.where(ChickenFactoryRecordDao.Properties.Hide.eq(0)).orderAsc(ChickenFactoryRecordDao.Properties.CreateTime).offset((page - 1) * pageSize).limit(pageSize).build();
        return query.forCurrentThread().list();
    }


    /**
     * Unlike getFactoryRecordsPage this applies no hide filter, so hidden farms are paged too, and
     * the session cache is cleared before querying.
     */
    public List<ChickenFactoryRecord> getFactoryRecordsPageLazy(int page, int pageSize) {
        if (session != null) {
            session.clear();
        }
        Query<ChickenFactoryRecord> query =
                factoryDao().queryBuilder().offset((page - 1) * pageSize).limit(pageSize).orderAsc(ChickenFactoryRecordDao.Properties.CreateTime).build();

        return query.forCurrentThread().list();
    }

    // Seeds a sample farm with six days of breed records the first time it runs
    public void initDefaultData(Context context) {
        // The flag lives in MMKV's default instance, so seeding runs once per install however
        // often this is called.
        boolean hasDataIsInit = MMKV.defaultMMKV().decodeBool("INIT_DB_DATA", false);
        if (hasDataIsInit) {
            return;
        }
        try {
            ChickenFactoryRecord factoryRecord = new ChickenFactoryRecord();
            factoryRecord.setCreateTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd"));
            String name = "参考模板1";
            if (context != null) {
                name = context.getResources().getString(R.string.reference_template);
            }
            factoryRecord.setName(name);
            factoryRecord.setSurvivalCount(50L);
            // insert returns the new row id, which is stored back so the breed records below can
            // reference the farm by its id.
            factoryRecord.setId(getInstance().insertFactory(factoryRecord));
            double[] feeds = new double[]{4.5, 4.5, 4.5, 4.5, 5.0, 5.75};
            for (int i = 0; i < 6; i++) {
                ChickenBreedRecord breedRecord = new ChickenBreedRecord();
                breedRecord.setFactoryId(factoryRecord.getId());
                // Day i's record starts i days after the farm's creation date; i at most 5 gives
                // 432,000,000 ms, which still fits in int arithmetic.
                breedRecord.setRecordTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd") + i * 24 * 60 * 60 * 1000);
                breedRecord.setFeedAmount(feeds[i]);
                breedRecord.setSurvivalCount(50L);
                breedRecord.setEggCount(100L);
                breedRecord.setDeadCount(0L);
                // The second seeded day is hidden, so visible reads of the sample farm return five
                // records.
                if (i == 1) {
                    breedRecord.setHide((short) 1);
                }
                getInstance().insertBreed(breedRecord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Set in finally, so a failure partway through seeding is not retried on the next
            // call.
            MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        }
    }

    private RecordRepository() {
    }

    /**
     * The instance is created when this holder class initialises, which the JVM does once, on the
     * first getInstance call.
     */
    public static class InstanceHolder {
        private static RecordRepository instance = new RecordRepository();

        public static RecordRepository getInstance() {
            return instance;
        }
    }

    /**
     * Returns every farm, hidden ones included, oldest createTime first.
     */
    public List<ChickenFactoryRecord> getAllFactoryRecords() {
        Query vs = factoryDao().queryBuilder().orderAsc(ChickenFactoryRecordDao.Properties.CreateTime).build().forCurrentThread();
        return vs.list();
    }

    /**
     * Looks the farm up by primary key regardless of hide; null when no farm has that id.
     */
    public ChickenFactoryRecord getFactoryRecord(long factoryId) {
        Object unique = factoryDao().queryBuilder().where(ChickenFactoryRecordDao.Properties.Id.eq(factoryId)).unique();
        return (ChickenFactoryRecord) unique;
    }

    /**
     * Makes the farm's survivalCount match its newest visible breed record and returns that count.
     */
    public long syncSurvivalCount(long factoryId) {
        ChickenBreedRecord firstBreed = getFirstBreedRecord(factoryId);
        ChickenFactoryRecord factoryRecord = getFactoryRecord(factoryId);
        // A farm with no visible breed record is reset to 0 survivors; a missing farm still yields
        // 0.
        if (firstBreed == null) {
            if (factoryRecord != null) {
                factoryRecord.setSurvivalCount(0L);
                updateFactory(factoryRecord);
            }
            return 0L;
        }
        // Writes only on a change: a latest record of 48 against a farm count of 50 updates the
        // farm to 48 and returns 48, while equal counts skip the update.
        if (firstBreed != null && factoryRecord != null && firstBreed.getSurvivalCount().longValue() != factoryRecord.getSurvivalCount().longValue()) {
            factoryRecord.setSurvivalCount(firstBreed.getSurvivalCount());
            updateFactory(factoryRecord);
        }
        return firstBreed != null ? firstBreed.getSurvivalCount() : 0L;
    }
}
