/*
 * Declares get/set pairs for three strings tied to a device: its serial, a secretKey value and a
 * version.
 */
package io.realm;

public interface com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxyInterface {

    public String realmGet$deviceSerial();

    public void realmSet$deviceSerial(String value);

    public String realmGet$secretKey();

    public void realmSet$secretKey(String value);

    public String realmGet$version();

    public void realmSet$version(String value);
}
