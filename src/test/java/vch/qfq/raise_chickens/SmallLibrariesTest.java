/*
 * Robolectric tests drive each small library directly and read back its effect: posted work runs
 * only once the main looper is idled, objects round-trip through files and preferences, and toasts
 * and views are read through Robolectric shadows. The tests share no fields, but some touch
 * process-wide state: the pool from ObjectPool.getInstance, a JVM system property, the build
 * fingerprint and the public Downloads folder. Each test builds everything it needs itself.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import app.browser.widget.LoadingViewFactory;
import app.core.ToastHelper;
import app.core.ads.sdk.popup.model.AdReportHolder;
import app.device.DatabaseHelper;
import app.pool.ObjectPool;
import app.pool.StringHolder;
import app.prefs.SecurePrefs;
import app.result.ActivityResultHelper;
import app.prefs.SharedPrefsUtil;
import app.prefs.SystemConfig;
import app.update.model.AppUpdateInfo;
import app.util2.FileUtils2;
import com.app.sdk.net.model.AdInfo;
import packet.codec.EmptySection;
import packet.codec.Packet;
import packet.codec.StringValue;
import placeholder.PlaceholderStub;
import taskqueue.AsyncTaskQueue;
import util.thread.NamedThreadFactory;
import util.thread.SafeRunnable;

import static org.robolectric.Shadows.shadowOf;

/** The app's small libraries: task queue, ad report file, packets and replies, toasts, loading view, thread helpers, object pool, prefs, activity results, file deletion. */
@RunWith(RobolectricTestRunner.class)
public class SmallLibrariesTest {

    /**
     * A second task added under the same name replaces the first, so only "new" runs. A task under
     * the empty name cannot be run, because runPendingTask("") reports false.
     */
    @Test
    public void taskQueueRunsNamedTasksOnTheMainThreadAndKeepsTheReadyFlag() {
        AsyncTaskQueue queue = new AsyncTaskQueue();
        List<String> ran = new ArrayList<>();
        queue.addTask("first", () -> ran.add("old"));
        queue.addTask("first", () -> ran.add("new"));
        queue.addTask("", () -> ran.add("empty"));
        // A name with no task yields false and runs nothing.
        assertFalse(queue.runPendingTask("none"));
        assertFalse(queue.runPendingTask(""));
        assertTrue(queue.runPendingTask("first"));
        // runPendingTask reports true at once but does not run the task inline, so the list is
        // still empty here.
        assertTrue(ran.isEmpty());
        // Idling the main looper runs the posted task; without this step the task would never run
        // in this test.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("new"), ran);

        // The ready flag starts false and changes only through setReady.
        assertFalse(queue.isReady());
        queue.setReady(true);
        assertTrue(queue.isReady());
    }

