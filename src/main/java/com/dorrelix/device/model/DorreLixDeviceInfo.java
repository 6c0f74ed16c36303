/*
 * Holds one device's attributes as a Realm model that Parceler also parcels as a bean. Realm
 * persists the scalar and string fields. Every public getter and setter for them goes through a
 * realmGet$/realmSet$ pair, which Realm's proxy subclass overrides for managed objects so that
 * reads and writes reach the database. Fields marked @Ignore (connection, Wi-Fi, status, P2P
 * servers, secret key, TTS, product and resource data) live only in memory, so an object loaded
 * from Realm has them null until a caller sets them. Online state, child status, resolved server
 * address, BLE capability and feature lookups are all worked out from these fields on each call.
 */
package com.dorrelix.device.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorrelix.common.utils.CommonUtils;
import com.dorrelix.common.utils.ConnectionDetector;
import com.dorrelix.common.utils.JsonUtils;
import com.dorrelix.common.utils.LogUtil;
import com.dorrelix.device.data.DorreLixDeviceRepository;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DorreLixDeviceInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;
import org.parceler.ParcelProperty;
import org.parceler.Transient;

@RealmClass
@Parcel(value = Parcel.Serialization.BEAN)
public class DorreLixDeviceInfo implements RealmModel, com_dorrelix_device_model_DorreLixDeviceInfoRealmProxyInterface {
    /**
     * Realm primary key, so the database keeps at most one record for each serial value.
     */
    @PrimaryKey
    private String deviceSerial;

    private String name;
    private String fullSerial;
    private String deviceCoverUrl;  // 原始的配图url
    private String devicePicPrefix; // 配图路径前缀

    private boolean isForceUpgrade;   //是否需要升级设备固件
    private int isRelated;    // 是否被关联，1 - 没有关联, 0 - 代表被其他子设备关联
    private String userId;

    private String ezDeviceCapability;  // 智能设备模型

    private String offlineTime;   //设备最后一次掉线时间

    private String version;     // 设备的版本信息
    private String supportExtShort;       // 支持扩展Short能力

    /**
     * isOnline treats only 1 as online; every other value, including the default 0, counts as
     * offline.
     */
    private int status;
    private String userDeviceCreateTime;
    /**
     * May hold an IP or a host name. getRawCasIp returns it exactly as stored, while getCasIp
     * resolves a host name.
     */
    String casIp;              // 设备接入IP
    int casPort;
    private String deviceType;    // 设备类型
    private String customType;    // 自定义类型
    private int channelNumber;  // 对接厂商设备通道号
    private boolean isExperience; //是否体验
    private String configuredPermission; //判断指定权限类型是否是配置权限

    private int isSupportDetector; // 是否支持探测器
    /**
     * The constructor sets this to -1, a value distinct from 0 and 1.
     */
    private int isGroupDisable;  // 设备所属群组是否已禁用

    // 设备详细信息
    @Ignore
    private DorreLixDeviceConnectionInfo connectionInfo;
    @Ignore
    private DorreLixDeviceWifiInfo wifiInfo; // wifi 信息
    @Ignore
    private DorreLixDeviceStatusExtInfo statusExtInfo;
    @Ignore
    private DorreLixDeviceStatusInfo statusInfo;
    @Ignore
    private List<EZIoTP2PServerInfo> p2pServerInfos;
    @Ignore
    private DorreLixDeviceSecretKeyInfo deviceSecretKeyInfo; // 密钥
    @Ignore
    private DorreLixDeviceTtsInfo DorreLixDeviceTtsInfo; // tts

    /**
     * 子设备相关
     */
    private String deviceCategory;
    private int classify; // 设备分类，0-表示主设备， 2-表示子设备
    /**
     * Kept in step with classify by isChild(), which overwrites this field with classify == 2 on
     * every call.
     */
    private boolean isChild;

    private String firmwareCode; //固件编码

    private String instructionBook;
    private boolean bleOnline;

    // 端智能能力模型相关
    private String category;    // 端智能产品信息分类
    private String feature;    // 端智能设备模型
    private String catId;    // categoryId,端智能设备类型Id
    private String rnPackage;   // rn自定义UI名称
    private String configVersions;   // 配置版本

    private boolean isV3;

    boolean isMP;

    /**
     * Feature state held as a string. setFeature(pid, rid, value) replaces it with whatever
     * FeatureModel.update returns.
     */
    private String featureValues;
    @Ignore
    private DorreLixProductInfo productInfo;       // 产品信息

