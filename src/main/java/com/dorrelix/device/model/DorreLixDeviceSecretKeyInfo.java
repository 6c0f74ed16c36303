/*
 * Realm-persisted and Parceler-serializable record that holds three strings for a device: its
 * serial as primary key, a secret key and a version. Each public getter and setter forwards to the
 * matching realmGet$/realmSet$ accessor from the proxy interface rather than the field, so a Realm
 * proxy subclass can supply its own storage behind them.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel
@RealmClass
public class DorreLixDeviceSecretKeyInfo implements RealmModel,
        com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxyInterface {

    /**
     * As the primary key, each serial value can belong to at most one stored record.
     */
    @PrimaryKey
    String deviceSerial;
    /**
     * No checks are applied to secretKey or version; any value, null included, is kept as given.
     */
    String secretKey;
    String version;

    public DorreLixDeviceSecretKeyInfo() {
        // Realm proxies bind their object context on construction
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

    /**
     * Reads through the accessor, so a proxy's override supplies the value when there is one.
     */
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
