/*
 * Robolectric tests for the farm records feature, which run against a record store rebuilt before
 * each test and check both the shown views and RecordRepository. Each test drives the records tab
 * fragment, the add-farm screen, the record editor or the my-farms dialog, then reads the
 * repository singleton. Queries finish off the main thread and post back, so waitFor and pull poll
 * a condition while draining or advancing the main looper. Taps wait out a two-second window
 * first. The INIT_DB_DATA flag in the default MMKV store decides whether the tab seeds its sample
 * farm.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.chicken.db.RecordRepository;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chickens.RaiseChickenApplication;
import com.tencent.mmkv.MMKV;
import vch.qfq.raise_chicken_lib.R;

/** Farm records: the greenDAO store opened by the app's initDatabase(), the records tab and the add-farm screen. */
@RunWith(RobolectricTestRunner.class)
public class FarmRecordsTest {

    @Before
    public void openDatabase() {
        // The repository is a singleton, so it can still hold the previous test's session;
        // clearing it lets initDatabase below set up a fresh one.
        RecordRepository.getInstance().setSession(null);
        // MMKV must be initialised before defaultMMKV() is used. With the flag removed, opening
        // the tab seeds the sample farm (one farm, 50 alive); farmsArePagedTenAtATime sets it to
        // true to skip that.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().removeValueForKey("INIT_DB_DATA");
        RaiseChickenApplication app = new RaiseChickenApplication();
        // attachBaseContext is protected, so it is reached by reflection; it gives the new
        // application a base context before initDatabase runs.
        ReflectionHelpers.callInstanceMethod(app, "attachBaseContext",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        app.initDatabase();
    }

    /**
     * Polls up to 200 times, sleeping 10 ms and draining the main looper each time (about two
     * seconds), so results posted from worker threads land. The final assert fails the test if the
     * condition never held. MainTabBarTest reuses this helper.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void recordsTabSeedsSampleFarmAndShowsTodaySummary() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductionRecordsIndexFragment fragment = openRecordsTab(host);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        // The tab loads its farms asynchronously; the one seeded sample farm is the only row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        TextView alive = fragment.getView().findViewById(R.id.tv_total_alive);
        TextView feed = fragment.getView().findViewById(R.id.tv_consumption);
        // The summary covers the sample farm alone: 50 alive, and no feed today, formatted with
        // two decimals.
        assertEquals("50只", alive.getText().toString());
        assertEquals("0.00千克", feed.getText().toString());
        // the sample farm's five visible records come newest first
        List<ChickenBreedRecord> records = RecordRepository.getInstance().getFactoryItemsPage(1, 10).get(0).getRecordList();
        assertEquals(5, records.size());
        // With records newest first, the first record has the larger time.
        assertTrue(records.get(0).getRecordTime() > records.get(4).getRecordTime());
    }

    @Test
    public void addFarmRefusesEmptyAndDuplicateNamesAndCapsNameAt10() throws Exception {
        CreateChickenShackActivity screen = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.et_shack_name);
        EditText count = screen.findViewById(R.id.et_chick_count);
        count.setText("30");
        // The name is still empty, so validation refuses the farm.
        assertFalse(screen.validate(true));
        name.setText("东边鸡舍东边鸡舍东边鸡舍");
        // A 12-character name keeps only its first 10 characters, so the field caps input at 10.
        assertEquals("东边鸡舍东边鸡舍东边", name.getText().toString());
        // Advances the clock past the tap guard, so the commit click below is not ignored.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        screen.findViewById(R.id.tv_commit).performClick();
        waitFor(screen::isFinishing);
        List<ChickenFactoryRecord> all = RecordRepository.getInstance().getAllFactoryRecords();
        assertEquals(1, all.size());
        // The stored farm's survival count comes from the chick count typed in, 30.
        assertEquals(30L, (long) all.get(0).getSurvivalCount());
        CreateChickenShackActivity again = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_shack_name)).setText("东边鸡舍东边鸡舍东边");
        ((EditText) again.findViewById(R.id.et_chick_count)).setText("5");
        // The capped name now belongs to a stored farm, so a second farm with that name is refused
        // even with a valid count.
        assertFalse(again.validate(true));
    }

    /** A tab that its host hides stays unseen when the host resumes: the tasks it queues wait. */
    @Test
    public void hiddenRecordsTabResumedWithItsHostRunsNoTask() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ProductionRecordsIndexFragment fragment = openRecordsTab(controller.get());
        // Hiding the fragment before pause and resume is what leaves it unseen when the host comes
        // back.
        controller.get().getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        controller.pause().resume();
        List<String> ran = new ArrayList<>();
        fragment.postTask(() -> ran.add("task"));
        // A whole second of main-looper time passes, yet the task stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ran.isEmpty());
    }

