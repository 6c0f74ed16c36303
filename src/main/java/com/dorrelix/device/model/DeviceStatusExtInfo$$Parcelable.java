/*
 * Lets a DeviceStatusExtInfo travel through an Android Parcel by wrapping it and writing or
 * reading its serial plus three int values through the public getters and setters. write and read
 * share an IdentityCollection. An object seen again within one parcel is written as its identity
 * number only and read back as the same instance. writeToParcel and CREATOR each start a fresh
 * collection per parcel.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceStatusExtInfo$$Parcelable implements Parcelable, ParcelWrapper<DeviceStatusExtInfo> {

    private DeviceStatusExtInfo deviceStatusExtInfo$$0;

    public DeviceStatusExtInfo$$Parcelable(DeviceStatusExtInfo deviceStatusExtInfo$$2) {
        deviceStatusExtInfo$$0 = deviceStatusExtInfo$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(deviceStatusExtInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(DeviceStatusExtInfo deviceStatusExtInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 from getKey marks an object not yet written; otherwise its earlier identity is
        // written alone and no fields follow.
        int identity$$0 = identityMap$$0.getKey(deviceStatusExtInfo$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0.put(deviceStatusExtInfo$$1);
            parcel$$1.writeInt(identity$$0);
            // Fields go out as serial, unnormalStatus, offlineNotify, upgradeAvailable. This is
            // not their declaration order in the model, and read must consume them in exactly this
            // order or the ints land in the wrong fields.
            parcel$$1.writeString(deviceStatusExtInfo$$1.getDeviceSerial());
            parcel$$1.writeInt(deviceStatusExtInfo$$1.getUnnormalStatus());
            parcel$$1.writeInt(deviceStatusExtInfo$$1.getOfflineNotify());
            parcel$$1.writeInt(deviceStatusExtInfo$$1.getUpgradeAvailable());
        }
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public DeviceStatusExtInfo getParcel() {
        return deviceStatusExtInfo$$0;
    }

    public static DeviceStatusExtInfo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A still-reserved identity means the object is being built further up this same read,
            // so it cannot be returned yet.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DeviceStatusExtInfo) identityMap$$1.get(identity$$1);
        } else {
            // The new instance is registered under a reservation before its fields are read, and
            // under the parcel's identity once filled. Later references to that identity then get
            // this object.
            int reservation$$0 = identityMap$$1.reserve();
            DeviceStatusExtInfo deviceStatusExtInfo$$4 = new DeviceStatusExtInfo();
            identityMap$$1.put(reservation$$0, deviceStatusExtInfo$$4);
            deviceStatusExtInfo$$4.setDeviceSerial(parcel$$2.readString());
            deviceStatusExtInfo$$4.setUnnormalStatus(parcel$$2.readInt());
            deviceStatusExtInfo$$4.setOfflineNotify(parcel$$2.readInt());
            deviceStatusExtInfo$$4.setUpgradeAvailable(parcel$$2.readInt());
            DeviceStatusExtInfo deviceStatusExtInfo$$3 = deviceStatusExtInfo$$4;
            identityMap$$1.put(identity$$1, deviceStatusExtInfo$$3);
            return deviceStatusExtInfo$$3;
        }
    }

    public static final Parcelable.Creator<DeviceStatusExtInfo$$Parcelable> CREATOR = new Parcelable.Creator<DeviceStatusExtInfo$$Parcelable>() {


        public DeviceStatusExtInfo$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new DeviceStatusExtInfo$$Parcelable(DeviceStatusExtInfo$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        // newArray only sizes the array; its slots start out null.
        public DeviceStatusExtInfo$$Parcelable[] newArray(int size) {
            return new DeviceStatusExtInfo$$Parcelable[size];
        }
    };
}
