/*
 * Flattens a DorreLixDeviceInfo into an Android Parcel and rebuilds it, so the object can be
 * passed in Intents, Bundles or across processes. writeToParcel and CREATOR.createFromParcel each
 * start a fresh IdentityCollection and hand it to the static write and read. Those two pass the
 * collection on to the nested wrappers for the status, TTS, P2P server, connection, product,
 * resource, secret key and Wi-Fi objects. The shared collection gives each object in one parcel an
 * identity number, so an object reached twice is written once and afterwards only referenced.
 * Every field is written through the model's getters and read back through its setters in one
 * fixed sequence.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DorreLixDeviceInfo. write and read must handle the fields in exactly the
 * same order and with the same types; adding, removing or moving one field on only one side
 * corrupts every field after it.
 */
public class DorreLixDeviceInfo$$Parcelable
    implements Parcelable, ParcelWrapper<DorreLixDeviceInfo> {

  /**
   * The model this wrapper carries; getParcel returns this same reference.
   */
  private DorreLixDeviceInfo deviceInfo;

  /**
   * Android calls this to rebuild the wrapper. Each parcel read starts with an empty
   * IdentityCollection, so identity numbers from one parcel never apply to another.
   */
  public static final Parcelable.Creator<DorreLixDeviceInfo$$Parcelable> CREATOR
          = new Parcelable.Creator<DorreLixDeviceInfo$$Parcelable>() {
    @Override
    public DorreLixDeviceInfo$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new DorreLixDeviceInfo$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public DorreLixDeviceInfo$$Parcelable[] newArray(int size) {
      return new DorreLixDeviceInfo$$Parcelable[size];
    }

  };

  public DorreLixDeviceInfo$$Parcelable(DorreLixDeviceInfo deviceInfo$$2) {
    deviceInfo = deviceInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags) {
    // A new IdentityCollection for each top-level write keeps identity numbers local to this
    // parcel, matching the fresh collection that createFromParcel starts with.
    write(deviceInfo, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(DorreLixDeviceInfo deviceInfo$$4, Parcel parcel$$5, int flags$$6, IdentityCollection identityMap$$7) {
    // getKey gives -1 when this instance has not yet been written into the current parcel;
    // otherwise it gives the number assigned the first time.
    int identity$$8 = identityMap$$7.getKey(deviceInfo$$4);
    if (identity$$8 != -1) {
      // Already written: emit only its identity number. A second reference then costs a single
      // int, and the reader hands back the same instance instead of building a copy.
      parcel$$5.writeInt(identity$$8);
    } else {
      // First sighting: put records the instance and returns its new number. That number is
      // written ahead of the fields so the reader can register the object under it before reading
      // them.
      parcel$$5.writeInt(identityMap$$7.put(deviceInfo$$4));
      // Nested objects go through their own wrappers with the same flags and identity map, so
      // objects shared anywhere in the graph are also written only once.
      DorreLixDeviceStatusInfo$$Parcelable.write(deviceInfo$$4.getStatusInfo(), parcel$$5, flags$$6, identityMap$$7);
      // Booleans are written as 1 or 0; the reader treats only 1 as true.
      parcel$$5.writeInt(deviceInfo$$4.isMP() ? 1 : 0);
      parcel$$5.writeString(deviceInfo$$4.getInstructionBook());
      parcel$$5.writeInt(deviceInfo$$4.getChannelNumber());
      DorreLixDeviceTtsInfo$$Parcelable.write(deviceInfo$$4.getDorreLixDeviceTtsInfo(), parcel$$5, flags$$6, identityMap$$7);
      // Lists carry a length prefix, and -1 marks null, so a null list and an empty list (prefix
      // 0) stay distinct after reading. For example, three servers write 3 followed by three
      // nested records.
      if (deviceInfo$$4.getP2PServerInfo() == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(deviceInfo$$4.getP2PServerInfo().size());
        for (EZIoTP2PServerInfo eZIoTP2PServerInfo : deviceInfo$$4.getP2PServerInfo()) {
          EZIoTP2PServerInfo$$Parcelable.write(eZIoTP2PServerInfo, parcel$$5, flags$$6, identityMap$$7);
        }
      }
      parcel$$5.writeInt(deviceInfo$$4.isExperience() ? 1 : 0);
      DorreLixDeviceStatusExtInfo$$Parcelable.write(deviceInfo$$4.getStatusExtInfo(), parcel$$5, flags$$6, identityMap$$7);
      parcel$$5.writeString(deviceInfo$$4.getUserDeviceCreateTime());
      parcel$$5.writeInt(deviceInfo$$4.isBleOnline() ? 1 : 0);
      DorreLixDeviceConnectionInfo$$Parcelable.write(deviceInfo$$4.getConnectionInfo(), parcel$$5, flags$$6, identityMap$$7);
      parcel$$5.writeString(deviceInfo$$4.getDeviceType());
      parcel$$5.writeString(deviceInfo$$4.getConfiguredPermission());
      parcel$$5.writeString(deviceInfo$$4.getDevicePicPrefix());
      parcel$$5.writeString(deviceInfo$$4.getVersion());
      DorreLixProductInfo$$Parcelable.write(deviceInfo$$4.getProductInfo(), parcel$$5, flags$$6, identityMap$$7);
      parcel$$5.writeString(deviceInfo$$4.getEzDeviceCapability());
      parcel$$5.writeString(deviceInfo$$4.getDeviceSerial());
      parcel$$5.writeString(deviceInfo$$4.getCatId());
      parcel$$5.writeString(deviceInfo$$4.getDeviceShortSerial());
      parcel$$5.writeString(deviceInfo$$4.getRnPackage());
      parcel$$5.writeString(deviceInfo$$4.getDeviceCategory());
      parcel$$5.writeString(deviceInfo$$4.getName());
      if (deviceInfo$$4.getResourceInfos() == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(deviceInfo$$4.getResourceInfos().size());
        for (DorreLixResourceInfo dorreLixResourceInfo : deviceInfo$$4.getResourceInfos()) {
          DorreLixResourceInfo$$Parcelable.write(dorreLixResourceInfo, parcel$$5, flags$$6, identityMap$$7);
        }
      }
      parcel$$5.writeInt(deviceInfo$$4.getStatus());
      // isChild() recomputes the flag from classify before returning it. So the value written is
      // classify == 2, not whatever setChild last stored.
      parcel$$5.writeInt(deviceInfo$$4.isChild() ? 1 : 0);
      parcel$$5.writeInt(deviceInfo$$4.getClassify());
      parcel$$5.writeString(deviceInfo$$4.getFirmwareCode());
      parcel$$5.writeString(deviceInfo$$4.getConfigVersions());
      DorreLixDeviceSecretKeyInfo$$Parcelable.write(deviceInfo$$4.getDeviceSecretKeyInfo(), parcel$$5, flags$$6, identityMap$$7);
      parcel$$5.writeInt(deviceInfo$$4.getIsRelated());
      parcel$$5.writeString(deviceInfo$$4.getFeature());
      parcel$$5.writeInt(deviceInfo$$4.isForceUpgrade() ? 1 : 0);
      parcel$$5.writeString(deviceInfo$$4.getOfflineTime());
      parcel$$5.writeInt(deviceInfo$$4.getIsGroupDisable());
      parcel$$5.writeString(deviceInfo$$4.getFeatureValues());
      parcel$$5.writeInt(deviceInfo$$4.getIsSupportDetector());
      parcel$$5.writeString(deviceInfo$$4.getSupportExtShort());
      parcel$$5.writeString(deviceInfo$$4.getDeviceCoverUrl());
      parcel$$5.writeString(deviceInfo$$4.getUserId());
      // familyId is the only long in the sequence. Reading it back with readInt would shift every
      // field after it.
      parcel$$5.writeLong(deviceInfo$$4.getFamilyId());
      DorreLixDeviceWifiInfo$$Parcelable.write(deviceInfo$$4.getWifiInfo(), parcel$$5, flags$$6, identityMap$$7);
      parcel$$5.writeString(deviceInfo$$4.getCustomType());
      parcel$$5.writeString(deviceInfo$$4.getSuperDeviceSerial());
      parcel$$5.writeString(deviceInfo$$4.getFullSerial());
      // The stored casIp is taken through getRawCasIp, not getCasIp. A host name is therefore
      // parcelled as it is, rather than being replaced by an address resolved on the writing side.
      parcel$$5.writeString(deviceInfo$$4.getRawCasIp());
      parcel$$5.writeString(deviceInfo$$4.getCategory());
      parcel$$5.writeInt(deviceInfo$$4.isV3() ? 1 : 0);
      parcel$$5.writeInt(deviceInfo$$4.getCasPort());
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public DorreLixDeviceInfo getParcel() {
    return deviceInfo;
  }

  public static DorreLixDeviceInfo read(Parcel parcel$$9, IdentityCollection identityMap$$10) {
    // The first int is always the identity number that write emitted, whether or not field data
    // follows it.
    int identity$$11 = parcel$$9.readInt();
    // A number already in the map means this object was read earlier in this parcel. If its slot
    // is only reserved and not yet filled, there is no instance to return, so reading stops with
    // an exception.
    if (identityMap$$10.containsKey(identity$$11)) {
      if (identityMap$$10.isReserved(identity$$11)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // Returning the instance already built keeps shared references shared after unparcelling.
      return (DorreLixDeviceInfo)identityMap$$10.get(identity$$11);
    } else {
      // A slot is reserved and the empty instance is stored in it before any field is read. A
      // nested object that points back to this device then resolves to this same, partly filled
      // instance.
      int reservation$$12 = identityMap$$10.reserve();
      DorreLixDeviceInfo deviceInfo$$13 = new DorreLixDeviceInfo();
      identityMap$$10.put(reservation$$12, deviceInfo$$13);
      DorreLixDeviceStatusInfo statusInfo = DorreLixDeviceStatusInfo$$Parcelable.read(parcel$$9, identityMap$$10);
      deviceInfo$$13.setStatusInfo(statusInfo);
      // Only 1 reads as true; any other int gives false.
      deviceInfo$$13.setMP(parcel$$9.readInt() == 1);
      deviceInfo$$13.setInstructionBook(parcel$$9.readString());
      deviceInfo$$13.setChannelNumber(parcel$$9.readInt());
      DorreLixDeviceTtsInfo dorreLixDeviceTtsInfo = DorreLixDeviceTtsInfo$$Parcelable.read(parcel$$9, identityMap$$10);
      deviceInfo$$13.setDorreLixDeviceTtsInfo(dorreLixDeviceTtsInfo);
      // A negative size restores null. Otherwise exactly size nested records follow, in the order
      // they were written.
      int size$$14 = parcel$$9.readInt();
      ArrayList<EZIoTP2PServerInfo> list$$15;
      if (size$$14 < 0) {
        list$$15 = null;
      } else {
        list$$15 = new ArrayList<EZIoTP2PServerInfo>(size$$14);
        for (int i$$16 = 0; i$$16 < size$$14; i$$16++) {
          EZIoTP2PServerInfo eZIoTP2PServerInfo = EZIoTP2PServerInfo$$Parcelable.read(parcel$$9, identityMap$$10);
          list$$15.add(eZIoTP2PServerInfo);
        }
      }
      deviceInfo$$13.setP2PServerInfo(list$$15);
      deviceInfo$$13.setExperience(parcel$$9.readInt() == 1);
      DorreLixDeviceStatusExtInfo statusExtInfo = DorreLixDeviceStatusExtInfo$$Parcelable.read(parcel$$9, identityMap$$10);
      deviceInfo$$13.setStatusExtInfo(statusExtInfo);
      deviceInfo$$13.setUserDeviceCreateTime(parcel$$9.readString());
      deviceInfo$$13.setBleOnline(parcel$$9.readInt() == 1);
      DorreLixDeviceConnectionInfo connectionInfo = DorreLixDeviceConnectionInfo$$Parcelable.read(parcel$$9, identityMap$$10);
      deviceInfo$$13.setConnectionInfo(connectionInfo);
      deviceInfo$$13.setDeviceType(parcel$$9.readString());
      deviceInfo$$13.setConfiguredPermission(parcel$$9.readString());
      deviceInfo$$13.setDevicePicPrefix(parcel$$9.readString());
      deviceInfo$$13.setVersion(parcel$$9.readString());
      DorreLixProductInfo productInfo = DorreLixProductInfo$$Parcelable.read(parcel$$9, identityMap$$10);
      deviceInfo$$13.setProductInfo(productInfo);
      deviceInfo$$13.setEzDeviceCapability(parcel$$9.readString());
      deviceInfo$$13.setDeviceSerial(parcel$$9.readString());
      deviceInfo$$13.setCatId(parcel$$9.readString());
      deviceInfo$$13.setDeviceShortSerial(parcel$$9.readString());
      deviceInfo$$13.setRnPackage(parcel$$9.readString());
      deviceInfo$$13.setDeviceCategory(parcel$$9.readString());
      deviceInfo$$13.setName(parcel$$9.readString());
      int size$$17 = parcel$$9.readInt();
      ArrayList<DorreLixResourceInfo> list$$18;
      if (size$$17 < 0) {
        list$$18 = null;
      } else {
        list$$18 = new ArrayList<DorreLixResourceInfo>(size$$17);
        for (int i$$19 = 0; i$$19 < size$$17; i$$19++) {
          DorreLixResourceInfo dorreLixResourceInfo = DorreLixResourceInfo$$Parcelable.read(parcel$$9, identityMap$$10);
          list$$18.add(dorreLixResourceInfo);
        }
      }
      deviceInfo$$13.setResourceInfos(list$$18);
      deviceInfo$$13.setStatus(parcel$$9.readInt());
      deviceInfo$$13.setChild(parcel$$9.readInt() == 1);
      deviceInfo$$13.setClassify(parcel$$9.readInt());
      deviceInfo$$13.setFirmwareCode(parcel$$9.readString());
      deviceInfo$$13.setConfigVersions(parcel$$9.readString());
      DorreLixDeviceSecretKeyInfo deviceSecretKeyInfo = DorreLixDeviceSecretKeyInfo$$Parcelable.read(parcel$$9, identityMap$$10);
      deviceInfo$$13.setDeviceSecretKeyInfo(deviceSecretKeyInfo);
      deviceInfo$$13.setIsRelated(parcel$$9.readInt());
      deviceInfo$$13.setFeature(parcel$$9.readString());
      deviceInfo$$13.setForceUpgrade(parcel$$9.readInt() == 1);
      deviceInfo$$13.setOfflineTime(parcel$$9.readString());
      deviceInfo$$13.setIsGroupDisable(parcel$$9.readInt());
      deviceInfo$$13.setFeatureValues(parcel$$9.readString());
      deviceInfo$$13.setIsSupportDetector(parcel$$9.readInt());
      deviceInfo$$13.setSupportExtShort(parcel$$9.readString());
      deviceInfo$$13.setDeviceCoverUrl(parcel$$9.readString());
      deviceInfo$$13.setUserId(parcel$$9.readString());
      deviceInfo$$13.setFamilyId(parcel$$9.readLong());
      DorreLixDeviceWifiInfo wifiInfo = DorreLixDeviceWifiInfo$$Parcelable.read(parcel$$9, identityMap$$10);
      deviceInfo$$13.setWifiInfo(wifiInfo);
      deviceInfo$$13.setCustomType(parcel$$9.readString());
      deviceInfo$$13.setSuperDeviceSerial(parcel$$9.readString());
      deviceInfo$$13.setFullSerial(parcel$$9.readString());
      // Receives the raw value that getRawCasIp wrote, so the stored host or IP comes back
      // unchanged.
      deviceInfo$$13.setCasIp(parcel$$9.readString());
      deviceInfo$$13.setCategory(parcel$$9.readString());
      deviceInfo$$13.setV3(parcel$$9.readInt() == 1);
      deviceInfo$$13.setCasPort(parcel$$9.readInt());
      DorreLixDeviceInfo dorreLixDeviceInfo = deviceInfo$$13;
      // The finished object is recorded under the number read from the stream, so later references
      // to that number return this instance.
      identityMap$$10.put(identity$$11, dorreLixDeviceInfo);
      return dorreLixDeviceInfo;
    }
  }

}
