/*
 * Wraps a DeviceDefenceBasic so it can be placed in an Android Parcel as three strings: week,
 * start time and end time. writeToParcel and the CREATOR each open a fresh IdentityCollection and
 * pass it to the static write and read. Within one pass, that collection lets a repeat of the same
 * instance be sent as its identity number alone. read restores the strings in the same order that
 * write sends them.
 */
package com.dorrelix.device.model;

public class DeviceDefenceBasic$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.dorrelix.device.model.DeviceDefenceBasic> {
    
    private com.dorrelix.device.model.DeviceDefenceBasic deviceDefenceBasic;
    
    public DeviceDefenceBasic$$Parcelable(com.dorrelix.device.model.DeviceDefenceBasic basic ) {
        deviceDefenceBasic = basic;
    }
    
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(deviceDefenceBasic, parcel, flags, new org.parceler.IdentityCollection());
    }
    
    public static void write(com.dorrelix.device.model.DeviceDefenceBasic basic , android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass.
        int identity = identityMap.getKey(basic);
        if (identity != -1) {
            // Already written: only its identity reference goes into the parcel
            parcel.writeInt(identity);
            return;
        } else {
            // The identity goes ahead of the properties so read can tell a fresh object from a
            // back-reference.
            parcel.writeInt(identityMap.put(basic));
        }
        // Written through the public getters in this order, so read must mirror it: week, then
        // start, then end.
        parcel.writeString(basic .getWeek());
        parcel.writeString(basic .getStartTime());
        parcel.writeString(basic .getEndTime());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public com.dorrelix.device.model.DeviceDefenceBasic getParcel() {
        return deviceDefenceBasic;
    }
    
    public static final android.os.Parcelable.Creator<com.dorrelix.device.model.DeviceDefenceBasic$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.dorrelix.device.model.DeviceDefenceBasic$$Parcelable>() {
        
        @Override
        public com.dorrelix.device.model.DeviceDefenceBasic$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // A fresh identity map for each unparcel keeps identities local to this one parcel.
            return new com.dorrelix.device.model.DeviceDefenceBasic$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }
        
        @Override
        public com.dorrelix.device.model.DeviceDefenceBasic$$Parcelable[] newArray(int size) {
            return new com.dorrelix.device.model.DeviceDefenceBasic$$Parcelable[size];
        }
    };
    
    public static com.dorrelix.device.model.DeviceDefenceBasic read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A slot still marked reserved is treated as an instance loop, and reading stops with
            // an exception instead of returning the object.
            if(identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");    
            }
            return (com.dorrelix.device.model.DeviceDefenceBasic) identityMap.get(identity);
        }
        // Reserve a slot first so that instance loops can be detected while reading
        int reservation = identityMap.reserve();
        com.dorrelix.device.model.DeviceDefenceBasic basic = new com.dorrelix.device.model.DeviceDefenceBasic();
        // The object is registered before its strings are read, so a nested reference to it can
        // already be resolved.
        identityMap.put(reservation, basic);
        (basic ).realmSet$week(parcel.readString());
        (basic ).realmSet$startTime(parcel.readString());
        (basic ).realmSet$endTime(parcel.readString());
        com.dorrelix.device.model.DeviceDefenceBasic result = basic;
        // Recorded under the parcel's identity, so later back-references in this pass return this
        // same object.
        identityMap.put(identity, result);
        return result;
    }
}
