/*
 * A device's extended status record, keyed by serial, stored by Realm and packed into Parcels by
 * Parceler through its bean getters and setters. Besides the serial it carries three int values,
 * upgradeAvailable, unnormalStatus and offlineNotify, each 0 until set. Every public accessor
 * delegates to the realmGet$ or realmSet$ method of the same field. A RealmObjectProxy subclass
 * that overrides those methods therefore serves the stored values in place of these plain fields.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DeviceStatusExtInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * BEAN serialization has Parceler go through the public getters and setters, and reading back uses
 * the no-argument constructor.
 */
@RealmClass
@Parcel(Parcel.Serialization.BEAN)
public class DeviceStatusExtInfo implements RealmModel, com_dorrelix_device_model_DeviceStatusExtInfoRealmProxyInterface {


    /**
     * Primary key: unique per stored record, and the same field the Dao uses as its key.
     */
    @PrimaryKey
    private String deviceSerial;
    private int upgradeAvailable;
    private int unnormalStatus;
    private int offlineNotify;

    public DeviceStatusExtInfo() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The context is injected before the serial is set, so on a proxy the realmSet$ call runs
     * against an object whose context is already in place.
     */
    public DeviceStatusExtInfo(String deviceSerial) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$deviceSerial(deviceSerial);
    }

    public String getDeviceSerial() {
        return realmGet$deviceSerial();
    }

    public void setDeviceSerial(String deviceSerial) {
        realmSet$deviceSerial(deviceSerial);
    }

    public int getUpgradeAvailable() {
        return realmGet$upgradeAvailable();
    }

    public void setUpgradeAvailable(int upgradeAvailable) {
        realmSet$upgradeAvailable(upgradeAvailable);
    }

    public int getUnnormalStatus() {
        return realmGet$unnormalStatus();
    }

    public void setUnnormalStatus(int unnormalStatus) {
        realmSet$unnormalStatus(unnormalStatus);
    }

    public int getOfflineNotify() {
        return realmGet$offlineNotify();
    }

    public void setOfflineNotify(int offlineNotify) {
        realmSet$offlineNotify(offlineNotify);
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
    public int realmGet$upgradeAvailable() {
        return upgradeAvailable;
    }

    @Override
    public void realmSet$upgradeAvailable(int upgradeAvailable) {
        this.upgradeAvailable = upgradeAvailable;
    }

    @Override
    public int realmGet$unnormalStatus() {
        return unnormalStatus;
    }

    @Override
    public void realmSet$unnormalStatus(int unnormalStatus) {
        this.unnormalStatus = unnormalStatus;
    }

    @Override
    public int realmGet$offlineNotify() {
        return offlineNotify;
    }

    @Override
    public void realmSet$offlineNotify(int offlineNotify) {
        this.offlineNotify = offlineNotify;
    }
}
