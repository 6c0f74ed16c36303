/*
 * Declares get/set pairs for a device's TTS server entry: a serial, domain, external and internal
 * IPs as strings, an int port, a memo, an int forced stream type, an int backup marker and an
 * idcType string.
 */
package io.realm;

public interface com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxyInterface {

    public String realmGet$deviceSerial();

    public void realmSet$deviceSerial(String value);

    public String realmGet$domain();

    public void realmSet$domain(String value);

    public String realmGet$externalIp();

    public void realmSet$externalIp(String value);

    public String realmGet$internalIp();

    public void realmSet$internalIp(String value);

    public int realmGet$port();

    public void realmSet$port(int value);

    public String realmGet$memo();

    public void realmSet$memo(String value);

    public int realmGet$forceStreamType();

    public void realmSet$forceStreamType(int value);

    /**
     * isBackup is an int, so it may hold more than two values.
     */
    public int realmGet$isBackup();

    public void realmSet$isBackup(int value);

    public String realmGet$idcType();

    public void realmSet$idcType(String value);
}
