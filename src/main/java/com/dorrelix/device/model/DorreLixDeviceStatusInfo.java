/*
 * Holds one device's status record and serves three uses. Realm stores it as a model keyed by
 * deviceSerial. Gson maps JSON onto its fields, with two fields renamed. Parceler, in bean mode,
 * moves it through Parcels by calling its getters and setters. Each of the 26 fields has a getter
 * and setter with no checks, so any int or string, including null, is accepted. Both constructors
 * start updateStatus and extendedNotice at -1; other ints start at 0, the boolean at false and
 * strings at null.
 */
package com.dorrelix.device.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import org.parceler.Parcel;

/**
 * @Description: 设备状态信息
 */
@Parcel(Parcel.Serialization.BEAN)
@RealmClass
public class DorreLixDeviceStatusInfo implements RealmModel {
    // 设备序列号
    @PrimaryKey
    private String deviceSerial;
    // 硬盘个数
    private int diskNum;
    // 硬盘状态
    private String diskState;
    /**
     * Kept separate from diskState. The parcel code writes and reads each in its own slot, so
     * merging the two would need changes on both sides.
     */
    private String diskStatus;
    /**
     * Neither constructor sets a default, so it starts at 0.
     */
    private int globalStatus;
    // 隐私状态
    private int privacyStatus;
    // pir 状态
    private int pirStatus;
    //是否加密
    private int isEncrypt;
    // 加密密钥
    private String encryptPwd;

    // 升级进度
    @SerializedName(value = "upgradeProcess")
    private int updateProcess;
    // 升级状态
    @SerializedName(value = "upgradeStatus")
    private int updateStatus;

    // 告警方式
    private int alarmSoundMode;
    // 语音ID
    private int voiceId;
    // 服务器类型
    private int cloudType;
    // 电池电量
    private int batteryStatus;
    // 电池电量图标
    private String levelPicUrl;

    // 超级序列号
    private String superDeviceSerial;
    // 超级序列号通道号
    private int superDeviceChannelNo;
    // 是否手动配置
    private int isManualConfig;
    // 指令端口
    private String commandPort;
    // 码流端口
    private String streamPort;
    // 工作时长
    private int workTime;
    // 心跳间隔时间
    private int keepAliveTime;
    // OSD
    private String osd;
    // 人脸标注
    private boolean faceMarkerEnable;
    /**
     * Starts at -1 in both constructors rather than 0, like updateStatus.
     */
    private int extendedNotice;

    /**
     * The parcel read path builds instances with this constructor before filling them through
     * setters. Realm also needs a public no-argument constructor.
     */
    public DorreLixDeviceStatusInfo() {
        this.updateStatus = -1;
        this.extendedNotice = -1;
    }

    /**
     * Keeps the same -1 defaults as the no-argument constructor and only adds the primary key.
     * Every other field stays at its default.
     */
    public DorreLixDeviceStatusInfo(String deviceSerial) {
        this.updateStatus = -1;
        this.extendedNotice = -1;
        this.deviceSerial = deviceSerial;
    }


    public String getDeviceSerial() {
        return deviceSerial;
    }

    /**
     * deviceSerial is the Realm primary key, so this value identifies the stored row for the
     * record.
     */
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

    /**
     * Encryption is kept as an int flag, not a boolean, and is parceled as that int unchanged.
     */
    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public String getEncryptPwd() {
        return encryptPwd;
    }

    /**
     * Stored and parceled as given; this class applies no transformation to it.
     */
    public void setEncryptPwd(String encryptPwd) {
        this.encryptPwd = encryptPwd;
    }

    /**
     * Gson reads and writes this under the JSON name upgradeProcess, not updateProcess.
     */
    public int getUpdateProcess() {
        return updateProcess;
    }

    public void setUpdateProcess(int updateProcess) {
        this.updateProcess = updateProcess;
    }

    /**
     * Returns -1 until set, from the constructor default; in JSON the name is upgradeStatus.
     */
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
     * Returns the same field as isFaceMarkerEnable; the parcel write goes through
     * isFaceMarkerEnable.
     */
    public boolean getFaceMarkerEnableValue() {
        return faceMarkerEnable;
    }

    public boolean isFaceMarkerEnable() {
        return faceMarkerEnable;
    }

    /**
     * The parcel read path passes true only when the stored int is exactly 1.
     */
    public void setFaceMarkerEnable(boolean faceMarkerEnable) {
        this.faceMarkerEnable = faceMarkerEnable;
    }

    public int getExtendedNotice() {
        return extendedNotice;
    }

    /**
     * Overwrites the -1 start value; any int is accepted, including -1 itself.
     */
    public void setExtendedNotice(int extendedNotice) {
        this.extendedNotice = extendedNotice;
    }

}
