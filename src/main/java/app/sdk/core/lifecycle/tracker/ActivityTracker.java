/*
 * Keeps a process-wide list of live activities and reports app foreground and background
 * transitions as analytics events. Nothing is tracked until init is called with the Application.
 * init registers activity callbacks, which add each created activity to the shared list and drop
 * it on destruction, and a process lifecycle observer. On each process start the observer restarts
 * a 30-second heartbeat on the main looper and sends a launch-or-return event. On stop it cancels
 * the heartbeat and sends an event carrying the session length. The lookup, finish and exit
 * helpers all read the same list.
 */
package app.sdk.core.lifecycle.tracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceUtils2;
import app.device.AppVersionUtils;
import app.device.DeviceSecurity;

import app.report.AdReporter;

import app.ads3.SensorsTracker;
import app.ads3.AdFacade;

import app.ads4.AdManager2;

import app.strings.StringDecoder;

public class ActivityTracker {
  private static volatile ActivityTracker instance;

  /**
   * Held in creation order, so the last element is the most recently created activity still alive,
   * not necessarily the one on screen.
   */
  private final List<Activity> activities = new ArrayList<>();
  /**
   * True until the first process ON_START, so the first event is marked 1 (launch) and every later
   * one 0 (return from background).
   */
  private boolean justLaunched = true;
  private boolean foreground = false;

  /**
   * Reset by init and by each ON_START; ON_STOP measures the session from it.
   */
  private long sessionStartTime = 0;
  private boolean initialized = false;
  private final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Reposts itself every 30000 ms, so once started it keeps firing until removeCallbacks cancels
   * the pending post.
   */
  private final Runnable heartbeat = new Runnable() {
    @Override
    public void run() {
      // 上报30s间隔事件
      AdReporter.getInstance().reportHeartbeat();
      handler.postDelayed(this, 30000);
    }
  };

  /**
   * Double-checked locking: the volatile field lets the unlocked first check see a fully built
   * instance, and the lock lets only one thread create it.
   */
  public static ActivityTracker getInstance() {
    if (instance == null) {
      synchronized (ActivityTracker.class) {
        if (instance == null) {
          instance = new ActivityTracker();
        }
      }
    }
    return instance;
  }

  public void init(Application application) {
    // Later calls return early, so the callbacks and the observer are registered once per
    // instance.
    if (initialized) return;
    sessionStartTime = System.currentTimeMillis();

    application.registerActivityLifecycleCallbacks(new ActivityCallbacks());

    // 添加对整个应用的生命周期监听
    registerLifecycleObserver();
    initialized = true;
  }

  private void registerLifecycleObserver() {
    ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
      @OnLifecycleEvent(Lifecycle.Event.ON_START)
      public void onForeground() {
        // Removing before posting leaves a single heartbeat chain even if an earlier post is still
        // pending.
        handler.removeCallbacks(heartbeat);
        handler.postDelayed(heartbeat,  30000);
        JSONObject object = new JSONObject(); // 应用从后台返回前台
        foreground = true;
        sessionStartTime = System.currentTimeMillis();
        try {

          if (justLaunched) {
            // 首次启动应用
            justLaunched = false;
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
          } else {
            // 从后台返回前台
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
          }

          // ft比例 aft 比例
          object.put( StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getTurnValue() );
          object.put( StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getAdTurnValue() );
          object.put( StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().isFtEnabled() );
          object.put( StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().isAftEnabled() );
        } catch (JSONException e) {
          e.printStackTrace();
        }

        // The object goes to the three device helpers after the try, so they run even if a put
        // threw and left it partly filled.
        Context context = AdManager2.getInstance().getContext();
        DeviceUtils2.putDeviceInfo(context, object);
        DeviceSecurity.addDeviceInfo(context,object);
        AppVersionUtils.fillInstallInfo(context,object);
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
      public void onBackground() {
        // 应用进入后台
        handler.removeCallbacks(heartbeat);
        foreground = false;
        JSONObject object = new JSONObject();
        try {
          // 计算会话时长
          long sessionDuration = (System.currentTimeMillis() - sessionStartTime) / 1000;
          // 添加会话时长到参数中
          object.put( StringDecoder.decode(new byte[]{}, new byte[]{}), sessionDuration );

          // ft比例 aft 比例
          object.put( StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getTurnValue() );
          object.put( StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getAdTurnValue() );
          object.put( StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().isFtEnabled() );
          object.put( StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().isAftEnabled() );
          object.put( StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getFtValue() );
          object.put( StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getAftValue() );
        } catch (JSONException e) {
          e.printStackTrace();
        }
        Context context = AdManager2.getInstance().getContext();
        DeviceUtils2.putDeviceInfo(context, object);
        DeviceSecurity.addDeviceInfo(context,object);
        AppVersionUtils.fillInstallInfo(context,object);
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
      }
    });
  }

  /**
   * Only creation and destruction change the list; the other callbacks do nothing.
   */
  public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private ActivityCallbacks() {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
      // The contains check keeps an activity already added through addActivity from being listed
      // twice.
      if (!activities.contains(activity)) {
        activities.add(activity);
      }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
      // Drops only the first matching entry.
      activities.remove(activity);
    }
  }



  public Activity getTopActivity() {
    // Returns null when the list is empty.
    if (activities.size() > 0) {
      return activities.get(activities.size() - 1);
    } else {
      return null;
    }
  }

  /**
   * Appends without the duplicate check used in onActivityCreated.
   */
  public void addActivity(Activity activity) {
    activities.add(activity);
  }

  public boolean finishActivity(String className) {
    for (int i = 0; i < activities.size(); i++) {
      // Substring match on the package-relative class name, so "Main" matches "ui.MainActivity".
      // Only the first match in creation order is finished, and it leaves the list once its
      // destroyed callback runs.
      if (activities.get(i).getLocalClassName().contains(className)) {
        activities.get(i).finish();
        return true;
      }
    }
    return false;
  }



  public void exitApp() {
    // Finishes activities newest to oldest, then System.exit(0) ends the process without waiting
    // for those finishes to complete.
    for (int i = activities.size() - 1; i >= 0; i--) {
      Activity activity = activities.get(i);
      activity.finish();
    }
    System.exit(0);
  }

  public boolean isForeground() {
    return foreground;
  }


  public String getTopActivityName() {
    // Gives an empty string rather than null when no activity is tracked.
    String topActivityName = "";
    if (activities.size() > 0) {
      topActivityName = activities.get(activities.size() - 1).getLocalClassName();
    }
    return topActivityName;
  }

  public Activity findActivity(String className) {
    for (int i = 0; i < activities.size(); i++) {
      // Same first-substring-match rule as finishActivity, but returns the activity instead of
      // finishing it, or null when none matches.
      if (activities.get(i).getLocalClassName().contains(className)) {
        return activities.get(i);
      }
    }
    return null;
  }


}
