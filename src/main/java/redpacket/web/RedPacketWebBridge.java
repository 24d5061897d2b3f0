/*
 * Exposes Java methods to JavaScript in a red-packet group web page, which is hosted either by a
 * fragment or by an activity. Each constructor stores only one weak host reference, and every
 * bridge method first checks isActivityUnavailable, then sends its request to whichever host is
 * still alive. Page calls drive navigation, sharing, location permission and address lookup,
 * calendar inserts, and showing or hiding adverts. Callbacks that change the advert view are
 * posted to the UI thread. The page may call in from a non-UI thread.
 */
package redpacket.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import java.lang.ref.WeakReference;

import app.callback.ResultListener;

import event.CalendarEvent;

import event.AdvertEvent;

import wechat.WeChatShareManager;

import app.web.bridge.AbstractWebBridge;

import calendar.CalendarManager;

import app.location.LocationHelper;

import app.ads3.AdFacade;

import vch.qqf.common.utils.QfqPreferencesUtil;

import app.client.main.manager.SdkManager;

/**
 * Bridge whose host is held weakly, so the page can outlive neither a destroyed fragment nor a
 * destroyed activity through this object.
 */
@Deprecated
public class RedPacketWebBridge extends AbstractWebBridge {
    /**
     * Set only by the fragment constructor and never reassigned, so it is non-null exactly when
     * the host is a fragment.
     */
    private WeakReference<RedPacketGroupWebViewFragment> fragmentRef2;
    /**
     * Set only by the activity constructor and never reassigned, so at most one of the two
     * references is ever non-null.
     */
    private WeakReference<RedPacketGroupWebViewActivity> activityRef3;

    public RedPacketWebBridge(RedPacketGroupWebViewFragment fragment, ResultListener resultListener) {
        super(fragment, resultListener);
        this.fragmentRef2 = new WeakReference<>(fragment);
    }

    public RedPacketWebBridge(RedPacketGroupWebViewActivity activity, ResultListener resultListener) {
        super(activity, resultListener);
        this.activityRef3 = new WeakReference<>(activity);
    }




    /**
     * Holds the one event waiting for calendar permission between addCalendarSchedule and the
     * permission callback; a later call replaces it.
     */
    public CalendarEvent calendarEvent;

    @JavascriptInterface
    public void navToWithdraw() {
    }

    @JavascriptInterface
    public String getFlavorName() {
        return null;
    }

    /**
     * JavaScript callers always receive true.
     */
    @JavascriptInterface
    public boolean getRaiseChickenFlag() {
        return true;
    }



    @JavascriptInterface
    public void addFeedCount(int i) {
    }

    /**
     * For a fragment host this returns the fragment's activity, which is null once the fragment is
     * detached; callers check isActivityUnavailable first.
     */
    @Override
    public Activity getActivity() {
        if (fragmentRef2 != null) {
            return fragmentRef2.get().getActivity();
        } else if (activityRef3 != null) {
            return activityRef3.get();
        }
        return null;
    }

    @Override
    public void startActivity(Intent intent) {
        if (this.activityRef3 != null) {
            this.activityRef3.get().startActivity(intent);
        } else if (this.fragmentRef2 != null) {
            this.fragmentRef2.get().startActivity(intent);
        }
    }

    /**
     * An activity host yields its application context, while a fragment host yields the fragment's
     * own context.
     */
    @Override
    public Context getContext() {
        if (fragmentRef2 != null) {
            return this.fragmentRef2.get().getContext();
        } else if (activityRef3 != null){
            return this.activityRef3.get().getApplicationContext();
        }
        return null;
    }
    /**
     * Returns true when there is no host, when the fragment was collected, has no activity, or is
     * detached or being removed, or when the activity was collected, destroyed or is finishing.
     * Every bridge method except the advert ones uses this as its guard.
     */
    @Override
    public boolean isActivityUnavailable() {
        if (fragmentRef2 == null && activityRef3 == null) {
            return true;
        }
        if (fragmentRef2 != null && (fragmentRef2.get() == null || fragmentRef2.get().getActivity() == null ||
                fragmentRef2.get().isDetached() || fragmentRef2.get().isRemoving())) {
            return true;
        }
        return activityRef3 != null &&
                (activityRef3.get() == null || activityRef3.get().isDestroyed() ||
                activityRef3.get().isFinishing());
    }

