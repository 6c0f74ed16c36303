/*
 * Wraps an EZIoTP2PServerInfo so it can be sent through an Android Parcel. Like the other
 * wrappers, it gives each instance an integer id in an IdentityCollection and sends a repeated
 * instance as its id alone. A new instance is sent as its id, then port, then ip, and read takes
 * them back in that order. The values go through realmGet$/realmSet$, not getIp/setIp, matching
 * the model's FIELD serialization.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EZIoTP2PServerInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorrelix.device.model.EZIoTP2PServerInfo>
{

    private com.dorrelix.device.model.EZIoTP2PServerInfo serverInfo$$0;

    public EZIoTP2PServerInfo$$Parcelable(EZIoTP2PServerInfo serverInfo$$2) {
        this.serverInfo$$0 = serverInfo$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts its own id collection.
        EZIoTP2PServerInfo$$Parcelable.write(serverInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.dorrelix.device.model.EZIoTP2PServerInfo serverInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // A result of -1 means this instance has not yet been written in this pass.
        int identity = identityMap$$0 .getKey(serverInfo$$1);
        if (identity!= (-1)) {
            parcel$$1 .writeInt(identity);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(serverInfo$$1));
            // realmGet$ip sends the stored string exactly, not the address that getIp may resolve
            // from it.
            parcel$$1 .writeInt(serverInfo$$1 .realmGet$port());
            parcel$$1 .writeString(serverInfo$$1 .realmGet$ip());
        }
    }

    public static final Creator<EZIoTP2PServerInfo$$Parcelable> CREATOR = new Creator<EZIoTP2PServerInfo$$Parcelable>() {


        public EZIoTP2PServerInfo$$Parcelable createFromParcel(Parcel parcel$$1) {
            // Reading starts its own id collection, in the same way writing does.
            return new EZIoTP2PServerInfo$$Parcelable(EZIoTP2PServerInfo$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public EZIoTP2PServerInfo$$Parcelable[] newArray(int size) {
            return new EZIoTP2PServerInfo$$Parcelable[size] ;
        }

    }
    ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.dorrelix.device.model.EZIoTP2PServerInfo getParcel() {
        return serverInfo$$0;
    }

    public static com.dorrelix.device.model.EZIoTP2PServerInfo read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$0 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$0)) {
            // A known id that is still only reserved points at an instance that is not finished,
            // so reading stops with an exception.
            if (identityMap$$2 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.dorrelix.device.model.EZIoTP2PServerInfo) identityMap$$2 .get(identity$$0);
        }
        // The new instance is placed in a reserved slot before its values are read.
        int reservation$$0 = identityMap$$2 .reserve();
        com.dorrelix.device.model.EZIoTP2PServerInfo serverInfo$$4 = new com.dorrelix.device.model.EZIoTP2PServerInfo();
        identityMap$$2 .put(reservation$$0, serverInfo$$4);
        // Port is read before ip, in the order they were written. Swapping these reads would
        // misread both values.
        serverInfo$$4 .realmSet$port(parcel$$2 .readInt());
        serverInfo$$4 .realmSet$ip(parcel$$2 .readString());
        com.dorrelix.device.model.EZIoTP2PServerInfo serverInfo$$3 = serverInfo$$4;
        // The instance is also stored under the id from the parcel, so later references to that id
        // resolve to this object.
        identityMap$$2 .put(identity$$0, serverInfo$$3);
        return serverInfo$$3;
    }

}
