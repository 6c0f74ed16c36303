/*
 * Holds one device's Wi-Fi network details (name, type, address, mask, gateway, signal and SSID)
 * keyed by the device serial. One class serves three mappers: Realm stores it as a model, Gson
 * fills it from JSON, and Parceler serializes it through its getters and setters. Every public
 * getter and setter goes through a matching realmGet$/realmSet$ method rather than touching the
 * field directly.
 */
package com.dorrelix.device.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DeviceWifiInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN)
@RealmClass
public class DeviceWifiInfo implements RealmModel, com_dorrelix_device_model_DeviceWifiInfoRealmProxyInterface {
    /**
     * This is the Realm primary key. In JSON the value arrives under the name subSerial rather
     * than deviceSerial.
     */
    @PrimaryKey
    @SerializedName("subSerial")
    private String deviceSerial;
    private String netName;
    private String netType;
    private String addr;
    private String mask;
    private String gateway;
    /**
     * An int, so an unset signal reads as 0 rather than null.
     */
    private int signal;
    private String ssid;

    public DeviceWifiInfo() {
        // When the instance is a RealmObjectProxy subclass, its Realm context is injected before
        // anything else runs. For a plain instance the check fails and nothing happens.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Same setup as the no-argument constructor, then the serial is stored through the setter, so
     * a subclass overriding realmSet$deviceSerial sees it.
     */
    public DeviceWifiInfo(String serial){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setDeviceSerial(serial);
    }

    /**
     * Routing reads and writes through realmGet$/realmSet$ lets a subclass that overrides those
     * methods, as Realm proxies do, serve every getter and setter from its own storage.
     */
    public String getDeviceSerial() {
        return realmGet$deviceSerial();
    }

    public void setDeviceSerial(String deviceSerial) {
        realmSet$deviceSerial(deviceSerial);
    }

    public String getNetName() {
        return realmGet$netName();
    }

    public void setNetName(String netName) {
        realmSet$netName(netName);
    }

    public String getNetType() {
        return realmGet$netType();
    }

    public void setNetType(String netType) {
        realmSet$netType(netType);
    }

    public String getAddr() {
        return realmGet$addr();
    }

    public void setAddr(String addr) {
        realmSet$addr(addr);
    }

    public String getMask() {
        return realmGet$mask();
    }

    public void setMask(String mask) {
        realmSet$mask(mask);
    }

    public String getGateway() {
        return realmGet$gateway();
    }

    public void setGateway(String gateway) {
        realmSet$gateway(gateway);
    }

    public int getSignal() {
        return realmGet$signal();
    }

    public void setSignal(int signal) {
        realmSet$signal(signal);
    }

    public String getSsid() {
        return realmGet$ssid();
    }

    public void setSsid(String ssid) {
        realmSet$ssid(ssid);
    }

    /**
     * On a plain instance these accessors simply read and write the backing fields.
     */
    public String realmGet$deviceSerial() {
        return deviceSerial;
    }

    public void realmSet$deviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String realmGet$netName() {
        return netName;
    }

    public void realmSet$netName(String netName) {
        this.netName = netName;
    }

    public String realmGet$netType() {
        return netType;
    }

    public void realmSet$netType(String netType) {
        this.netType = netType;
    }

    public String realmGet$addr() {
        return addr;
    }

    public void realmSet$addr(String addr) {
        this.addr = addr;
    }

    public String realmGet$mask() {
        return mask;
    }

    public void realmSet$mask(String mask) {
        this.mask = mask;
    }

    public String realmGet$gateway() {
        return gateway;
    }

    public void realmSet$gateway(String gateway) {
        this.gateway = gateway;
    }

    public int realmGet$signal() {
        return signal;
    }

    public void realmSet$signal(int signal) {
        this.signal = signal;
    }

    public String realmGet$ssid() {
        return ssid;
    }

    public void realmSet$ssid(String ssid) {
        this.ssid = ssid;
    }


}
