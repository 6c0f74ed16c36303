/*
 * Flattens a DeviceInfo and the objects it holds into an Android Parcel and rebuilds it from one,
 * so the model can be passed between components. The static write and read methods walk the
 * properties in one fixed order. Each nested info object goes to its own $$Parcelable helper, and
 * one IdentityCollection is passed along, so an instance met twice in the graph is written once
 * and later referred to by its integer key. writeToParcel and CREATOR each start a fresh
 * collection for every top-level object. The instance members only wrap a single DeviceInfo.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceInfo$$Parcelable implements Parcelable, ParcelWrapper<DeviceInfo> {

    /**
     * The wrapped model, assigned only in the constructor and the source that writeToParcel
     * serializes.
     */
    private DeviceInfo deviceInfo;

    public DeviceInfo$$Parcelable(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write pairs with the new collection that CREATOR
        // gives read, so keys written here are looked up in a matching table.
        write(deviceInfo, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or a full record, and the first int is always the identity
     * key. For an object already in the collection that key is all that is written. Otherwise put
     * assigns the key, and it is written before the fields so the reader can reserve it before
     * reading nested objects. The field order here is the wire format and must match read exactly:
     * moving, adding or dropping one write without the matching read shifts every later value.
     */
    public static void write(DeviceInfo deviceInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey answers -1 for an instance not yet written in this pass.
        int identity = identityCollection.getKey(deviceInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(deviceInfo));
            parcel.writeInt(deviceInfo.getClassify());
            // Nested helpers get the same flags and identity collection, so an object reachable
            // from two places is written once and read back as one shared instance.
            DeviceStatusInfo$$Parcelable.write(deviceInfo.getStatusInfo(), parcel, flags, identityCollection);
            // Booleans go out as 1 or 0, and read maps only 1 back to true.
            parcel.writeInt(deviceInfo.isMP() ? 1 : 0);
            parcel.writeString(deviceInfo.getInstructionBook());
            parcel.writeString(deviceInfo.getFirmwareCode());
            parcel.writeInt(deviceInfo.getChannelNumber());
            parcel.writeString(deviceInfo.getConfigVersions());
            DeviceSecretKeyInfo$$Parcelable.write(deviceInfo.getDeviceSecretKeyInfo(), parcel, flags, identityCollection);
            // Lists carry a length prefix with -1 standing for null, so null and empty stay
            // distinct. A null list writes just -1, an empty one writes 0, and a list of two
            // writes 2 followed by two element records.
            if (deviceInfo.getP2PServerInfo() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(deviceInfo.getP2PServerInfo().size());
                for (P2PServerInfo p2PServerInfo : deviceInfo.getP2PServerInfo()) {
                    P2PServerInfo$$Parcelable.write(p2PServerInfo, parcel, flags, identityCollection);
                }
            }
            parcel.writeInt(deviceInfo.isExperience() ? 1 : 0);
            DeviceStatusExtInfo$$Parcelable.write(deviceInfo.getStatusExtInfo(), parcel, flags, identityCollection);
            parcel.writeInt(deviceInfo.getIsRelated());
            parcel.writeString(deviceInfo.getUserDeviceCreateTime());
            parcel.writeString(deviceInfo.getFeature());
            parcel.writeInt(deviceInfo.isForceUpgrade() ? 1 : 0);
            parcel.writeString(deviceInfo.getOfflineTime());
            DeviceTtsInfo$$Parcelable.write(deviceInfo.getDeviceTtsInfo(), parcel, flags, identityCollection);
            parcel.writeInt(deviceInfo.getIsGroupDisable());
            DeviceConnectionInfo$$Parcelable.write(deviceInfo.getConnectionInfo(), parcel, flags, identityCollection);
            parcel.writeString(deviceInfo.getFeatureValues());
            parcel.writeInt(deviceInfo.getIsSupportDetector());
            parcel.writeString(deviceInfo.getSupportExtShort());
            parcel.writeString(deviceInfo.getDeviceType());
            parcel.writeString(deviceInfo.getDeviceCoverUrl());
            parcel.writeString(deviceInfo.getConfiguredPermission());
            parcel.writeString(deviceInfo.getDevicePicPrefix());
            parcel.writeString(deviceInfo.getUserId());
            parcel.writeString(deviceInfo.getVersion());
            ProductInfo$$Parcelable.write(deviceInfo.getProductInfo(), parcel, flags, identityCollection);
            parcel.writeString(deviceInfo.getEzDeviceCapability());
            parcel.writeLong(deviceInfo.getFamilyId());
            parcel.writeString(deviceInfo.getDeviceSerial());
            DeviceWifiInfo$$Parcelable.write(deviceInfo.getWifiInfo(), parcel, flags, identityCollection);
            parcel.writeString(deviceInfo.getCatId());
            parcel.writeString(deviceInfo.getDeviceShortSerial());
            parcel.writeString(deviceInfo.getCustomType());
            parcel.writeString(deviceInfo.getRnPackage());
            parcel.writeString(deviceInfo.getSuperDeviceSerial());
            parcel.writeString(deviceInfo.getFullSerial());
            parcel.writeString(deviceInfo.getDeviceCategory());
            parcel.writeString(deviceInfo.getBuyLink());
            parcel.writeString(deviceInfo.getName());
            // The stored, unresolved address is sent rather than the result of getCasIp, and read
            // hands it back to setCasIp unchanged.
            parcel.writeString(deviceInfo.getRawCasIp());
            parcel.writeString(deviceInfo.getCategory());
            if (deviceInfo.getResourceInfos() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(deviceInfo.getResourceInfos().size());
                for (ResourceInfo resourceInfo : deviceInfo.getResourceInfos()) {
                    ResourceInfo$$Parcelable.write(resourceInfo, parcel, flags, identityCollection);
                }
            }
            parcel.writeInt(deviceInfo.getStatus());
            parcel.writeInt(deviceInfo.getCasPort());
            // isChild() first overwrites the source object's flag with classify == 2, so the value
            // sent follows classify: classify 2 sends 1, and any other classify sends 0.
            parcel.writeInt(deviceInfo.isChild() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        // Nothing such as a file descriptor is written, so no special-content flags are reported.
        return 0;
    }

    @Override
    public DeviceInfo getParcel() {
        // Hands back the very instance this wrapper was built with or read into.
        return deviceInfo;
    }

    /**
     * Mirror of write. A key already in the collection returns the shared instance. A new key
     * first gets a reserved slot holding an empty DeviceInfo, before any field is read, so a
     * nested object that points back here resolves to this partly filled instance instead of
     * reading again.
     */
    public static DeviceInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is reserved but not yet filled means the data points back at an object
            // still being built that cannot be resolved here, so decoding stops with an exception.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DeviceInfo) identityCollection.get(identity);
        } else {
            int reservation = identityCollection.reserve();
            DeviceInfo deviceInfo1 = new DeviceInfo();
            identityCollection.put(reservation, deviceInfo1);
            // Reads follow the exact order of write. classify is set first, while the child flag
            // derived from it is read last.
            deviceInfo1.setClassify(parcel.readInt());
            DeviceStatusInfo deviceStatusInfo = DeviceStatusInfo$$Parcelable.read(parcel, identityCollection);
            deviceInfo1.setStatusInfo(deviceStatusInfo);
            deviceInfo1.setMP(parcel.readInt() == 1);
            deviceInfo1.setInstructionBook(parcel.readString());
            deviceInfo1.setFirmwareCode(parcel.readString());
            deviceInfo1.setChannelNumber(parcel.readInt());
            deviceInfo1.setConfigVersions(parcel.readString());
            DeviceSecretKeyInfo deviceSecretKeyInfo = DeviceSecretKeyInfo$$Parcelable.read(parcel, identityCollection);
            deviceInfo1.setDeviceSecretKeyInfo(deviceSecretKeyInfo);
            // A negative length is the null marker from write; otherwise exactly size element
            // records follow.
            int size = parcel.readInt();
            ArrayList<P2PServerInfo> p2pServerInfos;
            if (size < 0) {
                p2pServerInfos = null;
            } else {
                p2pServerInfos = new ArrayList<P2PServerInfo>(size);
                for (int i = 0; i < size; i++) {
                    P2PServerInfo p2PServerInfo = P2PServerInfo$$Parcelable.read(parcel, identityCollection);
                    p2pServerInfos.add(p2PServerInfo);
                }
            }
            deviceInfo1.setP2PServerInfo(p2pServerInfos);
            deviceInfo1.setExperience(parcel.readInt() == 1);
            DeviceStatusExtInfo deviceStatusExtInfo = DeviceStatusExtInfo$$Parcelable.read(parcel, identityCollection);
            deviceInfo1.setStatusExtInfo(deviceStatusExtInfo);
            deviceInfo1.setIsRelated(parcel.readInt());
            deviceInfo1.setUserDeviceCreateTime(parcel.readString());
            deviceInfo1.setFeature(parcel.readString());
            deviceInfo1.setForceUpgrade(parcel.readInt() == 1);
            deviceInfo1.setOfflineTime(parcel.readString());
            DeviceTtsInfo deviceTtsInfo = DeviceTtsInfo$$Parcelable.read(parcel, identityCollection);
            deviceInfo1.setDeviceTtsInfo(deviceTtsInfo);
            deviceInfo1.setIsGroupDisable(parcel.readInt());
            DeviceConnectionInfo deviceConnectionInfo = DeviceConnectionInfo$$Parcelable.read(parcel, identityCollection);
            deviceInfo1.setConnectionInfo(deviceConnectionInfo);
            deviceInfo1.setFeatureValues(parcel.readString());
            deviceInfo1.setIsSupportDetector(parcel.readInt());
            deviceInfo1.setSupportExtShort(parcel.readString());
            deviceInfo1.setDeviceType(parcel.readString());
            deviceInfo1.setDeviceCoverUrl(parcel.readString());
            deviceInfo1.setConfiguredPermission(parcel.readString());
            deviceInfo1.setDevicePicPrefix(parcel.readString());
            deviceInfo1.setUserId(parcel.readString());
            deviceInfo1.setVersion(parcel.readString());
            ProductInfo productInfo = ProductInfo$$Parcelable.read(parcel, identityCollection);
            deviceInfo1.setProductInfo(productInfo);
            deviceInfo1.setEzDeviceCapability(parcel.readString());
            deviceInfo1.setFamilyId(parcel.readLong());
            deviceInfo1.setDeviceSerial(parcel.readString());
            DeviceWifiInfo deviceWifiInfo = DeviceWifiInfo$$Parcelable.read(parcel, identityCollection);
            deviceInfo1.setWifiInfo(deviceWifiInfo);
            deviceInfo1.setCatId(parcel.readString());
            deviceInfo1.setDeviceShortSerial(parcel.readString());
            deviceInfo1.setCustomType(parcel.readString());
            deviceInfo1.setRnPackage(parcel.readString());
            deviceInfo1.setSuperDeviceSerial(parcel.readString());
            deviceInfo1.setFullSerial(parcel.readString());
            deviceInfo1.setDeviceCategory(parcel.readString());
            deviceInfo1.setBuyLink(parcel.readString());
            deviceInfo1.setName(parcel.readString());
            // Receives the raw text written from getRawCasIp; no address resolution happens while
            // reading.
            deviceInfo1.setCasIp(parcel.readString());
            deviceInfo1.setCategory(parcel.readString());
            // The size variable is reused for the second length-prefixed list.
            size = parcel.readInt();
            ArrayList<ResourceInfo> resourceInfos;
            if (size < 0) {
                resourceInfos = null;
            } else {
                resourceInfos = new ArrayList<ResourceInfo>(size);
                for (int i = 0; i < size; i++) {
                    ResourceInfo resourceInfo = ResourceInfo$$Parcelable.read(parcel, identityCollection);
                    resourceInfos.add(resourceInfo);
                }
            }
            deviceInfo1.setResourceInfos(resourceInfos);
            deviceInfo1.setStatus(parcel.readInt());
            deviceInfo1.setCasPort(parcel.readInt());
            deviceInfo1.setChild(parcel.readInt() == 1);
            // Records the finished object under the key read from the parcel, so later references
            // with that key in the same read pass return this instance.
            identityCollection.put(identity, deviceInfo1);
            return deviceInfo1;
        }
    }

    /**
     * Android looks this field up by name when unparceling. Each createFromParcel builds a new
     * IdentityCollection, so shared instances are restored only within one top-level record.
     */
    public static final Creator<DeviceInfo$$Parcelable> CREATOR = new Creator<DeviceInfo$$Parcelable>() {
        @Override
        public DeviceInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new DeviceInfo$$Parcelable(DeviceInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public DeviceInfo$$Parcelable[] newArray(int size) {
            // Array factory required by the Parcelable.Creator contract; the slots start out null.
            return new DeviceInfo$$Parcelable[size];
        }
    };
}