    /** Ad reports kept in the shared Downloads folder read back as saved; a file of another class there is refused. */
    @Test
    public void adReportFileReadsBackOnlyReports() throws Exception {
        // loadObject reads a named file from the public Downloads folder, as the file written
        // there below shows.
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The folder may not exist in the test file system; mkdirs creates it and just returns
        // false if it is already there.
        downloads.mkdirs();
        AdReportHolder reports = new AdReportHolder();
        AdReportHolder.ReportInfo report = new AdReportHolder.ReportInfo();
        report.setAdId("ad-1");
        reports.getAdList().add(report);
        assertTrue(helper.saveObject("reports", reports));
        assertEquals("ad-1", helper.loadObject("reports").getAdList().get(0).getAdId());
        // A HashMap, which is serializable but not an AdReportHolder, is written with plain Java
        // serialization under the name "placed".
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(downloads, "placed")))) {
            out.writeObject(new java.util.HashMap<String, String>());
        }
        // loadObject answers null for that file instead of returning or casting an object of the
        // wrong class.
        assertNull(helper.loadObject("placed"));
    }

    /** The default packet encodes; a reply without its extension object parses, with no extension. */
    @Test
    public void defaultPacketAndReplyWithoutExtension() throws Exception {
        assertNotNull(Packet.createDefault());
        // Parsing an empty JSON object must not throw; the missing extension simply stays null.
        AppUpdateInfo reply = (AppUpdateInfo) new AppUpdateInfo().jsonObjToJavaBean(new JSONObject("{}"));
        assertNull(reply.getExt());
        // a string value has one length byte: a longer one is refused, not framed with a wrapped length
        char[] text = new char[256];
        // 256 characters is one past 255, the largest value one unsigned byte can hold, so it is
        // the shortest length that must be refused.
        java.util.Arrays.fill(text, 'a');
        assertThrows(IllegalArgumentException.class,
                () -> Packet.encode("\0\0", 0L, new StringValue(new String(text)), (short) 0, new EmptySection()));
        // an ad without its app part prints too
        assertNotNull(new AdInfo().toString());
    }

    /** One toast is reused: each call puts it where that call asks, bottom (100dp up) or centre. */
    @Test
    public void toastGoesWhereEachCallAsks() {
        Context context = RuntimeEnvironment.getApplication();
        // Every call below goes to the same shared toast, so each check reads the state that the
        // latest call left.
        ToastHelper.showShort(context, "centre");
        ToastHelper.showBottom(context, "bottom");
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
        // 100dp is converted to pixels as density times 100, rounded half up; at density 2.625
        // this gives (int)(262.5 + 0.5) = 263.
        assertEquals((int) (context.getResources().getDisplayMetrics().density * 100.0f + 0.5f), ShadowToast.getLatestToast().getYOffset());
        ToastHelper.showShort(context, "centre again");
        // showShort after showBottom must reset both gravity and offset; a reused toast that kept
        // the old 100dp offset would fail here.
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertEquals(0, ShadowToast.getLatestToast().getYOffset());
    }

    /** A reused loading view shows again for a loading state after it was hidden (state 2). */
    @Test
    public void reusedLoadingViewShowsAgain() {
        // A minimal host: the factory takes its context from it, and no retry action is offered.
        PlaceholderStub.PlaceholderHost host = new PlaceholderStub.PlaceholderHost() {
            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public Runnable getRetryAction() {
                return null;
            }
        };
        LoadingViewFactory factory = new LoadingViewFactory();
        // With no view to reuse (null), the factory creates one, and state 2 leaves it GONE.
        View hidden = factory.getView(host, null, 2);
        assertEquals(View.GONE, hidden.getVisibility());
        // Passing the hidden view back with state 1 must return that same instance, now visible
        // again.
        assertSame(hidden, factory.getView(host, hidden, 1));
        assertEquals(View.VISIBLE, hidden.getVisibility());
    }

    @Test
    public void threadHelpers() throws Exception {
        NamedThreadFactory first = new NamedThreadFactory("io");
        NamedThreadFactory second = new NamedThreadFactory("io");
        String a = first.newThread(() -> { }).getName();
        String b = first.newThread(() -> { }).getName();
        String c = second.newThread(() -> { }).getName();
        // Thread names end in a per-factory counter: the second thread's name is the first's with
        // its last character replaced by 2.
        assertEquals(a.substring(0, a.length() - 1) + "2", b);
        // Two factories with the same prefix still produce different name stems, so each factory
        // also carries a number of its own.
        assertNotEquals(a.substring(0, a.length() - 1), c.substring(0, c.length() - 1));
        assertFalse(first.newThread(() -> { }).isDaemon());

        boolean[] reached = new boolean[1];
        // run() wraps execute(): the flag proves execute ran, and the AssertionError must not
        // leave run, so even Errors are caught, not only Exceptions.
        new SafeRunnable() {
            @Override
            public void execute() {
                reached[0] = true;
                throw new AssertionError("swallowed");
            }
        }.run();
        assertTrue(reached[0]);
    }

    @Test
    public void objectPoolReusesRecycledHolders() {
        ObjectPool pool = ObjectPool.getInstance();
        // A holder that is recycled goes back to the pool; the next obtain hands out that same
        // object with its value overwritten.
        StringHolder holder = pool.obtainString("a");
        pool.recycleString(holder);
        StringHolder again = pool.obtainString("b");
        assertSame(holder, again);
        assertEquals("b", again.value);
        // A further obtain still yields a holder that carries the requested value.
        assertEquals("c", pool.obtainString("c").value);
    }

    @Test
    public void securePrefsStoreCipherTextAndReadItBack() {
        Context context = RuntimeEnvironment.getApplication();
        SecurePrefs.writeEncrypted(context, "sec", "token", "abc123");
        // writeEncrypted stores under the same prefs name and key that SharedPrefsUtil reads, so
        // the raw stored string can be inspected.
        String stored = SharedPrefsUtil.readString(context, "sec", "token", "");
        assertFalse(stored.isEmpty());
        assertFalse(stored.contains("abc123"));
        // A system update brings a new build fingerprint; what was stored still reads back.
        ShadowBuild.setFingerprint("vendor/update/2");
        assertEquals("abc123", SecurePrefs.readEncrypted(context, "sec", "token"));
        // A key that was never written reads back as null, not as an empty string.
        assertEquals(null, SecurePrefs.readEncrypted(context, "sec", "other"));
    }

    /** The result of an activity started for one comes back to its listener even when the caller was recreated meanwhile. */
    @Test
    public void activityResultReachesItsListenerAfterRecreation() {
        // setup() brings the activity to resumed. recreate() then swaps the instance that
        // caller.get() returns, so the result below reaches the new instance, not the one that
        // asked for it.
        ActivityController<Activity> caller = Robolectric.buildActivity(Activity.class).setup();
        Intent pick = new Intent(Intent.ACTION_PICK);
        // A one-element array lets the lambda write the result code.
        int[] result = {0};
        ActivityResultHelper.startActivityForResult(caller.get(), pick, (resultCode, data) -> result[0] = resultCode);
        caller.recreate();
        shadowOf(caller.get()).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, result[0]);
    }

    @Test
    public void systemConfigReadsTheSystemProperty() {
        System.setProperty("r3.test.key", "on");
        // getSystemConfig returns the JVM property set just above; the property stays set for the
        // rest of the JVM run.
        assertEquals("on", SystemConfig.getSystemConfig("r3.test.key"));
        assertEquals("on", System.getProperty("r3.test.key"));
    }

    @Test
    public void deleteRemovesFoldersWithContents() throws Exception {
        // A folder holding a subfolder with a file in it: a plain File.delete fails on a folder
        // that is not empty, so delete must remove the contents before the folders.
        File dir = Files.createTempDirectory("del").toFile();
        File sub = new File(dir, "sub");
        assertTrue(sub.mkdir());
        assertTrue(new File(sub, "f.txt").createNewFile());
        assertTrue(FileUtils2.delete(dir.getAbsolutePath()));
        assertFalse(dir.exists());
    }
}
