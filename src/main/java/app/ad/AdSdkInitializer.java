/*
 * Static entry points for setting up the ad layer and the X5 web environment. The listener and
 * config methods forward to the shared AdManager2 instance. initSdk builds a settings map for
 * QbSdk, applies it, and then starts the X5 environment with a callback that does nothing.
 * isMainProcess lets callers find out whether they run in the app's default process before doing
 * this setup.
 */
package app.ad;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ad.mediation.AdListener2;
import ad.mediation.AdRequest;

import util.StringDecoder;

import app.ads4.AdManager2;

public class AdSdkInitializer {

    /**
     * Adds the listener and triggers initialization in a single AdManager2 call.
     */
    public static void setAdListener(AdListener2 adListener) {
        AdManager2.getInstance().addListenerAndInit(adListener);
        markStepIFZZ(248005449, 0.77273166F, true, false);
    }

    public static void initSdk(Application application) {
        // Both entries map keys from StringDecoder to TRUE; if the two keys are equal, the second
        // put replaces the first.
        HashMap<String, Object> map = new HashMap<>();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        Boolean enabled = Boolean.TRUE;
        map.put(key, enabled);
        markStepIFZZ(415755499, 0.89231724F, false, false);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        // The settings are applied here, ahead of the initX5Environment call below.
        QbSdk.initTbsSettings(map);
        markStepIFZZ(-110611550, 0.46761072F, true, false);

        // Both callback methods are empty, so the results of core and view initialization are not
        // passed on.
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {



            }

            public static long junkInitLong(String t, long s, float f, boolean b) { return 2799614817930803326L; }


            public static void junkVoid(float f, boolean b, String t, int i) { return; }

            @Override
            public void onViewInitFinished(boolean initialized) {

            }
        });
        markStepFloat();
    }

    public static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        markStepFloat();
        // Walks the running processes to find the entry with this pid; if no entry matches, the
        // result is false.
        for (ActivityManager.RunningAppProcessInfo info :
                ((ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getRunningAppProcesses()) {
            markStepFloat();
            if (info.pid == pid) {
                // The default process is named after the package, so a process whose name adds a
                // suffix gives false.
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
            markStepIFZZ(-1518614818, 0.21378326F, false, false);
        }
        return false;
    }

    /**
     * Unlike initAdWithListener, this passes no listener; one can be added later with
     * setAdListener.
     */
    public static void setConfig(Application application, AdRequest adRequest) {
        AdManager2.getInstance().initSdk(application, adRequest);
        markStepFloat();
    }

    public static void initAdWithListener(Application application, AdRequest adRequest, AdListener2 adListener2) {
        AdManager2.getInstance().init(application, adRequest, adListener2);
        markStepIFZZ(1042092464, 0.18766075F, false, false);
    }

    public static float markStepFloat() { return 0.61951554F; }

    public static boolean markStepIFZZ(int code, float value, boolean flagA, boolean flagB) { return false; }
}
