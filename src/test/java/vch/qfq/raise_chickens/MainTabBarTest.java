package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.app.main.tabbar.TabBar;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import com.app.sdk.net.model.RemoteConfig;
import module.AppConfig;
import vch.qqf.common.utils.QfqStringUtil;
import server.GameServer;

/** The main screen's bottom tab bar (ModulePagerView's TabBar) built from the server's navigation list. */
@RunWith(RobolectricTestRunner.class)
public class MainTabBarTest {

    private static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Start as if the ad config was reset today (see AppStartTest). */
    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
        // the home tab's red packet floats without end: frames are drawn only as the clock moves
        ShadowChoreographer.setPaused(true);
    }

    /** A tapped tab becomes the selected one (its page shown, the old one hidden); a tab can be opened by name. */
    @Test
    public void tappedTabIsSelectedAndTabsOpenByName() throws Exception {
        FarmRecordsTest.waitFor(() -> app.ads4.AdManager2.getInstance().getAdConfig() != null);
        RaiseChickenMainActivity tabs = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
        TabBar bar = tabs.tabBar.getBottomTabView();
        assertEquals(5, bar.getChildCount());
        assertEquals("Guide", ((TextView) bar.getChildAt(2).findViewById(com.app.main.R.id.tv_name)).getText().toString());
        assertTrue(tabs.tabBar.getModule(0).isShowing());

        bar.getChildAt(2).findViewById(com.app.main.R.id.content).performClick();
        assertEquals(2, tabs.tabBar.getCurPageIndex());
        assertTrue(tabs.tabBar.getModule(2).isShowing());
        assertFalse(tabs.tabBar.getModule(0).isShowing());
        tabs.getSupportFragmentManager().executePendingTransactions();
        assertTrue(tabs.tabBar.getModule(0).getFragment().isHidden());
        assertFalse(tabs.tabBar.getModule(2).getFragment().isHidden());

        assertTrue(tabs.switchTab("QFQ_SETTING"));
        assertEquals(4, tabs.tabBar.getCurPageIndex());
        assertFalse(tabs.tabBar.getModule(2).isShowing());
        assertFalse(tabs.switchTab("NO_SUCH_TAB"));
    }

    /** With a later tab as the default, an earlier tab that preloads is attached hidden behind it. */
    @Test
    public void preloadedTabsWaitHiddenBehindTheDefaultOne() throws Exception {
        FarmRecordsTest.waitFor(() -> app.ads4.AdManager2.getInstance().getAdConfig() != null);
        AppConfig.getInstance().setBottomNavigationList(QfqStringUtil.fromJson("{\"defaultIndex\":2,\"list\":["
                + "{\"name\":\"QFQ_FEEDCHICK\",\"title\":\"Chicken\",\"supportPreloading\":1},"
                + "{\"name\":\"QFQ_FEEDCHICK_FARM\",\"title\":\"Farm\"},"
                + "{\"name\":\"QFQ_FEEDCHICK_GUIDE\",\"title\":\"Guide\"}]}", RemoteConfig.BottomNavigationList.class));
        try {
            RaiseChickenMainActivity tabs = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
            tabs.getSupportFragmentManager().executePendingTransactions();
            assertEquals(2, tabs.tabBar.getCurPageIndex());
            assertTrue(tabs.tabBar.getModule(0).getFragment().isHidden());
            assertFalse(tabs.tabBar.getModule(2).getFragment().isHidden());
        } finally {
            AppConfig.getInstance().setBottomNavigationList(null);
        }
    }
}
