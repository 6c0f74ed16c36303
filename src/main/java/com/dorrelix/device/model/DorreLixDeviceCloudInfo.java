/*
 * Holds one cloud-service record for a camera, stored by Realm with cameraId as its primary key
 * and carried through parcels by the wrapper class beside it. Every public getter and setter goes
 * through the matching realmGet$ or realmSet$ method instead of touching the field. A Realm proxy
 * subclass can therefore override those methods and send reads and writes to the database, while
 * on a plain instance they just use the fields. The parcel wrapper calls the realm accessors
 * directly, and the DAO calls the public getters and setters, so both paths end at the same
 * methods.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * Realm and Parceler both act on this class through these annotations, and the class implements
 * the generated proxy interface whose realmGet$ and realmSet$ methods appear below.
 */
@RealmClass
@Parcel(Parcel.Serialization.FIELD)
public class DorreLixDeviceCloudInfo implements RealmModel, com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxyInterface {

    /**
     * As the primary key, cameraId must be unique among stored records, and the DAO also marks it
     * as its key field.
     */
    @PrimaryKey
    String cameraId;
    String deviceSerial;            // 设备序列号
    int channelNo;                  // 通道号
    int status;                     // 状态
    int validDays;                  // 有效天数
    int totalDays;                  // 总天数

    String promotionLogo;

    String timerLogo;               // 倒计时Logo
    String expiredLogo;             // 过期后Logo
    String cloudClickUrl;

    /**
     * This no-argument constructor is the one the parcel reader and the DAO copy use to create
     * fresh instances before filling in their fields.
     */
    public DorreLixDeviceCloudInfo() {
        // Realm-managed proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public accessor delegates to its realm accessor, so anything a proxy does in the realm
     * methods also applies to callers of these.
     */
    public String getCameraId() {
        return realmGet$cameraId();
    }

    public void setCameraId(String cameraId) {
        realmSet$cameraId(cameraId);
    }

    public String getDeviceSerial() {
        return realmGet$deviceSerial();
    }

    public void setDeviceSerial(String deviceSerial) {
        realmSet$deviceSerial(deviceSerial);
    }

    /**
     * Int fields start at 0 on a new instance, so a channel number, status or day count of 0
     * cannot be told apart from a value that was never set.
     */
    public int getChannelNo() {
        return realmGet$channelNo();
    }

    public void setChannelNo(int channelNo) {
        realmSet$channelNo(channelNo);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getValidDays() {
        return realmGet$validDays();
    }

    public void setValidDays(int validDays) {
        realmSet$validDays(validDays);
    }

    public String getCloudClickUrl() {
        return realmGet$cloudClickUrl();
    }

    public void setCloudClickUrl(String cloudClickUrl) {
        realmSet$cloudClickUrl(cloudClickUrl);
    }

    public int getTotalDays() {
        return realmGet$totalDays();
    }

    public void setTotalDays(int totalDays) {
        realmSet$totalDays(totalDays);
    }

    public String getPromotionLogo() {
        return realmGet$promotionLogo();
    }

    public void setPromotionLogo(String promotionLogo) {
        realmSet$promotionLogo(promotionLogo);
    }

    public String getTimerLogo() {
        return realmGet$timerLogo();
    }

    public void setTimerLogo(String timerLogo) {
        realmSet$timerLogo(timerLogo);
    }

    public String getExpiredLogo() {
        return realmGet$expiredLogo();
    }

    public void setExpiredLogo(String expiredLogo) {
        realmSet$expiredLogo(expiredLogo);
    }

    /**
     * On an unmanaged instance these realm accessors simply read and write the plain fields. The
     * public getters and setters above, the parcel wrapper and the DAO all end up here.
     */
    @Override
    public String realmGet$cameraId() {
        return cameraId;
    }

    @Override
    public void realmSet$cameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public String realmGet$deviceSerial() {
        return deviceSerial;
    }

    @Override
    public void realmSet$deviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    @Override
    public int realmGet$channelNo() {
        return channelNo;
    }

    @Override
    public void realmSet$channelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public int realmGet$validDays() {
        return validDays;
    }

    @Override
    public void realmSet$validDays(int validDays) {
        this.validDays = validDays;
    }

    @Override
    public int realmGet$totalDays() {
        return totalDays;
    }

    @Override
    public void realmSet$totalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    @Override
    public String realmGet$promotionLogo() {
        return promotionLogo;
    }

    @Override
    public void realmSet$promotionLogo(String promotionLogo) {
        this.promotionLogo = promotionLogo;
    }

    @Override
    public String realmGet$timerLogo() {
        return timerLogo;
    }

    @Override
    public void realmSet$timerLogo(String timerLogo) {
        this.timerLogo = timerLogo;
    }

    @Override
    public String realmGet$expiredLogo() {
        return expiredLogo;
    }

    @Override
    public void realmSet$expiredLogo(String expiredLogo) {
        this.expiredLogo = expiredLogo;
    }

    @Override
    public String realmGet$cloudClickUrl() {
        return cloudClickUrl;
    }

    /**
     * The String setters store whatever they are given, including null, and no field is checked or
     * validated anywhere in this class.
     */
    @Override
    public void realmSet$cloudClickUrl(String cloudClickUrl) {
        this.cloudClickUrl = cloudClickUrl;
    }
}
