/*
 * Declares get/set pairs for a resource record tied to a device serial and channel: category,
 * naming, permission, group and tag fields, several int flags and codes, extra-info strings, and a
 * RealmList of DorreLixVideoQualityInfo entries. Like every interface here, each getter has a
 * setter of the same type.
 */
package io.realm;

import com.dorrelix.device.model.DorreLixVideoQualityInfo;

public interface com_dorrelix_device_model_DorreLixResourceInfoRealmProxyInterface {

    public String realmGet$category();

    public void realmSet$category(String value);

    public String realmGet$deviceCategory();

    public void realmSet$deviceCategory(String value);

    public int realmGet$channelNo();

    public void realmSet$channelNo(int value);

    public String realmGet$deviceSerial();

    public void realmSet$deviceSerial(String value);

    public int realmGet$isShared();

    public void realmSet$isShared(int value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public int realmGet$permission();

    public void realmSet$permission(int value);

    public String realmGet$resourceId();

    public void realmSet$resourceId(String value);

    /**
     * groupId is an int, the same type as in the group-relation interface that links serials to
     * groups.
     */
    public int realmGet$groupId();

    public void realmSet$groupId(int value);

    /**
     * extInfo and extInfoJson are two separate Strings; setting one does not update the other.
     */
    public String realmGet$extInfo();

    public void realmSet$extInfo(String value);

    public int realmGet$isCamera();

    public void realmSet$isCamera(int value);

    public int realmGet$resourceType();

    public void realmSet$resourceType(int value);

    public String realmGet$setTag();

    public void realmSet$setTag(String value);

    public int realmGet$conceal();

    public void realmSet$conceal(int value);

    public String realmGet$localIndex();

    public void realmSet$localIndex(String value);

    public String realmGet$resourceIdentifier();

    public void realmSet$resourceIdentifier(String value);

    public String realmGet$resourceCategory();

    public void realmSet$resourceCategory(String value);

    public String realmGet$groupName();

    public void realmSet$groupName(String value);

    /**
     * This resource-level videoLevel is separate from the videoLevel inside each
     * DorreLixVideoQualityInfo in the list below.
     */
    public int realmGet$videoLevel();

    public void realmSet$videoLevel(int value);

    /**
     * Elements are DorreLixVideoQualityInfo, each with an int stream type, an int video level and
     * a String name.
     */
    public RealmList<DorreLixVideoQualityInfo> realmGet$videoQualityInfos();

    public void realmSet$videoQualityInfos(RealmList<DorreLixVideoQualityInfo> value);

    public String realmGet$setTagName();

    public void realmSet$setTagName(String value);

    public String realmGet$streamBizUrl();

    public void realmSet$streamBizUrl(String value);

    public int realmGet$globalStatus();

    public void realmSet$globalStatus(int value);

    public String realmGet$extInfoJson();

    public void realmSet$extInfoJson(String value);
}
