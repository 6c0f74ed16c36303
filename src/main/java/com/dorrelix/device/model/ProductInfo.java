/*
 * Holds one product record as a Realm model that Parceler can also serialize. Every public getter
 * and setter forwards to a realmGet$ or realmSet$ method. In this class those methods simply read
 * and write the plain fields, and ProductInfo$$Parcelable and ProductInfoDao both go through them.
 * getEibMd5 searches the nested config list for one entry. getPrimaryKey builds a key string from
 * a DeviceInfo rather than from this object.
 */
package com.dorrelix.device.model;

import com.dorrelix.common.http.bean.adapter.GsonForceStringAdapter;
import com.dorrelix.device.http.bean.adapter.MiniProgramConfigDtoRealmListParcelConverter;
import com.google.gson.annotations.JsonAdapter;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_ProductInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@RealmClass
@Parcel(Parcel.Serialization.FIELD)
public class ProductInfo implements RealmModel, com_dorrelix_device_model_ProductInfoRealmProxyInterface {

    /**
     * The primary key, which ProductInfoDao also registers as its keyField.
     */
    @PrimaryKey
    String id;

    /**
     * 产品 id (设备类型id)
     */
    String productId;
    /**
     * 产品名称
     */
    String productName;
    /**
     * 另一个不带规格的 对应产品型号
     */
    String productModel;
    /**
     * rn 名称
     */
    String rnPackage;
    /**
     * 主分类id
     */
    long mainCatId;
    /**
     * 主分类名称
     */
    String mainCategory;
    /**
     * 子分类id
     */
    long catId;
    /**
     * 子分类名称
     */
    String category;
    /**
     * 通道数量
     */
    int channelNo;
    /**
     * Reached through two accessor pairs, isHik/setHik and isIsHik/setIsHik, which both read and
     * write this one field.
     */
    boolean isHik;

    /**
     * 本地化配置
     */
    @JsonAdapter(GsonForceStringAdapter.class)
    String profile;
    /**
     * 产品版本 产品版本
     */
    String version;

    /**
     * 小程序配置版本
     */
    @ParcelPropertyConverter(MiniProgramConfigDtoRealmListParcelConverter.class)
    RealmList<MiniProgramConfigDto> configVersions;

    public ProductInfo() {
        // Only an instance that is also a RealmObjectProxy has its object context injected. A
        // plain ProductInfo created with new skips this step and just holds its field defaults.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isHik() {
        return realmGet$isHik();
    }

    public void setHik(boolean hik) {
        realmSet$isHik(hik);
    }

    public String getProfile() {
        return realmGet$profile();
    }

    public void setProfile(String profile) {
        realmSet$profile(profile);
    }

    public String getVersion() {
        return realmGet$version();
    }

    /**
     * Scans configVersions in list order and returns the md5 of the first entry whose type equals
     * the literal "EIB". It returns null when the list is null or empty, or has no such entry.
     * Calling equals on the literal keeps an entry with a null type from throwing.
     */
    public String getEibMd5() {
        if (null != realmGet$configVersions()) {
            for (MiniProgramConfigDto config : realmGet$configVersions()) {
                if ("EIB".equals(config.realmGet$type())) {
                    return config.realmGet$md5();
                }
            }
        }
        return null;
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    public RealmList<MiniProgramConfigDto> getConfigVersions() {
        return realmGet$configVersions();
    }

    public void setConfigVersions(RealmList<MiniProgramConfigDto> configVersions) {
        realmSet$configVersions(configVersions);
    }

    public String getProductId() {
        return realmGet$productId();
    }

    public void setProductId(String productId) {
        realmSet$productId(productId);
    }

    public String getProductName() {
        return realmGet$productName();
    }

    public void setProductName(String productName) {
        realmSet$productName(productName);
    }

    public String getProductModel() {
        return realmGet$productModel();
    }

    public void setProductModel(String productModel) {
        realmSet$productModel(productModel);
    }

    public String getRnPackage() {
        return realmGet$rnPackage();
    }

    public void setRnPackage(String rnPackage) {
        realmSet$rnPackage(rnPackage);
    }

    public long getMainCatId() {
        return realmGet$mainCatId();
    }

    public void setMainCatId(long mainCatId) {
        realmSet$mainCatId(mainCatId);
    }

    public String getMainCategory() {
        return realmGet$mainCategory();
    }

    public void setMainCategory(String mainCategory) {
        realmSet$mainCategory(mainCategory);
    }

    public long getCatId() {
        return realmGet$catId();
    }

    public void setCatId(long catId) {
        realmSet$catId(catId);
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public int getChannelNo() {
        return realmGet$channelNo();
    }

    public void setChannelNo(int channelNo) {
        realmSet$channelNo(channelNo);
    }

    public boolean isIsHik() {
        return realmGet$isHik();
    }

    public void setIsHik(boolean isHik) {
        realmSet$isHik(isHik);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * Builds a key by string concatenation of the device's type and version. For example, type A1
     * and version 2 give PV(productId=A1, version=2), and a null part appears as the text null.
     * device itself must not be null. The method neither reads nor sets this object's id.
     */
    public static String getPrimaryKey(DeviceInfo device) {
        return "PV(productId=" + device.getDeviceType() + ", version=" + device.getVersion() + ')';
    }

    /**
     * The realmGet$ and realmSet$ methods below implement the proxy interface and are the only
     * code in this file that reads or writes the fields directly.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public void realmSet$productId(String productId) {
        this.productId = productId;
    }

    @Override
    public String realmGet$productName() {
        return productName;
    }

    @Override
    public void realmSet$productName(String productName) {
        this.productName = productName;
    }

    @Override
    public String realmGet$productModel() {
        return productModel;
    }

    @Override
    public void realmSet$productModel(String productModel) {
        this.productModel = productModel;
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
    public long realmGet$mainCatId() {
        return mainCatId;
    }

    @Override
    public void realmSet$mainCatId(long mainCatId) {
        this.mainCatId = mainCatId;
    }

    @Override
    public String realmGet$mainCategory() {
        return mainCategory;
    }

    @Override
    public void realmSet$mainCategory(String mainCategory) {
        this.mainCategory = mainCategory;
    }

    @Override
    public long realmGet$catId() {
        return catId;
    }

    @Override
    public void realmSet$catId(long catId) {
        this.catId = catId;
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
    public int realmGet$channelNo() {
        return channelNo;
    }

    @Override
    public void realmSet$channelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    @Override
    public boolean realmGet$isHik() {
        return isHik;
    }

    @Override
    public void realmSet$isHik(boolean isHik) {
        this.isHik = isHik;
    }

    @Override
    public String realmGet$profile() {
        return profile;
    }

    @Override
    public void realmSet$profile(String profile) {
        this.profile = profile;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the list changes the one
     * this object holds.
     */
    @Override
    public RealmList<MiniProgramConfigDto> realmGet$configVersions() {
        return configVersions;
    }

    @Override
    public void realmSet$configVersions(RealmList<MiniProgramConfigDto> configVersions) {
        // Stores the given reference without copying it, so the caller and this object share the
        // list afterwards.
        this.configVersions = configVersions;
    }
}
