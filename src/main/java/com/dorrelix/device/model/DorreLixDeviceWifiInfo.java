/*
 * Holds one device's Wi-Fi status: serial, network name and type, address, mask, gateway, signal
 * and SSID. Realm stores it, Gson maps it from JSON, and Parceler moves it through its getters and
 * setters (BEAN mode). Each public getter and setter delegates to a realmGet$/realmSet$ pair that
 * reads or writes the plain field. The constructors call realm$injectObjectContext when the
 * instance is a RealmObjectProxy.
 */
package com.dorrelix.device.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * Realm persists this class, and Parceler serializes it through its getters and setters, which the
 * $$Parcelable read and write methods call.
 */
@RealmClass
@Parcel(Parcel.Serialization.BEAN)
public class DorreLixDeviceWifiInfo implements RealmModel, com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxyInterface {
    /**
     * This value is the Realm primary key. In JSON it arrives under the name "subSerial".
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
     * Signal is a primitive, so it reads as 0 when never set and can never be null.
     */
    private int signal;
    private String ssid;

    /**
     * The no-argument constructor is what the Parcelable read method and the DAO's copy use to
     * create instances.
     */
    public DorreLixDeviceWifiInfo() {
        // Only a RealmObjectProxy instance gets its object context injected. A plain new instance
        // skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The serial is set through realmSet$ rather than the field, so that an overriding subclass
     * receives it.
     */
    public DorreLixDeviceWifiInfo(String deviceSerial) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$deviceSerial(deviceSerial);
    }

    /**
     * The public accessors go through realmGet$/realmSet$ instead of the fields, so a subclass
     * that overrides those methods supplies the values.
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
        // A negative or zero value is stored as given, because no range is checked.
        realmSet$signal(signal);
    }

    public String getSsid() {
        return realmGet$ssid();
    }

    public void setSsid(String ssid) {
        realmSet$ssid(ssid);
    }

    /**
     * Each realmGet$/realmSet$ pair below simply returns or assigns its field.
     */
    @Override
    public String realmGet$deviceSerial() {
        return deviceSerial;
    }

    @Override
    public void realmSet$deviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    @Override
    public String realmGet$netName() {
        return netName;
    }

    @Override
    public void realmSet$netName(String netName) {
        this.netName = netName;
    }

    @Override
    public String realmGet$netType() {
        return netType;
    }

    @Override
    public void realmSet$netType(String netType) {
        this.netType = netType;
    }

    @Override
    public String realmGet$addr() {
        return addr;
    }

    @Override
    public void realmSet$addr(String addr) {
        this.addr = addr;
    }

    @Override
    public String realmGet$mask() {
        return mask;
    }

    @Override
    public void realmSet$mask(String mask) {
        this.mask = mask;
    }

    @Override
    public String realmGet$gateway() {
        return gateway;
    }

    @Override
    public void realmSet$gateway(String gateway) {
        this.gateway = gateway;
    }

    @Override
    public int realmGet$signal() {
        return signal;
    }

    @Override
    public void realmSet$signal(int signal) {
        this.signal = signal;
    }

    @Override
    public String realmGet$ssid() {
        return ssid;
    }

    @Override
    public void realmSet$ssid(String ssid) {
        this.ssid = ssid;
    }
}
