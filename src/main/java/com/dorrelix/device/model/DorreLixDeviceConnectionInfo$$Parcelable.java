/*
 * Serializes a DorreLixDeviceConnectionInfo into an Android Parcel and rebuilds it. An
 * IdentityCollection lets an instance that appears twice in one pass be written once and later
 * referenced by an integer id. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and hand off to the static write and read, which can also be called with a
 * collection shared across several objects. The wrapped instance lives in one field and is
 * returned unchanged by getParcel.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DorreLixDeviceConnectionInfo. write() and read() must keep the same field
 * order and types, or every later value is read from the wrong slot.
 */
public class DorreLixDeviceConnectionInfo$$Parcelable implements Parcelable, ParcelWrapper<com.dorrelix.device.model.DorreLixDeviceConnectionInfo> {

    /**
     * Holds the model exactly as the constructor received it; writeToParcel serializes it and
     * getParcel returns it.
     */
    private com.dorrelix.device.model.DorreLixDeviceConnectionInfo dorreLixDeviceConnectionInfo$$0;

    public static final Creator<com.dorrelix.device.model.DorreLixDeviceConnectionInfo$$Parcelable> CREATOR = new Creator<com.dorrelix.device.model.DorreLixDeviceConnectionInfo$$Parcelable>() {
        @Override
        public com.dorrelix.device.model.DorreLixDeviceConnectionInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // A new IdentityCollection per incoming parcel means ids resolved here never collide
            // with ids from another parcel.
            return new com.dorrelix.device.model.DorreLixDeviceConnectionInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.dorrelix.device.model.DorreLixDeviceConnectionInfo$$Parcelable[] newArray(int size) {
            return new com.dorrelix.device.model.DorreLixDeviceConnectionInfo$$Parcelable[size];
        }
    };

    public DorreLixDeviceConnectionInfo$$Parcelable(com.dorrelix.device.model.DorreLixDeviceConnectionInfo dorreLixDeviceConnectionInfo$$2) {
        dorreLixDeviceConnectionInfo$$0 = dorreLixDeviceConnectionInfo$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(dorreLixDeviceConnectionInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.dorrelix.device.model.DorreLixDeviceConnectionInfo dorreLixDeviceConnectionInfo$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an instance not yet recorded in this pass, which selects the full
        // write below.
        int identity$$0 = identityMap$$0.getKey(dorreLixDeviceConnectionInfo$$1);
        if (identity$$0 != -1) {
            // Already written: only the reference id goes out
            parcel$$1.writeInt(identity$$0);
        } else {
            // put records the instance and returns its new id. The id is written before the fields
            // so read can register the rebuilt object under the same id.
            parcel$$1.writeInt(identityMap$$0.put(dorreLixDeviceConnectionInfo$$1));
            // Field order here is serial, wanIp, natIp, natStreamPort, natType, localCmdPort,
            // natCmdPort, localStreamPort, localIp, localRtspPort, natRtspPort, upnp. It is not
            // the declaration order, and read must follow it exactly.
            parcel$$1.writeString(dorreLixDeviceConnectionInfo$$1.getDeviceSerial());
            parcel$$1.writeString(dorreLixDeviceConnectionInfo$$1.getWanIp());
            parcel$$1.writeString(dorreLixDeviceConnectionInfo$$1.getNatIp());
            parcel$$1.writeInt(dorreLixDeviceConnectionInfo$$1.getNatStreamPort());
            parcel$$1.writeInt(dorreLixDeviceConnectionInfo$$1.getNatType());
            parcel$$1.writeInt(dorreLixDeviceConnectionInfo$$1.getLocalCmdPort());
            parcel$$1.writeInt(dorreLixDeviceConnectionInfo$$1.getNatCmdPort());
            parcel$$1.writeInt(dorreLixDeviceConnectionInfo$$1.getLocalStreamPort());
            parcel$$1.writeString(dorreLixDeviceConnectionInfo$$1.getLocalIp());
            parcel$$1.writeInt(dorreLixDeviceConnectionInfo$$1.getLocalRtspPort());
            parcel$$1.writeInt(dorreLixDeviceConnectionInfo$$1.getNatRtspPort());
            // The boolean travels as an int: true becomes 1, false 0. read treats only 1 as true.
            parcel$$1.writeInt(dorreLixDeviceConnectionInfo$$1.isUpnp() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public com.dorrelix.device.model.DorreLixDeviceConnectionInfo getParcel() {
        return dorreLixDeviceConnectionInfo$$0;
    }

    public static com.dorrelix.device.model.DorreLixDeviceConnectionInfo read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // The first int is always the identity id written by write, whether a back-reference or a
        // new object follows.
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved id belongs to an object still being built higher up this same read, so
            // returning it would hand back a half-filled instance.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A known, finished id is a back-reference: the already built instance is returned and
            // no field data is consumed.
            return (com.dorrelix.device.model.DorreLixDeviceConnectionInfo) identityMap$$1.get(identity$$1);
        }
        // The empty instance is reserved and registered before any field is read. Any reference
        // met while reading resolves to this object instead of recursing.
        int reservation$$0 = identityMap$$1.reserve();
        com.dorrelix.device.model.DorreLixDeviceConnectionInfo dorreLixDeviceConnectionInfo$$3 = new com.dorrelix.device.model.DorreLixDeviceConnectionInfo();
        identityMap$$1.put(reservation$$0, dorreLixDeviceConnectionInfo$$3);
        dorreLixDeviceConnectionInfo$$3.setDeviceSerial(parcel$$3.readString());
        dorreLixDeviceConnectionInfo$$3.setWanIp(parcel$$3.readString());
        dorreLixDeviceConnectionInfo$$3.setNatIp(parcel$$3.readString());
        dorreLixDeviceConnectionInfo$$3.setNatStreamPort(parcel$$3.readInt());
        dorreLixDeviceConnectionInfo$$3.setNatType(parcel$$3.readInt());
        dorreLixDeviceConnectionInfo$$3.setLocalCmdPort(parcel$$3.readInt());
        dorreLixDeviceConnectionInfo$$3.setNatCmdPort(parcel$$3.readInt());
        dorreLixDeviceConnectionInfo$$3.setLocalStreamPort(parcel$$3.readInt());
        dorreLixDeviceConnectionInfo$$3.setLocalIp(parcel$$3.readString());
        dorreLixDeviceConnectionInfo$$3.setLocalRtspPort(parcel$$3.readInt());
        dorreLixDeviceConnectionInfo$$3.setNatRtspPort(parcel$$3.readInt());
        dorreLixDeviceConnectionInfo$$3.setUpnp(parcel$$3.readInt() == 1);
        // Registers the finished object under the id from the parcel, so a later back-reference
        // carrying that id returns this same instance.
        identityMap$$1.put(identity$$1, dorreLixDeviceConnectionInfo$$3);
        return dorreLixDeviceConnectionInfo$$3;
    }
}
