/*
 * Declares get/set pairs for a device's status record: disk count and disk state strings, global,
 * privacy and PIR codes, encryption settings, update progress and state, sound, cloud and battery
 * codes, parent-device linkage, ports, timing values, an OSD string and notice settings. Most
 * codes are ints, with one boolean.
 */
package io.realm;

public interface com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface {

    public String realmGet$deviceSerial();

    public void realmSet$deviceSerial(String value);

    /**
     * diskNum is an int count, while diskState and diskStatus are free-form Strings.
     */
    public int realmGet$diskNum();

    public void realmSet$diskNum(int value);

    public String realmGet$diskState();

    public void realmSet$diskState(String value);

    public String realmGet$diskStatus();

    public void realmSet$diskStatus(String value);

    public int realmGet$globalStatus();

    public void realmSet$globalStatus(int value);

    public int realmGet$privacyStatus();

    public void realmSet$privacyStatus(int value);

    public int realmGet$pirStatus();

    public void realmSet$pirStatus(int value);

    /**
     * isEncrypt is an int, while faceMarkerEnable below is a boolean, so the flags here are not
     * typed the same way.
     */
    public int realmGet$isEncrypt();

    public void realmSet$isEncrypt(int value);

    public String realmGet$encryptPwd();

    public void realmSet$encryptPwd(String value);

    /**
     * updateProcess and updateStatus are separate ints; nothing here relates them to the public
     * fields of DorreLixUpdateStateInfo.
     */
    public int realmGet$updateProcess();

    public void realmSet$updateProcess(int value);

    public int realmGet$updateStatus();

    public void realmSet$updateStatus(int value);

    public int realmGet$alarmSoundMode();

    public void realmSet$alarmSoundMode(int value);

    public int realmGet$voiceId();

    public void realmSet$voiceId(int value);

    public int realmGet$cloudType();

    public void realmSet$cloudType(int value);

    public int realmGet$batteryStatus();

    public void realmSet$batteryStatus(int value);

    public String realmGet$levelPicUrl();

    public void realmSet$levelPicUrl(String value);

    /**
     * superDeviceSerial with superDeviceChannelNo names a parent device and channel; the serial
     * also exists in the device-info interface.
     */
    public String realmGet$superDeviceSerial();

    public void realmSet$superDeviceSerial(String value);

    public int realmGet$superDeviceChannelNo();

    public void realmSet$superDeviceChannelNo(int value);

    public int realmGet$isManualConfig();

    public void realmSet$isManualConfig(int value);

    /**
     * commandPort and streamPort are Strings here, unlike the int ports of the connection-info
     * interface, so numeric use needs parsing.
     */
    public String realmGet$commandPort();

    public void realmSet$commandPort(String value);

    public String realmGet$streamPort();

    public void realmSet$streamPort(String value);

    /**
     * workTime and keepAliveTime are plain ints with no unit or range stated here.
     */
    public int realmGet$workTime();

    public void realmSet$workTime(int value);

    public int realmGet$keepAliveTime();

    public void realmSet$keepAliveTime(int value);

    public String realmGet$osd();

    public void realmSet$osd(String value);

    public boolean realmGet$faceMarkerEnable();

    public void realmSet$faceMarkerEnable(boolean value);

    public int realmGet$extendedNotice();

    public void realmSet$extendedNotice(int value);
}
