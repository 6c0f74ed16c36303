/*
 * Declares get/set pairs for a device serial plus three int status codes: upgradeAvailable,
 * unnormalStatus and offlineNotify. All three are ints, so they are not limited to true/false.
 */
package io.realm;

public interface com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxyInterface {

    public String realmGet$deviceSerial();

    public void realmSet$deviceSerial(String value);

    public int realmGet$upgradeAvailable();

    public void realmSet$upgradeAvailable(int value);

    public int realmGet$unnormalStatus();

    public void realmSet$unnormalStatus(int value);

    public int realmGet$offlineNotify();

    public void realmSet$offlineNotify(int value);
}
