/*
 * Wraps a P2PServerInfo for passing through Android Parcels. write emits an identity id and then
 * the port and the raw stored ip. The ip is taken with realmGet$, so a host name is sent as stored
 * rather than resolved. read rebuilds the object in the same order through setPort and setIp, and
 * shares one instance when an id repeats within a single read.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class P2PServerInfo$$Parcelable
        implements Parcelable, ParcelWrapper<P2PServerInfo>
{

    private P2PServerInfo p2PServerInfo;

    public P2PServerInfo$$Parcelable(P2PServerInfo p2PServerInfo$$2) {
        p2PServerInfo = p2PServerInfo$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a new IdentityCollection, so duplicate references are only
        // collapsed inside this one call.
        P2PServerInfo$$Parcelable.write(p2PServerInfo, parcel$$0, flags, new IdentityCollection());
    }

    public P2PServerInfo getParcel() {
        return p2PServerInfo;
    }
    
    
    public static final Parcelable.Creator<P2PServerInfo$$Parcelable> CREATOR = new Parcelable.Creator<P2PServerInfo$$Parcelable>() {
        public P2PServerInfo$$Parcelable createFromParcel(Parcel in$$1) {
            return new P2PServerInfo$$Parcelable(read(in$$1, (new IdentityCollection())));
        }

        public P2PServerInfo$$Parcelable[] newArray(int size) {
            return new P2PServerInfo$$Parcelable[size];
        }
    };
    

    public static void write(P2PServerInfo p2PServerInfo$$3, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity = identityMap$$0.getKey((p2PServerInfo$$3));
        // An object already seen in this write is sent as its id alone; -1 marks a first
        // occurrence.
        if (identity != -1) {
            parcel$$1 .writeInt(identity);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put((p2PServerInfo$$3)));
            // Port is written before ip, and read takes the int first and then the string, so both
            // sides must change together.
            parcel$$1 .writeInt((p2PServerInfo$$3).realmGet$port());
            parcel$$1 .writeString((p2PServerInfo$$3).realmGet$ip());
        }
    }

    public static P2PServerInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((P2PServerInfo) identityMap$$1 .get(identity$$1));
        } else {
            // Registering the new instance under a reserved key first lets a reference back to it
            // be detected as a loop, which the isReserved check above turns into an exception.
            int key$$1 = identityMap$$1 .reserve();
            P2PServerInfo instance$$0 = new P2PServerInfo();
            identityMap$$1 .put(key$$1, (instance$$0));
            (instance$$0).setPort( parcel$$3 .readInt());
            (instance$$0).setIp( parcel$$3 .readString());
            P2PServerInfo p2PServerInfo = instance$$0;
            identityMap$$1 .put(identity$$1, (p2PServerInfo));
            return p2PServerInfo;
        }
    }
}
