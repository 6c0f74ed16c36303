/*
 * Declares get/set pairs for a device's cloud record: three String identifiers and links, a
 * channel number, three int counters and three logo strings. Every realmGet$ here has a matching
 * realmSet$ of the same type.
 */
package io.realm;

public interface com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxyInterface {

    public String realmGet$cameraId();

    public void realmSet$cameraId(String value);

    public String realmGet$deviceSerial();

    public void realmSet$deviceSerial(String value);

    public int realmGet$channelNo();

    public void realmSet$channelNo(int value);

    public int realmGet$status();

    public void realmSet$status(int value);

    /**
     * validDays and totalDays are independent ints; nothing here bounds them or ties one to the
     * other.
     */
    public int realmGet$validDays();

    public void realmSet$validDays(int value);

    public int realmGet$totalDays();

    public void realmSet$totalDays(int value);

    public String realmGet$promotionLogo();

    public void realmSet$promotionLogo(String value);

    public String realmGet$timerLogo();

    public void realmSet$timerLogo(String value);

    public String realmGet$expiredLogo();

    public void realmSet$expiredLogo(String value);

    public String realmGet$cloudClickUrl();

    public void realmSet$cloudClickUrl(String value);
}
