/*
 * Lets a FailFilter pass through an Android Parcel using Parceler's identity scheme, in which each
 * instance is written as a single integer identity. On reading, a new FailFilter is built with the
 * no-argument constructor, and the same object is reused when an identity repeats within one
 * IdentityCollection.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper used to put the model into a Parcel. getParcel returns the wrapped instance.
 */
public class FailFilter$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorrelix.device.model.FailFilter>
{

    private com.dorrelix.device.model.FailFilter failFilter$$0;

    public FailFilter$$Parcelable(FailFilter failFilter$$2) {
        this.failFilter$$0 = failFilter$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection for each top-level write makes identities restart with every
        // parcel, in step with the new collection that createFromParcel starts on the read side.
        FailFilter$$Parcelable.write(failFilter$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A repeated instance in the same IdentityCollection writes only its identity, as does a new
     * one, which has no fields.
     */
    public static void write(com.dorrelix.device.model.FailFilter failFilter$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not seen before; otherwise the earlier identity is
        // written again.
        int identity = identityMap$$0 .getKey(failFilter$$1);
        if (identity!= (-1)) {
            parcel$$1 .writeInt(identity);
        } else {
            // put records the instance and returns its new identity, which is the integer the
            // reader sees first.
            parcel$$1 .writeInt(identityMap$$0 .put(failFilter$$1));
        }
    }

    public static final Creator<FailFilter$$Parcelable> CREATOR = new Creator<FailFilter$$Parcelable>() {

        public FailFilter$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new FailFilter$$Parcelable(FailFilter$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public FailFilter$$Parcelable[] newArray(int size) {
            return new FailFilter$$Parcelable[size] ;
        }

    }
    ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.dorrelix.device.model.FailFilter getParcel() {
        return failFilter$$0;
    }

    public static com.dorrelix.device.model.FailFilter read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$0 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$0)) {
            // A reserved identity belongs to an instance that is still being built, so reaching it
            // again means a cycle that reading cannot resolve.
            if (identityMap$$2 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.dorrelix.device.model.FailFilter) identityMap$$2 .get(identity$$0);
        }
        // The reservation is taken before construction and then filled with the new object under
        // both the reservation and the identity that was read, so a later read of either key finds
        // it.
        int reservation$$0 = identityMap$$2 .reserve();
        com.dorrelix.device.model.FailFilter failFilter$$4 = new com.dorrelix.device.model.FailFilter();
        identityMap$$2 .put(reservation$$0, failFilter$$4);
        identityMap$$2 .put(identity$$0, failFilter$$4);
        return failFilter$$4;
    }

}
