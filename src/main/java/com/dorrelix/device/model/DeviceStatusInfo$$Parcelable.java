/*
 * Wraps a DeviceStatusInfo so it can travel through an Android Parcel, flattening its properties
 * to ints and strings and rebuilding them in the same order. CREATOR feeds read() and
 * writeToParcel feeds write(), and each starts a fresh IdentityCollection, so an instance already
 * seen in the same pass travels as just its integer key. write() and read() must list the same
 * properties in the same order with matching int or string calls, since the parcel carries no
 * field names.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceStatusInfo$$Parcelable implements Parcelable, ParcelWrapper<DeviceStatusInfo> {

    /**
     * Android looks up this static field to rebuild the wrapper; each createFromParcel call starts
     * a new identity map, so keys never carry over from one parcel to another.
     */
    public static final Parcelable.Creator<DeviceStatusInfo$$Parcelable> CREATOR = new Parcelable.Creator<DeviceStatusInfo$$Parcelable>() {
        @Override
        public DeviceStatusInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new DeviceStatusInfo$$Parcelable(DeviceStatusInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public DeviceStatusInfo$$Parcelable[] newArray(int size) {
            return new DeviceStatusInfo$$Parcelable[size];
        }
    };
    private DeviceStatusInfo deviceStatusInfo;

    public DeviceStatusInfo$$Parcelable(DeviceStatusInfo deviceStatusInfo$$5) {
        deviceStatusInfo = deviceStatusInfo$$5;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(deviceStatusInfo, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes an identity key first, then, only the first time this map sees the instance, its 26
     * properties.
     */
    public static void write(DeviceStatusInfo deviceStatusInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet in the map; any other value means it was
        // written earlier in this pass, so only the key goes out and the reader resolves it from
        // its own map.
        int identity = identityMap$$0.getKey(deviceStatusInfo$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            // The instance is registered before its properties are written, so the key written
            // next is the one a later back-reference will carry.
            identity = identityMap$$0.put(deviceStatusInfo$$1);
        parcel$$1.writeInt(identity);
            parcel$$1.writeString(deviceStatusInfo$$1.getOsd());
            parcel$$1.writeInt(deviceStatusInfo$$1.getUpdateProcess());
            parcel$$1.writeInt(deviceStatusInfo$$1.getPrivacyStatus());
            parcel$$1.writeString(deviceStatusInfo$$1.getCommandPort());
            parcel$$1.writeInt(deviceStatusInfo$$1.getDiskNum());
            parcel$$1.writeString(deviceStatusInfo$$1.getEncryptPwd());
            parcel$$1.writeInt(deviceStatusInfo$$1.getGlobalStatus());
            parcel$$1.writeInt(deviceStatusInfo$$1.getExtendedNotice());
            parcel$$1.writeInt(deviceStatusInfo$$1.getVoiceId());
            parcel$$1.writeString(deviceStatusInfo$$1.getDiskState());
            parcel$$1.writeInt(deviceStatusInfo$$1.getSuperDeviceChannelNo());
            parcel$$1.writeInt(deviceStatusInfo$$1.getCloudType());
            parcel$$1.writeString(deviceStatusInfo$$1.getLevelPicUrl());
            parcel$$1.writeInt(deviceStatusInfo$$1.getAlarmSoundMode());
            parcel$$1.writeInt(deviceStatusInfo$$1.getKeepAliveTime());
            parcel$$1.writeInt(deviceStatusInfo$$1.getIsManualConfig());
            parcel$$1.writeString(deviceStatusInfo$$1.getStreamPort());
            parcel$$1.writeInt(deviceStatusInfo$$1.getWorkTime());
            parcel$$1.writeInt(deviceStatusInfo$$1.getPirStatus());
            // The boolean goes out as 1 for true and 0 for false; read() maps it back with == 1,
            // so only 1 restores true.
            if (deviceStatusInfo$$1.isFaceMarkerEnable()){parcel$$1.writeInt(1);}else {parcel$$1.writeInt(0);}
            parcel$$1.writeString(deviceStatusInfo$$1.getDeviceSerial());
            parcel$$1.writeString(deviceStatusInfo$$1.getSuperDeviceSerial());
            parcel$$1.writeInt(deviceStatusInfo$$1.getBatteryStatus());
            parcel$$1.writeInt(deviceStatusInfo$$1.getUpdateStatus());
            parcel$$1.writeString(deviceStatusInfo$$1.getDiskStatus());
            parcel$$1.writeInt(deviceStatusInfo$$1.getIsEncrypt());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DeviceStatusInfo getParcel() {
        return deviceStatusInfo;
    }

    /**
     * Reverse of write(): reads the key, then either reuses an instance already in the map or
     * builds a new one from the values that follow.
     */
    public static DeviceStatusInfo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$0 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$0)) {
            // A reserved key belongs to an instance whose properties are still being read, so
            // meeting it again is a loop that cannot be resolved, and the read stops with an
            // exception.
            if (identityMap$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DeviceStatusInfo)identityMap$$1.get(identity$$0);
        }

        // Reserving a slot and storing the empty object right away means a later reference to it
        // during this read finds it instead of building a second copy.
        int identity = identityMap$$1.reserve();
        DeviceStatusInfo deviceStatusInfo$$3;
        deviceStatusInfo$$3 = new DeviceStatusInfo();
        identityMap$$1.put(identity, deviceStatusInfo$$3);
        // Each setter consumes exactly the value its counterpart in write() produced; for example,
        // swapping setCommandPort and setPrivacyStatus would read a string where an int sits and
        // shift every later field.
        deviceStatusInfo$$3.setOsd(parcel$$2.readString());
        deviceStatusInfo$$3.setUpdateProcess(parcel$$2.readInt());
        deviceStatusInfo$$3.setPrivacyStatus(parcel$$2.readInt());
        deviceStatusInfo$$3.setCommandPort(parcel$$2.readString());
        deviceStatusInfo$$3.setDiskNum(parcel$$2.readInt());
        deviceStatusInfo$$3.setEncryptPwd(parcel$$2.readString());
        deviceStatusInfo$$3.setGlobalStatus(parcel$$2.readInt());
        deviceStatusInfo$$3.setExtendedNotice(parcel$$2.readInt());
        deviceStatusInfo$$3.setVoiceId(parcel$$2.readInt());
        deviceStatusInfo$$3.setDiskState(parcel$$2.readString());
        deviceStatusInfo$$3.setSuperDeviceChannelNo(parcel$$2.readInt());
        deviceStatusInfo$$3.setCloudType(parcel$$2.readInt());
        deviceStatusInfo$$3.setLevelPicUrl(parcel$$2.readString());
        deviceStatusInfo$$3.setAlarmSoundMode(parcel$$2.readInt());
        deviceStatusInfo$$3.setKeepAliveTime(parcel$$2.readInt());
        deviceStatusInfo$$3.setIsManualConfig(parcel$$2.readInt());
        deviceStatusInfo$$3.setStreamPort(parcel$$2.readString());
        deviceStatusInfo$$3.setWorkTime(parcel$$2.readInt());
        deviceStatusInfo$$3.setPirStatus(parcel$$2.readInt());
        deviceStatusInfo$$3.setFaceMarkerEnable(parcel$$2.readInt() == 1);
        deviceStatusInfo$$3.setDeviceSerial(parcel$$2.readString());
        deviceStatusInfo$$3.setSuperDeviceSerial(parcel$$2.readString());
        deviceStatusInfo$$3.setBatteryStatus(parcel$$2.readInt());
        deviceStatusInfo$$3.setUpdateStatus(parcel$$2.readInt());
        deviceStatusInfo$$3.setDiskStatus(parcel$$2.readString());
        deviceStatusInfo$$3.setIsEncrypt(parcel$$2.readInt());
        DeviceStatusInfo deviceStatusInfo = deviceStatusInfo$$3;
        // Records the finished object under the key read from the parcel, which is the key a later
        // back-reference in the same parcel will carry.
        identityMap$$1.put(identity$$0, deviceStatusInfo);
        return deviceStatusInfo;
    }

}
