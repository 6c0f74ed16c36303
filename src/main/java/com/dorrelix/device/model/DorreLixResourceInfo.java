/*
 * Describes one resource with names, category labels, channel, group, permission, tag and stream
 * fields, as a Realm model and as a Parceler bean. Apart from the fail filter pair, each public
 * getter and setter forwards to a realmGet$ or realmSet$ method of the proxy interface. On a plain
 * instance those methods only read or write the backing field, while a Realm proxy subclass can
 * override them to work against the database. resourceId is the Realm primary key. failFilters is
 * ignored by Realm, so it travels through parcels but is never stored. BEAN serialization means
 * DorreLixResourceInfo$$Parcelable copies the object only through these public accessors.
 */
package com.dorrelix.device.model;

import com.dorrelix.device.http.bean.adapter.VideoQualityInfoRealmListParcelConverter;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DorreLixResourceInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@RealmClass
@org.parceler.Parcel(org.parceler.Parcel.Serialization.BEAN)
public class DorreLixResourceInfo implements RealmModel, com_dorrelix_device_model_DorreLixResourceInfoRealmProxyInterface {
    /**
     * 设备父分类标识
     */
    private String category;
    /**
     *
     * 设备子分类标识
     */
    private String deviceCategory;
    /**
     * 通道编号
     */
    private int channelNo;
    /**
     * 设备序列号
     */
    private String deviceSerial;

    /**
     * Stored and parceled as a plain int. Nothing in this class limits its range.
     */
    private int isShared;
    /**
     * 资源名称
     */
    private String name;
    /**
     * 权限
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
     * Like the other int fields, it defaults to 0 on a new instance and is written to the parcel
     * as a raw int.
     */
    private int isCamera;
    /**
     * 资源类型
     */
    private int resourceType;
    /**
     * 设置标签
     */
    private String setTag;

    /**
     * A plain int with no meaning enforced by this class; it is read and written like the other
     * int fields.
     */
    private int conceal;

    /**
     * 设备本地唯一id
     */
    private String localIndex;

    /**
     * 资源唯一标识
     */
    private String resourceIdentifier;

    /**
     * 资源大类，eg DEVICE
     */
    private String resourceCategory;

    /**
     * 分组名
     */
    private String groupName;

    /**
     * fail filter，不存入数据库
     */
    @Ignore
    private List<FailFilter> failFilters;

    /**
     * 清晰度
     */
    private int videoLevel;

    /**
     * 清晰度集合
     */
    RealmList<DorreLixVideoQualityInfo> videoQualityInfos;

    /**
     * 设置标签的名称
     */
    private String setTagName;

    /**
     * Parceled as a string. Nothing in this class checks its content.
     */
    private String streamBizUrl;

    /**
     * 全局状态.
     */
    private int globalStatus;

    /**
     * 设备扩展信息.
     */
    private String extInfoJson;

    /**
     * DorreLixResourceInfo$$Parcelable.read calls this no-argument constructor. A plain instance
     * skips the branch below, so a rebuilt object is not attached to any Realm.
     */
    public DorreLixResourceInfo() {
        // Realm proxies need their object context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Routing through realmGet$ rather than the field lets a Realm proxy subclass return the
     * stored value instead of this object's field. The same holds for each accessor below except
     * the fail filter pair.
     */
    public String getExtInfoJson() {
        return realmGet$extInfoJson();
    }

    public void setExtInfoJson(String extInfoJson) {
        realmSet$extInfoJson(extInfoJson);
    }

    /**
     * Like every int field here, this reads 0 until it is set, with no separate "unset" state.
     */
    public int getGlobalStatus() {
        return realmGet$globalStatus();
    }

    public void setGlobalStatus(int globalStatus) {
        realmSet$globalStatus(globalStatus);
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

    /**
     * This primary key value is also the first value written to the parcel.
     */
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
     * Reads the field directly because it is ignored by Realm and has no realmGet$ counterpart. It
     * is null until set, and a parcel round trip preserves null.
     */
    public List<FailFilter> getFailFilters() {
        return failFilters;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * through getFailFilters.
     */
    public void setFailFilters(List<FailFilter> failFilters) {
        this.failFilters = failFilters;
    }

    public int getVideoLevel() {
        return realmGet$videoLevel();
    }

    public void setVideoLevel(int videoLevel) {
        realmSet$videoLevel(videoLevel);
    }

    /**
     * Returns null on a new instance until a list is set. After a parcel read it holds whatever
     * the converter produced.
     */
    public RealmList<DorreLixVideoQualityInfo> getVideoQualityInfos() {
        return realmGet$videoQualityInfos();
    }

    /**
     * This annotation names the converter Parceler uses for this property.
     * DorreLixResourceInfo$$Parcelable calls the same converter directly for both write and read.
     */
    @ParcelPropertyConverter(VideoQualityInfoRealmListParcelConverter.class)
    public void setVideoQualityInfos(RealmList<DorreLixVideoQualityInfo> videoQualityInfos) {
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
     * The realmGet$ and realmSet$ methods from here on implement the proxy interface. On a plain
     * instance each one only reads or assigns its backing field, with no checks or conversion.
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
     * Assigns the primary key without validation. Null or duplicate ids are only rejected, if at
     * all, by Realm when the object is stored.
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
     * The interface uses the raw RealmList type, so the typed getVideoQualityInfos relies on an
     * unchecked conversion. Nothing here checks the element type.
     */
    @Override
    public RealmList realmGet$videoQualityInfos() {
        return videoQualityInfos;
    }

    /**
     * The list reference is stored as given. The parcel reader passes the converter's result
     * straight in through setVideoQualityInfos.
     */
    @Override
    public void realmSet$videoQualityInfos(RealmList videoQualityInfos) {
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

    @Override
    public int realmGet$globalStatus() {
        return globalStatus;
    }

    @Override
    public void realmSet$globalStatus(int globalStatus) {
        this.globalStatus = globalStatus;
    }

    @Override
    public String realmGet$extInfoJson() {
        return extInfoJson;
    }

    /**
     * The last of the interface methods. Any new persisted field needs its own realmGet$ and
     * realmSet$ pair here, plus matching write and read steps at the same position in
     * DorreLixResourceInfo$$Parcelable.
     */
    @Override
    public void realmSet$extInfoJson(String extInfoJson) {
        this.extInfoJson = extInfoJson;
    }
}
