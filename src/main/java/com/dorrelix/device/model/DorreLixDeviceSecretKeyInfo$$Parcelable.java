/*
 * Lets a DorreLixDeviceSecretKeyInfo pass through an Android Parcel by wrapping it and handing the
 * encoding to the static write and read methods. Both writeToParcel and the CREATOR start those
 * methods with a new IdentityCollection, so identity numbers only mean something inside one
 * payload. On its first appearance an object is written as a new identity number plus three
 * strings. Later appearances are the number alone, which read maps back to the instance it already
 * built.
 */
package com.dorrelix.device.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for DorreLixDeviceSecretKeyInfo. The three strings are written and read in the
 * order deviceSerial, secretKey, version, and both sides must keep that order.
 */
public class DorreLixDeviceSecretKeyInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo>
{

    /**
     * The wrapped model, set by the constructor or by the CREATOR after a read; getParcel returns
     * it unchanged.
     */
    private com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo dorreLixDeviceSecretKeyInfo$$0;
    public final static Parcelable.Creator<com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo$$Parcelable> CREATOR = new Parcelable.Creator<com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo$$Parcelable>() {


        @Override
        public com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$6) {
            // Each top-level unparcel gets its own empty identity map, so numbers from other
            // payloads are never consulted.
            return new com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo$$Parcelable(read(parcel$$6, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo$$Parcelable[] newArray(int size) {
            return new com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo$$Parcelable[size] ;
        }

    }
    ;

    public DorreLixDeviceSecretKeyInfo$$Parcelable(com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo dorreLixDeviceSecretKeyInfo$$2) {
        dorreLixDeviceSecretKeyInfo$$0 = dorreLixDeviceSecretKeyInfo$$2;
    }


    @Override
    public void writeToParcel(android.os.Parcel parcel$$7, int flags) {
        // The map starts empty here, so this object is always written in full at the top level.
        write(dorreLixDeviceSecretKeyInfo$$0, parcel$$7, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo dorreLixDeviceSecretKeyInfo$$3, android.os.Parcel parcel$$8, int flags$$1, org.parceler.IdentityCollection identityMap$$7) {
        // A result of -1 means the instance has not been written yet in this pass; anything else
        // is its earlier number.
        int identity$$7 = identityMap$$7 .getKey(dorreLixDeviceSecretKeyInfo$$3);
        if (identity$$7 != (-1)) {
            // Only the back-reference number is written, with no strings after it.
            parcel$$8 .writeInt(identity$$7);
        } else {
            // put gives the instance the next number and returns it, and that number precedes the
            // strings.
            parcel$$8 .writeInt(identityMap$$7 .put(dorreLixDeviceSecretKeyInfo$$3));
            // writeString accepts null, and readString returns it as null, so an unset field
            // survives the round trip.
            parcel$$8 .writeString(dorreLixDeviceSecretKeyInfo$$3 .realmGet$deviceSerial());
            parcel$$8 .writeString(dorreLixDeviceSecretKeyInfo$$3 .realmGet$secretKey());
            parcel$$8 .writeString(dorreLixDeviceSecretKeyInfo$$3 .realmGet$version());
        }
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo getParcel() {
        return dorreLixDeviceSecretKeyInfo$$0;
    }

    public static com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo read(android.os.Parcel parcel$$9, org.parceler.IdentityCollection identityMap$$8) {
        // Always an identity number, since every path through write begins with one.
        int identity$$8 = parcel$$9 .readInt();
        if (identityMap$$8 .containsKey(identity$$8)) {
            // An entry that is reserved but not yet filled marks an object still under
            // construction, so reaching it again is a loop and reading aborts with an exception.
            if (identityMap$$8 .isReserved(identity$$8)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo) identityMap$$8 .get(identity$$8));
        } else {
            // A slot is reserved and the empty instance stored in it before the strings are read.
            int key$$14 = identityMap$$8 .reserve();
            com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo dorreLixDeviceSecretKeyInfo$$4 = new com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo();
            identityMap$$8 .put(key$$14, dorreLixDeviceSecretKeyInfo$$4);
            // Each readString takes the next string, so swapping any two of these lines would put
            // values in the wrong fields.
            dorreLixDeviceSecretKeyInfo$$4 .realmSet$deviceSerial(parcel$$9 .readString());
            dorreLixDeviceSecretKeyInfo$$4 .realmSet$secretKey(parcel$$9 .readString());
            dorreLixDeviceSecretKeyInfo$$4 .realmSet$version(parcel$$9 .readString());
            com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo dorreLixDeviceSecretKeyInfo$$1 = dorreLixDeviceSecretKeyInfo$$4;
            // Registering under the parcel's number lets later occurrences of the same number
            // return this instance.
            identityMap$$8 .put(identity$$8, dorreLixDeviceSecretKeyInfo$$1);
            return dorreLixDeviceSecretKeyInfo$$1;
        }
    }

}
