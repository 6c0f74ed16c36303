/*
 * Wraps a DeviceWifiInfo so it can cross Android Parcel boundaries. write and read are a matched
 * pair. write records each object once in an IdentityCollection and emits either a back-reference
 * id or an id followed by the eight values. read consumes the same sequence, rebuilds the object
 * through its setters, and reuses it when an id repeats. The field order in both methods must stay
 * identical.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceWifiInfo$$Parcelable
      implements Parcelable, ParcelWrapper<DeviceWifiInfo>
{

    private DeviceWifiInfo deviceWifiInfo;

    public DeviceWifiInfo$$Parcelable(DeviceWifiInfo deviceWifiInfo$$2) {
        deviceWifiInfo = deviceWifiInfo$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection per call means shared-instance tracking only spans this one
        // write.
        DeviceWifiInfo$$Parcelable.write(deviceWifiInfo, parcel$$0, flags, new IdentityCollection());
    }

    public DeviceWifiInfo getParcel() {
        return deviceWifiInfo;
    }
    
    
    /**
     * Android looks up this static CREATOR field to rebuild the wrapper; each rebuild starts read
     * with an empty IdentityCollection.
     */
    public static final Parcelable.Creator<DeviceWifiInfo$$Parcelable> CREATOR = new Parcelable.Creator<DeviceWifiInfo$$Parcelable>() {
        public DeviceWifiInfo$$Parcelable createFromParcel(Parcel in$$1) {
            return new DeviceWifiInfo$$Parcelable(read(in$$1, (new IdentityCollection())));
        }

        public DeviceWifiInfo$$Parcelable[] newArray(int size) {
            return new DeviceWifiInfo$$Parcelable[size];
        }
    };
    

    public static void write(DeviceWifiInfo deviceWifiInfo$$3, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet written in this pass; any other value is the id
        // it received earlier. Only that id is then written, so a second reference to the same
        // object costs a single int.
        int identity = identityMap$$0.getKey((deviceWifiInfo$$3));
        if (identity != -1) {
            parcel$$1 .writeInt(identity);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put((deviceWifiInfo$$3)));
            // Order is serial, netName, netType, addr, signal, ssid, gateway, mask. read below
            // follows exactly this order, so reordering one side alone shifts every later value
            // into the wrong property.
            parcel$$1 .writeString((deviceWifiInfo$$3).getDeviceSerial());
            parcel$$1 .writeString((deviceWifiInfo$$3).getNetName());
            parcel$$1 .writeString((deviceWifiInfo$$3).getNetType());
            parcel$$1 .writeString((deviceWifiInfo$$3).getAddr());
            parcel$$1 .writeInt((deviceWifiInfo$$3).getSignal());
            parcel$$1 .writeString((deviceWifiInfo$$3).getSsid());
            parcel$$1 .writeString((deviceWifiInfo$$3).getGateway());
            parcel$$1 .writeString((deviceWifiInfo$$3).getMask());
        }
    }

    public static DeviceWifiInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A reserved id means its object is still being read, so reaching it again is a cycle and
        // reading stops with an exception.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DeviceWifiInfo) identityMap$$1 .get(identity$$1));
        } else {
            // The new instance is put under a reserved key before its fields are read, and under
            // the stream's id only after all eight are set. A later repeat of that id in the same
            // stream returns this same object.
            int key$$1 = identityMap$$1 .reserve();
            DeviceWifiInfo instance$$0 = new DeviceWifiInfo();
            identityMap$$1 .put(key$$1, (instance$$0));
            (instance$$0).setDeviceSerial( parcel$$3 .readString());
            (instance$$0).setNetName( parcel$$3 .readString());
            (instance$$0).setNetType( parcel$$3 .readString());
            (instance$$0).setAddr( parcel$$3 .readString());
            (instance$$0).setSignal( parcel$$3 .readInt());
            (instance$$0).setSsid( parcel$$3 .readString());
            (instance$$0).setGateway( parcel$$3 .readString());
            (instance$$0).setMask( parcel$$3 .readString());
            DeviceWifiInfo deviceWifiInfo = instance$$0;
            identityMap$$1 .put(identity$$1, (deviceWifiInfo));
            return deviceWifiInfo;
        }
    }
}