    /** A task queued before the tab has its view runs once the tab is shown. */
    @Test
    public void taskQueuedBeforeTheTabIsShownRunsOnceItIs() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductionRecordsIndexFragment fragment = ProductionRecordsIndexFragment.newInstance();
        List<String> ran = new ArrayList<>();
        fragment.postTask(() -> ran.add("task"));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("task"), ran);
    }

    private static ProductionRecordsIndexFragment openRecordsTab(FragmentActivity host) {
        ProductionRecordsIndexFragment fragment = ProductionRecordsIndexFragment.newInstance();
        // commitNow attaches the fragment at once, so its view exists when callers look it up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(ProductionRecordsIndexFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static Intent tapRecord(FragmentActivity host, RecyclerView list) throws Exception {
        // Measuring and laying out the list makes it create its row view holders; the 5000-pixel
        // height leaves room for every row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // Lets the tap guard pass before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_record).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity hands each started intent out only once, so the first non-null
        // one is kept in the array, which the lambda can assign where it cannot assign a local.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void saveRecord(Intent intent, String alive, String feed, String eggs, String dead) throws Exception {
        // Builds the record editor from the intent the tap started, so it edits the same farm and
        // record.
        CreateChickenShackRecordActivity editor = Robolectric.buildActivity(CreateChickenShackRecordActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_alive_count)).setText(alive);
        ((EditText) editor.findViewById(R.id.et_loss)).setText(feed);
        ((EditText) editor.findViewById(R.id.et_egg)).setText(eggs);
        ((EditText) editor.findViewById(R.id.et_died)).setText(dead);
        // Lets the tap guard pass before the commit click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        editor.findViewById(R.id.tv_commit).performClick();
        waitFor(editor::isFinishing);
    }

    @Test
    public void todaysRecordIsAddedThenEditedAndTheSummaryFollows() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductionRecordsIndexFragment fragment = openRecordsTab(host);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Saves today's record for the sample farm: 48 alive, 4.567 kg feed, 30 eggs, 2 dead.
        saveRecord(tapRecord(host, list), "48", "4.567", "30", "2");
        // The feed shows with two decimals: 4.567 rounds to 4.57千克.
        waitFor(() -> "4.57千克".equals(text(fragment, R.id.tv_consumption)));
        assertEquals("30只", text(fragment, R.id.tv_egg));
        assertEquals("2只", text(fragment, R.id.tv_dead));
        // Saving a record also writes its alive count back to farm 1's survival count.
        assertEquals(48L, (long) RecordRepository.getInstance().getFactoryRecord(1L).getSurvivalCount());

        Intent edit = tapRecord(host, list);
        // The second tap opens today's record for editing, at position 0 of the farm's records.
        assertEquals(0, edit.getIntExtra("recordItemPosition", -1));
        saveRecord(edit, "48", "4.567", "31", "2");
        waitFor(() -> "31只".equals(text(fragment, R.id.tv_egg)));
        // Editing replaced today's record instead of adding a second one.
        assertEquals(1, RecordRepository.getInstance().getTodayBreedRecords().size());
        list.getAdapter().notifyDataSetChanged();
        list.layout(0, 0, 1080, 5000);
        // Rebinding and laying out again refreshes the row, whose nested list holds the farm's
        // records.
        RecyclerView records = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_content);
        // The sample farm's five records plus today's make six.
        assertEquals(6, records.getAdapter().getItemCount());
        assertEquals(1, records.getItemDecorationCount());
    }

    @Test
    public void farmsArePagedTenAtATime() throws Exception {
        // Setting the flag skips the sample farm, so only the twelve farms below exist.
        MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        for (int i = 0; i < 12; i++) {
            ChickenFactoryRecord farm = new ChickenFactoryRecord();
            farm.setName("farm" + i);
            farm.setSurvivalCount(1L);
            farm.setHide((short) 0);
            // Distinct creation times give the twelve farms a set order for paging.
            farm.setCreateTime(1000L + i);
            RecordRepository.getInstance().insertFactory(farm);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductionRecordsIndexFragment fragment = openRecordsTab(host);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        // The first page holds 10 of the 12 farms.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The total counts all twelve farms at 1 alive each, not just the ten listed.
        waitFor(() -> "12只".equals(text(fragment, R.id.tv_total_alive)));
        SmartRefreshLayout refresh = fragment.getView().findViewById(R.id.smart_refresh);
        // Loading more brings in the last two farms; refreshing goes back to the first page of
        // ten.
        pull(refresh::autoLoadMore, () -> list.getAdapter().getItemCount() == 12);
        pull(refresh::autoRefresh, () -> list.getAdapter().getItemCount() == 10);

        fragment.getView().findViewById(R.id.tv_my_shack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is shown as a child fragment under the tag "myShack".
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("myShack");
        RecyclerView farms = dialog.getDialog().findViewById(R.id.rv_content);
        waitFor(() -> farms.getAdapter().getItemCount() == 10);
        SmartRefreshLayout dialogRefresh = dialog.getDialog().findViewById(R.id.smart_refresh);
        pull(dialogRefresh::autoLoadMore, () -> farms.getAdapter().getItemCount() == 12);
        pull(dialogRefresh::autoRefresh, () -> farms.getAdapter().getItemCount() == 10);
    }

    /** Starts a refresh or load-more as the layout's own gesture does, and lets its animation and query run. */
    private static void pull(BooleanSupplier start, BooleanSupplier done) throws InterruptedException {
        // A second of clock time first lets earlier animations end, so the layout accepts the new
        // start; start returns false if it does not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(start.getAsBoolean());
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Unlike waitFor, each step also advances the clock by 100 ms, so the layout's
            // animation runs through to its query.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps "my farms" once the tap guard has passed and waits for the dialog to list the farms, laid out. */
    private static DialogFragment openMyFarms(ProductionRecordsIndexFragment fragment, int count) throws InterruptedException {
        // Two seconds of clock time let the tap guard pass before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        fragment.getView().findViewById(R.id.tv_my_shack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("myShack");
        RecyclerView farms = dialog.getDialog().findViewById(R.id.rv_content);
        waitFor(() -> farms.getAdapter().getItemCount() == count);
        // Lays the dialog's list out so findViewHolderForAdapterPosition can return its rows.
        farms.measure(0, 0);
        farms.layout(0, 0, 1080, 1920);
        return dialog;
    }

    /** Rows stored without a hide value (NULL, as a column added later leaves them) count as shown: today's summary and the my-farms dialog read them. */
    @Test
    public void rowsWithoutAHideValueCountAsShown() throws Exception {
        ProductionRecordsIndexFragment seeded = openRecordsTab(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        RecyclerView seededList = seeded.getView().findViewById(R.id.rv_content);
        waitFor(() -> seededList.getAdapter().getItemCount() == 1);
        // Raw SQL leaves HIDE out, so these rows get NULL, which greenDAO inserts never produce.
        org.greenrobot.greendao.database.Database db = RecordRepository.getInstance().getSession().getDatabase();
        db.execSQL("INSERT INTO CHICKEN_BREED_RECORD (FACTORY_ID, SURVIVAL_COUNT, DEAD_COUNT, EGG_COUNT, FEED_AMOUNT, RECORD_TIME)"
                + " VALUES (?, ?, ?, ?, ?, ?)", new Object[]{1L, 50L, 0L, 3L, 1.5, System.currentTimeMillis()});
        // A second farm, "old farm", stored with no hide value.
        db.execSQL("INSERT INTO CHICKEN_FACTORY_RECORD (NAME, SURVIVAL_COUNT, CREATE_TIME) VALUES (?, ?, ?)",
                new Object[]{"old farm", 7L, System.currentTimeMillis()});
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductionRecordsIndexFragment fragment = openRecordsTab(host);
        // 3只 eggs shows that today's summary read the breed record with no hide value.
        waitFor(() -> "3只".equals(text(fragment, R.id.tv_egg)));
        // The dialog lists both farms, so the one with no hide value was read too.
        RecyclerView farms = openMyFarms(fragment, 2).getDialog().findViewById(R.id.rv_content);
        // The row at position 1 has its hide box unchecked.
        assertFalse(((android.widget.CheckBox) farms.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_hide_shack)).isChecked());
    }

    @Test
    public void myFarmsDialogHidesAFarmFromTheTab() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductionRecordsIndexFragment fragment = openRecordsTab(host);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        DialogFragment dialog = openMyFarms(fragment, 1);
        RecyclerView farms = dialog.getDialog().findViewById(R.id.rv_content);
        // Ticking the hide box on the only farm and confirming applies the choice.
        farms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_hide_shack).performClick();
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        // The tab drops the hidden farm and its 50 alive from the summary.
        waitFor(() -> list.getAdapter().getItemCount() == 0 && "0只".equals(text(fragment, R.id.tv_total_alive)));
        // The hide column stores 1 for a hidden farm.
        assertEquals(1, (int) RecordRepository.getInstance().getFactoryRecord(1L).getHide());
    }
}
