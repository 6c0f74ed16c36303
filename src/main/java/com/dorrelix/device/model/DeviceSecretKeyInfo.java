/*
 * Holds a device's secret key and version string, keyed by device serial, as a Realm-stored object
 * that Parceler can also pack into a Parcel. Each public getter and setter goes through the
 * matching realmGet$ or realmSet$ method rather than the field. A RealmObjectProxy subclass that
 * overrides those methods therefore serves the stored values in place of these plain fields.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * @Description:设备加密信息
 */

@RealmClass
@Parcel
public class DeviceSecretKeyInfo implements RealmModel, com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxyInterface {
    /**
     * As the primary key, the serial must be unique among stored DeviceSecretKeyInfo objects; the
     * Dao uses this same field as its key.
     */
    @PrimaryKey
    String deviceSerial;
    String secretKey;
    String version;

    public DeviceSecretKeyInfo() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDeviceSerial() {
        return realmGet$deviceSerial();
    }

    public void setDeviceSerial(String deviceSerial) {
        realmSet$deviceSerial(deviceSerial);
    }

    public String getSecretKey() {
        return realmGet$secretKey();
    }

    public void setSecretKey(String secretKey) {
        realmSet$secretKey(secretKey);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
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
    public String realmGet$secretKey() {
        return secretKey;
    }

    @Override
    public void realmSet$secretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }
}
