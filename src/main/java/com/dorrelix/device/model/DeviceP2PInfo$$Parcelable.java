/*
 * Converts a DeviceP2PInfo to and from an Android Parcel in Parceler's format. writeToParcel calls
 * the static write, which uses an IdentityCollection to write each object's fields only once and
 * otherwise just its int key. The static read mirrors that order: serial, then the server list
 * through P2PServerInfoRealmListParcelConverter. CREATOR rebuilds a wrapper by calling read with a
 * new IdentityCollection.
 */
package com.dorrelix.device.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DeviceP2PInfo$$Parcelable implements Parcelable, ParcelWrapper<com.dorrelix.device.model.DeviceP2PInfo> {

/**
 * The wrapped instance, which is returned unchanged by getParcel.
 */
private com.dorrelix.device.model.DeviceP2PInfo deviceP2PInfo$$0;

public DeviceP2PInfo$$Parcelable(com.dorrelix.device.model.DeviceP2PInfo deviceP2PInfo$$2) {
  this.deviceP2PInfo$$0 = deviceP2PInfo$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
  DeviceP2PInfo$$Parcelable.write(deviceP2PInfo$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
}

/**
 * A known object (getKey not -1) is written as its key alone. Otherwise the object is registered,
 * its new key is written, and then its fields follow, so writing the same object twice in one pass
 * sends its fields once.
 */
public static void write(com.dorrelix.device.model.DeviceP2PInfo deviceP2PInfo$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
  int identity$$0 = identityMap$$0.getKey(deviceP2PInfo$$1);
  if (identity$$0 != -1) {
parcel$$1.writeInt(identity$$0);

  } else {
    int key$$0 = identityMap$$0.put(deviceP2PInfo$$1);
    
parcel$$1.writeInt(key$$0);

// The field order here, serial then server list, must match the order in which read consumes them.
parcel$$1.writeString(deviceP2PInfo$$1.realmGet$deviceSerial());

{  
  com.dorrelix.device.model.P2PServerInfoRealmListParcelConverter realmListConverter$$0 = new com.dorrelix.device.model.P2PServerInfoRealmListParcelConverter();

  realmListConverter$$0.toParcel(deviceP2PInfo$$1.realmGet$serverInfos(), parcel$$1);

}

  }
}

@Override
public int describeContents() {
  return 0;
}

@Override
public com.dorrelix.device.model.DeviceP2PInfo getParcel() {
  return deviceP2PInfo$$0;
}

/**
 * Reads the int key first. A key already mapped but still reserved means construction is in
 * progress and a cycle was hit, so it throws. A key mapped to a finished object returns that
 * shared instance instead of building a second one.
 */
public static com.dorrelix.device.model.DeviceP2PInfo read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
  int identity$$1 = parcel$$2.readInt();
  if (identityMap$$1.containsKey(identity$$1)) {
if (identityMap$$1.isReserved(identity$$1)) {
throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (com.dorrelix.device.model.DeviceP2PInfo) identityMap$$1.get(identity$$1);
  }
  // The new object is registered under a reserved key before its fields are read, so nested reads
  // that refer back to it can find it.
  int key$$1 = identityMap$$1.reserve();
  com.dorrelix.device.model.DeviceP2PInfo deviceP2PInfo$$3 = new com.dorrelix.device.model.DeviceP2PInfo();
  identityMap$$1.put(key$$1, deviceP2PInfo$$3);
  
  
deviceP2PInfo$$3.realmSet$deviceSerial(parcel$$2.readString());

io.realm.RealmList<com.dorrelix.device.model.P2PServerInfo> realmList$$0;

{  
  com.dorrelix.device.model.P2PServerInfoRealmListParcelConverter realmListConverter$$1 = new com.dorrelix.device.model.P2PServerInfoRealmListParcelConverter();

  realmList$$0 = (io.realm.RealmList)realmListConverter$$1.fromParcel(parcel$$2);

}

deviceP2PInfo$$3.realmSet$serverInfos(realmList$$0);
  com.dorrelix.device.model.DeviceP2PInfo deviceP2PInfo$$2 = deviceP2PInfo$$3;
  // The object is also stored under the key read from the parcel, which later back-references use.
  identityMap$$1.put(identity$$1, deviceP2PInfo$$2);
  return deviceP2PInfo$$2;
}

public static final android.os.Parcelable.Creator<com.dorrelix.device.model.DeviceP2PInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.dorrelix.device.model.DeviceP2PInfo$$Parcelable>() {
@Override
public com.dorrelix.device.model.DeviceP2PInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
  // Each top-level unparcel uses a new IdentityCollection, so keys are only matched within one
  // parcel.
  return new com.dorrelix.device.model.DeviceP2PInfo$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
}

@Override
public com.dorrelix.device.model.DeviceP2PInfo$$Parcelable[] newArray(int size) {
  return new com.dorrelix.device.model.DeviceP2PInfo$$Parcelable[size];
}
};
}
