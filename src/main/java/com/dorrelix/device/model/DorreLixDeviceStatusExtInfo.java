/*
 * Device status extension record keyed by device serial, stored by Realm and carried through
 * Parcels by Parceler using its getters and setters.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import org.parceler.Parcel;

/**
 * 设备状态信息扩展
 */
@RealmClass
@Parcel(Parcel.Serialization.BEAN)
public class DorreLixDeviceStatusExtInfo implements RealmModel {

    /**
     * As the Realm primary key, the serial allows at most one stored record per device.
     */
    @PrimaryKey
    private String deviceSerial;
    /**
     * The three int flags are 0 on a freshly constructed instance until a setter assigns them.
     */
    private int upgradeAvailable;
    private int unnormalStatus;
    private int offlineNotify;

    /**
     * The no-argument constructor is required by Realm and is also used by the Parcelable read,
     * which then fills every property through the setters.
     */
    public DorreLixDeviceStatusExtInfo() {
    }

    public DorreLixDeviceStatusExtInfo(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getUpgradeAvailable() {
        return upgradeAvailable;
    }

    public void setUpgradeAvailable(int upgradeAvaiable) {
        this.upgradeAvailable = upgradeAvaiable;
    }

    public int getUnnormalStatus() {
        return unnormalStatus;
    }

    public void setUnnormalStatus(int unnormalStatus) {
        this.unnormalStatus = unnormalStatus;
    }

    public int getOfflineNotify() {
        return offlineNotify;
    }

    public void setOfflineNotify(int offlineNotify) {
        this.offlineNotify = offlineNotify;
    }
}
