/*
 * Checks location permission and provider state, asks for permission or opens the system location
 * settings, and turns the device position into a short address string. getLocationAddress returns
 * a marker string when permission or providers are missing, then tries the last known fix from GPS
 * or network. If there is no fix, it registers a shared listener that geocodes the first fix and
 * stops updates. formatAddress both builds the text and caches it in preferences, and publishes it
 * to observers through setAddress. A single firstRequest flag is shared by all three permission
 * request methods.
 */
package app.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;
import java.util.Locale;

import app.core.ToastHelper;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 位置信息助手类
 */
public class LocationHelper {
    /**
     * Shared instance; the constructor is still public, so other instances with their own LiveData
     * and listener can also be created.
     */
    private static final LocationHelper instance = new LocationHelper();

    /**
     * Kept in a field so the anonymous listener can pass itself to removeUpdates once it has a
     * fix.
     */
    private LocationListener locationListener;
    private MutableLiveData<String> addressLiveData;
    /**
     * Shared by every request method: the first call of any of them asks unconditionally, and
     * later calls ask only when the system says a rationale should be shown for fine location.
     */
    private boolean firstRequest = true;
    /**
     * Monitor that serialises the second read of the cached address inside the listener.
     */
    private Object lock = new Object();

    public LocationHelper() {
        addressLiveData = new MutableLiveData<>();
    }

    public static LocationHelper getInstance() {
        return instance;
    }

