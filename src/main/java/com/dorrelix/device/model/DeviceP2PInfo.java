/*
 * A Realm record keyed by device serial that holds a list of P2PServerInfo, and is also parcelable
 * field by field through Parceler. The public getters and setters delegate to the realm-prefixed
 * accessors, which read and write the two fields directly.
 */
package com.dorrelix.device.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DeviceP2PInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * p2p 服务器信息
 */
@RealmClass
@Parcel(Parcel.Serialization.FIELD)
public class DeviceP2PInfo implements RealmModel, com_dorrelix_device_model_DeviceP2PInfoRealmProxyInterface {
    /**
     * The serial is the Realm primary key, so two records with the same serial cannot be stored.
     */
    @PrimaryKey
    String deviceSerial;

    /**
     * Parceler uses this converter for the list, which is the same converter that the generated
     * Parcelable wrapper calls.
     */
    @ParcelPropertyConverter(P2PServerInfoRealmListParcelConverter.class)
    RealmList<P2PServerInfo> serverInfos;

    /**
     * The check is true only when the instance is a Realm proxy subclass; a plain new
     * DeviceP2PInfo() skips the injection.
     */
    public DeviceP2PInfo() {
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
     * Returns the stored RealmList itself, typed as List, so changes made through the result
     * change this object.
     */
    public List<P2PServerInfo> getServerInfos() {
        return realmGet$serverInfos();
    }

    public void setServerInfos(RealmList<P2PServerInfo> serverInfos) {
        realmSet$serverInfos(serverInfos);
    }

    /**
     * A null List is ignored and the previous list is kept. A literal null selects the more
     * specific RealmList overload instead, which stores null. Otherwise the stored list is
     * replaced by a new RealmList holding every given element, so an empty argument yields an
     * empty list.
     */
    public void setServerInfos(List<P2PServerInfo> serverInfos) {
        if (serverInfos == null) {
            return;
        }
        realmSet$serverInfos(new RealmList<>());
        realmGet$serverInfos().addAll(serverInfos);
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
    public RealmList<P2PServerInfo> realmGet$serverInfos() {
        return serverInfos;
    }

    @Override
    public void realmSet$serverInfos(RealmList<P2PServerInfo> serverInfos) {
        this.serverInfos = serverInfos;
    }
}