    private String superDeviceSerial;
    private String deviceShortSerial;   //端智能子设备序列号

    @Ignore
    private List<DorreLixResourceInfo> resourceInfos;

    // 家庭序号
    private long familyId;

    /**
     * Defaults are isRelated 1 (not related), isSupportDetector 0, isGroupDisable -1 and isChild
     * false. Other numeric fields start at 0 and strings at null. The defaults go through
     * realmSet$, so a proxy instance receives them through its own accessors.
     */
    public DorreLixDeviceInfo() {
        // When the instance is a Realm proxy, its Realm context is injected before the defaults
        // below are applied through the realmSet$ accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // 默认值
        realmSet$isRelated(1);
        realmSet$isSupportDetector(0);
        realmSet$isGroupDisable(-1);
        realmSet$isChild(false);
    }

    /**
     * From here on, the public accessors delegate to the realmGet$/realmSet$ pairs instead of the
     * fields. The same code therefore works on unmanaged objects and on Realm-managed proxies.
     */
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDeviceSerial() {
        return realmGet$deviceSerial();
    }

    public void setDeviceSerial(String deviceSerial) {
        realmSet$deviceSerial(deviceSerial);
    }

    public String getFullSerial() {
        return realmGet$fullSerial();
    }

    public void setFullSerial(String fullSerial) {
        realmSet$fullSerial(fullSerial);
    }

    public String getDeviceCoverUrl() {
        return realmGet$deviceCoverUrl();
    }

    public void setDeviceCoverUrl(String deviceCoverUrl) {
        realmSet$deviceCoverUrl(deviceCoverUrl);
    }

    public String getDevicePicPrefix() {
        return realmGet$devicePicPrefix();
    }

    public void setDevicePicPrefix(String devicePicPrefix) {
        realmSet$devicePicPrefix(devicePicPrefix);
    }

    public boolean isForceUpgrade() {
        return realmGet$isForceUpgrade();
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        realmSet$isForceUpgrade(forceUpgrade);
    }

    public int getIsRelated() {
        return realmGet$isRelated();
    }
    public void setIsRelated(int isRelated) {
        realmSet$isRelated(isRelated);
    }

    public String getUserId() {
        return realmGet$userId();
    }
    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getEzDeviceCapability() {
        return realmGet$ezDeviceCapability();
    }
    public void setEzDeviceCapability(String ezDeviceCapability) {
        realmSet$ezDeviceCapability(ezDeviceCapability);
    }

