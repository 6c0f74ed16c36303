/*
 * A Realm record linking one device serial to one group id, with a String primary key built from
 * both. The two-argument constructor and both setters recompute the key after any change to either
 * part, so the key always reflects the current pair. The no-argument constructor leaves key and
 * serial null and groupId 0 until a setter runs.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class DorreLixDeviceGroupRelation implements RealmModel,
        com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxyInterface {
    /**
     * The key has no public setter; only generateKey writes it, through realmSet$key.
     */
    @PrimaryKey
    String key;
    int groupId;
    String deviceSerial;

    public DorreLixDeviceGroupRelation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public DorreLixDeviceGroupRelation(int groupId, String deviceSerial) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$groupId(groupId);
        realmSet$deviceSerial(deviceSerial);
        // The key is built only after both parts are set, so it never mixes old and new values.
        generateKey();
    }

    // Primary key: (groupId + 124) followed by the device serial
    private void generateKey() {
        // For example, groupId 3 with serial "ABC" gives 127 then ABC, i.e. "127ABC". A null
        // serial appends the text "null".
        realmSet$key(new StringBuilder().append(realmGet$groupId() + 124).append(realmGet$deviceSerial()).toString());
    }

    public String getKey() {
        return realmGet$key();
    }

    public int getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(int groupId) {
        realmSet$groupId(groupId);
        // The key is recomputed right after the change; setDeviceSerial does the same.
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
