/*
 * Declares get/set pairs that link a device serial to an int group id, alongside a separate String
 * key.
 */
package io.realm;

public interface com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxyInterface {

    public String realmGet$key();

    public void realmSet$key(String value);

    public int realmGet$groupId();

    public void realmSet$groupId(int value);

    public String realmGet$deviceSerial();

    public void realmSet$deviceSerial(String value);
}
