/*
 * Holds one device's record. Its scalar fields are persisted by Realm through realmGet$/realmSet$
 * pairs, while the fields marked @Ignore (the nested status, connection, wifi, key, product and
 * Tts info objects and the two lists) live only on the Java object. The public getters and setters
 * of persisted fields route through those pairs, so a Realm proxy that overrides them sees each
 * access, and Parceler in bean mode copies the object through the public accessors. Some accessors
 * compute rather than store: getCasIp resolves a non-IP address, isChild rewrites its flag from
 * classify, and the feature methods build a FeatureModel from this object.
 */
package com.dorrelix.device.model;

import androidx.annotation.Nullable;

import com.dorrelix.common.utils.CommonUtils;
import com.dorrelix.common.utils.ConnectionDetector;
import com.dorrelix.common.utils.JsonUtils;
import com.dorrelix.common.utils.LogUtil;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DeviceInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.json.JSONObject;
import org.parceler.Parcel;
import org.parceler.ParcelProperty;
import org.parceler.Transient;

@RealmClass
@Parcel(Parcel.Serialization.BEAN)
public class DeviceInfo implements RealmModel, com_dorrelix_device_model_DeviceInfoRealmProxyInterface {

    /**
     * Realm primary key, so its value is unique among stored DeviceInfo rows; it is parceled like
     * any other string.
     */
    @PrimaryKey
    private String deviceSerial;
    private String fullSerial;
    private String deviceCoverUrl;
    private String devicePicPrefix;
    private boolean isForceUpgrade;
    private int isRelated;
    private String userId;
    private String ezDeviceCapability;
    private String offlineTime;
    private String version;
    private String supportExtShort;
    @Ignore
    private ProductInfo productInfo;
    private int status; // 1: online
    private String userDeviceCreateTime;
    @Ignore
    private DeviceWifiInfo wifiInfo;
    /**
     * May hold either an IP literal or a host name. getRawCasIp returns it as stored, and getCasIp
     * resolves names.
     */
    String casIp;
    int casPort;
    private String deviceType;
    private String customType;
    private String name;
    @Ignore
    private DeviceConnectionInfo connectionInfo;
    @Ignore
    private DeviceStatusInfo statusInfo;
    @Ignore
    private DeviceStatusExtInfo statusExtInfo;
    @Ignore
    private DeviceSecretKeyInfo deviceSecretKeyInfo;
    @Ignore
    private DeviceTtsInfo deviceTtsInfo;
    @Ignore
    private List<P2PServerInfo> p2pServerInfos;
    private int channelNumber;
    private boolean isExperience; // Experience devices.
    private String buyLink;
    private String configuredPermission;
    private int isSupportDetector;
    /**
     * Defaults to -1 in the constructor, so an untouched value differs from both 0 and 1.
     */
    private int isGroupDisable;
    /**
     * Derived from classify by isChild(), which overwrites whatever setChild or parceling stored
     * here.
     */
    private boolean isChild;
    private String instructionBook;
    private String deviceCategory;
    private String firmwareCode;
    /**
     * isChild() treats the value 2 as a child device.
     */
    private int classify;
    private String category;
    /**
     * Set by the one-argument setFeature. It is unrelated to featureValues, which the
     * feature-model overloads of setFeature rewrite.
     */
    private String feature;

    /**
     * Returns the text last stored by setFeatureValues, by a feature-model setFeature overload, or
     * by parceling.
     */
    public String getFeatureValues() {
        return realmGet$featureValues();
    }

    public void setFeatureValues(String featureValues) {
        this.realmSet$featureValues(featureValues);
    }

    /**
     * Serialized feature state. Each setFeature(key, localIndex, value...) call replaces it with
     * the text that FeatureModel.update returns.
     */
    private String featureValues;
    @Ignore
    private List<ResourceInfo> resourceInfos;
    private String catId;
    private String rnPackage;
    private String configVersions;
    private String superDeviceSerial;
    private String deviceShortSerial;
    /**
     * The only long field; the parcel carries it with writeLong.
     */
    private long familyId;
    boolean isMP;

    public DeviceInfo() {
        // Realm proxies need their object context before the defaults are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults are written through realmSet$ rather than straight into the fields, so a
        // subclass overriding these accessors receives them too. A new instance starts with
        // isRelated 1, isSupportDetector 0, isGroupDisable -1 and isChild false.
        realmSet$isRelated(1);
        realmSet$isSupportDetector(0);
        realmSet$isGroupDisable(-1);
        realmSet$isChild(false);
    }

