/*
 * Realm model, serializable through Parceler, that holds a device's server endpoint: serial,
 * domain, public and private IP, port, memo, stream type, backup flag and server type. Public
 * getters and setters delegate to the realmGet$ and realmSet$ accessors. Only getDomain adds
 * logic, preferring a looked-up public IP over the stored domain.
 */
package com.dorrelix.device.model;

import com.dorrelix.common.utils.CommonUtils;
import com.dorrelix.common.utils.ConnectionDetector;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DeviceTtsInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@RealmClass
@Parcel(Parcel.Serialization.FIELD)
public class DeviceTtsInfo implements RealmModel, com_dorrelix_device_model_DeviceTtsInfoRealmProxyInterface {
    /**
     * 设备序列号
     */
    @PrimaryKey
    String deviceSerial;
    /**
     * 域名
     */
    String domain;
    /**
     * 公网 IP 地址
     */
    String externalIp;
    /**
     * 私网 IP 地址
     */
    String internalIp;
    /**
     * 端口号
     */
    int port;
    /**
     * 简要说明
     */
    String memo;
    int forceStreamType;
    /**
     * 是否是备用node
     */
    int isBackup;
    /**
     * 服务器类型
     */
    String idcType;

    /**
     * Only a Realm proxy subclass takes this branch and gets its object context injected; a plain
     * new DeviceTtsInfo, like the one the parcel wrapper's read creates, skips it.
     */
    public DeviceTtsInfo() {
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

    public String getDomain() {
        if (!CommonUtils.isIp(realmGet$domain())) {
            try {
                String ip = ConnectionDetector.getInetAddress(realmGet$domain(), true);
                if (ip != null && CommonUtils.isIp(ip) && !CommonUtils.internalIp(ip) && !ip.contains("0.0.0.0")) {
                    return ip;
                }
            } catch (Exception e) {
                // A lookup failure is only printed; the method still returns the stored domain
                // below.
                e.printStackTrace();
            }
        }
        return realmGet$domain();
    }

    /**
     * Stores the raw value; no lookup happens until getDomain is called.
     */
    public void setDomain(String domain) {
        realmSet$domain(domain);
    }

    public String getExternalIp() {
        return realmGet$externalIp();
    }

    public void setExternalIp(String externalIp) {
        realmSet$externalIp(externalIp);
    }

    public String getInternalIp() {
        return realmGet$internalIp();
    }

    public void setInternalIp(String internalIp) {
        realmSet$internalIp(internalIp);
    }

    public int getPort() {
        return realmGet$port();
    }

    public void setPort(int port) {
        realmSet$port(port);
    }

    public String getMemo() {
        return realmGet$memo();
    }

    public void setMemo(String memo) {
        realmSet$memo(memo);
    }

    public int getForceStreamType() {
        return realmGet$forceStreamType();
    }

    public void setForceStreamType(int forceStreamType) {
        realmSet$forceStreamType(forceStreamType);
    }

    public int getIsBackup() {
        return realmGet$isBackup();
    }

    public void setIsBackup(int isBackup) {
        realmSet$isBackup(isBackup);
    }

    public String getIdcType() {
        return realmGet$idcType();
    }

    public void setIdcType(String idcType) {
        realmSet$idcType(idcType);
    }

    /**
     * Getters and setters reach the fields only through these methods, so a subclass that
     * overrides them, as a RealmObjectProxy does, changes where values are read from and written
     * to.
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
    public String realmGet$domain() {
        return domain;
    }

    @Override
    public void realmSet$domain(String domain) {
        this.domain = domain;
    }

    @Override
    public String realmGet$externalIp() {
        return externalIp;
    }

    @Override
    public void realmSet$externalIp(String externalIp) {
        this.externalIp = externalIp;
    }

    @Override
    public String realmGet$internalIp() {
        return internalIp;
    }

    @Override
    public void realmSet$internalIp(String internalIp) {
        this.internalIp = internalIp;
    }

    @Override
    public int realmGet$port() {
        return port;
    }

    @Override
    public void realmSet$port(int port) {
        this.port = port;
    }

    @Override
    public String realmGet$memo() {
        return memo;
    }

    @Override
    public void realmSet$memo(String memo) {
        this.memo = memo;
    }

    @Override
    public int realmGet$forceStreamType() {
        return forceStreamType;
    }

    @Override
    public void realmSet$forceStreamType(int forceStreamType) {
        this.forceStreamType = forceStreamType;
    }

    @Override
    public int realmGet$isBackup() {
        return isBackup;
    }

    @Override
    public void realmSet$isBackup(int isBackup) {
        this.isBackup = isBackup;
    }

    @Override
    public String realmGet$idcType() {
        return idcType;
    }

    @Override
    public void realmSet$idcType(String idcType) {
        this.idcType = idcType;
    }
}