    @Override
    @JavascriptInterface
    public void openActivity(String type, String param2) {
        // A null or empty type does nothing, like any unrecognised type.
        if (isActivityUnavailable() || TextUtils.isEmpty(type)) {
            return;
        }

        // Only "moneybox" launches a screen, and any exception thrown while starting it is
        // discarded, so the page gets no error.
        try {
            switch (type) {
                case "moneybox":
                    startActivity(new Intent(getContext(), MoneyBoxActivity.class));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }

    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String url, final String pageconfig) {
        if (isActivityUnavailable()) {
            return;
        }

        // Type 0 opens another instance of the web view activity on the given url. The optional
        // page config and the "fromweb" flag travel as extras. Every other type goes to
        // AdFacade.logEvent with the same arguments.
        if (type == 0) {
            Intent intent = new Intent(getContext(), RedPacketGroupWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            // The page config extra is left off entirely when it is empty, rather than sent as an
            // empty string.
            if (!TextUtils.isEmpty(pageconfig)) {
                intent.putExtra("ext_webView_pageconfig", pageconfig);
            }
            intent.putExtra("fromweb", true);

            ActivityUtils.startActivity(getActivity(), intent);
        } else {
            AdFacade.logEvent(type, url, pageconfig, getActivity());
        }
    }

    @JavascriptInterface
    public void share(String platform, String title, String msg, String url, String iconUrl,
                      String UUID, String AppID) {

        // "wechat" and "moment" share directly through the WeChat manager with scene codes 100 and
        // 200. Any other platform opens the share board screen, which carries the same content as
        // extras.
        switch (platform) {
            case "moment":
            case "wechat":
                // 微信分享
                WeChatShareManager.getInstance().share(getContext(),
                        SdkManager.getInstance().getWeChatAppId(getContext()),
                        "wechat".equals(platform) ? 100 :
                                ("moment".equals(platform) ? 200
                                        : 0), title, msg, url, iconUrl);
                break;
            default:
                //     这里是分享活动界面，分享渠道的展示界面
                Intent sharedIntent = new Intent(getContext(), ShareBoardActivity.class);
                sharedIntent.putExtra("SHARE_MSG", msg);
                sharedIntent.putExtra("SHARE_TITLE", title);
                sharedIntent.putExtra("SHARE_URL", url);
                sharedIntent.putExtra("SHARE_CoinUrl", iconUrl);
                startActivity(sharedIntent);
                break;
        }
    }

    @JavascriptInterface
    public void onKeyBackPress(String isquit) {
        // Exit scheduling needs the activity host; a fragment-hosted bridge ignores this call.
        if (activityRef3 == null || isActivityUnavailable()) {
            return;
        }

        // Only the exact string "1" triggers the exit; any other value, null included, does
        // nothing.
        if ("1".equals(isquit)) {
            activityRef3.get().scheduleExit();
        }
    }
    @JavascriptInterface
    public void openPermission(final String permission) {
        if (isActivityUnavailable()) {
            return;
        }

        // In every branch the fragment host is tried first and the activity host second, each
        // through its own LocationHelper entry point. A denied permission records
        // "PERMISSION_DENIED" as the address.
        switch (permission) {
            case "location":
                if (fragmentRef2 != null && fragmentRef2.get() != null) {
                    LocationHelper.getInstance().requestPermissionFromFragment(
                            fragmentRef2.get(),
                            10010,
                            new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    // Once permission is granted, the address lookup starts
                                    // straight away.
                                    LocationHelper.getInstance().getLocationAddress(fragmentRef2.get().getContext());
                                }

                                @Override
                                public void onDenied() {
                                    LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                                }
                            });
                    return;
                } else if (activityRef3 != null && activityRef3.get() != null) {
                    LocationHelper.getInstance().requestLocationPermission(activityRef3.get(),
                            10010, new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    LocationHelper.getInstance().getLocationAddress(activityRef3.get());
                                }

                                @Override
                                public void onDenied() {
                                    LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                                }
                            });
                }
                break;
            // Opens the system location settings without asking for permission; request code 10011
            // is the same one used wherever the settings screen is opened.
            case "gps":
                if (fragmentRef2 != null && fragmentRef2.get() != null) {
                    LocationHelper.getInstance().openLocationSettingsFromFragment(fragmentRef2.get(),
                            10011);
                    return;
                } else if (activityRef3 != null && activityRef3.get() != null) {
                    LocationHelper.getInstance().openSettings(activityRef3.get(),
                            10011);
                }
                break;
            // Asks for permission first, then checks whether location services are on. When they
            // are off, the settings screen opens (10011) instead of the address lookup.
            case "locationAndGps":
                if (fragmentRef2 != null && fragmentRef2.get() != null) {
                    LocationHelper.getInstance().requestPermissionFromFragment(
                            fragmentRef2.get(),
                            10012,
                            new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    // Permission alone is not enough; with location services off,
                                    // no address can be read, so the user is sent to settings.
                                    if (!LocationHelper.getInstance()
                                            .isLocationEnabled(fragmentRef2.get().getContext())) {
                                        LocationHelper.getInstance()
                                                .openLocationSettingsFromFragment(fragmentRef2.get(),
                                                        10011);
                                    } else
                                        LocationHelper.getInstance().getLocationAddress(fragmentRef2.get().getContext());
                                }

                                @Override
                                public void onDenied() {
                                    LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                                }
                            });
                } else if (activityRef3 != null && activityRef3.get() != null) {
                    LocationHelper.getInstance().requestLocationPermission(activityRef3.get(),
                            10012, new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    // Location services off: open the settings screen instead of reading the address
                                    if (!LocationHelper.getInstance()
                                            .isLocationEnabled(activityRef3.get())) {
                                        LocationHelper.getInstance().openSettings(activityRef3.get(),
                                                10011);
                                    } else
                                        LocationHelper.getInstance().getLocationAddress(activityRef3.get());
                                }

                                @Override
                                public void onDenied() {
                                    LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                                }
                            });
                }
                break;
            default:
                break;
        }
    }
    /**
     * A cached first address saved in preferences is preferred; only if it is empty is a live
     * lookup done. The result is returned as is, even when it is "NO_PERMISSION" or "NO_GPS".
     */
    @JavascriptInterface
    public String getLocationAddress() {
        if (isActivityUnavailable()) {
            return "";
        }

        String location = QfqPreferencesUtil.getString(getContext(), "first_location_address");
        if (TextUtils.isEmpty(location)) {
            location = LocationHelper.getInstance().getLocationAddress(getContext());
        }

        // When no usable address exists yet, a fragment host starts observing address changes, so
        // the page can be updated later. An activity host skips this step.
        if (TextUtils.isEmpty(location) || "NO_PERMISSION".equals(location) || "NO_GPS".equals(location)) {
            try {
                if (fragmentRef2 != null && fragmentRef2.get() != null) {
                    fragmentRef2.get().bindAddressObserver();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return location;
    }


    
    /**
     * An empty name, or an unavailable host, drops the request silently.
     */
    @JavascriptInterface
    public void addCalendarSchedule(String name, long startTime, long endTime) {
        if (TextUtils.isEmpty(name) || isActivityUnavailable()) {
            return;
        }
        // Clears any event left pending from an earlier request before deciding which path to
        // take.
        calendarEvent = null;
        // With access already granted, the event is inserted at once and the field stays null.
        // Otherwise the event is parked in calendarEvent until the asynchronous permission result
        // arrives.
        if (CalendarManager.hasCalendarAccess(getContext())) {
            CalendarManager.insertEvent(getContext(), new CalendarEvent(name, startTime, endTime));
        } else {
            calendarEvent = new CalendarEvent(name, startTime, endTime);
            PermissionUtils.permission("CALENDAR").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // Reads the field rather than a local variable. An addCalendarSchedule call
                    // made while the request is pending therefore changes which event gets
                    // inserted.
                    CalendarManager.insertEvent(getActivity(), calendarEvent);
                    calendarEvent = null;
                }

                @Override
                public void onDenied() {
                    // Denial discards the pending event; nothing is inserted.
                    calendarEvent = null;
                }
            }).request();
        }
    }



    /**
     * Hiding touches views, so the work is posted to the UI thread regardless of which thread the
     * JavaScript call arrives on.
     */
    @JavascriptInterface
    public void closeAdvertView2(final String type) {
        ThreadUtils.runOnUiThread(() -> hideAdvert(type));
    }

    /**
     * Same as closeAdvertView2 with the type fixed to "feed".
     */
    @JavascriptInterface
    public void closeAdvertView() {
        closeAdvertView2("feed");
    }
    /**
     * An AdvertEvent built with true and the type is sent to the host's showAdvert. The fragment
     * is preferred, and nothing happens if both hosts are gone.
     */
    private void hideAdvert(String advertType) {
        if (fragmentRef2 != null && fragmentRef2.get() != null) {
            fragmentRef2.get().showAdvert(new AdvertEvent(true, advertType));
        } else if (activityRef3 != null && activityRef3.get() != null) {
            activityRef3.get().showAdvert(new AdvertEvent(true, advertType));
        }
    }
    /**
     * Any empty argument drops the request before parsing.
     */
    private void showAdvert(String duration, String webViewURL, String advertType) {
        if (TextUtils.isEmpty(duration) || TextUtils.isEmpty(webViewURL) || TextUtils.isEmpty(advertType)) {
            return;
        }
        if (!TextUtils.isEmpty(duration) && !
                TextUtils.isEmpty(webViewURL) && !TextUtils.isEmpty(advertType)) {
            // The duration is "start|end|time", and the pipe is escaped because split takes a
            // regex. Each part is parsed as a float and truncated, so "1.9|7|30" gives dayStart 1,
            // dayEnd 7, showTime 30.
            String[] arrays = duration.split("\\|");
            int dayStart = 0, dayEnd = 0, showTime = 0;
            // Each part is parsed separately, so a missing or unparsable part stays 0 without
            // affecting the others. For example, "3" gives 3, 0, 0, because the index errors on
            // parts 1 and 2 are caught.
            try {
                dayStart = Float.valueOf(arrays[0]).intValue();
            } catch (Exception e) {
            }
            try {
                dayEnd = Float.valueOf(arrays[1]).intValue();
            } catch (Exception e) {
            }
            try {
                showTime = Float.valueOf(arrays[2]).intValue();
            } catch (Exception e) {

            }
            // The fragment host is preferred. The event carries the parsed numbers together with
            // the url and the advert type.
            if (fragmentRef2 != null && fragmentRef2.get() != null) {
                fragmentRef2.get().showAdvert(new AdvertEvent(dayStart, dayEnd, showTime, webViewURL, advertType));
            } else if (activityRef3 != null && activityRef3.get() != null) {
                activityRef3.get().showAdvert(new AdvertEvent(dayStart, dayEnd, showTime, webViewURL, advertType));
            }
        }
    }
    /**
     * Posts to the UI thread, because showAdvert ends in a view change on the host.
     */
    @JavascriptInterface
    public void showAdverView2(final String duration, final String webViewURL, final String advertType) {
        ThreadUtils.runOnUiThread(() -> showAdvert(duration, webViewURL, advertType));
    }

    /**
     * Same as showAdverView2 with the advert type fixed to "feed".
     */
    @JavascriptInterface
    public void showAdvertView(String duration, String url) {
        showAdverView2(duration, url, "feed");
    }

}