    /**
     * Persisted getters and setters delegate to the realmGet$/realmSet$ pair of the same field
     * instead of touching it directly. Keep that pattern when adding fields, or a proxy's
     * overrides are bypassed.
     */
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public String getDeviceSerial() {
        return realmGet$deviceSerial();
    }

    public void setDeviceSerial(String deviceSerial) {
        this.realmSet$deviceSerial(deviceSerial);
    }

    public String getFullSerial() {
        return realmGet$fullSerial();
    }

    public void setFullSerial(String fullSerial) {
        this.realmSet$fullSerial(fullSerial);
    }

    public String getDeviceCoverUrl() {
        return realmGet$deviceCoverUrl();
    }

    public void setDeviceCoverUrl(String deviceCoverUrl) {
        this.realmSet$deviceCoverUrl(deviceCoverUrl);
    }

    public String getDevicePicPrefix() {
        return realmGet$devicePicPrefix();
    }

    public void setDevicePicPrefix(String devicePicPrefix) {
        this.realmSet$devicePicPrefix(devicePicPrefix);
    }

    public boolean isForceUpgrade() {
        return realmGet$isForceUpgrade();
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.realmSet$isForceUpgrade(forceUpgrade);
    }

    public int getIsRelated() {
        return realmGet$isRelated();
    }

    public void setIsRelated(int isRelated) {
        this.realmSet$isRelated(isRelated);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        this.realmSet$userId(userId);
    }

    public String getEzDeviceCapability() {
        return realmGet$ezDeviceCapability();
    }

    public void setEzDeviceCapability(String ezDeviceCapability) {
        this.realmSet$ezDeviceCapability(ezDeviceCapability);
    }

    public String getOfflineTime() {
        return realmGet$offlineTime();
    }

    public void setOfflineTime(String offlineTime) {
        this.realmSet$offlineTime(offlineTime);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        this.realmSet$version(version);
    }

    public String getSupportExtShort() {
        return realmGet$supportExtShort();
    }

    public void setSupportExtShort(String supportExtShort) {
        this.realmSet$supportExtShort(supportExtShort);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        this.realmSet$status(status);
    }

    public String getUserDeviceCreateTime() {
        return realmGet$userDeviceCreateTime();
    }

    public void setUserDeviceCreateTime(String userDeviceCreateTime) {
        this.realmSet$userDeviceCreateTime(userDeviceCreateTime);
    }

    /**
     * Exposes the stored address unchanged, and it is the property Parceler writes under the name
     * casIp.
     */
    @ParcelProperty("casIp")
    public String getRawCasIp() {
        return realmGet$casIp();
    }

    @Transient
    public String getCasIp() {
        if (!CommonUtils.isIp(realmGet$casIp())) {
            String ip = ConnectionDetector.getInetAddress(realmGet$casIp());
            if (ip != null) {
                return ip;
            } else {
                return realmGet$casIp();
            }
        }
        return realmGet$casIp();
    }

    /**
     * Stores the raw text; nothing is resolved until getCasIp is called.
     */
    public void setCasIp(String casIp) {
        this.realmSet$casIp(casIp);
    }

    public int getCasPort() {
        return realmGet$casPort();
    }

    public void setCasPort(int casPort) {
        this.realmSet$casPort(casPort);
    }

    public String getDeviceType() {
        return realmGet$deviceType();
    }

    public void setDeviceType(String deviceType) {
        this.realmSet$deviceType(deviceType);
    }

    public String getCustomType() {
        return realmGet$customType();
    }

    public void setCustomType(String customType) {
        this.realmSet$customType(customType);
    }

    public int getChannelNumber() {
        return realmGet$channelNumber();
    }

    public void setChannelNumber(int channelNumber) {
        this.realmSet$channelNumber(channelNumber);
    }

    @Nullable
    public DeviceConnectionInfo getConnectionInfo() {
        return connectionInfo;
    }

    public void setConnectionInfo(DeviceConnectionInfo connectionInfo) {
        this.connectionInfo = connectionInfo;
    }

    /**
     * Returns the held list reference itself. Null and empty are distinct, and the parcel keeps
     * that difference.
     */
    public List<P2PServerInfo> getP2PServerInfo() {
        return p2pServerInfos;
    }

    public void setP2PServerInfo(List<P2PServerInfo> p2pServerInfos) {
        this.p2pServerInfos = p2pServerInfos;
    }

    public DeviceSecretKeyInfo getDeviceSecretKeyInfo() {
        return deviceSecretKeyInfo;
    }

