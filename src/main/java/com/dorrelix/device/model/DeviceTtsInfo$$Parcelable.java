/*
 * Parceler wrapper that flattens a DeviceTtsInfo into an Android Parcel and rebuilds it, using an
 * IdentityCollection to track instances already handled in one pass. write and read must keep the
 * same field order: serial, isBackup, port, domain, memo, idcType, externalIp, internalIp,
 * forceStreamType. Fields go through realmGet$ and realmSet$, so the stored domain travels as it
 * is, not the address getDomain may return.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceTtsInfo$$Parcelable implements Parcelable, ParcelWrapper<com.dorrelix.device.model.DeviceTtsInfo> {

    private com.dorrelix.device.model.DeviceTtsInfo deviceTtsInfo;

    public DeviceTtsInfo$$Parcelable(com.dorrelix.device.model.DeviceTtsInfo deviceTtsInfo$$1) {
        deviceTtsInfo = deviceTtsInfo$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection for each top-level write, so identity numbers start afresh for
        // every parcel.
        write(deviceTtsInfo, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.dorrelix.device.model.DeviceTtsInfo deviceTtsInfo$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$6) {
        // An instance already written in this pass is written as its identity number only, and
        // read then returns the instance it already rebuilt.
        int identity$$7 = identityMap$$6.getKey(deviceTtsInfo$$2);
        if (identity$$7 != -1) {
            parcel$$1.writeInt(identity$$7);
        } else {
            // New instance: its freshly assigned identity goes out before the fields, because read
            // expects it first.
            parcel$$1.writeInt(identityMap$$6.put(deviceTtsInfo$$2));
            parcel$$1.writeString(deviceTtsInfo$$2.realmGet$deviceSerial());
            parcel$$1.writeInt(deviceTtsInfo$$2.realmGet$isBackup());
            parcel$$1.writeInt(deviceTtsInfo$$2.realmGet$port());
            parcel$$1.writeString(deviceTtsInfo$$2.realmGet$domain());
            parcel$$1.writeString(deviceTtsInfo$$2.realmGet$memo());
            parcel$$1.writeString(deviceTtsInfo$$2.realmGet$idcType());
            parcel$$1.writeString(deviceTtsInfo$$2.realmGet$externalIp());
            parcel$$1.writeString(deviceTtsInfo$$2.realmGet$internalIp());
            parcel$$1.writeInt(deviceTtsInfo$$2.realmGet$forceStreamType());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public com.dorrelix.device.model.DeviceTtsInfo getParcel() {
        return deviceTtsInfo;
    }

    public static final Parcelable.Creator<DeviceTtsInfo$$Parcelable> CREATOR = new Parcelable.Creator<DeviceTtsInfo$$Parcelable>() {


        @Override
        public DeviceTtsInfo$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Also starts a fresh IdentityCollection, mirroring writeToParcel.
            return new DeviceTtsInfo$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public DeviceTtsInfo$$Parcelable[] newArray(int size) {
            return new DeviceTtsInfo$$Parcelable[size];
        }
    };

    public static com.dorrelix.device.model.DeviceTtsInfo read(Parcel parcel$$4, IdentityCollection identityMap$$8) {
        int identity$$9 = parcel$$4.readInt();
        // A known identity means this instance was met earlier in the same parcel. If its slot is
        // still only reserved, the instance is still being built and returning it would hand back
        // an unfinished object, so read throws instead.
        if (identityMap$$8.containsKey(identity$$9)) {
            if (identityMap$$8.isReserved(identity$$9)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.dorrelix.device.model.DeviceTtsInfo) identityMap$$8.get(identity$$9);
        } else {
            // The instance is reserved and stored before its fields are read, so references met
            // while reading can find it.
            int key$$13 = identityMap$$8.reserve();
            com.dorrelix.device.model.DeviceTtsInfo deviceTtsInfo$$10 = new com.dorrelix.device.model.DeviceTtsInfo();

            identityMap$$8.put(key$$13, deviceTtsInfo$$10);
            deviceTtsInfo$$10.realmSet$deviceSerial(parcel$$4.readString());
            deviceTtsInfo$$10.realmSet$isBackup(parcel$$4.readInt());
            deviceTtsInfo$$10.realmSet$port(parcel$$4.readInt());
            deviceTtsInfo$$10.realmSet$domain(parcel$$4.readString());
            deviceTtsInfo$$10.realmSet$memo(parcel$$4.readString());
            deviceTtsInfo$$10.realmSet$idcType(parcel$$4.readString());
            deviceTtsInfo$$10.realmSet$externalIp(parcel$$4.readString());
            deviceTtsInfo$$10.realmSet$internalIp(parcel$$4.readString());
            deviceTtsInfo$$10.realmSet$forceStreamType(parcel$$4.readInt());
            com.dorrelix.device.model.DeviceTtsInfo deviceTtsInfo$$11 = deviceTtsInfo$$10;
            // Also recorded under the identity number read from the parcel, so later
            // back-references to that number resolve to this object.
            identityMap$$8.put(identity$$9, deviceTtsInfo$$11);
            return deviceTtsInfo$$11;
        }
    }
}
