/*
 * Wraps a DorreLixDeviceWifiInfo so it can be sent through an Android Parcel. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and hand it to the static write and read methods,
 * which give every instance an integer id so that an instance seen again is sent as its id alone.
 * write sends the id and then eight values in a fixed order, and read has to consume them in
 * exactly that order. getParcel hands back the wrapped model.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DorreLixDeviceWifiInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorrelix.device.model.DorreLixDeviceWifiInfo>
{

    private com.dorrelix.device.model.DorreLixDeviceWifiInfo wifiInfo$$0;

    public DorreLixDeviceWifiInfo$$Parcelable(DorreLixDeviceWifiInfo wifiInfo$$2) {
        this.wifiInfo$$0 = wifiInfo$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // The collection is new on each call, so ids are shared only within one top-level write.
        DorreLixDeviceWifiInfo$$Parcelable.write(wifiInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.dorrelix.device.model.DorreLixDeviceWifiInfo wifiInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 when this instance has not yet been written in this pass.
        int identity = identityMap$$0 .getKey(wifiInfo$$1);
        // For an instance already written, only its id goes out, and read returns the object it
        // has already built under that id.
        if (identity!= (-1)) {
            parcel$$1 .writeInt(identity);
        } else {
            // put assigns the new id and returns it. The id goes first so that read can register
            // the instance before it reads any fields.
            parcel$$1 .writeInt(identityMap$$0 .put(wifiInfo$$1));
            // The order is serial, net name, net type, addr, signal, ssid, gateway, mask. Mask is
            // written last, after gateway, so swapping lines here or in read would put values into
            // the wrong setters.
            parcel$$1 .writeString(wifiInfo$$1 .getDeviceSerial());
            parcel$$1 .writeString(wifiInfo$$1 .getNetName());
            parcel$$1 .writeString(wifiInfo$$1 .getNetType());
            parcel$$1 .writeString(wifiInfo$$1 .getAddr());
            // Signal is the only int value, and read must call readInt at this exact position.
            parcel$$1 .writeInt(wifiInfo$$1 .getSignal());
            parcel$$1 .writeString(wifiInfo$$1 .getSsid());
            parcel$$1 .writeString(wifiInfo$$1 .getGateway());
            parcel$$1 .writeString(wifiInfo$$1 .getMask());
        }
    }

    public static final Creator<DorreLixDeviceWifiInfo$$Parcelable> CREATOR = new Creator<DorreLixDeviceWifiInfo$$Parcelable>() {


        public DorreLixDeviceWifiInfo$$Parcelable createFromParcel(Parcel parcel$$1) {
            // A fresh collection here mirrors writeToParcel, so ids from different parcels never
            // mix.
            return new DorreLixDeviceWifiInfo$$Parcelable(DorreLixDeviceWifiInfo$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public DorreLixDeviceWifiInfo$$Parcelable[] newArray(int size) {
            // The array comes back filled with nulls, at the requested size.
            return new DorreLixDeviceWifiInfo$$Parcelable[size] ;
        }

    }
    ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.dorrelix.device.model.DorreLixDeviceWifiInfo getParcel() {
        return wifiInfo$$0;
    }

    public static com.dorrelix.device.model.DorreLixDeviceWifiInfo read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        // The first int is always the id, for a new instance as well as a repeated one.
        int identity$$0 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$0)) {
            // A known id that is still only reserved points at an instance whose reading has not
            // finished, so reading stops with ParcelerRuntimeException instead of returning a
            // half-built object.
            if (identityMap$$2 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.dorrelix.device.model.DorreLixDeviceWifiInfo) identityMap$$2 .get(identity$$0);
        }
        // The empty instance is placed in a reserved slot before its fields are read.
        int reservation$$0 = identityMap$$2 .reserve();
        com.dorrelix.device.model.DorreLixDeviceWifiInfo wifiInfo$$4 = new com.dorrelix.device.model.DorreLixDeviceWifiInfo();
        identityMap$$2 .put(reservation$$0, wifiInfo$$4);
        wifiInfo$$4 .setDeviceSerial(parcel$$2 .readString());
        wifiInfo$$4 .setNetName(parcel$$2 .readString());
        wifiInfo$$4 .setNetType(parcel$$2 .readString());
        wifiInfo$$4 .setAddr(parcel$$2 .readString());
        wifiInfo$$4 .setSignal(parcel$$2 .readInt());
        wifiInfo$$4 .setSsid(parcel$$2 .readString());
        wifiInfo$$4 .setGateway(parcel$$2 .readString());
        wifiInfo$$4 .setMask(parcel$$2 .readString());
        com.dorrelix.device.model.DorreLixDeviceWifiInfo wifiInfo$$3 = wifiInfo$$4;
        // The instance is also stored under the id from the parcel, so later occurrences of that
        // id in the same read return this same object.
        identityMap$$2 .put(identity$$0, wifiInfo$$3);
        return wifiInfo$$3;
    }

}