    /**
     * Before storing, logs under the SecretKeyDebug tag either the incoming object's version or
     * that it is null. The reference is then kept as given, not copied.
     */
    public void setDeviceSecretKeyInfo(DeviceSecretKeyInfo deviceSecretKeyInfo) {
        if (deviceSecretKeyInfo != null)
            LogUtil.debugLog("SecretKeyDebug", deviceSecretKeyInfo.realmGet$version());
        else
            LogUtil.debugLog("SecretKeyDebug", "is null");

        this.deviceSecretKeyInfo = deviceSecretKeyInfo;
    }

    public DeviceTtsInfo getDeviceTtsInfo() {
        return deviceTtsInfo;
    }

    public void setDeviceTtsInfo(DeviceTtsInfo deviceTtsInfo) {
        this.deviceTtsInfo = deviceTtsInfo;
    }

    @Nullable
    public DeviceWifiInfo getWifiInfo() {
        return wifiInfo;
    }

    public void setWifiInfo(DeviceWifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    @Nullable
    public DeviceStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(DeviceStatusInfo mStatusInfo) {
        this.statusInfo = mStatusInfo;
    }

    @Nullable
    public DeviceStatusExtInfo getStatusExtInfo() {
        return statusExtInfo;
    }

    public void setStatusExtInfo(DeviceStatusExtInfo mStatusExtInfo) {
        this.statusExtInfo = mStatusExtInfo;
    }

    public boolean isExperience() {
        return realmGet$isExperience();
    }

    public void setExperience(boolean experience) {
        this.realmSet$isExperience(experience);
    }

    public String getBuyLink() {
        return realmGet$buyLink();
    }

    public void setBuyLink(String buyLink) {
        this.realmSet$buyLink(buyLink);
    }

    public String getConfiguredPermission() {
        return realmGet$configuredPermission();
    }

    public void setConfiguredPermission(String configuredPermission) {
        this.realmSet$configuredPermission(configuredPermission);
    }

    /**
     * Online means status is exactly 1. Every other value, including the untouched default 0,
     * reads as offline.
     */
    public boolean isOnline() {
        return getStatus() == 1;
    }

    public int getIsSupportDetector() {
        return realmGet$isSupportDetector();
    }

    public void setIsSupportDetector(int isSupportDetector) {
        this.realmSet$isSupportDetector(isSupportDetector);
    }

    public int getIsGroupDisable() {
        return realmGet$isGroupDisable();
    }

    public void setIsGroupDisable(int isGroupDisable) {
        this.realmSet$isGroupDisable(isGroupDisable);
    }

    /**
     * Not a plain getter. Each call first overwrites the stored flag with classify == 2 and then
     * returns it, so a value from setChild or from a parcel lasts only until the next call. For
     * example, classify 2 gives true, while classify 1 after setChild(true) returns false and
     * stores false.
     */
    public boolean isChild() {
        realmSet$isChild(realmGet$classify() == 2);
        return realmGet$isChild();
    }

    public void setChild(boolean child) {
        // The stored value is replaced on the next isChild() call, so setting it lasts only while
        // it agrees with classify.
        this.realmSet$isChild(child);
    }

    public String getInstructionBook() {
        return realmGet$instructionBook();
    }

    public void setInstructionBook(String instructionBook) {
        this.realmSet$instructionBook(instructionBook);
    }

    public String getDeviceCategory() {
        return realmGet$deviceCategory();
    }

    public void setDeviceCategory(String deviceCategory) {
        this.realmSet$deviceCategory(deviceCategory);
    }

    public String getFirmwareCode() {
        return realmGet$firmwareCode();
    }

    public void setFirmwareCode(String firmwareCode) {
        this.realmSet$firmwareCode(firmwareCode);
    }

    /**
     * Calls isChild() only for its side effect, so the JSON carries a child flag that matches
     * classify rather than a stale stored one.
     */
    public String toJson() {
        isChild();
        return JsonUtils.toJson(this);
    }

    public int getClassify() {
        return realmGet$classify();
    }

    public void setClassify(int classify) {
        this.realmSet$classify(classify);
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        this.realmSet$category(category);
    }

    public String getFeature() {
        return realmGet$feature();
    }

    public void setFeature(String feature) {
        this.realmSet$feature(feature);
    }

    public List<ResourceInfo> getResourceInfos() {
        return resourceInfos;
    }

    public void setResourceInfos(List<ResourceInfo> resourceInfos) {
        this.resourceInfos = resourceInfos;
    }

    public String getCatId() {
        return realmGet$catId();
    }

    public void setCatId(String catId) {
        this.realmSet$catId(catId);
    }

    public String getRnPackage() {
        return realmGet$rnPackage();
    }

    public void setRnPackage(String rnPackage) {
        this.realmSet$rnPackage(rnPackage);
    }

    public String getConfigVersions() {
        return realmGet$configVersions();
    }

    public void setConfigVersions(String configVersions) {
        this.realmSet$configVersions(configVersions);
    }

    public boolean isMP() {
        return realmGet$isMP();
    }

    public void setMP(boolean isMP) {
        this.realmSet$isMP(isMP);
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public FeatureModel.FeatureItem getPropFeature(String key, String localIndex) {
        // Looks up a feature by a key the caller has already composed, for the given local index.
        return getFeatureModel().getFeature(key, localIndex);
    }

    /**
     * query feature item
     */
    public FeatureModel.FeatureItem getPropFeature(String resourceIdentifier, String localIndex, String domainIdentifier, String propertyIdentifier) {
        // Builds the lookup key with getDefUnionKey from the resource, domain and property
        // identifiers, then queries with the local index. The model is obtained twice here, once
        // for each call.
        return getFeatureModel().getFeature(getFeatureModel().getDefUnionKey(resourceIdentifier, domainIdentifier, propertyIdentifier), localIndex);
    }

    /**
     * query action item
     */
    public FeatureModel.ActionItem getActionFeature(String resourceIdentifier, String localIndex, String domainIdentifier, String actionIdentifier) {
        // Builds the key the same way as the four-argument getPropFeature, with the action
        // identifier in place of the property, but queries it with getAction.
        return getFeatureModel().getAction(getFeatureModel().getDefUnionKey(resourceIdentifier, domainIdentifier, actionIdentifier), localIndex);
    }

    /***
     * update a feature value
     */
    public void setFeature(String key, String localIndex, Object value) {
        // FeatureModel.update returns the new serialized state, which replaces featureValues.
        // Passing a null timestamp is the only difference from the four-argument overload.
        this.realmSet$featureValues(getFeatureModel().update(key, localIndex, value, null));
    }

    /***
     * update a feature value with its timestamp
     */
    public void setFeature(String key, String localIndex, Object value, Long timestamp) {

        // Same as the three-argument form, but hands the given timestamp on to update.
        this.realmSet$featureValues(getFeatureModel().update(key, localIndex, value, timestamp));
    }


    /**
     * get all features of the given local index as JSON
     */
    public JSONObject getFeatureDesAndValue(String localIndex) {
        // Returns the JSONObject the model builds from every feature under this local index.
        return getFeatureModel().getAllFeatures(localIndex);
    }

    @Nullable
    public FeatureModel getFeatureModel() {
        // Asks FeatureModel.Factory afresh on every call, passing this object; DeviceInfo keeps no
        // reference to the model itself.
        return FeatureModel.Factory.obtain(this);
    }

    public String getSuperDeviceSerial() {
        return realmGet$superDeviceSerial();
    }

    public void setSuperDeviceSerial(String superDeviceSerial) {
        this.realmSet$superDeviceSerial(superDeviceSerial);

    }

    public String getDeviceShortSerial() {
        return realmGet$deviceShortSerial();
    }

    public void setDeviceShortSerial(String deviceShortSerial) {
        this.realmSet$deviceShortSerial(deviceShortSerial);
    }

    public long getFamilyId() {
        return realmGet$familyId();
    }

    public void setFamilyId(long familyId) {
        this.realmSet$familyId(familyId);
    }


    /**
     * Field-level accessors of the Realm proxy interface. On a plain instance they read and write
     * the Java fields directly, and a Realm proxy overrides them. Logic added to a public setter
     * above does not run when code calls these realmSet$ methods directly.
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

    /**
     * The raw stored text, returned by getRawCasIp without resolution.
     */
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
    public String realmGet$buyLink() {
        return buyLink;
    }

    @Override
    public void realmSet$buyLink(String buyLink) {
        this.buyLink = buyLink;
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

    /**
     * Read by isChild(), which derives the child flag from whether this value is 2.
     */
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
     * Returns the stored flag without the recompute from classify that isChild() performs.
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

    /**
     * Written by setFeatureValues and by both feature-model setFeature overloads.
     */
    @Override
    public void realmSet$featureValues(String featureValues) {
        this.featureValues = featureValues;
    }

    @Override
    public boolean realmGet$isMP() {
        return isMP;
    }

    /**
     * The parcel carries this flag as 1 or 0 through isMP and setMP.
     */
    @Override
    public void realmSet$isMP(boolean isMP) {
        this.isMP = isMP;
    }
}
