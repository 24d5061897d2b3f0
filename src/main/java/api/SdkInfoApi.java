package api;

/**
 * Information about the SDK, the app and the device.
 */
public interface SdkInfoApi {

    String getName();

    String getVersion();

    String getSdkVersion();

    String getChannel();

    String getOsVersion();

    String getDeviceId();

    String getBrand();

    int getNetworkType();

    boolean isEmulator();

    boolean isRooted();

    String getMd5(String source);

    String getEncodedValue(String input);

    String getSignature(String sign);

    int getStatusName(int status);

    long getRegisterTime();

    boolean isSubscribed();
}
