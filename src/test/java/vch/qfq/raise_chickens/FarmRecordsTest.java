package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.chicken.db.RecordRepository;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chickens.RaiseChickenApplication;
import com.tencent.mmkv.MMKV;
import vch.qfq.raise_chicken_lib.R;

/** Farm records: the greenDAO store opened by the app's initDatabase(), the records tab and the add-farm screen. */
@RunWith(RobolectricTestRunner.class)
public class FarmRecordsTest {

    @Before
    public void openDatabase() {
        RecordRepository.getInstance().setSession(null);
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().removeValueForKey("INIT_DB_DATA");
        RaiseChickenApplication app = new RaiseChickenApplication();
        ReflectionHelpers.callInstanceMethod(app, "attachBaseContext",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        app.initDatabase();
    }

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
        ProductionRecordsIndexFragment fragment = ProductionRecordsIndexFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        TextView alive = fragment.getView().findViewById(R.id.tv_total_alive);
        TextView feed = fragment.getView().findViewById(R.id.tv_consumption);
        assertEquals("50只", alive.getText().toString());
        assertEquals("0.00千克", feed.getText().toString());
        // the sample farm's five visible records come newest first
        List<ChickenBreedRecord> records = RecordRepository.getInstance().getFactoryItemsPage(1, 10).get(0).getRecordList();
        assertEquals(5, records.size());
        assertTrue(records.get(0).getRecordTime() > records.get(4).getRecordTime());
    }

    @Test
    public void addFarmRefusesEmptyAndDuplicateNamesAndCapsNameAt10() throws Exception {
        CreateChickenShackActivity screen = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.et_shack_name);
        EditText count = screen.findViewById(R.id.et_chick_count);
        count.setText("30");
        assertFalse(screen.validate(true));
        name.setText("东边鸡舍东边鸡舍东边鸡舍");
        assertEquals("东边鸡舍东边鸡舍东边", name.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        screen.findViewById(R.id.tv_commit).performClick();
        waitFor(screen::isFinishing);
        List<ChickenFactoryRecord> all = RecordRepository.getInstance().getAllFactoryRecords();
        assertEquals(1, all.size());
        assertEquals(30L, (long) all.get(0).getSurvivalCount());
        CreateChickenShackActivity again = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_shack_name)).setText("东边鸡舍东边鸡舍东边");
        ((EditText) again.findViewById(R.id.et_chick_count)).setText("5");
        assertFalse(again.validate(true));
    }
}
