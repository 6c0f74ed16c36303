/*
 * Wraps a DorreLixDeviceCloudInfo so it can pass through an Android Parcel, writing and reading
 * its ten fields in one fixed order. The static write and read share an IdentityCollection for the
 * whole of one top-level call. An instance that is already in it is written only as its integer
 * key, and read hands back the stored instance for a known key instead of building a new one.
 * CREATOR starts read with a fresh collection and writeToParcel starts write with a fresh one, so
 * this sharing lasts for one parcel operation only.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DorreLixDeviceCloudInfo$$Parcelable implements Parcelable, ParcelWrapper<com.dorrelix.device.model.DorreLixDeviceCloudInfo> {

    private com.dorrelix.device.model.DorreLixDeviceCloudInfo info;

    public static final Parcelable.Creator<DorreLixDeviceCloudInfo$$Parcelable> CREATOR = new Creator<DorreLixDeviceCloudInfo$$Parcelable>() {
        @Override
        public DorreLixDeviceCloudInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new DorreLixDeviceCloudInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DorreLixDeviceCloudInfo$$Parcelable[] newArray(int i) {
            return new DorreLixDeviceCloudInfo$$Parcelable[i];
        }
    };

    public DorreLixDeviceCloudInfo$$Parcelable(com.dorrelix.device.model.DorreLixDeviceCloudInfo cloudInfo) {
        info = cloudInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(info, parcel, flags, new IdentityCollection());
    }

    public static void write(com.dorrelix.device.model.DorreLixDeviceCloudInfo cloudInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written in this pass; any other value means only
        // that key goes into the parcel and the fields are skipped.
        int identity = identityCollection.getKey(cloudInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns a new key, and it is written ahead of the fields so read can register
            // the rebuilt object under that same key.
            parcel.writeInt(identityCollection.put(cloudInfo));
            parcel.writeString(cloudInfo.realmGet$deviceSerial());
            parcel.writeString(cloudInfo.realmGet$promotionLogo());
            parcel.writeInt(cloudInfo.realmGet$channelNo());
            parcel.writeInt(cloudInfo.realmGet$totalDays());
            parcel.writeString(cloudInfo.realmGet$cameraId());
            parcel.writeString(cloudInfo.realmGet$expiredLogo());
            parcel.writeString(cloudInfo.realmGet$cloudClickUrl());
            parcel.writeString(cloudInfo.realmGet$timerLogo());
            parcel.writeInt(cloudInfo.realmGet$status());
            parcel.writeInt(cloudInfo.realmGet$validDays());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.dorrelix.device.model.DorreLixDeviceCloudInfo getParcel() {
        return info;
    }

    public static com.dorrelix.device.model.DorreLixDeviceCloudInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key belongs to an object whose fields are still being read higher up in
            // this same read, so reaching it again is a loop and reading stops with an exception.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.dorrelix.device.model.DorreLixDeviceCloudInfo) identityCollection.get(identity);
        } else {
            // The new object is stored under a freshly reserved key before any field is read.
            // After all ten fields are set, it is stored again under the key taken from the
            // parcel, so later references to that key in this read return this same object.
            int key = identityCollection.reserve();
            com.dorrelix.device.model.DorreLixDeviceCloudInfo cloudInfo = new com.dorrelix.device.model.DorreLixDeviceCloudInfo();
            identityCollection.put(key, cloudInfo);
            // Fields must come back in exactly the order write put them, because the parcel holds
            // no field names. Swapping two lines would shift every later value, and a String slot
            // would then be read as an int or the other way round.
            cloudInfo.realmSet$deviceSerial(parcel.readString());
            cloudInfo.realmSet$promotionLogo(parcel.readString());
            cloudInfo.realmSet$channelNo(parcel.readInt());
            cloudInfo.realmSet$totalDays(parcel.readInt());
            cloudInfo.realmSet$cameraId(parcel.readString());
            cloudInfo.realmSet$expiredLogo(parcel.readString());
            cloudInfo.realmSet$cloudClickUrl(parcel.readString());
            cloudInfo.realmSet$timerLogo(parcel.readString());
            cloudInfo.realmSet$status(parcel.readInt());
            cloudInfo.realmSet$validDays(parcel.readInt());
            identityCollection.put(identity, cloudInfo);
            return cloudInfo;
        }
    }
}
