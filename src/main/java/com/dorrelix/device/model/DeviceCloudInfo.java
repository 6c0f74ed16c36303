/*
 * Holds the cloud-storage details for one camera as a Realm model that can also be parceled. Every
 * public getter and setter goes through the matching realmGet$/realmSet$ accessor instead of
 * touching a field; on a plain instance these accessors simply read or write the field, while a
 * Realm proxy subclass, which the constructor checks for, can override them. The parcel wrapper
 * and the Dao also work only through these accessors, so a new value is carried by them only once
 * it is added there too.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DeviceCloudInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * FIELD serialization makes Parceler work from fields rather than bean getters; the companion
 * wrapper reads and writes through the accessors.
 */
@Parcel(Parcel.Serialization.FIELD)
@RealmClass
public class DeviceCloudInfo implements RealmModel, com_dorrelix_device_model_DeviceCloudInfoRealmProxyInterface {
    /**
     * As primary key, cameraId must be unique among stored objects, and the Dao registers it as
     * its key field.
     */
    @PrimaryKey
    String cameraId;            // 摄像头Id
    String deviceSerial;        // 设备的唯一标识

    /**
     * The int values are 0 on a new instance until they are set.
     */
    int status;        // 云存储状态
    int validDays;         // 距离过期天数
    String cloudClickUrl;    //云存储跳转链接
    int totalDays;         // 套餐周期
    int channelNo;

    String promotionLogo;        // 购买的提示图片
    String timerLogo;          // 倒计时提示图片
    String expiredLogo;        // 失效状态的图片

    /**
     * The public no-argument constructor is what the parcel reader and the Dao's copy call to
     * create detached instances; for those the proxy check is false and nothing is injected.
     */
    public DeviceCloudInfo() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading through the accessor rather than the field lets a proxy supply its own stored value.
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
     * On a plain instance each accessor below reads or writes its field directly with no checks,
     * so null Strings are stored as given.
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

    @Override
    public void realmSet$cloudClickUrl(String cloudClickUrl) {
        this.cloudClickUrl = cloudClickUrl;
    }
}
