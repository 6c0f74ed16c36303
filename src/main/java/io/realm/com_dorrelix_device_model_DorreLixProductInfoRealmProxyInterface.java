/*
 * Declares get/set pairs for a product record: String id, product id, name, model, package,
 * profile, pext and version, long main and sub category ids with their names, an int channel
 * number and one boolean. It also holds configVersions as a RealmList of MiniProgramConfigDto, the
 * same model that MiniProgramConfigDtoDao maps by type and md5.
 */
package io.realm;

import com.dorrelix.device.model.MiniProgramConfigDto;

public interface com_dorrelix_device_model_DorreLixProductInfoRealmProxyInterface {

    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$productId();

    public void realmSet$productId(String value);

    public String realmGet$productName();

    public void realmSet$productName(String value);

    public String realmGet$productModel();

    public void realmSet$productModel(String value);

    public String realmGet$rnPackage();

    public void realmSet$rnPackage(String value);

    public long realmGet$mainCatId();

    public void realmSet$mainCatId(long value);

    public String realmGet$mainCategory();

    public void realmSet$mainCategory(String value);

    /**
     * catId is a long here but a String in the device-info interface.
     */
    public long realmGet$catId();

    public void realmSet$catId(long value);

    public String realmGet$category();

    public void realmSet$category(String value);

    public int realmGet$channelNo();

    public void realmSet$channelNo(int value);

    public boolean realmGet$isHik();

    public void realmSet$isHik(boolean value);

    public String realmGet$profile();

    public void realmSet$profile(String value);

    public String realmGet$pext();

    public void realmSet$pext(String value);

    public String realmGet$version();

    public void realmSet$version(String value);

    /**
     * Each list element is a MiniProgramConfigDto holding a type and an md5 string; the
     * device-info interface keeps configVersions as a single String instead.
     */
    public RealmList<MiniProgramConfigDto> realmGet$configVersions();

    public void realmSet$configVersions(RealmList<MiniProgramConfigDto> value);
}
