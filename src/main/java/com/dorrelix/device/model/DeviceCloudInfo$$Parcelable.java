/*
 * Carries a DeviceCloudInfo across an Android Parcel by writing its ten values in a fixed order
 * and reading them back in that same order. The static write and read share an IdentityCollection,
 * so an instance met twice in one parcel is written once and afterwards referred to by its key
 * alone. writeToParcel and CREATOR each start a fresh collection, so this sharing spans one
 * top-level write or read only.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceCloudInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorrelix.device.model.DeviceCloudInfo>
{

    private com.dorrelix.device.model.DeviceCloudInfo deviceCloudInfo$$0;

    public DeviceCloudInfo$$Parcelable(com.dorrelix.device.model.DeviceCloudInfo deviceCloudInfo$$2) {
        deviceCloudInfo$$0 = deviceCloudInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(deviceCloudInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.dorrelix.device.model.DeviceCloudInfo deviceCloudInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identitymap$$0) {
        // getKey gives -1 for an object not yet in this collection; any other value means the
        // object was already written earlier in the same parcel, so only that key is written as a
        // back-reference. For example, writing one instance twice with one collection emits its
        // key plus ten values the first time and just the key the second time.
        int identity$$0 = identitymap$$0 .getKey(deviceCloudInfo$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The key from put goes first so read can register the object under it. The ten values
            // follow, and read must consume them in exactly this order and with the same
            // String/int types, or every later value is read into the wrong field.
            parcel$$1 .writeInt(identitymap$$0 .put(deviceCloudInfo$$1));
            parcel$$1 .writeString(deviceCloudInfo$$1 .realmGet$deviceSerial());
            parcel$$1 .writeString(deviceCloudInfo$$1 .realmGet$promotionLogo());
            parcel$$1 .writeInt(deviceCloudInfo$$1 .realmGet$channelNo());
            parcel$$1 .writeInt(deviceCloudInfo$$1 .realmGet$totalDays());
            parcel$$1 .writeString(deviceCloudInfo$$1 .realmGet$cameraId());
            parcel$$1 .writeString(deviceCloudInfo$$1 .realmGet$expiredLogo());
            parcel$$1 .writeString(deviceCloudInfo$$1 .realmGet$cloudClickUrl());
            parcel$$1 .writeString(deviceCloudInfo$$1 .realmGet$timerLogo());
            parcel$$1 .writeInt(deviceCloudInfo$$1 .realmGet$status());
            parcel$$1 .writeInt(deviceCloudInfo$$1 .realmGet$validDays());
        }
    }

    @Override
    public int describeContents() {
        // Zero flags that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public com.dorrelix.device.model.DeviceCloudInfo getParcel() {
        return deviceCloudInfo$$0;
    }

    public static com.dorrelix.device.model.DeviceCloudInfo read(Parcel parcel$$2, IdentityCollection identitymap$$1) {
        // Reads the key written by write: a known key is a back-reference, and an unknown one is
        // followed by the ten values.
        int identity$$1 = parcel$$2 .readInt();
        if (identitymap$$1 .containsKey(identity$$1)) {
            // A reserved key means that object is still being built, so handing it out would give
            // a half-filled instance; the read stops with an exception instead.
            if (identitymap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.dorrelix.device.model.DeviceCloudInfo) identitymap$$1 .get(identity$$1));
        } else {
            // A slot is reserved and filled with the empty instance before any of its values are
            // read.
            int realIdentity$$0 = identitymap$$1 .reserve();
            com.dorrelix.device.model.DeviceCloudInfo deviceCloudInfo$$3 = new com.dorrelix.device.model.DeviceCloudInfo();
            identitymap$$1 .put(realIdentity$$0, deviceCloudInfo$$3);
            deviceCloudInfo$$3 .realmSet$deviceSerial(parcel$$2 .readString());
            deviceCloudInfo$$3 .realmSet$promotionLogo(parcel$$2 .readString());
            deviceCloudInfo$$3 .realmSet$channelNo(parcel$$2 .readInt());
            deviceCloudInfo$$3 .realmSet$totalDays(parcel$$2 .readInt());
            deviceCloudInfo$$3 .realmSet$cameraId(parcel$$2 .readString());
            deviceCloudInfo$$3 .realmSet$expiredLogo(parcel$$2 .readString());
            deviceCloudInfo$$3 .realmSet$cloudClickUrl(parcel$$2 .readString());
            deviceCloudInfo$$3 .realmSet$timerLogo(parcel$$2 .readString());
            deviceCloudInfo$$3 .realmSet$status(parcel$$2 .readInt());
            deviceCloudInfo$$3 .realmSet$validDays(parcel$$2 .readInt());
            com.dorrelix.device.model.DeviceCloudInfo deviceCloudInfo$$2 = deviceCloudInfo$$3;
            // Registering under the key read from the parcel lets a later back-reference with that
            // key return this same instance.
            identitymap$$1 .put(identity$$1, deviceCloudInfo$$2);
            return deviceCloudInfo$$2;
        }
    }

    public static final Parcelable.Creator<com.dorrelix.device.model.DeviceCloudInfo$$Parcelable> CREATOR = new Parcelable.Creator<com.dorrelix.device.model.DeviceCloudInfo$$Parcelable>() {


        @Override
        public com.dorrelix.device.model.DeviceCloudInfo$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each unparcel starts with an empty collection, matching writeToParcel, so keys only
            // have meaning within one parcel.
            return new com.dorrelix.device.model.DeviceCloudInfo$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.dorrelix.device.model.DeviceCloudInfo$$Parcelable[] newArray(int size) {
            // The array starts out holding only nulls.
            return new com.dorrelix.device.model.DeviceCloudInfo$$Parcelable[size];
        }

    };

}
