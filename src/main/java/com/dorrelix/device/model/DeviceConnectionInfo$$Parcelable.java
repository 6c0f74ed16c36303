/*
 * Wraps a DeviceConnectionInfo so it can travel inside an Android Parcel. It flattens the model's
 * twelve properties into strings and ints through its getters and rebuilds them through its
 * setters. writeToParcel and the CREATOR each start a fresh IdentityCollection and hand it to the
 * static write and read. Within that pass, an instance reached a second time is stored once and
 * afterwards referred to only by its identity number. read must consume values in exactly the
 * order write emits them, because a Parcel carries no field names.
 */
package com.dorrelix.device.model;

public class DeviceConnectionInfo$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.dorrelix.device.model.DeviceConnectionInfo> {
    
    /**
     * The wrapped instance. getParcel hands back this same reference, and on the receiving side it
     * is the object newly built by read.
     */
    private com.dorrelix.device.model.DeviceConnectionInfo deviceConnectionInfo;
    
    public DeviceConnectionInfo$$Parcelable(com.dorrelix.device.model.DeviceConnectionInfo info ) {
        deviceConnectionInfo = info;
    }
    
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(deviceConnectionInfo, parcel, flags, new org.parceler.IdentityCollection());
    }
    
    public static void write(com.dorrelix.device.model.DeviceConnectionInfo info , android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // A key of -1 means this instance has not yet been written in this pass.
        int identity = identityMap.getKey(info);
        if (identity != -1) {
            // Already written: only its identity reference goes into the parcel
            parcel.writeInt(identity);
            return;
        } else {
            // Registers the instance and writes its new identity ahead of its properties, so read
            // can check the identity first.
            parcel.writeInt(identityMap.put(info));
        }
        // The order below is the wire format: the serial, two addresses, five ports including the
        // NAT type, the local address, two more ports, then the flag.
        parcel.writeString(info .getDeviceSerial());
        parcel.writeString(info .getWanIp());
        parcel.writeString(info .getNatIp());
        parcel.writeInt(info .getNatStreamPort());
        parcel.writeInt(info .getNatType());
        parcel.writeInt(info .getLocalCmdPort());
        parcel.writeInt(info .getNatCmdPort());
        parcel.writeInt(info .getLocalStreamPort());
        parcel.writeString(info .getLocalIp());
        parcel.writeInt(info .getLocalRtspPort());
        parcel.writeInt(info .getNatRtspPort());
        // A boolean goes out as an int: true is 1 and false is 0.
        parcel.writeInt(info .isUpnp() ? 1 : 0);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public com.dorrelix.device.model.DeviceConnectionInfo getParcel() {
        return deviceConnectionInfo;
    }
    
    public static final android.os.Parcelable.Creator<com.dorrelix.device.model.DeviceConnectionInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.dorrelix.device.model.DeviceConnectionInfo$$Parcelable>() {
        
        @Override
        public com.dorrelix.device.model.DeviceConnectionInfo$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each unparcel begins with an empty identity map, so identities only link objects
            // within this one parcel.
            return new com.dorrelix.device.model.DeviceConnectionInfo$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }
        
        @Override
        public com.dorrelix.device.model.DeviceConnectionInfo$$Parcelable[] newArray(int size) {
            return new com.dorrelix.device.model.DeviceConnectionInfo$$Parcelable[size];
        }
    };
    
    public static com.dorrelix.device.model.DeviceConnectionInfo read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map means the parcel holds a back-reference here instead of a
        // full set of properties.
        if (identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");    
            }
            return (com.dorrelix.device.model.DeviceConnectionInfo) identityMap.get(identity);
        }
        // Reserve a slot first so that instance loops can be detected while reading
        int reservation = identityMap.reserve();
        com.dorrelix.device.model.DeviceConnectionInfo info = new com.dorrelix.device.model.DeviceConnectionInfo();
        // Storing the new, still-empty object under the reservation lets nested reads find it
        // before its fields are filled.
        identityMap.put(reservation, info);
        info .setDeviceSerial(parcel.readString());
        info .setWanIp(parcel.readString());
        info .setNatIp(parcel.readString());
        info .setNatStreamPort(parcel.readInt());
        info .setNatType(parcel.readInt());
        info .setLocalCmdPort(parcel.readInt());
        info .setNatCmdPort(parcel.readInt());
        info .setLocalStreamPort(parcel.readInt());
        info .setLocalIp(parcel.readString());
        info .setLocalRtspPort(parcel.readInt());
        info .setNatRtspPort(parcel.readInt());
        // Only the value 1 reads back as true; any other int, such as 0 or 2, gives false.
        info .setUpnp(parcel.readInt() == 1);
        com.dorrelix.device.model.DeviceConnectionInfo result = info;
        // Also records the object under the identity read from the parcel, so later references to
        // that number in this pass return this instance.
        identityMap.put(identity, result);
        return result;
    }
}