    public String getOfflineTime() {
        return realmGet$offlineTime();
    }
    public void setOfflineTime(String offlineTime) {
        realmSet$offlineTime(offlineTime);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    public String getSupportExtShort() {
        return realmGet$supportExtShort();
    }

    public void setSupportExtShort(String supportExtShort) {
        realmSet$supportExtShort(supportExtShort);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getUserDeviceCreateTime() {
        return realmGet$userDeviceCreateTime();
    }

    public void setUserDeviceCreateTime(String userDeviceCreateTime) {
        realmSet$userDeviceCreateTime(userDeviceCreateTime);
    }

    /**
     * Named as the parcel property casIp, so the parcel wrapper writes the value exactly as
     * stored.
     */
    @ParcelProperty("casIp")
    public String getRawCasIp() {
        return realmGet$casIp();
    }

    @Transient
    public String getCasIp() {
        // 如果字段不是ip去进行url 2 ip
        if (!CommonUtils.isIp(realmGet$casIp())) {
            String IPAddress = ConnectionDetector.getInetAddress(realmGet$casIp());
            return IPAddress != null ? IPAddress : realmGet$casIp();
        }
        return realmGet$casIp();
    }

    public void setCasIp(String casIp) {
        realmSet$casIp(casIp);
    }

    public int getCasPort() {
        return realmGet$casPort();
    }

    public void setCasPort(int casPort) {
        realmSet$casPort(casPort);
    }

    public String getDeviceType() {
        return realmGet$deviceType();
    }

    public void setDeviceType(String deviceType) {
        realmSet$deviceType(deviceType);
    }

    public String getCustomType() {
        return realmGet$customType();
    }

    public void setCustomType(String customType) {
        realmSet$customType(customType);
    }

    public int getChannelNumber() {
        return realmGet$channelNumber();
    }

    public void setChannelNumber(int channelNumber) {
        realmSet$channelNumber(channelNumber);
    }

    @Nullable
    public DorreLixDeviceConnectionInfo getConnectionInfo() {
        return connectionInfo;
    }

    public void setConnectionInfo(DorreLixDeviceConnectionInfo connectionInfo) {
        this.connectionInfo = connectionInfo;
    }

    /**
     * Returns the field's own list reference, not a copy. Null and empty are distinct, and both
     * survive parcelling.
     */
    public List<EZIoTP2PServerInfo> getP2PServerInfo() {
        return p2pServerInfos;
    }

    public void setP2PServerInfo(List<EZIoTP2PServerInfo> p2pServerInfos) {
        this.p2pServerInfos = p2pServerInfos;
    }

    public DorreLixDeviceSecretKeyInfo getDeviceSecretKeyInfo() {
        return deviceSecretKeyInfo;
    }

    public void setDeviceSecretKeyInfo(DorreLixDeviceSecretKeyInfo deviceSecretKeyInfo) {
        if (deviceSecretKeyInfo != null)
            LogUtil.debugLog("SecretKeyDebug", deviceSecretKeyInfo.realmGet$version());
        else
            LogUtil.debugLog("SecretKeyDebug", "is null");

        this.deviceSecretKeyInfo = deviceSecretKeyInfo;
    }

    public DorreLixDeviceTtsInfo getDorreLixDeviceTtsInfo() {
        return DorreLixDeviceTtsInfo;
    }

    public void setDorreLixDeviceTtsInfo(DorreLixDeviceTtsInfo ttsInfo) {
        this.DorreLixDeviceTtsInfo = ttsInfo;
    }

    @Nullable
    public DorreLixDeviceWifiInfo getWifiInfo() {
        return wifiInfo;
    }

    public void setWifiInfo(DorreLixDeviceWifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    /**
     * bleOnline is stored separately from status, and isOnline does not consult it.
     */
    public boolean isBleOnline() {
        return realmGet$bleOnline();
    }

    public void setBleOnline(boolean bleOnline) {
        this.realmSet$bleOnline(bleOnline);
    }

    @Nullable
    public DorreLixDeviceStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(DorreLixDeviceStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

    @Nullable
    public DorreLixDeviceStatusExtInfo getStatusExtInfo() {
        return statusExtInfo;
    }

    public void setStatusExtInfo(DorreLixDeviceStatusExtInfo statusExtInfo) {
        this.statusExtInfo = statusExtInfo;
    }

    public boolean isExperience() {
        return this.realmGet$isExperience();
    }

    public void setExperience(boolean experience) {
        this.realmSet$isExperience(experience);
    }

    public String getConfiguredPermission() {
        return this.realmGet$configuredPermission();
    }

    public void setConfiguredPermission(String configuredPermission) {
        this.realmSet$configuredPermission(configuredPermission);
    }
    /**
     * Only status 1 counts as online.
     */
    public boolean isOnline(){
        return getStatus() == 1;
    }

    public int getIsSupportDetector() {
        return realmGet$isSupportDetector();
    }

    public void setIsSupportDetector(int isSupportDetector) {
        realmSet$isSupportDetector(isSupportDetector);
    }

    public int getIsGroupDisable() {
        return realmGet$isGroupDisable();
    }

    public void setIsGroupDisable(int isGroupDisable) {
        realmSet$isGroupDisable(isGroupDisable);
    }

    /**
     * This is not a plain getter: it first overwrites isChild with classify == 2, so classify
     * decides the answer. For example, after setChild(true) with classify 0 it still returns
     * false, and with classify 2 it returns true whatever setChild stored.
     */
    public boolean isChild() {
        realmSet$isChild(realmGet$classify() == 2);
        return realmGet$isChild();
    }

    /**
     * The value set here holds only until the next isChild() call recomputes it from classify.
     */
    public void setChild(boolean child) {
        realmSet$isChild(child);
    }

    public String getInstructionBook() {
        return realmGet$instructionBook();
    }

    public void setInstructionBook(String instructionBook) {
        realmSet$instructionBook(instructionBook);
    }

    public String getDeviceCategory() {
        return realmGet$deviceCategory();
    }

    public void setDeviceCategory(String deviceCategory) {
        realmSet$deviceCategory(deviceCategory);
    }

    public String getFirmwareCode(){
        return realmGet$firmwareCode();
    }

    public void setFirmwareCode(String firmwareCode) {
        realmSet$firmwareCode(firmwareCode);
    }

    /**
     * isChild() is called first so that the stored isChild flag agrees with classify before
     * JsonUtils serializes the object.
     */
    public String toJson(){
        isChild();
        return JsonUtils.toJson(this);
    }

    public int getClassify() {
        return realmGet$classify();
    }

    public void setClassify(int classify) {
        realmSet$classify(classify);
    }

    // 端智能能力模型相关
    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public String getFeature() {
        return realmGet$feature();
    }

    public void setFeature(String feature) {
        realmSet$feature(feature);
    }

    /**
     * Held in memory only and null until set; the parcel wrapper keeps null and empty lists apart.
     */
    public List<DorreLixResourceInfo> getResourceInfos() {
        return resourceInfos;
    }

    public void setResourceInfos(List<DorreLixResourceInfo> resourceInfos) {
        this.resourceInfos = resourceInfos;
    }

    public String getCatId() {
        return realmGet$catId();
    }

    public void setCatId(String catId) {
        realmSet$catId(catId);
    }

    public String getRnPackage() {
        return realmGet$rnPackage();
    }

    public void setRnPackage(String rnPackage) {
        realmSet$rnPackage(rnPackage);
    }

    public String getConfigVersions() {
        return realmGet$configVersions();
    }

    public void setConfigVersions(String configVersions) {
        realmSet$configVersions(configVersions);
    }

    public boolean isV3() {
        return realmGet$isV3();
    }

    public void setV3(boolean v3) {
        this.realmSet$isV3(v3);
    }

    public boolean isMP() {
        return realmGet$isMP();
    }

    public void setMP(boolean MP) {
        this.realmSet$isMP(MP);
    }

    public String getFeatureValues() {
        return realmGet$featureValues();
    }

    public void setFeatureValues(String featureValues) {
        realmSet$featureValues(featureValues);
    }

    /**
     * May be null after a database load; isBleDevice fills it from the local repository when it
     * is.
     */
    public DorreLixProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(DorreLixProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * 从端智能设备模型获取资源功能描述与值
     */
    public FeatureModel.FeatureItem getPropFeature(String domain, String resource) {
        // Delegates to the model that FeatureModel.Factory builds for this device, passing domain
        // and resource straight through.
        return getFeatureModel().getFeature(domain, resource);
    }
    /**
     * Builds the lookup key from rscope, rid and pid with getDefUnionKey, then passes that key
     * first and domain second. The order differs from the two-argument overload.
     */
    public FeatureModel.FeatureItem getPropFeature(String rscope, String domain, String rid, String pid) {
        return getFeatureModel().getFeature(getFeatureModel().getDefUnionKey(rscope, rid, pid), domain);
    }
    /**
     * Uses the same key scheme as the property lookup, with the action id aid in place of pid, and
     * resolves it through getAction.
     */
    public FeatureModel.ActionItem getActionFeature(String rscope, String domain, String rid, String aid) {
        return getFeatureModel().getAction(getFeatureModel().getDefUnionKey(rscope, rid, aid), domain);
    }
    /**
     * Stores the string that FeatureModel.update returns as featureValues. This overload passes a
     * null rtc, while the four-argument form forwards the caller's value.
     */
    public void setFeature(String pid, String rid, Object featureValue){
        realmSet$featureValues(getFeatureModel().update(pid, rid, featureValue, null));
    }
    public void setFeature(String pid, String rid, Object featureValue, Long rtc){
        realmSet$featureValues(getFeatureModel().update(pid, rid, featureValue, rtc));
    }
    /**
     * Returns whatever FeatureModel.getAllFeatures reports for rid.
     */
    public JSONObject getFeatureDesAndValue(String rid) {
        return getFeatureModel().getAllFeatures(rid);
    }
    @Nullable
    public FeatureModel getFeatureModel(){
        return FeatureModel.Factory.obtain(this);
    }

    public String getSuperDeviceSerial() {
        return realmGet$superDeviceSerial();
    }

    public void setSuperDeviceSerial(String superDeviceSerial) {
        realmSet$superDeviceSerial(superDeviceSerial);
    }

    public String getDeviceShortSerial() {
        return realmGet$deviceShortSerial();
    }

    public void setDeviceShortSerial(String deviceShortSerial) {
        realmSet$deviceShortSerial(deviceShortSerial);
    }

    /**
     * familyId is the first key of the repository lookup in isBleDevice.
     */
    public long getFamilyId() {
        return realmGet$familyId();
    }

    public void setFamilyId(long familyId) {
        realmSet$familyId(familyId);
    }

    /**
     * Always false in this class.
     */
    public boolean isNativePanel() {
        return false;
    }

    /**
     * 是否属于通过蓝牙直连控制的设备
     */
    public boolean isBleDevice() {
        // Product info is loaded on demand. When it is null, this device is read from the local
        // repository by familyId and serial with the PRODUCTS_INFO filter, and its product info is
        // kept on this object for later calls.
        if (productInfo == null) {
            List<DorreLixDeviceFilter> filters = new ArrayList<>();
            filters.add(DorreLixDeviceFilter.PRODUCTS_INFO);
            DorreLixDeviceInfo deviceInfo = (DorreLixDeviceInfo) DorreLixDeviceRepository.getDevice(
                    realmGet$familyId()
                    , getDeviceSerial()
                    , filters
            ).local();
            if (deviceInfo != null) {
                productInfo = deviceInfo.getProductInfo();
            }
        }
        // Still no product info after the lookup means the device is not treated as BLE.
        if (productInfo == null) {
            return false;
        }
        // 通过productInfo判断是否是蓝牙设备了
        String profile = productInfo.getProfile();
        // A null or empty profile gives false without parsing.
        if (TextUtils.isEmpty(profile)) {
            return false;
        }
        boolean ret = false;
        try {
            // True only when capacities.support_ble_direct equals 1. For example, a profile of
            // {"capacities":{"support_ble_direct":1}} returns true; a value of 0, a missing key or
            // a missing capacities object returns false.
            JSONObject obj = new JSONObject(profile);
            JSONObject capacities = obj.optJSONObject("capacities");
            if (capacities != null) {
                int supportBleDirect = capacities.optInt("support_ble_direct", 0);
                ret = (supportBleDirect == 1);
            }
        } catch (JSONException e) {
        }

        // Malformed profile JSON falls into the empty catch and leaves ret false.
        return ret;
    }

    /**
     * These accessor pairs read and write the fields directly on an unmanaged object. A Realm
     * proxy overrides them to work through the database, which is why the public accessors above
     * never touch the fields.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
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
    public String realmGet$fullSerial() {
        return fullSerial;
    }

    @Override
    public void realmSet$fullSerial(String fullSerial) {
        this.fullSerial = fullSerial;
    }

    @Override
    public String realmGet$deviceCoverUrl() {
        return deviceCoverUrl;
    }

    @Override
    public void realmSet$deviceCoverUrl(String deviceCoverUrl) {
        this.deviceCoverUrl = deviceCoverUrl;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }

    @Override
    public String realmGet$supportExtShort() {
        return supportExtShort;
    }

    @Override
    public void realmSet$supportExtShort(String supportExtShort) {
        this.supportExtShort = supportExtShort;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public String realmGet$userDeviceCreateTime() {
        return userDeviceCreateTime;
    }

    @Override
    public void realmSet$userDeviceCreateTime(String userDeviceCreateTime) {
        this.userDeviceCreateTime = userDeviceCreateTime;
    }

    @Override
    public String realmGet$casIp() {
        return casIp;
    }

    @Override
    public void realmSet$casIp(String casIp) {
        this.casIp = casIp;
    }

    @Override
    public int realmGet$casPort() {
        return casPort;
    }

    @Override
    public void realmSet$casPort(int casPort) {
        this.casPort = casPort;
    }

    @Override
    public String realmGet$deviceType() {
        return deviceType;
    }

    @Override
    public void realmSet$deviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String realmGet$customType() {
        return customType;
    }

    @Override
    public void realmSet$customType(String customType) {
        this.customType = customType;
    }

    @Override
    public int realmGet$channelNumber() {
        return channelNumber;
    }

    @Override
    public void realmSet$channelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    @Override
    public boolean realmGet$isExperience() {
        return isExperience;
    }

    @Override
    public void realmSet$isExperience(boolean isExperience) {
        this.isExperience = isExperience;
    }

    @Override
    public String realmGet$configuredPermission() {
        return configuredPermission;
    }

    @Override
    public void realmSet$configuredPermission(String configuredPermission) {
        this.configuredPermission = configuredPermission;
    }

    @Override
    public String realmGet$devicePicPrefix() {
        return devicePicPrefix;
    }

    @Override
    public void realmSet$devicePicPrefix(String devicePicPrefix) {
        this.devicePicPrefix = devicePicPrefix;
    }

    @Override
    public boolean realmGet$isForceUpgrade() {
        return isForceUpgrade;
    }

    @Override
    public void realmSet$isForceUpgrade(boolean isForceUpgrade) {
        this.isForceUpgrade = isForceUpgrade;
    }

    @Override
    public int realmGet$isRelated() {
        return isRelated;
    }

    @Override
    public void realmSet$isRelated(int isRelated) {
        this.isRelated = isRelated;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$ezDeviceCapability() {
        return ezDeviceCapability;
    }

    @Override
    public void realmSet$ezDeviceCapability(String ezDeviceCapability) {
        this.ezDeviceCapability = ezDeviceCapability;
    }

    @Override
    public String realmGet$offlineTime() {
        return offlineTime;
    }

    @Override
    public void realmSet$offlineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    @Override
    public int realmGet$isSupportDetector() {
        return isSupportDetector;
    }

    @Override
    public void realmSet$isSupportDetector(int isSupportDetector) {
        this.isSupportDetector = isSupportDetector;
    }

    @Override
    public String realmGet$deviceCategory() {
        return deviceCategory;
    }

    @Override
    public void realmSet$deviceCategory(String deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    @Override
    public String realmGet$firmwareCode() {
        return firmwareCode;
    }

    @Override
    public void realmSet$firmwareCode(String firmwareCode) {
        this.firmwareCode = firmwareCode;
    }

    @Override
    public int realmGet$classify() {
        return classify;
    }

    @Override
    public void realmSet$classify(int classify) {
        this.classify = classify;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public String realmGet$feature() {
        return feature;
    }

    @Override
    public void realmSet$feature(String feature) {
        this.feature = feature;
    }

    @Override
    public String realmGet$catId() {
        return catId;
    }

    @Override
    public void realmSet$catId(String catId) {
        this.catId = catId;
    }

    @Override
    public String realmGet$rnPackage() {
        return rnPackage;
    }

    @Override
    public void realmSet$rnPackage(String rnPackage) {
        this.rnPackage = rnPackage;
    }

    @Override
    public long realmGet$familyId() {
        return familyId;
    }

    @Override
    public void realmSet$familyId(long familyId) {
        this.familyId = familyId;
    }

    @Override
    public int realmGet$isGroupDisable() {
        return isGroupDisable;
    }

    @Override
    public void realmSet$isGroupDisable(int isGroupDisable) {
        this.isGroupDisable = isGroupDisable;
    }

    /**
     * Returns the raw flag with no recompute; isChild() is the form that syncs it with classify.
     */
    @Override
    public boolean realmGet$isChild() {
        return isChild;
    }

    @Override
    public void realmSet$isChild(boolean isChild) {
        this.isChild = isChild;
    }

    @Override
    public String realmGet$instructionBook() {
        return instructionBook;
    }

    @Override
    public void realmSet$instructionBook(String instructionBook) {
        this.instructionBook = instructionBook;
    }

    @Override
    public boolean realmGet$bleOnline() {
        return bleOnline;
    }

    @Override
    public void realmSet$bleOnline(boolean bleOnline) {
        this.bleOnline = bleOnline;
    }

    @Override
    public String realmGet$configVersions() {
        return configVersions;
    }

    @Override
    public void realmSet$configVersions(String configVersions) {
        this.configVersions = configVersions;
    }

    @Override
    public String realmGet$superDeviceSerial() {
        return superDeviceSerial;
    }

    @Override
    public void realmSet$superDeviceSerial(String superDeviceSerial) {
        this.superDeviceSerial = superDeviceSerial;
    }

    @Override
    public String realmGet$deviceShortSerial() {
        return deviceShortSerial;
    }

    @Override
    public void realmSet$deviceShortSerial(String deviceShortSerial) {
        this.deviceShortSerial = deviceShortSerial;
    }

    @Override
    public String realmGet$featureValues() {
        return featureValues;
    }

    @Override
    public void realmSet$featureValues(String featureValues) {
        this.featureValues = featureValues;
    }

    @Override
    public boolean realmGet$isMP() {
        return isMP;
    }

    @Override
    public void realmSet$isMP(boolean isMP) {
        this.isMP = isMP;
    }

    @Override
    public boolean realmGet$isV3() {
        return isV3;
    }

    @Override
    public void realmSet$isV3(boolean isV3) {
        this.isV3 = isV3;
    }
}
