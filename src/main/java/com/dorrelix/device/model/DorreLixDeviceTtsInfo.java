/*
 * Holds one device's TTS connection details as a Realm model that Parceler can also carry. Every
 * public getter and setter goes through a realmGet$/realmSet$ pair, so a Realm proxy subclass can
 * replace plain field access with database access. getDomain also tries to turn a host name into a
 * public IP address before returning it.
 */
package com.dorrelix.device.model;

import com.dorrelix.common.utils.CommonUtils;
import com.dorrelix.common.utils.ConnectionDetector;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@RealmClass
@Parcel(Parcel.Serialization.FIELD)
public class DorreLixDeviceTtsInfo implements RealmModel, com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxyInterface {
    /**
     * This serial is the Realm primary key and also the key field the DAO registers, so it
     * identifies the record.
     */
    @PrimaryKey
    String deviceSerial; //设备序列号
    String domain; //域名
    String externalIp; //外网ip
    String internalIp; //局域网ip
    /**
     * port, forceStreamType and isBackup are plain ints, so they read as 0 until set.
     */
    int port; //端口
    String memo;
    int forceStreamType; //流类型
    int isBackup; //是否是备用地址
    String idcType; //机房

    /**
     * Only a Realm proxy subclass is a RealmObjectProxy, and only that case gets its object
     * context injected; an object built with new skips this.
     */
    public DorreLixDeviceTtsInfo() {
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
     * When CommonUtils.isIp accepts the stored domain, it is returned unchanged and no lookup is
     * made.
     */
    public String getDomain() {
        if (!CommonUtils.isIp(realmGet$domain())) {
            // 非ip，尝试通过域名获取ip
            try {
                // The lookup is a synchronous call on the caller's thread, so a slow resolution
                // delays the getter.
                String result = ConnectionDetector.getInetAddress(realmGet$domain(), true);
                if (result != null && CommonUtils.isIp(result) && !CommonUtils.internalIp(result) && !result.contains("0.0.0.0")) {
                    return result;
                }
            } catch (Exception e) {
                // A failed lookup is printed and swallowed, so the caller gets the stored domain
                // back instead of an exception.
                e.printStackTrace();
            }
        }
        return realmGet$domain();
    }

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
     * Realm accessor pair: on a plain object it reads the field directly, while a proxy subclass
     * overrides it. The getters and setters above depend on this because they never touch the
     * fields themselves.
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
