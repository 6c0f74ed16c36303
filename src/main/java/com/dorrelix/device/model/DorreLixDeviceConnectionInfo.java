/*
 * A Realm-stored, Parcel-serializable record of how to reach one device. It holds the serial as
 * primary key, local, NAT and WAN addresses, and paired local and NAT ports for RTSP, commands and
 * streaming, plus a NAT type code and a UPnP flag. Every public getter and setter forwards to a
 * realmGet$ or realmSet$ accessor. On a plain instance those read and write the private fields; a
 * Realm proxy subclass overrides them. Parceler's bean mode and the DAO both go through the public
 * accessors, so both paths see the same values.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * BEAN serialization maps properties through getter and setter pairs. That is why the Parcelable
 * wrapper calls getNatIp, setUpnp and the other accessors rather than touching fields.
 */
@RealmClass
@Parcel(Parcel.Serialization.BEAN)
public class DorreLixDeviceConnectionInfo implements RealmModel,
        com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxyInterface {

    /**
     * The serial is the Realm primary key and also the DAO's key field.
     */
    @PrimaryKey
    private String deviceSerial;
    private String localIp;
    private String natIp;
    private String wanIp;

    /**
     * Ports and natType are primitive ints, so an unset value reads as 0 rather than null.
     */
    private int localRtspPort;
    private int natRtspPort;
    private int localCmdPort;
    private int natCmdPort;
    private int localStreamPort;
    private int natStreamPort;
    private int natType;
    /**
     * The field is named isUpnp, but its public pair is isUpnp() and setUpnp(). The Realm
     * accessors keep the field name: realmGet$isUpnp and realmSet$isUpnp.
     */
    private boolean isUpnp;

    /**
     * A public no-arg constructor is needed because both the Parcelable read and the DAO's copy
     * create instances with it. The instanceof check is false for a plain instance, so nothing is
     * injected there.
     */
    public DorreLixDeviceConnectionInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets the serial through realmSet$ rather than the field, so a proxy subclass sees the write.
     */
    public DorreLixDeviceConnectionInfo(String deviceSerial) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$deviceSerial(deviceSerial);
    }

    /**
     * Getters read through realmGet$ instead of the field. On a proxy subclass the overridden
     * accessor supplies the value, and reading the field directly would bypass it.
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

    /**
     * The parameter is named upnp, but it lands in the isUpnp field through realmSet$isUpnp.
     */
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
     * On a plain instance these accessors are direct field reads and writes; the public methods
     * above are the intended entry points.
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
