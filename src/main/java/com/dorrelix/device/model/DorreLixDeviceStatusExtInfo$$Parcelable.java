/*
 * Converts a DorreLixDeviceStatusExtInfo to and from an Android Parcel by wrapping one instance as
 * a Parcelable. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the
 * public static write and read. An instance already seen in that pass is sent as its identity
 * number alone. Otherwise its four properties follow in a fixed order, which read consumes in the
 * same order.
 */
package com.dorrelix.device.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Holds the wrapped model; getParcel returns the same reference that was passed to the constructor
 * or rebuilt by CREATOR.
 */
public class DorreLixDeviceStatusExtInfo$$Parcelable implements Parcelable, ParcelWrapper<com.dorrelix.device.model.DorreLixDeviceStatusExtInfo> {

    private com.dorrelix.device.model.DorreLixDeviceStatusExtInfo dorreLixDeviceStatusExtInfo$$0;

    public DorreLixDeviceStatusExtInfo$$Parcelable(com.dorrelix.device.model.DorreLixDeviceStatusExtInfo dorreLixDeviceStatusExtInfo$$2) {
        dorreLixDeviceStatusExtInfo$$0 = dorreLixDeviceStatusExtInfo$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new IdentityCollection per top-level write means identity numbers only have meaning
        // within this one parcel.
        com.dorrelix.device.model.DorreLixDeviceStatusExtInfo$$Parcelable.write(dorreLixDeviceStatusExtInfo$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.dorrelix.device.model.DorreLixDeviceStatusExtInfo dorreLixDeviceStatusExtInfo$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identitySet$$0) {
        // getKey returns -1 for an object not yet written in this pass. Any other value means it
        // was already written, so only that number goes out and the properties are not repeated.
        int identity$$0 = identitySet$$0.getKey(dorreLixDeviceStatusExtInfo$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the object and returns its new identity number, which read uses as its
            // lookup key. The writes below depend on their order: read takes the string, then
            // unnormalStatus, offlineNotify and upgradeAvailable in exactly this sequence, so
            // reordering one side shifts every later value.
            parcel$$1.writeInt(identitySet$$0.put(dorreLixDeviceStatusExtInfo$$1));
            parcel$$1.writeString(dorreLixDeviceStatusExtInfo$$1.getDeviceSerial());
            parcel$$1.writeInt(dorreLixDeviceStatusExtInfo$$1.getUnnormalStatus());
            parcel$$1.writeInt(dorreLixDeviceStatusExtInfo$$1.getOfflineNotify());
            parcel$$1.writeInt(dorreLixDeviceStatusExtInfo$$1.getUpgradeAvailable());
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public com.dorrelix.device.model.DorreLixDeviceStatusExtInfo getParcel() {
        return dorreLixDeviceStatusExtInfo$$0;
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR; createFromParcel rebuilds
     * the model through read with a fresh IdentityCollection.
     */
    public static final Parcelable.Creator<com.dorrelix.device.model.DorreLixDeviceStatusExtInfo$$Parcelable> CREATOR = new Parcelable.Creator<com.dorrelix.device.model.DorreLixDeviceStatusExtInfo$$Parcelable>() {
        @Override
        public com.dorrelix.device.model.DorreLixDeviceStatusExtInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new com.dorrelix.device.model.DorreLixDeviceStatusExtInfo$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.dorrelix.device.model.DorreLixDeviceStatusExtInfo$$Parcelable[] newArray(int size) {
            return new com.dorrelix.device.model.DorreLixDeviceStatusExtInfo$$Parcelable[size];
        }
    };

    /**
     * Mirrors write: the first int is the identity number. If that number is already known, the
     * earlier instance is returned, so two references to one object come back as one shared
     * instance.
     */
    public static com.dorrelix.device.model.DorreLixDeviceStatusExtInfo read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identitySet$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identitySet$$1.containsKey(identity$$1)) {
            // A reserved identity marks an object that is still being built, so reaching it again
            // would loop and the read stops with an exception.
            if (identitySet$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.dorrelix.device.model.DorreLixDeviceStatusExtInfo) identitySet$$1.get(identity$$1);
            }
        } else {
            // Reserves a slot and stores the new empty instance before any property is read, so
            // the object is registered while it is being filled.
            int key$$2 = identitySet$$1.reserve();
            com.dorrelix.device.model.DorreLixDeviceStatusExtInfo dorreLixDeviceStatusExtInfo$$3 = new com.dorrelix.device.model.DorreLixDeviceStatusExtInfo();
            identitySet$$1.put(key$$2, dorreLixDeviceStatusExtInfo$$3);
            dorreLixDeviceStatusExtInfo$$3.setDeviceSerial(parcel$$3.readString());
            dorreLixDeviceStatusExtInfo$$3.setUnnormalStatus(parcel$$3.readInt());
            dorreLixDeviceStatusExtInfo$$3.setOfflineNotify(parcel$$3.readInt());
            dorreLixDeviceStatusExtInfo$$3.setUpgradeAvailable(parcel$$3.readInt());
            com.dorrelix.device.model.DorreLixDeviceStatusExtInfo dorreLixDeviceStatusExtInfo$$2 = dorreLixDeviceStatusExtInfo$$3;
            // Also stores the instance under the number read from the parcel, so later references
            // to that number in this read resolve to it.
            identitySet$$1.put(identity$$1, dorreLixDeviceStatusExtInfo$$2);
            return dorreLixDeviceStatusExtInfo$$2;
        }
    }
}
