/*
 * Holds one resource record that Realm can store and Parceler can pass between components. The
 * public getters and setters form the bean properties that Parceler copies. Every pair except
 * failFilters forwards to a realmGet$/realmSet$ method backed by a field. failFilters exists only
 * in memory and in parcels, because Realm ignores it. videoQualityInfos links to VideoQualityInfo
 * records through a RealmList, and resourceId is the primary key, so no two stored records may
 * share one.
 */
package com.dorrelix.device.model;

import com.dorrelix.device.http.bean.adapter.VideoQualityInfoRealmListParcelConverter;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_ResourceInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@RealmClass
@Parcel(Parcel.Serialization.BEAN)
public class ResourceInfo implements RealmModel, com_dorrelix_device_model_ResourceInfoRealmProxyInterface {
    /**
     * 对应资源所属分类
     */
    private String category;
    /**
     * 设备所属分类
     */
    private String deviceCategory;
    /**
     * 通道号
     */
    private int channelNo;
    /**
     * 设备序列号
     */
    private String deviceSerial;
    /**
     * 是否共享
     */
    private int isShared;
    /**
     * 资源名称
     */
    private String name;
    /**
     * 操作权限
     */
    private int permission;
    /**
     * 资源ID
     */
    @PrimaryKey
    private String resourceId;
    /**
     * 分组ID
     */
    private int groupId;
    /**
     * 扩展信息
     */
    private String extInfo;
    /**
     * 是否是摄像机
     */
    private int isCamera;
    /**
     * 资源类型
     */
    private int resourceType;
    private String setTag;
    /**
     * Written first in the parcel after the identity key, so its position anchors the rest of the
     * field order.
     */
    private int conceal;
    /**
     * 本地索引
     */
    private String localIndex;
    /**
     * 资源唯一标识
     */
    private String resourceIdentifier;
    /**
     * 资源所属分类
     */
    private String resourceCategory;
    /**
     * 分组名称
     */
    private String groupName;
    /**
     * Realm neither stores nor restores this list, so an instance loaded from Realm has no
     * filters. It still travels in a parcel because BEAN serialization sees its getter and setter.
     */
    @Ignore
    private List<FailFilter> failFilters;
    /**
     * 视频清晰度等级
     */
    private int videoLevel;
    /**
     * 多码流信息
     */
    RealmList<VideoQualityInfo> videoQualityInfos;

    /**
     * 业务URL
     */
    private String streamBizUrl;
    private String setTagName;

    /**
     * Runs for plain instances and proxy subclasses alike; only the proxy branch does any work.
     */
    public ResourceInfo() {
        // Realm-managed proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getSetTagName() {
        return realmGet$setTagName();
    }

