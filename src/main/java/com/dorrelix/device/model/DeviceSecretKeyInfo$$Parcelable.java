/*
 * Lets a DeviceSecretKeyInfo travel through an Android Parcel by wrapping it and writing or
 * reading its serial, secret key and version strings. write and read share an IdentityCollection.
 * An object met a second time within one parcel is written as its identity number only and read
 * back as the same instance. writeToParcel and CREATOR each start a fresh collection, so
 * identities are scoped to one parcel.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceSecretKeyInfo$$Parcelable implements Parcelable, ParcelWrapper<DeviceSecretKeyInfo> {

    private DeviceSecretKeyInfo deviceSecretKeyInfo$$0;

    public DeviceSecretKeyInfo$$Parcelable(DeviceSecretKeyInfo deviceSecretKeyInfo$$2) {
        deviceSecretKeyInfo$$0 = deviceSecretKeyInfo$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(deviceSecretKeyInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(DeviceSecretKeyInfo deviceSecretKeyInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an object not yet in the collection; any other value means it was
        // already written, so only its number goes out.
        int identity$$0 = identityMap$$0.getKey(deviceSecretKeyInfo$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0.put(deviceSecretKeyInfo$$1);
            parcel$$1.writeInt(identity$$0);
            // The strings go out as serial, secret key, version, and read must consume them in
            // exactly this order.
            parcel$$1.writeString(deviceSecretKeyInfo$$1.realmGet$deviceSerial());
            parcel$$1.writeString(deviceSecretKeyInfo$$1.realmGet$secretKey());
            parcel$$1.writeString(deviceSecretKeyInfo$$1.realmGet$version());
        }
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public DeviceSecretKeyInfo getParcel() {
        return deviceSecretKeyInfo$$0;
    }

    public static DeviceSecretKeyInfo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A reserved identity means the object is still being built further up this same read, so
        // it cannot be handed back.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DeviceSecretKeyInfo) identityMap$$1.get(identity$$1);
        } else {
            // The new instance is registered under a reservation before its fields are read, then
            // stored under the identity taken from the parcel, so later references to that
            // identity return it.
            int reservation$$0 = identityMap$$1.reserve();
            DeviceSecretKeyInfo deviceSecretKeyInfo$$4 = new DeviceSecretKeyInfo();
            identityMap$$1.put(reservation$$0, deviceSecretKeyInfo$$4);
            deviceSecretKeyInfo$$4.realmSet$deviceSerial(parcel$$2.readString());
            deviceSecretKeyInfo$$4.realmSet$secretKey(parcel$$2.readString());
            deviceSecretKeyInfo$$4.realmSet$version(parcel$$2.readString());
            DeviceSecretKeyInfo deviceSecretKeyInfo$$3 = deviceSecretKeyInfo$$4;
            identityMap$$1.put(identity$$1, deviceSecretKeyInfo$$3);
            return deviceSecretKeyInfo$$3;
        }
    }

    /**
     * Android looks up this static CREATOR to rebuild the wrapper when the parcel is read.
     */
    public static final Parcelable.Creator<DeviceSecretKeyInfo$$Parcelable> CREATOR = new Parcelable.Creator<DeviceSecretKeyInfo$$Parcelable>() {


        public DeviceSecretKeyInfo$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new DeviceSecretKeyInfo$$Parcelable(DeviceSecretKeyInfo$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public DeviceSecretKeyInfo$$Parcelable[] newArray(int size) {
            return new DeviceSecretKeyInfo$$Parcelable[size];
        }
    };
}
