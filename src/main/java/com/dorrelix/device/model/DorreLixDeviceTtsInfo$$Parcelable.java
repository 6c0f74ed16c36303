/*
 * Flattens a DorreLixDeviceTtsInfo into an Android Parcel and rebuilds it. Parceler's
 * IdentityCollection lets an instance met twice in one pass be written once and later referred to
 * by an integer key. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and delegate to the static write and read methods, which must walk the nine
 * values in the same order.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * The wrapper carries an DorreLixDeviceTtsInfo across an Android Parcel.
 */
public class DorreLixDeviceTtsInfo$$Parcelable implements Parcelable, ParcelWrapper<DorreLixDeviceTtsInfo> {

    private DorreLixDeviceTtsInfo deviceTtsInfo;

    public static final Creator<DorreLixDeviceTtsInfo$$Parcelable> CREATOR = new Creator<DorreLixDeviceTtsInfo$$Parcelable>() {
        @Override
        public DorreLixDeviceTtsInfo$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per unwrap mirrors the fresh one writeToParcel uses, so
            // keys from one parcel never resolve against objects from another.
            return new DorreLixDeviceTtsInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DorreLixDeviceTtsInfo$$Parcelable[] newArray(int size) {
            return new DorreLixDeviceTtsInfo$$Parcelable[size];
        }
    };

    public DorreLixDeviceTtsInfo$$Parcelable(DorreLixDeviceTtsInfo deviceTtsInfo) {
        this.deviceTtsInfo = deviceTtsInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(deviceTtsInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(DorreLixDeviceTtsInfo deviceTtsInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this instance has not been written in this pass; otherwise only its
        // key is written, so the same object reached twice costs a single int the second time.
        int key = identityMap.getKey(deviceTtsInfo);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key returned by put goes first, so read can register the object before reading
            // any of its values.
            parcel.writeInt(identityMap.put(deviceTtsInfo));
            // The order here is serial, isBackup, port, domain, memo, idcType, externalIp,
            // internalIp, forceStreamType; read consumes exactly this sequence, and reordering
            // either side shifts every later value.
            parcel.writeString(deviceTtsInfo.realmGet$deviceSerial());
            parcel.writeInt(deviceTtsInfo.realmGet$isBackup());
            parcel.writeInt(deviceTtsInfo.realmGet$port());
            parcel.writeString(deviceTtsInfo.realmGet$domain());
            parcel.writeString(deviceTtsInfo.realmGet$memo());
            parcel.writeString(deviceTtsInfo.realmGet$idcType());
            parcel.writeString(deviceTtsInfo.realmGet$externalIp());
            parcel.writeString(deviceTtsInfo.realmGet$internalIp());
            parcel.writeInt(deviceTtsInfo.realmGet$forceStreamType());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DorreLixDeviceTtsInfo getParcel() {
        return deviceTtsInfo;
    }

    public static DorreLixDeviceTtsInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means the object under that key is still being filled, so a reference
            // back to it cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (DorreLixDeviceTtsInfo) identityMap.get(identity);
        } else {
            // The empty object is stored under a reserved key before any value is read, so it is
            // registered while its fields are being filled.
            int key = identityMap.reserve();
            DorreLixDeviceTtsInfo deviceTtsInfo = new DorreLixDeviceTtsInfo();
            identityMap.put(key, deviceTtsInfo);
            deviceTtsInfo.realmSet$deviceSerial(parcel.readString());
            deviceTtsInfo.realmSet$isBackup(parcel.readInt());
            deviceTtsInfo.realmSet$port(parcel.readInt());
            deviceTtsInfo.realmSet$domain(parcel.readString());
            deviceTtsInfo.realmSet$memo(parcel.readString());
            deviceTtsInfo.realmSet$idcType(parcel.readString());
            deviceTtsInfo.realmSet$externalIp(parcel.readString());
            deviceTtsInfo.realmSet$internalIp(parcel.readString());
            deviceTtsInfo.realmSet$forceStreamType(parcel.readInt());
            DorreLixDeviceTtsInfo deviceTtsInfo1 = deviceTtsInfo;
            // Registering under the identity read from the parcel lets a later back-reference with
            // that key return this same object.
            identityMap.put(identity, deviceTtsInfo1);
            return deviceTtsInfo1;
        }
    }
}
