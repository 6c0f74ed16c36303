/*
 * Holds a week value with start and end times as three strings, stored as a Realm model and
 * parceled by Parceler. Its public getters and setters forward to realmGet$ and realmSet$
 * accessors. On a plain instance those accessors just read or write the package-private fields, so
 * a Realm proxy that overrides them can take over storage.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DeviceDefenceBasicRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel
@RealmClass
public class DeviceDefenceBasic implements RealmModel, com_dorrelix_device_model_DeviceDefenceBasicRealmProxyInterface {

    /**
     * No format is enforced; the strings are stored exactly as set.
     */
    String endTime;
    String startTime;
    String week;

    /**
     * The parcel wrapper builds instances with this constructor, and only a Realm proxy attaches
     * an object context here.
     */
    public DeviceDefenceBasic() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    public String getWeek() {
        return realmGet$week();
    }

    public void setWeek(String week) {
        realmSet$week(week);
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String realmGet$week() {
        return week;
    }

    @Override
    public void realmSet$week(String week) {
        this.week = week;
    }
}
