/*
 * Holds one video quality entry with a stream type, a level and a name; Realm can store it and
 * Parceler can parcel it in bean mode.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler work through the public getters and setters rather than
 * through the fields directly.
 */
@Parcel(Parcel.Serialization.BEAN)
@RealmClass
public class DorreLixVideoQualityInfo implements RealmModel,
        com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxyInterface {

    /**
     * Backing fields for an instance that is not a proxy; until set, they hold 0, 0 and null.
     */
    private int streamType;
    private int videoLevel;
    private String videoQualityName;

    public DorreLixVideoQualityInfo() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public getters and setters only forward to the realmGet$/realmSet$ methods, so a
     * subclass that overrides those also changes what these return and store.
     */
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

    /**
     * These accessor pairs are the only code that touches the fields, so every read or write of a
     * value, from the public methods or from outside, goes through them.
     */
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
