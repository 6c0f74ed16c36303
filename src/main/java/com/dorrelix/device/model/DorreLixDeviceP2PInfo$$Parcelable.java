/*
 * Lets a DorreLixDeviceP2PInfo travel through an Android Parcel by wrapping it and handing the
 * real work to the static write and read methods. writeToParcel and the CREATOR each start those
 * methods with their own fresh IdentityCollection. Each object is fully written only once per
 * parcel, as a new identity number followed by its serial string and then its server list through
 * P2PServerInfoRealmListParcelConverter. A later occurrence is written as the bare number, which
 * read turns back into the same instance.
 */
package com.dorrelix.device.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for DorreLixDeviceP2PInfo. The write and read steps must keep the same field
 * order, deviceSerial then serverInfos, or the fields come back shifted.
 */
public class DorreLixDeviceP2PInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorrelix.device.model.DorreLixDeviceP2PInfo>
{

    /**
     * The wrapped model, given to the constructor or rebuilt by the CREATOR; getParcel returns
     * this same reference.
     */
    private com.dorrelix.device.model.DorreLixDeviceP2PInfo dorreLixDeviceP2PInfo$$0;
    public final static Parcelable.Creator<com.dorrelix.device.model.DorreLixDeviceP2PInfo$$Parcelable> CREATOR = new Parcelable.Creator<com.dorrelix.device.model.DorreLixDeviceP2PInfo$$Parcelable>() {


        @Override
        public com.dorrelix.device.model.DorreLixDeviceP2PInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$12) {
            // A new IdentityCollection per top-level read means identity numbers only refer back
            // within this one parcel payload.
            return new com.dorrelix.device.model.DorreLixDeviceP2PInfo$$Parcelable(read(parcel$$12, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.dorrelix.device.model.DorreLixDeviceP2PInfo$$Parcelable[] newArray(int size) {
            return new com.dorrelix.device.model.DorreLixDeviceP2PInfo$$Parcelable[size] ;
        }

    }
    ;

    public DorreLixDeviceP2PInfo$$Parcelable(com.dorrelix.device.model.DorreLixDeviceP2PInfo dorreLixDeviceP2PInfo$$2) {
        dorreLixDeviceP2PInfo$$0 = dorreLixDeviceP2PInfo$$2;
    }


    @Override
    public void writeToParcel(android.os.Parcel parcel$$13, int flags) {
        // A fresh map per write call restarts numbering, matching the fresh map the CREATOR uses
        // when reading.
        write(dorreLixDeviceP2PInfo$$0, parcel$$13, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.dorrelix.device.model.DorreLixDeviceP2PInfo dorreLixDeviceP2PInfo$$3, android.os.Parcel parcel$$14, int flags$$1, org.parceler.IdentityCollection identityMap$$7) {
        // getKey gives -1 when this instance has not been written yet in this pass; any other
        // value is the number it was given earlier.
        int identity$$7 = identityMap$$7 .getKey(dorreLixDeviceP2PInfo$$3);
        if (identity$$7 != (-1)) {
            // A repeat occurrence writes only its number, so a shared instance is not written
            // twice.
            parcel$$14 .writeInt(identity$$7);
        } else {
            // put assigns the next number and returns it; it goes out before the fields so read
            // sees the identity first.
            parcel$$14 .writeInt(identityMap$$7 .put(dorreLixDeviceP2PInfo$$3));
            parcel$$14 .writeString(dorreLixDeviceP2PInfo$$3 .realmGet$deviceSerial());
            new com.dorrelix.device.model.P2PServerInfoRealmListParcelConverter().toParcel(dorreLixDeviceP2PInfo$$3 .realmGet$serverInfos(), parcel$$14);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.dorrelix.device.model.DorreLixDeviceP2PInfo getParcel() {
        return dorreLixDeviceP2PInfo$$0;
    }

    public static com.dorrelix.device.model.DorreLixDeviceP2PInfo read(android.os.Parcel parcel$$15, org.parceler.IdentityCollection identityMap$$8) {
        // The first int is always an identity number, because both branches of write start with
        // one.
        int identity$$8 = parcel$$15 .readInt();
        if (identityMap$$8 .containsKey(identity$$8)) {
            // A reserved entry stands for an object still being built, so meeting it again means a
            // reference loop, and reading stops with an exception.
            if (identityMap$$8 .isReserved(identity$$8)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.dorrelix.device.model.DorreLixDeviceP2PInfo) identityMap$$8 .get(identity$$8));
        } else {
            // An empty instance is stored under a freshly reserved key before any field is
            // decoded.
            int key$$14 = identityMap$$8 .reserve();
            com.dorrelix.device.model.DorreLixDeviceP2PInfo dorreLixDeviceP2PInfo$$4 = new com.dorrelix.device.model.DorreLixDeviceP2PInfo();
            identityMap$$8 .put(key$$14, dorreLixDeviceP2PInfo$$4);
            // Serial first, then list, matching the write order.
            dorreLixDeviceP2PInfo$$4 .realmSet$deviceSerial(parcel$$15 .readString());
            // The converter's result is cast to RealmList so it fits the raw setter.
            dorreLixDeviceP2PInfo$$4 .realmSet$serverInfos(((io.realm.RealmList) new com.dorrelix.device.model.P2PServerInfoRealmListParcelConverter().fromParcel(parcel$$15)));
            com.dorrelix.device.model.DorreLixDeviceP2PInfo dorreLixDeviceP2PInfo$$1 = dorreLixDeviceP2PInfo$$4;
            // Mapping the parcel's own identity number lets later back-references in the same
            // payload resolve to this instance.
            identityMap$$8 .put(identity$$8, dorreLixDeviceP2PInfo$$1);
            return dorreLixDeviceP2PInfo$$1;
        }
    }

}
