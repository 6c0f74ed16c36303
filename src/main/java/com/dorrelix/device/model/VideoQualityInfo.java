/*
 * Holds one video quality option (a stream type, a level and a display name) as a Realm model that
 * can also be parceled through bean accessors. Each public getter and setter goes through the
 * matching realmGet$ or realmSet$ method instead of touching the field, so a RealmObjectProxy
 * subclass that overrides those methods receives every access. On a plain instance those methods
 * just read or write the three private fields.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_VideoQualityInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * 显示资源的视频质量信息
 */

@Parcel(Parcel.Serialization.BEAN)//序列化反序列化
@RealmClass//数据库字段管理
@SuppressWarnings({"EmptyMethod", "RedundantModifier", "unused", "SameParameterValue"})
public class VideoQualityInfo implements RealmModel, com_dorrelix_device_model_VideoQualityInfoRealmProxyInterface {

    public int getStreamType() {
        return realmGet$streamType();
    }

    public void setStreamType(int streamType) {
        realmSet$streamType(streamType);
    }

    public int getVideoLevel() {
        return realmGet$videoLevel();
    }

    public void setVideoLevel(int videoLevel) {
        realmSet$videoLevel(videoLevel);
    }

    public String getVideoQualityName() {
        return realmGet$videoQualityName();
    }

    public void setVideoQualityName(String videoQualityName) {
        realmSet$videoQualityName(videoQualityName);
    }

    // Backing storage, read and written only by the realmGet$ and realmSet$ methods below.
    private int streamType;//码流类型
    private int videoLevel;//视频清晰度
    private String videoQualityName;//视频清晰度名称

    // The no-argument constructor is used by the parcel reader and by the DAO copy. For a plain
    // instance the proxy check is false, and nothing is initialized beyond the field defaults of
    // 0, 0 and null.
    public  VideoQualityInfo(){
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$streamType() {
        return streamType;
    }

    @Override
    public void realmSet$streamType(int streamType) {
        this.streamType = streamType;
    }

    @Override
    public int realmGet$videoLevel() {
        return videoLevel;
    }

    @Override
    public void realmSet$videoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    @Override
    public String realmGet$videoQualityName() {
        return videoQualityName;
    }

    @Override
    public void realmSet$videoQualityName(String videoQualityName) {
        this.videoQualityName = videoQualityName;
    }
}
