/*
 * Writes and reads one DorreLixVideoQualityInfo to and from an Android Parcel: an identity id,
 * then the name, stream type and video level. write records each instance in an
 * IdentityCollection, so a repeated instance is sent as its id alone. read uses the same kind of
 * collection to return the already-built object for a known id. CREATOR and writeToParcel each
 * start a fresh IdentityCollection.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper carrying one DorreLixVideoQualityInfo. Instances written more than once in the
 * same parcel are sent as a back-reference id.
 */
public class DorreLixVideoQualityInfo$$Parcelable implements Parcelable, ParcelWrapper<DorreLixVideoQualityInfo> {
    private DorreLixVideoQualityInfo videoQualityInfo;

    /**
     * Because each call gets a new IdentityCollection, ids read back resolve only against objects
     * from this one unparceling.
     */
    public static final Creator<DorreLixVideoQualityInfo$$Parcelable> CREATOR = new Creator<DorreLixVideoQualityInfo$$Parcelable>() {
        public DorreLixVideoQualityInfo$$Parcelable createFromParcel(Parcel source) {
            return new DorreLixVideoQualityInfo$$Parcelable(DorreLixVideoQualityInfo$$Parcelable.read(source, new IdentityCollection()));
        }

        public DorreLixVideoQualityInfo$$Parcelable[] newArray(int size) {
            return new DorreLixVideoQualityInfo$$Parcelable[size];
        }
    };

    public DorreLixVideoQualityInfo$$Parcelable(DorreLixVideoQualityInfo qualityInfo) {
        this.videoQualityInfo = qualityInfo;
    }

    public static DorreLixVideoQualityInfo read(Parcel in, IdentityCollection identityMap) {
        // The first int is always the identity id. A known, finished id returns the earlier object
        // and reads nothing more. Otherwise the name, stream type and level follow, in the same
        // order that write uses.
        int description = in.readInt();
        if (identityMap.containsKey(description)) {
            if (identityMap.isReserved(description)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error"
                                + " is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (DorreLixVideoQualityInfo) identityMap.get(description);
            }
        }

        int key = identityMap.reserve();
        DorreLixVideoQualityInfo tmp = new DorreLixVideoQualityInfo();
        identityMap.put(key, tmp);
        tmp.setVideoQualityName(in.readString());     //视频流名称
        tmp.setStreamType(in.readInt());    //视频类型
        tmp.setVideoLevel(in.readInt());    //视频质量
        DorreLixVideoQualityInfo quality = tmp;
        // The object is also stored under the id read from the parcel, so a later back-reference
        // to that id resolves to it.
        identityMap.put(description, quality);
        return quality;
    }

    public void writeToParcel(Parcel dest, int flags) {
        write(videoQualityInfo, dest, flags, new IdentityCollection());
    }

    public static void write(DorreLixVideoQualityInfo quality, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this collection has not seen the instance. Example: writing one
        // object twice writes its id and three values the first time, and only the id the second
        // time.
        int existingID = identityMap.getKey(quality);
        if (existingID != -1) {
            parcel.writeInt(existingID);
        } else {
            int id = identityMap.put(quality);
            parcel.writeInt(id);

            parcel.writeString(quality.getVideoQualityName());     //视频流名称
            parcel.writeInt(quality.getStreamType());     //视频类型
            parcel.writeInt(quality.getVideoLevel());     //视频质量
        }
    }

    public int describeContents() {
        return 0;
    }

    public DorreLixVideoQualityInfo getParcel() {
        return videoQualityInfo;
    }
}