    public void setSetTagName(String setTagName) {
        realmSet$setTagName(setTagName);
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public String getDeviceCategory() {
        return realmGet$deviceCategory();
    }

    public void setDeviceCategory(String deviceCategory) {
        realmSet$deviceCategory(deviceCategory);
    }

    public String getExtInfo() {
        return realmGet$extInfo();
    }

    public void setExtInfo(String extInfo) {
        realmSet$extInfo(extInfo);
    }

    /**
     * Kept as an int rather than a boolean, so any value the caller sets is stored as given; 0
     * when never set.
     */
    public int getIsCamera() {
        return realmGet$isCamera();
    }

    public void setIsCamera(int isCamera) {
        realmSet$isCamera(isCamera);
    }

    public int getResourceType() {
        return realmGet$resourceType();
    }

    public void setResourceType(int resourceType) {
        realmSet$resourceType(resourceType);
    }

    public int getChannelNo() {
        return realmGet$channelNo();
    }

    public void setChannelNo(int channelNo) {
        realmSet$channelNo(channelNo);
    }

    public String getDeviceSerial() {
        return realmGet$deviceSerial();
    }

    public void setDeviceSerial(String deviceSerial) {
        realmSet$deviceSerial(deviceSerial);
    }

    /**
     * Same int flag handling as isCamera: 0 when never set, and other values are kept unchanged.
     */
    public int getIsShared() {
        return realmGet$isShared();
    }

    public void setIsShared(int isShared) {
        realmSet$isShared(isShared);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getPermission() {
        return realmGet$permission();
    }

    public void setPermission(int permission) {
        realmSet$permission(permission);
    }

    public String getResourceId() {
        return realmGet$resourceId();
    }

    public void setResourceId(String resourceId) {
        realmSet$resourceId(resourceId);
    }

    public int getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(int groupId) {
        realmSet$groupId(groupId);
    }

    public String getSetTag() {
        return realmGet$setTag();
    }

    public void setSetTag(String setTag) {
        realmSet$setTag(setTag);
    }

    public int getConceal() {
        return realmGet$conceal();
    }

    public void setConceal(int conceal) {
        realmSet$conceal(conceal);
    }

    /**
     * Reads the field directly instead of through a realmGet$ method, so it returns only what was
     * set on this instance in memory. It is null when never set, which the parcel writes as -1.
     */
    public List<FailFilter> getFailFilters() {
        return failFilters;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here and in the
     * next parcel written.
     */
    public void setFailFilters(List<FailFilter> failFilters) {
        this.failFilters = failFilters;
    }

    /**
     * Plain int with no range check here; 0 when never set.
     */
    public int getVideoLevel() {
        return realmGet$videoLevel();
    }

    public void setVideoLevel(int videoLevel) {
        realmSet$videoLevel(videoLevel);
    }

    /**
     * On a plain instance this returns the field's own list, so adding to it changes this object;
     * null if never set.
     */
    public RealmList<VideoQualityInfo> getVideoQualityInfos() {
        return realmGet$videoQualityInfos();
    }

    /**
     * Tells Parceler to encode this property with VideoQualityInfoRealmListParcelConverter, which
     * ResourceInfo$$Parcelable calls on both write and read.
     */
    @ParcelPropertyConverter(VideoQualityInfoRealmListParcelConverter.class)
    public void setVideoQualityInfos(RealmList<VideoQualityInfo> videoQualityInfos) {
        realmSet$videoQualityInfos(videoQualityInfos);
    }

    public String getStreamBizUrl() {
        return realmGet$streamBizUrl();
    }

    public void setStreamBizUrl(String streamBizUrl) {
        realmSet$streamBizUrl(streamBizUrl);
    }

    public String getLocalIndex() {
        return realmGet$localIndex();
    }

    public void setLocalIndex(String localIndex) {
        realmSet$localIndex(localIndex);
    }

    public String getResourceIdentifier() {
        return realmGet$resourceIdentifier();
    }

    public void setResourceIdentifier(String resourceIdentifier) {
        realmSet$resourceIdentifier(resourceIdentifier);
    }

    public String getResourceCategory() {
        return realmGet$resourceCategory();
    }

    public void setResourceCategory(String resourceCategory) {
        realmSet$resourceCategory(resourceCategory);
    }

    public String getGroupName() {
        return realmGet$groupName();
    }

    public void setGroupName(String groupName) {
        realmSet$groupName(groupName);
    }

    /**
     * On a plain instance each realmGet$/realmSet$ pair only reads or writes its field. A
     * Realm-managed proxy subclass overrides these pairs, so the public accessors above then reach
     * stored data instead of these fields.
     */
    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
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
    public int realmGet$channelNo() {
        return channelNo;
    }

    @Override
    public void realmSet$channelNo(int channelNo) {
        this.channelNo = channelNo;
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
    public int realmGet$isShared() {
        return isShared;
    }

    @Override
    public void realmSet$isShared(int isShared) {
        this.isShared = isShared;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public int realmGet$permission() {
        return permission;
    }

    @Override
    public void realmSet$permission(int permission) {
        this.permission = permission;
    }

    @Override
    public String realmGet$resourceId() {
        return resourceId;
    }

    /**
     * Plain assignment here; because this is the primary key, the value becomes the record's
     * identity once the object is stored.
     */
    @Override
    public void realmSet$resourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public int realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public String realmGet$extInfo() {
        return extInfo;
    }

    @Override
    public void realmSet$extInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    @Override
    public int realmGet$isCamera() {
        return isCamera;
    }

    @Override
    public void realmSet$isCamera(int isCamera) {
        this.isCamera = isCamera;
    }

    @Override
    public int realmGet$resourceType() {
        return resourceType;
    }

    @Override
    public void realmSet$resourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public String realmGet$setTag() {
        return setTag;
    }

    @Override
    public void realmSet$setTag(String setTag) {
        this.setTag = setTag;
    }

    @Override
    public int realmGet$conceal() {
        return conceal;
    }

    @Override
    public void realmSet$conceal(int conceal) {
        this.conceal = conceal;
    }

    @Override
    public String realmGet$localIndex() {
        return localIndex;
    }

    @Override
    public void realmSet$localIndex(String localIndex) {
        this.localIndex = localIndex;
    }

    @Override
    public String realmGet$resourceIdentifier() {
        return resourceIdentifier;
    }

    @Override
    public void realmSet$resourceIdentifier(String resourceIdentifier) {
        this.resourceIdentifier = resourceIdentifier;
    }

    @Override
    public String realmGet$resourceCategory() {
        return resourceCategory;
    }

    @Override
    public void realmSet$resourceCategory(String resourceCategory) {
        this.resourceCategory = resourceCategory;
    }

    @Override
    public String realmGet$groupName() {
        return groupName;
    }

    @Override
    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public int realmGet$videoLevel() {
        return videoLevel;
    }

    @Override
    public void realmSet$videoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    /**
     * Returns the field's own RealmList reference, not a copy, when called on a plain instance.
     */
    @Override
    public RealmList<VideoQualityInfo> realmGet$videoQualityInfos() {
        return videoQualityInfos;
    }

    /**
     * Keeps the caller's RealmList reference as given; no copy is made on a plain instance.
     */
    @Override
    public void realmSet$videoQualityInfos(RealmList<VideoQualityInfo> videoQualityInfos) {
        this.videoQualityInfos = videoQualityInfos;
    }

    @Override
    public String realmGet$setTagName() {
        return setTagName;
    }

    @Override
    public void realmSet$setTagName(String setTagName) {
        this.setTagName = setTagName;
    }

    @Override
    public String realmGet$streamBizUrl() {
        return streamBizUrl;
    }

    @Override
    public void realmSet$streamBizUrl(String streamBizUrl) {
        this.streamBizUrl = streamBizUrl;
    }
}
