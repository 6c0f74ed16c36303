/*
 * Holds how to reach one device over the network, keyed by its serial: local, NAT and WAN
 * addresses, local and NAT ports for RTSP, commands and streaming, a NAT type code and a UPnP
 * flag. The class is declared both as a Realm model for local storage and as a Parceler bean, so
 * parceling goes through its public getters and setters. Each getter and setter forwards to a
 * realmGet$ or realmSet$ accessor, which on this class only reads or writes the field. Routing
 * every access through those accessors lets a Realm proxy subclass that overrides them supply or
 * store the values itself.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DeviceConnectionInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
@RealmClass
public class DeviceConnectionInfo implements RealmModel, com_dorrelix_device_model_DeviceConnectionInfoRealmProxyInterface {
    /**
     * The serial is the primary key, so a Realm database holds at most one record per serial
     * value.
     */
    @PrimaryKey
    private String deviceSerial;

    /**
     * Addresses are kept as plain strings, and no format is checked on set.
     */
    private String localIp;
    private String natIp;
    private String wanIp;

    /**
     * Ports are plain ints with no range check, so a value outside 0–65535 is stored exactly as
     * given.
     */
    private int localRtspPort;
    private int natRtspPort;

    private int localCmdPort;
    private int natCmdPort;
    private int localStreamPort;
    private int natStreamPort;
    /**
     * Stored as a raw int; the codes it may take are not defined in this class.
     */
    private int natType;
    /**
     * The public setter is named setUpnp, while the accessors keep the field's name:
     * realmGet$isUpnp and realmSet$isUpnp.
     */
    private boolean isUpnp;

    /**
     * The parcel wrapper's read and the DAO's copy call this no-argument constructor to build
     * blank instances. On a plain instance the proxy check is false and nothing else happens.
     */
    public DeviceConnectionInfo() {
        // Only a Realm proxy subclass passes this check, and it then attaches its object context
        // before any field is touched.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public DeviceConnectionInfo(String deviceSerial) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the setter accessor rather than the field, so a proxy instance records the
        // serial through its override.
        realmSet$deviceSerial(deviceSerial);
    }

    /**
     * Every public getter and setter from here on forwards to the matching accessor and adds no
     * checks or conversions.
     */
    public String getDeviceSerial() {
        return realmGet$deviceSerial();
    }

    public void setDeviceSerial(String deviceSerial) {
        realmSet$deviceSerial(deviceSerial);
    }

    public String getLocalIp() {
        return realmGet$localIp();
    }

    public void setLocalIp(String localIp) {
        realmSet$localIp(localIp);
    }

    public String getNatIp() {
        return realmGet$natIp();
    }

    public void setNatIp(String natIp) {
        realmSet$natIp(natIp);
    }

    public int getLocalRtspPort() {
        return realmGet$localRtspPort();
    }

    public void setLocalRtspPort(int localRtspPort) {
        realmSet$localRtspPort(localRtspPort);
    }

    public int getNatRtspPort() {
        return realmGet$natRtspPort();
    }

    public void setNatRtspPort(int natRtspPort) {
        realmSet$natRtspPort(natRtspPort);
    }

    public int getLocalCmdPort() {
        return realmGet$localCmdPort();
    }

    public void setLocalCmdPort(int localCmdPort) {
        realmSet$localCmdPort(localCmdPort);
    }

    public int getNatCmdPort() {
        return realmGet$natCmdPort();
    }

    public void setNatCmdPort(int natCmdPort) {
        realmSet$natCmdPort(natCmdPort);
    }

    public int getLocalStreamPort() {
        return realmGet$localStreamPort();
    }

    public void setLocalStreamPort(int localStreamPort) {
        realmSet$localStreamPort(localStreamPort);
    }

    public int getNatStreamPort() {
        return realmGet$natStreamPort();
    }

    public void setNatStreamPort(int natStreamPort) {
        realmSet$natStreamPort(natStreamPort);
    }

    public int getNatType() {
        return realmGet$natType();
    }

    public void setNatType(int natType) {
        realmSet$natType(natType);
    }

    public boolean isUpnp() {
        return realmGet$isUpnp();
    }

    public void setUpnp(boolean upnp) {
        realmSet$isUpnp(upnp);
    }

    public String getWanIp() {
        return realmGet$wanIp();
    }

    public void setWanIp(String wanIp) {
        realmSet$wanIp(wanIp);
    }

    /**
     * These accessors do the real field reads and writes for a plain object, and they are the
     * methods a proxy subclass replaces.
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
    public String realmGet$localIp() {
        return localIp;
    }

    @Override
    public void realmSet$localIp(String localIp) {
        this.localIp = localIp;
    }

    @Override
    public String realmGet$natIp() {
        return natIp;
    }

    @Override
    public void realmSet$natIp(String natIp) {
        this.natIp = natIp;
    }

    @Override
    public String realmGet$wanIp() {
        return wanIp;
    }

    @Override
    public void realmSet$wanIp(String wanIp) {
        this.wanIp = wanIp;
    }

    @Override
    public int realmGet$localRtspPort() {
        return localRtspPort;
    }

    @Override
    public void realmSet$localRtspPort(int localRtspPort) {
        this.localRtspPort = localRtspPort;
    }

    @Override
    public int realmGet$natRtspPort() {
        return natRtspPort;
    }

    @Override
    public void realmSet$natRtspPort(int natRtspPort) {
        this.natRtspPort = natRtspPort;
    }

    @Override
    public int realmGet$localCmdPort() {
        return localCmdPort;
    }

    @Override
    public void realmSet$localCmdPort(int localCmdPort) {
        this.localCmdPort = localCmdPort;
    }

    @Override
    public int realmGet$natCmdPort() {
        return natCmdPort;
    }

    @Override
    public void realmSet$natCmdPort(int natCmdPort) {
        this.natCmdPort = natCmdPort;
    }

    @Override
    public int realmGet$localStreamPort() {
        return localStreamPort;
    }

    @Override
    public void realmSet$localStreamPort(int localStreamPort) {
        this.localStreamPort = localStreamPort;
    }

    @Override
    public int realmGet$natStreamPort() {
        return natStreamPort;
    }

    @Override
    public void realmSet$natStreamPort(int natStreamPort) {
        this.natStreamPort = natStreamPort;
    }

    @Override
    public int realmGet$natType() {
        return natType;
    }

    @Override
    public void realmSet$natType(int natType) {
        this.natType = natType;
    }

    @Override
    public boolean realmGet$isUpnp() {
        return isUpnp;
    }

    @Override
    public void realmSet$isUpnp(boolean isUpnp) {
        this.isUpnp = isUpnp;
    }
}
