/*
 * Wraps a VideoQualityInfo so it can travel through an Android Parcel, writing and reading its
 * three properties in a fixed order: name, stream type, then video level. write and read track
 * instances in an IdentityCollection, so an object already seen in the same pass is written or
 * restored as just its integer identity. writeToParcel and CREATOR each start a fresh collection,
 * while the static methods accept one from a caller that parcels several objects together.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class VideoQualityInfo$$Parcelable implements Parcelable, ParcelWrapper<com.dorrelix.device.model.VideoQualityInfo> {

    private com.dorrelix.device.model.VideoQualityInfo videoQualityInfo;

    public VideoQualityInfo$$Parcelable(com.dorrelix.device.model.VideoQualityInfo videoQualityInfo) {
        this.videoQualityInfo = videoQualityInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(videoQualityInfo, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.dorrelix.device.model.VideoQualityInfo videoQualityInfo, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet recorded. Any other value means the instance
        // was already written in this pass, so only its identity is written, as a back-reference.
        int identity = identityCollection.getKey(videoQualityInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the instance and returns its new identity. That integer is written
            // before the field data because read expects it first.
            parcel.writeInt(identityCollection.put(videoQualityInfo));
            // These three writes must match the three reads in read, in the same order and with
            // the same types. Swapping the two ints would silently exchange the stream type and
            // the video level.
            parcel.writeString(videoQualityInfo.getVideoQualityName());
            parcel.writeInt(videoQualityInfo.getStreamType());
            parcel.writeInt(videoQualityInfo.getVideoLevel());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.dorrelix.device.model.VideoQualityInfo getParcel() {
        return videoQualityInfo;
    }

    public static final Creator<VideoQualityInfo$$Parcelable> CREATOR = new Creator<VideoQualityInfo$$Parcelable>() {
        @Override
        public VideoQualityInfo$$Parcelable[] newArray(int size) {
            return new VideoQualityInfo$$Parcelable[size];
        }

        @Override
        public VideoQualityInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new VideoQualityInfo$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }
    };

    public static com.dorrelix.device.model.VideoQualityInfo read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved identity belongs to an object that is still being built, so reaching it
            // again is treated as a loop and stops deserialization with an exception.
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.dorrelix.device.model.VideoQualityInfo) identityCollection.get(identity);
        }

        // The new object is stored under a reserved key before its fields are read, then under the
        // identity read from the parcel. Later back-references to that identity therefore resolve
        // to this same instance.
        int key = identityCollection.reserve();
        com.dorrelix.device.model.VideoQualityInfo videoQualityInfo = new com.dorrelix.device.model.VideoQualityInfo();
        identityCollection.put(key, videoQualityInfo);
        videoQualityInfo.setVideoQualityName(parcel.readString());
        videoQualityInfo.setStreamType(parcel.readInt());
        videoQualityInfo.setVideoLevel(parcel.readInt());
        com.dorrelix.device.model.VideoQualityInfo result = videoQualityInfo;
        identityCollection.put(identity, result);
        return result;
    }

}
