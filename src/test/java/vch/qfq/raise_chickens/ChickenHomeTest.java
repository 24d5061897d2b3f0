/*
 * Builds each chicken-home screen directly with Robolectric and follows the intent it starts next.
 * Data goes in through IndexViewModel's shared instance or straight into an adapter. Pages opened
 * from the home carry their config as JSON in one extra, read here by its key and parsed for the
 * url. Where a screen acts after a delay, the main looper or the system clock is advanced instead
 * of waiting. The local game server starts once for the class.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketRewardActivityDialog;
import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import chicken.home.IndexViewModel;
import org.json.JSONObject;
import org.robolectric.android.controller.ActivityController;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import feed.module.ChickFeedModule;
import org.junit.Before;
import org.junit.BeforeClass;
import server.GameServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import vch.qfq.raise_chicken_lib.R;

/** Jobs of the chicken home: answer quiz, feed missions, red-packet feed, feed count, coin rain. */
@RunWith(RobolectricTestRunner.class)
public class ChickenHomeTest {

    @BeforeClass
    public static void startServer() {
        GameServer.start();
    }

    /** The ad config's daily reset formats the date with a hidden (empty) pattern: start as reset today (as AppStartTest). */
    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    @Test
    public void answerChallengeOpensFirstLocalQuestion() {
        Activity award = Robolectric.buildActivity(AnswerAwardActivityDialog.class).setup().get();
        // The challenge click hands the first question over under "answer_data", starts the answer
        // dialog and finishes the award dialog.
        award.findViewById(R.id.iv_challenge).performClick();
        ShadowLooper.idleMainLooper();
        // the question goes over in a weak cache: held here so that a collection can't drop it
        Object question = app.util3.WeakCache.getInstance().get("answer_data");
        Intent next = Shadows.shadowOf(award).getNextStartedActivity();
        assertEquals(AnswerActivityDialog.class.getName(), next.getComponent().getClassName());
        assertTrue(award.isFinishing());
        // Built from the started intent, the answer dialog gets the same extras the app would
        // pass.
        Activity answer = Robolectric.buildActivity(AnswerActivityDialog.class, next).setup().get();
        assertEquals("小鸡每天最需要的是什么？", ((TextView) answer.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("A  干净的水和饲料", ((TextView) answer.findViewById(R.id.tv_answer_one)).getText().toString());
        assertTrue(question != null);
    }

    @Test
    public void redPacketMissionToDoOpensTheGroupPage() throws Exception {
        Activity dialog = Robolectric.buildActivity(RedPacketFeedActivityDialog.class).setup().get();
        RecyclerView list = dialog.findViewById(R.id.rv_content);
        List<MissionBean.DaymissionlistBean> missions = new ArrayList<>();
        // One day mission of type 1 and status 1, whose button leads to the group page.
        missions.add(new Gson().fromJson("{type:1,status:1,title:'进群领红包',button:'去完成'}", MissionBean.DaymissionlistBean.class));
        ((MissionAdapter) list.getAdapter()).setMissions(missions);
        // The list has no parent, so it is measured and laid out by hand to create its first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("进群领红包", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("去完成", ((TextView) row.findViewById(R.id.tv_btn_content)).getText().toString());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        row.findViewById(R.id.ll_btn).performClick();
        Bundle extras = Shadows.shadowOf(dialog).getNextStartedActivity().getExtras();
        // The started page's config is JSON under the single extra key; its url must end with the
        // group-list path and query shown.
        String url = new JSONObject(extras.getString("")).getString("url");
        assertTrue(url, url.endsWith("luckygroup/chat/list?type=4&title=5pys5Zyw57qi5YyF576k"));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void rewardAccountShowsYuanThenCoinRainEnds() {
        IndexData index = new IndexData();
        // addWeight 2.345 is expected on screen as "0.23", with two decimals.
        index.setAddWeight(2.345);
        IndexViewModel.getInstance().setIndexData(index);
        Activity account = Robolectric.buildActivity(ExtraRPAccountActivityDialog.class,
                new Intent().putExtra("missionType", 1)).setup().get();
        assertEquals("0.23", ((TextView) account.findViewById(R.id.tv_money)).getText().toString());
        account.findViewById(R.id.iv_accept).performClick();
        Intent next = Shadows.shadowOf(account).getNextStartedActivity();
        assertEquals(RedPacketRewardActivityDialog.class.getName(), next.getComponent().getClassName());
        ActivityController<RedPacketRewardActivityDialog> rain = Robolectric.buildActivity(RedPacketRewardActivityDialog.class, next).setup();
        // The rain screen shows the same amount, prefixed with a plus.
        assertTrue(((TextView) rain.get().findViewById(R.id.tv_money)).getText().toString().startsWith("+0.23"));
        // Five seconds of looper time is enough for the rain to end and the screen to finish.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(rain.get().isFinishing());
    }

    @Test
    public void homeTabOpensWithdrawPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The feed module builds the home fragment; commitNow attaches it before its view is used.
        Fragment home = new ChickFeedModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The clock moves on one second before the click, after which the click must start the
        // withdraw page.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        home.requireView().findViewById(R.id.tv_withdraw2).performClick();
        String url = new JSONObject(Shadows.shadowOf(host).getNextStartedActivity().getExtras().getString("")).getString("url");
        assertTrue(url, url.endsWith("account/chickenwithdraw"));
    }

    @Test
    public void feedSuccessShowsGainAndClosesWithoutCoinRainOnceEarned() {
        IndexData index = new IndexData();
        // Weight 98.5 with a gain of 1.5 and awardweight 50: the gain is shown, and going back
        // finishes the screen without starting anything.
        index.setWeight(98.5);
        index.setAddWeight(1.5);
        index.setAwardweight(50);
        IndexViewModel.getInstance().setIndexData(index);
        Activity success = Robolectric.buildActivity(FeedSuccessActivityDialog.class).setup().get();
        assertTrue(((TextView) success.findViewById(R.id.tv_add_weight)).getText().toString().contains("1.5"));
        success.onBackPressed();
        assertTrue(success.isFinishing());
        assertEquals(null, Shadows.shadowOf(success).getNextStartedActivity());
    }
}
