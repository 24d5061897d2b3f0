/*
 * Tests the feeding flow around the chicken's home page against GameServer, which is started once
 * for the class. Each test builds the home fragment or the get-feed dialog directly, feeds it
 * mission or check-in data, clicks through its views and polls until the server reply shows up in
 * the views, in the shared IndexViewModel data or as GameEvents. Each test registers itself on the
 * default EventBus and records the type of every GameEvent, so that tests can assert exactly which
 * events were posted. Private members are reached through reflection where no public path exists.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import chicken.home.ChickenHomePresenter;
import chicken.home.IndexViewModel;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import feed.module.ChickFeedModule;
import game.event.GameEvent;
import server.GameServer;
import vch.qfq.raise_chicken_lib.R;

/**
 * Feeding from the chicken tap: the mission reply, the get-feed dialog (check-in row, feed missions, guide) on the server
 * stand-in. Server replies carry no model here (README, known failures), so the mission list is handed over where the
 * reply hands it. Claims after a reward video stop at the hidden AES key (README, known failures): not tested here.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedFlowTest {

    /**
     * Holds the GameEvent types received during one test, in the order they were posted.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        // One server for the whole class, started before any test opens a screen that calls it.
        GameServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // Each test starts with the ad counters set as if they were reset today.
        TestSetUp.adCountersResetToday();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering stops this test instance from receiving events posted in later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onGameEvent(GameEvent event) {
        events.add(event.type);
    }

    /** Tap on the chicken: the mission reply counts all claimable feed (type 5 included) on the badge, then the get-feed dialog opens. */
    @Test
    public void missionReplyCountsFeedAndOpensGetFeed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment home = new ChickFeedModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The presenter is a private field of the home fragment, so it is reached through
        // reflection.
        Field field = home.getClass().getDeclaredField("presenter");
        field.setAccessible(true);
        Method reply = ChickenHomePresenter.class.getDeclaredMethod("applyMissionBean", MissionBean.class, boolean.class);
        reply.setAccessible(true);
        // Feeds the mission reply straight into the presenter's handler, as the server reply
        // would. The JSON has one unclaimed check-in worth 2 and three missions with statuses 1, 2
        // and 3.
        reply.invoke(field.get(home), new Gson().fromJson("{checkin:{day:1,list:[{ischeckin:false,feed:2}]},daymissionlist:["
                + "{type:4,status:1},{type:5,status:2,data:{awardcount:3}},{type:3,status:3}]}", MissionBean.class), true);
        assertEquals("6", ((TextView) home.requireView().findViewById(R.id.tv_feed_mark)).getText().toString());
        assertEquals(GetFeedActivityDialog.class.getName(),
                Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** Today's check-in cell claims its feed on the server (chick-checkin): the cell shows it as taken, the feed tip its amount, the home its feed. */
    @Test
    public void checkInCellClaimsFeed() {
        IndexData index = new IndexData();
        // The claim updates the feed count in the shared view-model data, so the test installs its
        // own IndexData and reads the count back from it.
        IndexViewModel.getInstance().setIndexData(index);
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class).setup().get();
        RecyclerView row = dialog.findViewById(R.id.rv_sign);
        ((SignAdapter) row.getAdapter()).setCheckinData(2, new Gson().fromJson(
                "{day:2,list:[{ischeckin:true,feed:1},{ischeckin:false,feed:3},{ischeckin:false,feed:5}]}", MissionBean.CheckinBean.class).getList());
        // After layout, the child at index 1 is day 2's cell.
        View cell = layout(row).getChildAt(1);
        // Moving the system clock forward clears the cell's tap guard, so the click is accepted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        cell.findViewById(R.id.tv_get_feed).performClick();
        // The feed starts at 0 on a new IndexData and becomes 3 once the server reply is applied.
        waitFor(() -> index.getFeed() == 3);
        assertEquals("已领取", ((TextView) cell.findViewById(R.id.tv_sign_status)).getText().toString());
        DialogFragment tip = (DialogFragment) dialog.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment");
        assertEquals("获得饲料 ×3", ((TextView) tip.requireView().findViewById(R.id.tv_feed_count)).getText().toString());
    }

    /** A daily feed mission (type 1, done) is claimed on the server without a video; the closed dialog then feeds the chicken. */
    @Test
    public void freeMissionClaimThenClosingFeedsTheChicken() throws Exception {
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class).setup().get();
        RecyclerView list = dialog.findViewById(R.id.rv_mission);
        ((MissionAdapter) list.getAdapter()).setMissions(missions("{type:1,status:2,title:'daily',button:'领取'}"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The first mission row's button, after layout, starts the claim.
        layout(list).getChildAt(0).findViewById(R.id.ll_btn).performClick();
        Field gained = GetFeedActivityDialog.class.getDeclaredField("feedGained");
        gained.setAccessible(true);
        // feedGained is private. Polling it through reflection waits until the claim reply has
        // been handled.
        waitFor(() -> { try { return gained.getBoolean(dialog); } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        dialog.findViewById(R.id.iv_close).performClick();
        // Closing the dialog after a gain posts exactly one event, the one that asks for the
        // chicken to be fed.
        assertEquals(Arrays.asList(GameEvent.ACTION_FEED_CHICKEN), events);
    }

    /** Feeding (as FEED_CHICKEN asks the home page's presenter): the server feeds the chicken, the eat animation plays to its end, then feed success opens. */
    @Test
    public void feedingPlaysTheEatAnimationThenOpensFeedSuccess() throws Exception {
        ShadowChoreographer.setPaused(true);  // the home tab's red packet floats without end: frames are drawn only as the clock moves
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);  // the first frame attaches the window
        host.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);  // the host starts windows with the app invisible (README)
        Fragment home = new ChickFeedModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        IndexData index = new IndexData();
        // Two feed in hand and no missions. The assert at the end expects all of it to have been
        // used.
        index.setFeed(2);
        index.setIndexMissionDataList(new ArrayList<>());
        IndexViewModel.getInstance().setIndexData(index);
        Field presenter = home.getClass().getDeclaredField("presenter");  // home pages of earlier tests still hear the event
        presenter.setAccessible(true);
        ((ChickenHomePresenter) presenter.get(home)).feedChicken();
        List<String> opened = new ArrayList<>();
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);  // the frames of the eat animation
            // getNextStartedActivity removes each intent it returns, so every pass drains all of
            // them into opened. That way an activity started between passes is not missed.
            for (Intent next; (next = Shadows.shadowOf(host).getNextStartedActivity()) != null; ) {
                opened.add(next.getComponent().getClassName());
            }
            return opened.contains(FeedSuccessActivityDialog.class.getName());
        });
        // The server's feed reply brings the count in the shared data down to 0.
        assertEquals(0, index.getFeed());
    }

    /** The user leaves the get-feed dialog while its missions load: the reply that comes after the screen saved its state closes the loading dialog. */
    @Test
    public void missionReplyAfterLeavingClosesTheLoadingDialog() {
        // Only create() is called, so the activity is never started or resumed while its missions
        // load.
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class).create().get();
        // Runs the pending transaction so that the loading dialog can be found by its tag.
        dialog.getSupportFragmentManager().executePendingTransactions();
        DialogFragment loading = (DialogFragment) dialog.getSupportFragmentManager().findFragmentByTag("loading");
        // Saves state through the instrumentation the way the system does when the user leaves,
        // before the mission reply arrives.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(dialog, new Bundle());
        // The reply arrives after the state was saved, and the loading dialog must still be
        // removed.
        waitFor(() -> !loading.isAdded());
    }

    /** Guide step 2 points at the first mission's button; tapping it ends the guide for good. */
    @Test
    public void guideSecondStepEndsOnMissionTap() {
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class).setup().get();
        RecyclerView list = dialog.findViewById(R.id.rv_mission);
        ((MissionAdapter) list.getAdapter()).setMissions(missions("{type:4,status:3,title:'free',button:'今日已领完'}"));
        View button = layout(list).getChildAt(0).findViewById(R.id.ll_btn);
        // Posting the next-step event moves the guide to step 2, which points at that button.
        EventBus.getDefault().post(new GameEvent(GameEvent.ACTION_NEXT_GUIDE_STEP, null));
        ShadowLooper.idleMainLooper();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The guide is added as the last child of the content view.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof GuideView);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        button.performClick();
        // The tap writes the flag into MMKV, which is how the guide knows it is done.
        assertTrue(MMKV.defaultMMKV().decodeBool("GET_FEED_GUIDE_DONE", false));
    }

    private static List<MissionBean.DaymissionlistBean> missions(String json) {
        // Gson parses one mission, and it is wrapped in a mutable ArrayList for the adapter.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, MissionBean.DaymissionlistBean.class)));
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        // Without a size the RecyclerView binds no rows, and getChildAt would return null.
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Checks the condition first, then idles the main looper and sleeps 50 ms per round. It fails
     * with "timed out" after 15 seconds of wall time.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