    /**
     * 检查位置服务是否开启
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }

        // A device with either GPS or network location switched on counts as enabled.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gps || network;
    }

    /**
     * 获取打开位置设置页面的Intent
     */
    public Intent getLocationSettingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * 检查是否有位置权限
     */
    public boolean hasLocationPermission(Context context) {
        // Below API 23, location permissions are granted at install time, so there is no runtime
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // Only fine location is checked, so a user who granted just coarse location gets false; a
        // null context also gives false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null &&
                context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 从Activity请求权限
     */
    public void requestPermission(Activity activity, int requestCode) {
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        // When the check after the first request is false, this call does nothing, so the activity
        // receives no permission result for requestCode.
        if (firstRequest != false) {
            firstRequest = false;
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        }
    }

    /**
     * 通过PermissionUtils从Activity请求位置权限
     */
    public void requestLocationPermission(Activity activity, int requestCode, PermissionUtils.SimpleCallback callback) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (firstRequest != false) {
            firstRequest = false;
            // PermissionUtils runs the LOCATION group request through its own flow and reports to
            // callback; the activity is used only for the rationale check below.
            PermissionUtils.permission("LOCATION")
                    .callback(callback)
                    .request();
        } else {
            if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
                PermissionUtils.permission("LOCATION")
                        .callback(callback)
                        .request();
            }
        }

    }

    /**
     * 从Fragment请求权限
     */
    public void requestPermissionFromFragment(Fragment fragment, int requestCode, PermissionUtils.SimpleCallback callback) {
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        if (firstRequest != false) {
            firstRequest = false;
            // As with the Activity version, the fragment only feeds the rationale check; the
            // request itself goes through PermissionUtils.
            PermissionUtils.permission("LOCATION")
                    .callback(callback)
                    .request();
        } else {
            if (fragment.shouldShowRequestPermissionRationale(permissions[0])) {
                PermissionUtils.permission("LOCATION")
                        .callback(callback)
                        .request();
            }
        }
    }

    /**
     * 从Fragment打开设置
     */
    public void openLocationSettingsFromFragment(Fragment fragment, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result comes back to the fragment's onActivityResult with requestCode, where the
        // caller can call isLocationEnabled again.
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 从Activity打开设置
     */
    public void openSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns "NO_PERMISSION" or "NO_GPS" for those failures, an address string when a fix is
     * found and geocoded, and an empty string otherwise.
     */
    @SuppressLint("MissingPermission")
    public String getLocationAddress(Context context) {
        String address = "";

        if (!hasLocationPermission(context)) {
            return "NO_PERMISSION";
        }
        if (!isLocationEnabled(context)) {
            return "NO_GPS";
        }
        LocationManager locationManager = null;
        // The application context is used for the manager and is captured by the listener, so the
        // listener does not hold the caller's activity.
        final Context appContext = context.getApplicationContext();
        locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are listed, and GPS is preferred over network when both are on.
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        Location location = null;
        if (!TextUtils.isEmpty(locationProvider)) {
            location = locationManager.getLastKnownLocation(locationProvider);
        }
        if (location == null) {
            // Without a fix, this call returns an empty string unless the second read below finds
            // one; otherwise the address arrives later through the listener and the LiveData.
            ToastHelper.showShort(context, "位置信息获取中");
            final LocationManager finalLocationManager = locationManager;
            // The listener is built once per helper and keeps the application context and
            // LocationManager from the first call that created it.
            if (locationListener == null) {
                locationListener = new LocationListener() {

                    @Override
                    public void onLocationChanged(Location location) {

                        // 2.地址编码工具，获取地址信息
                        try {
                            // The cached address is read first without the lock, and the listener
                            // geocodes only when that value is empty.
                            String mFristLocationAddress = QfqPreferencesUtil.getString(appContext, "first_location_address");
                            if (TextUtils.isEmpty(mFristLocationAddress)) {
                                synchronized (lock) {
                                    // The value is read again under the lock, so a fix that
                                    // arrives after another one has stored an address reuses it
                                    // instead of geocoding again.
                                    String preAddress = QfqPreferencesUtil.getString(appContext, "first_location_address");
                                    // formatAddress saves the result under first_location_address
                                    // and publishes it through setAddress.
                                    String mAddress = TextUtils.isEmpty(preAddress) ? formatAddress(appContext, location) : preAddress;
                                    // Updates are removed whether or not an address was produced, so
                                    // a failing geocoder does not keep the provider sending fixes.
                                    if (finalLocationManager != null && locationListener != null) {
                                        finalLocationManager.removeUpdates(locationListener);
                                    }
                                }
                            } else {
                                if (finalLocationManager != null && locationListener != null) {
                                    // An address is already cached, so the listener just
                                    // unregisters on its first fix.
                                    finalLocationManager.removeUpdates(locationListener);
                                }
                            }

                        } catch (Exception e) {
                            // Exceptions are printed and swallowed so the location callback does
                            // not throw.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };
            }

            // Asks for fixes at intervals of about 1000 ms with no minimum distance; the calling
            // thread must have a Looper, because callbacks are delivered on it.
            locationManager.requestLocationUpdates(locationProvider, 1000, 0, locationListener);
            // 再次获取最后已知位置
            location = locationManager.getLastKnownLocation(locationProvider);
        }
        if (location != null) {
            String logL = "2纬度：" + location.getLatitude() + "经度：" + location.getLongitude();
            // Geocoding runs here on the calling thread with the caller's context, and
            // Geocoder.getFromLocation blocks until it has an answer.
            address = formatAddress(context, location);
        }
        return address;
    }

    private String formatAddress(Context context, Location location) {
        String address = "";
        Geocoder geocoder = null;
        List<Address> addresses = null;
        try {
            if (location != null) {
                // Locale.CHINA makes the Geocoder return names for that locale, and at most one
                // result is asked for.
                geocoder = new Geocoder(context, Locale.CHINA);
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0) {
                    Address addressInfo = addresses.get(0);
                    // A result with no country name is treated as unusable and leaves the address
                    // empty.
                    if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getCountryName())) {
                        //得到具体的位置信息
                        String country = addressInfo.getCountryName();//国家
                        String province = addressInfo.getAdminArea();//省级
                        String city = addressInfo.getLocality();//市区
                        if (TextUtils.isEmpty(city)) {
                            // Some results have no locality; in that case the admin area is
                            // repeated as the city.
                            city = addressInfo.getAdminArea();
                        }
                        // For country C, province P and city T at latitude 22.54321, longitude
                        // 114.05789, this gives "C,P,T|22.543,114.058". String.format uses the
                        // default locale, so the decimal separator follows that locale.
                        address = String.format("%s,%s,%s|%.3f,%.3f", country, province, city, location.getLatitude(), location.getLongitude());
                        // Saved under the same key the listener reads, so once it is set, later
                        // fixes in the listener skip geocoding.
                        QfqPreferencesUtil.putString(context, "first_location_address", address);
                        // Publishes to the singleton's LiveData even when this method runs on
                        // another instance.
                        LocationHelper.getInstance().setAddress(address);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return address;
    }

    /**
     * 观察地址LiveData
     */
    public void observeAddress(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        // The observer receives the current address at once if one has been set, and then later
        // changes while the owner is at least STARTED.
        addressLiveData.observe(lifecycleOwner, observer);
    }

    /**
     * 移除地址观察者
     */
    public void removeAddressObserver(LifecycleOwner lifecycleOwner) {
        addressLiveData.removeObservers(lifecycleOwner);
    }

    /**
     * 设置地址
     */
    public void setAddress(String address) {
        // setValue is allowed only on the main thread. Other threads use postValue, which delivers
        // later on the main thread and keeps only the latest pending value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addressLiveData.setValue(address);
        } else {
            addressLiveData.postValue(address);
        }
    }
}
