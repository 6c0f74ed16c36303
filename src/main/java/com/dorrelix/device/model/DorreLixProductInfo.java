/*
 * Holds product metadata as a Realm model keyed by the String id, and it is also set up for Gson
 * and Parceler. Every public getter and setter goes through a realmGet$ or realmSet$ accessor
 * instead of touching the field directly, so a Realm proxy subclass that overrides those accessors
 * sees every read and write. getEibMd5 looks up the md5 of the "EIB" entry in configVersions.
 * getPrimaryKey builds a key string from a DorreLixDeviceInfo. The pairs isHik/setHik and
 * isIsHik/setIsHik both act on the same isHik flag.
 */
package com.dorrelix.device.model;

import com.dorrelix.common.http.bean.adapter.GsonForceStringAdapter;
import com.dorrelix.device.http.bean.adapter.MiniProgramConfigDtoRealmListParcelConverter;
import com.google.gson.annotations.JsonAdapter;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DorreLixProductInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * Parceler is set to field serialization; the companion DorreLixProductInfo$$Parcelable writes and
 * reads these values through the realmGet$ and realmSet$ accessors.
 */
@RealmClass
@Parcel(Parcel.Serialization.FIELD)
public class DorreLixProductInfo implements RealmModel, com_dorrelix_device_model_DorreLixProductInfoRealmProxyInterface {
    /**
     * A no-argument constructor is required: the parcel reader creates the object with new
     * DorreLixProductInfo() and then fills it through the setters.
     */
    public DorreLixProductInfo() {
        // Only a RealmObjectProxy subclass gets its Realm object context injected; a plain
        // instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPext() {
        return realmGet$pext();
    }

    public void setPext(String pext) {
        realmSet$pext(pext);
    }

    /**
     * This reads the same flag as isIsHik, and setHik writes the same flag as setIsHik.
     */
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
     * Walks configVersions in list order and returns the md5 of the first entry whose type is
     * exactly "EIB", with case counting; later "EIB" entries are ignored.
     */
    public String getEibMd5() {
        if (null != realmGet$configVersions()) {
            for (MiniProgramConfigDto dto : realmGet$configVersions()) {
                // Calling equals on the constant means an entry with a null type simply does not
                // match.
                if ("EIB".equals(dto.realmGet$type())) {
                    return dto.realmGet$md5();
                }
            }
        }
        // The result is null when configVersions is null, is empty, or has no entry of type "EIB".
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

    /**
     * This is a second name for isHik(); both return realmGet$isHik().
     */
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
     * Joins the device type and version into a fixed format; for example, device type "A1" with
     * version "2" gives "PV(productId=A1, version=2)". A null value appears as the text "null".
     */
    public static String getPrimaryKey(DorreLixDeviceInfo info) {
        return "PV(productId=" + info.getDeviceType() + ", version=" + info.getVersion() + ')';
    }

    /**
     * This accessor and the realmSet$/realmGet$ methods below are the single path to the fields,
     * so overriding them changes every getter and setter above.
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
    public String realmGet$pext() {
        return pext;
    }

    @Override
    public void realmSet$pext(String pext) {
        this.pext = pext;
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
    public RealmList<MiniProgramConfigDto> realmGet$configVersions() {
        return configVersions;
    }

    @Override
    public void realmSet$configVersions(RealmList<MiniProgramConfigDto> configVersions) {
        this.configVersions = configVersions;
    }

    /**
     * Realm treats id as the object's unique key; it is parcelled like any other field.
     */
    @PrimaryKey
    String id;

    @SuppressWarnings("all")
    String productId;
    String productName;

    String productModel;

    String rnPackage;
    /**
     * mainCatId and catId are longs, so an object that has never been set holds 0 here, not null.
     */
    long mainCatId;
    String mainCategory;
    long catId;
    String category;
    int channelNo;
    /**
     * Parcelled as an int, 1 for true and 0 for false.
     */
    boolean isHik; // 是否是海康产品

    /**
     * When Gson reads or writes profile, it uses GsonForceStringAdapter instead of its default
     * String handling.
     */
    @JsonAdapter(GsonForceStringAdapter.class)
    String profile;

    @SuppressWarnings("all")
    String pext;

    @SuppressWarnings("all")
    String version;

    /**
     * Parceler moves this list through MiniProgramConfigDtoRealmListParcelConverter, the same
     * converter the wrapper calls for both writing and reading.
     */
    @ParcelPropertyConverter(MiniProgramConfigDtoRealmListParcelConverter.class)
    @SuppressWarnings("all")
    RealmList<MiniProgramConfigDto> configVersions;
}
