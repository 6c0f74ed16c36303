/*
 * Declares get/set pairs for a device's network details: the serial, network name and type,
 * address, mask, gateway and SSID as Strings, and an int signal value.
 */
package io.realm;

public interface com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxyInterface {

    public String realmGet$deviceSerial();

    public void realmSet$deviceSerial(String value);

    public String realmGet$netName();

    public void realmSet$netName(String value);

    public String realmGet$netType();

    public void realmSet$netType(String value);

    public String realmGet$addr();

    public void realmSet$addr(String value);

    public String realmGet$mask();

    public void realmSet$mask(String value);

    public String realmGet$gateway();

    public void realmSet$gateway(String value);

    /**
     * signal is the only numeric field; all address values are kept as Strings.
     */
    public int realmGet$signal();

    public void realmSet$signal(int value);

    public String realmGet$ssid();

    public void realmSet$ssid(String value);
}
