/*
 * Holds one device's status as plain properties that three libraries reach by different routes:
 * Realm stores it keyed by deviceSerial, Gson fills it from JSON with two fields under other key
 * names, and Parceler's bean mode copies it through the getters and setters, as
 * DeviceStatusInfo$$Parcelable does. Most values are ints or strings; faceMarkerEnable is the one
 * boolean. Both constructors start updateStatus and extendedNotice at -1 instead of Java's default
 * 0.
 */
package com.dorrelix.device.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import org.parceler.Parcel;

@RealmClass
@Parcel(Parcel.Serialization.BEAN)
public class DeviceStatusInfo implements RealmModel {

    /**
     * Realm treats this as the primary key, so it identifies the stored record; with the no-arg
     * constructor it stays null until setDeviceSerial is called.
     */
    @PrimaryKey
    private String deviceSerial;
    private int diskNum;
    private String diskState;
    private String diskStatus;
    private int globalStatus;
    private int privacyStatus;
    private int pirStatus;
    private int isEncrypt;
    private String encryptPwd;
    /**
     * Gson reads and writes this under the JSON key upgradeProcess, while the accessors and the
     * parcel wrapper use the name updateProcess.
     */
    @SerializedName("upgradeProcess")
    private int updateProcess;
    /**
     * Gson maps this to the JSON key upgradeStatus; the field itself starts at -1 from either
     * constructor.
     */
    @SerializedName("upgradeStatus")
    private int updateStatus;
    private int alarmSoundMode;
    private int voiceId;
    private int cloudType;
    private int batteryStatus;
    private String levelPicUrl;
    private String superDeviceSerial;
    private int superDeviceChannelNo;
    private int isManualConfig;
    private String commandPort;
    private String streamPort;
    private int workTime;
    private int keepAliveTime;
    private String osd;
    /**
     * The parcel wrapper writes this as int 1 or 0 and restores true only from 1.
     */
    private boolean faceMarkerEnable;
    private int extendedNotice;

    /**
     * The parcel wrapper's read() calls this before setting every property, so the -1 defaults
     * there are overwritten by whatever the parcel holds; for objects built any other way,
     * updateStatus and extendedNotice stay -1 until a setter changes them, while the other ints
     * start at 0 and the strings at null.
     */
    public DeviceStatusInfo(){
        super();
        updateStatus = -1;
        extendedNotice = -1;
    }

    /**
     * Applies the same two -1 defaults as the no-arg constructor and also sets the primary key;
     * when a new default is added, both constructors need it.
     */
    public DeviceStatusInfo(String serial){
        super();
        updateStatus = -1;
        extendedNotice = -1;
        deviceSerial = serial;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getDiskNum() {
        return diskNum;
    }

    public void setDiskNum(int diskNum) {
        this.diskNum = diskNum;
    }

    public String getDiskState() {
        return diskState;
    }

    public void setDiskState(String diskState) {
        this.diskState = diskState;
    }

    public String getDiskStatus() {
        return diskStatus;
    }

    public void setDiskStatus(String diskStatus) {
        this.diskStatus = diskStatus;
    }

    public int getGlobalStatus() {
        return globalStatus;
    }

    public void setGlobalStatus(int globalStatus) {
        this.globalStatus = globalStatus;
    }

    public int getPrivacyStatus() {
        return privacyStatus;
    }

    public void setPrivacyStatus(int privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    public int getPirStatus() {
        return pirStatus;
    }

    public void setPirStatus(int pirStatus) {
        this.pirStatus = pirStatus;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public String getEncryptPwd() {
        return encryptPwd;
    }

    public void setEncryptPwd(String encryptPwd) {
        this.encryptPwd = encryptPwd;
    }

    public int getUpdateProcess() {
        return updateProcess;
    }

    public void setUpdateProcess(int updateProcess) {
        this.updateProcess = updateProcess;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public int getAlarmSoundMode() {
        return alarmSoundMode;
    }

    public void setAlarmSoundMode(int alarmSoundMode) {
        this.alarmSoundMode = alarmSoundMode;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public String getLevelPicUrl() {
        return levelPicUrl;
    }

    public void setLevelPicUrl(String levelPicUrl) {
        this.levelPicUrl = levelPicUrl;
    }

    public String getSuperDeviceSerial() {
        return superDeviceSerial;
    }

    public void setSuperDeviceSerial(String superDeviceSerial) {
        this.superDeviceSerial = superDeviceSerial;
    }

    public int getSuperDeviceChannelNo() {
        return superDeviceChannelNo;
    }

    public void setSuperDeviceChannelNo(int superDeviceChannelNo) {
        this.superDeviceChannelNo = superDeviceChannelNo;
    }

    public String getStreamPort() {
        return streamPort;
    }

    public void setStreamPort(String streamPort) {
        this.streamPort = streamPort;
    }

    public int getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(int voiceId) {
        this.voiceId = voiceId;
    }

    public int getIsManualConfig() {
        return isManualConfig;
    }

    public void setIsManualConfig(int isManualConfig) {
        this.isManualConfig = isManualConfig;
    }

    public String getCommandPort() {
        return commandPort;
    }

    public void setCommandPort(String commandPort) {
        this.commandPort = commandPort;
    }

    public int getWorkTime() {
        return workTime;
    }

    public void setWorkTime(int workTime) {
        this.workTime = workTime;
    }

    public int getKeepAliveTime() {
        return keepAliveTime;
    }

    public void setKeepAliveTime(int keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
    }

    public String getOsd() {
        return osd;
    }

    public void setOsd(String osd) {
        this.osd = osd;
    }

    /**
     * Returns the same field as isFaceMarkerEnable; the parcel wrapper reads through
     * isFaceMarkerEnable, so the two must keep returning the same value.
     */
    public boolean getFaceMarkerEnableValue() {
        return faceMarkerEnable;
    }
    public boolean isFaceMarkerEnable() {
        return faceMarkerEnable;
    }
    public void setFaceMarkerEnable(boolean faceMarkerEnable) {
        this.faceMarkerEnable = faceMarkerEnable;
    }

    public int getExtendedNotice() {
        return extendedNotice;
    }

    /**
     * No range check is made here: any int, including the -1 default, is stored as given and
     * copied unchanged through the parcel.
     */
    public void setExtendedNotice(int extendedNotice) {
        this.extendedNotice = extendedNotice;
    }
}
