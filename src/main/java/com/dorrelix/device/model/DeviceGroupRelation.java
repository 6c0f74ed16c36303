/*
 * Realm model linking one device serial to one group id, stored under a String primary key built
 * from both values. The two-argument constructor and both public setters rebuild key after
 * changing a value. This keeps key in step with groupId and deviceSerial only when callers use
 * these methods and not the realmSet$ methods, which just assign the field.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DeviceGroupRelationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class DeviceGroupRelation implements RealmModel, com_dorrelix_device_model_DeviceGroupRelationRealmProxyInterface {
    @PrimaryKey
    String key;
    int groupId;
    String deviceSerial;

    /**
     * Leaves every field at its default, so key stays null until a setter or realmSet$key assigns
     * one.
     */
    public DeviceGroupRelation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public DeviceGroupRelation(int groupId, String deviceSerial) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$groupId(groupId);
        realmSet$deviceSerial(deviceSerial);
        generateKey();
    }

    private void generateKey() {
        StringBuilder builder = new StringBuilder();
        // groupId + 124 is int addition done before the append, not a separator: groupId 3 with
        // serial "ABC" gives 127, then "127ABC".
        builder.append(realmGet$groupId() + 124).append(realmGet$deviceSerial());
        realmSet$key(builder.toString());
    }

    public String getKey() {
        return realmGet$key();
    }

    public int getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(int groupId) {
        realmSet$groupId(groupId);
        generateKey();
    }

    public String getDeviceSerial() {
        return realmGet$deviceSerial();
    }

    public void setDeviceSerial(String deviceSerial) {
        realmSet$deviceSerial(deviceSerial);
        generateKey();
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public int realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public String realmGet$deviceSerial() {
        return deviceSerial;
    }

    @Override
    public void realmSet$deviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
