/*
 * Declares get/set pairs for a device's connection record: a serial, local, NAT and WAN addresses
 * as strings, a local and a NAT int port for each of RTSP, command and stream, an int NAT type and
 * a boolean UPnP flag.
 */
package io.realm;

public interface com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxyInterface {

    public String realmGet$deviceSerial();

    public void realmSet$deviceSerial(String value);

    public String realmGet$localIp();

    public void realmSet$localIp(String value);

    public String realmGet$natIp();

    public void realmSet$natIp(String value);

    public String realmGet$wanIp();

    public void realmSet$wanIp(String value);

    /**
     * These ports are int, but the status-info interface exposes commandPort and streamPort as
     * String, so values passed between the two need converting.
     */
    public int realmGet$localRtspPort();

    public void realmSet$localRtspPort(int value);

    public int realmGet$natRtspPort();

    public void realmSet$natRtspPort(int value);

    public int realmGet$localCmdPort();

    public void realmSet$localCmdPort(int value);

    public int realmGet$natCmdPort();

    public void realmSet$natCmdPort(int value);

    public int realmGet$localStreamPort();

    public void realmSet$localStreamPort(int value);

    public int realmGet$natStreamPort();

    public void realmSet$natStreamPort(int value);

    public int realmGet$natType();

    public void realmSet$natType(int value);

    public boolean realmGet$isUpnp();

    public void realmSet$isUpnp(boolean value);
}
