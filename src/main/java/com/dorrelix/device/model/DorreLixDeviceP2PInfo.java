/*
 * Realm-persisted and Parceler-serializable record that ties a device serial, the primary key, to
 * a list of EZIoTP2PServerInfo entries. The public getters and setters go through the
 * realmGet$/realmSet$ accessors declared by the proxy interface instead of touching the fields
 * directly, so a Realm proxy subclass can put its own storage behind them.
 */
package com.dorrelix.device.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
@RealmClass
public class DorreLixDeviceP2PInfo implements RealmModel, com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxyInterface {

    @PrimaryKey
    String deviceSerial;

    /**
     * Parceler writes and reads this list with the named converter instead of its own list
     * handling.
     */
    @ParcelPropertyConverter(P2PServerInfoRealmListParcelConverter.class)
    RealmList<EZIoTP2PServerInfo> serverInfos;

    public DorreLixDeviceP2PInfo() {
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
     * Returns the stored RealmList itself, typed as List; null if it was never set.
     */
    public List<EZIoTP2PServerInfo> getServerInfos() {
        return realmGet$serverInfos();
    }

    /**
     * Stores the given reference as is, null included; Java picks this overload for any argument
     * typed RealmList.
     */
    public void setServerInfos(RealmList<EZIoTP2PServerInfo> serverInfos) {
        realmSet$serverInfos(serverInfos);
    }

    public void setServerInfos(List<EZIoTP2PServerInfo> serverInfos) {
        // Unlike the RealmList overload, a null List leaves the current list in place.
        if (serverInfos == null) {
            return;
        }
        // Elements are copied into a new RealmList, so later adds or removes on the caller's list
        // do not reach this model.
        realmSet$serverInfos(new RealmList());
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
    public RealmList realmGet$serverInfos() {
        return serverInfos;
    }

    @Override
    public void realmSet$serverInfos(RealmList serverInfos) {
        this.serverInfos = serverInfos;
    }
}
