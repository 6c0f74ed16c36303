/*
 * Lets a DorreLixDeviceStatusInfo travel through an Android Parcel using the Parceler library. The
 * wrapper holds one instance, writeToParcel passes it to the static write, and CREATOR rebuilds it
 * through the static read. Each direction uses one IdentityCollection per call, so an instance
 * already handled in that call is written as just its key and read back as the same object. A full
 * record is one int key followed by 26 values, taken from the model's getters and given back
 * through its setters.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Writes and reads an DorreLixDeviceStatusInfo field by field. write() and read() must list the same
 * fields in the same order with the same types, because a Parcel stores values without names.
 */
public class DorreLixDeviceStatusInfo$$Parcelable
            implements Parcelable, ParcelWrapper<DorreLixDeviceStatusInfo>
{

    /**
     * getParcel returns this same reference, so a later writeToParcel sends whatever the model
     * holds at that moment.
     */
    private DorreLixDeviceStatusInfo statusInfo;

    public DorreLixDeviceStatusInfo$$Parcelable(DorreLixDeviceStatusInfo statusInfo$$4) {
        statusInfo = statusInfo$$4;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection on each call means repeated references are shared only inside
        // this one write, not across separate writeToParcel calls.
        write(statusInfo, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(DorreLixDeviceStatusInfo statusInfo$$3, Parcel parcel$$1, int flags, IdentityCollection collection$$8) {
        // getKey gives -1 for an instance not yet written in this collection; any other value
        // means only that key is written. Example: writing one instance twice with the same
        // collection emits key k and 26 values the first time, then k alone.
        int identity$$15 = collection$$8.getKey(statusInfo$$3);
        if (identity$$15 != -1) {
            parcel$$1.writeInt(identity$$15);
        } else {
            identity$$15 = collection$$8.put(statusInfo$$3);
            parcel$$1.writeInt(identity$$15);
            // Strings may be null: Parcel.writeString stores null and readString returns it, so
            // unset text fields survive the round trip as null.
            parcel$$1.writeString(statusInfo$$3.getOsd());
            parcel$$1.writeInt(statusInfo$$3.getUpdateProcess());
            parcel$$1.writeInt(statusInfo$$3.getPrivacyStatus());
            parcel$$1.writeString(statusInfo$$3.getCommandPort());
            parcel$$1.writeInt(statusInfo$$3.getDiskNum());
            parcel$$1.writeString(statusInfo$$3.getEncryptPwd());
            parcel$$1.writeInt(statusInfo$$3.getGlobalStatus());
            parcel$$1.writeInt(statusInfo$$3.getExtendedNotice());
            parcel$$1.writeInt(statusInfo$$3.getVoiceId());
            parcel$$1.writeString(statusInfo$$3.getDiskState());
            parcel$$1.writeInt(statusInfo$$3.getSuperDeviceChannelNo());
            parcel$$1.writeInt(statusInfo$$3.getCloudType());
            parcel$$1.writeString(statusInfo$$3.getLevelPicUrl());
            parcel$$1.writeInt(statusInfo$$3.getAlarmSoundMode());
            parcel$$1.writeInt(statusInfo$$3.getKeepAliveTime());
            parcel$$1.writeInt(statusInfo$$3.getIsManualConfig());
            parcel$$1.writeString(statusInfo$$3.getStreamPort());
            parcel$$1.writeInt(statusInfo$$3.getWorkTime());
            parcel$$1.writeInt(statusInfo$$3.getPirStatus());
            // The boolean is stored as an int, 1 for true and 0 for false; read compares with ==
            // 1, so a stored 1 gives true and anything else false.
            parcel$$1.writeInt(statusInfo$$3.isFaceMarkerEnable() ? 1 : 0);
            parcel$$1.writeString(statusInfo$$3.getDeviceSerial());
            parcel$$1.writeString(statusInfo$$3.getSuperDeviceSerial());
            parcel$$1.writeInt(statusInfo$$3.getBatteryStatus());
            parcel$$1.writeInt(statusInfo$$3.getUpdateStatus());
            parcel$$1.writeString(statusInfo$$3.getDiskStatus());
            parcel$$1.writeInt(statusInfo$$3.getIsEncrypt());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public DorreLixDeviceStatusInfo getParcel() {
        return statusInfo;
    }

    public static final Creator<DorreLixDeviceStatusInfo$$Parcelable> CREATOR = new Creator<DorreLixDeviceStatusInfo$$Parcelable>() {
        @Override
        public DorreLixDeviceStatusInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unmarshalling starts its own IdentityCollection, matching the fresh one used by
            // writeToParcel.
            return new DorreLixDeviceStatusInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public DorreLixDeviceStatusInfo$$Parcelable[] newArray(int size) {
            return new DorreLixDeviceStatusInfo$$Parcelable[size];
        }
    };

    public static DorreLixDeviceStatusInfo read(Parcel parcel$$3, IdentityCollection collection$$9) {
        int identity$$16 = parcel$$3.readInt();
        if (collection$$9.containsKey(identity$$16)) {
            if (collection$$9.isReserved(identity$$16)) {
                // A key that is known but only reserved belongs to an instance whose fields are
                // still being read, so returning it would hand out a half-built object; the code
                // throws instead.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // The key is already filled in this read, so the same object is returned again and
            // shared references stay shared instead of being duplicated.
            return (DorreLixDeviceStatusInfo) collection$$9.get(identity$$16);
        }
        // The instance is created and stored in a reserved slot before any field is read, so it is
        // registered while its fields are being filled.
        int reservation$$0 = collection$$9.reserve();
        // The constructor's -1 defaults for updateStatus and extendedNotice are replaced by the
        // setters below, so those defaults never survive a round trip.
        DorreLixDeviceStatusInfo statusInfo$$5 = new DorreLixDeviceStatusInfo();
        collection$$9.put(reservation$$0, (DorreLixDeviceStatusInfo) statusInfo$$5);
        statusInfo$$5.setOsd(parcel$$3.readString());
        statusInfo$$5.setUpdateProcess(parcel$$3.readInt());
        statusInfo$$5.setPrivacyStatus(parcel$$3.readInt());
        statusInfo$$5.setCommandPort(parcel$$3.readString());
        statusInfo$$5.setDiskNum(parcel$$3.readInt());
        statusInfo$$5.setEncryptPwd(parcel$$3.readString());
        statusInfo$$5.setGlobalStatus(parcel$$3.readInt());
        statusInfo$$5.setExtendedNotice(parcel$$3.readInt());
        statusInfo$$5.setVoiceId(parcel$$3.readInt());
        statusInfo$$5.setDiskState(parcel$$3.readString());
        statusInfo$$5.setSuperDeviceChannelNo(parcel$$3.readInt());
        statusInfo$$5.setCloudType(parcel$$3.readInt());
        statusInfo$$5.setLevelPicUrl(parcel$$3.readString());
        statusInfo$$5.setAlarmSoundMode(parcel$$3.readInt());
        statusInfo$$5.setKeepAliveTime(parcel$$3.readInt());
        statusInfo$$5.setIsManualConfig(parcel$$3.readInt());
        statusInfo$$5.setStreamPort(parcel$$3.readString());
        statusInfo$$5.setWorkTime(parcel$$3.readInt());
        statusInfo$$5.setPirStatus(parcel$$3.readInt());
        statusInfo$$5.setFaceMarkerEnable(parcel$$3.readInt() == 1);
        statusInfo$$5.setDeviceSerial(parcel$$3.readString());
        statusInfo$$5.setSuperDeviceSerial(parcel$$3.readString());
        statusInfo$$5.setBatteryStatus(parcel$$3.readInt());
        statusInfo$$5.setUpdateStatus(parcel$$3.readInt());
        statusInfo$$5.setDiskStatus(parcel$$3.readString());
        statusInfo$$5.setIsEncrypt(parcel$$3.readInt());
        // The object is stored under the key read from the parcel only after every field is set,
        // so later references to that key get the finished instance.
        collection$$9.put(identity$$16, (DorreLixDeviceStatusInfo) statusInfo$$5);
        return statusInfo$$5;
    }
}
