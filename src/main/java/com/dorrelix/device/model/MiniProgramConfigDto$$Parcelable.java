/*
 * Lets a MiniProgramConfigDto travel in an Android Parcel by wrapping it and writing or reading
 * its two string fields with Parceler's identity scheme. Each object is written as an identity
 * int, followed by type and md5 only the first time it appears in the same IdentityCollection.
 * read mirrors this, so the two strings must stay in the same order in write and read.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MiniProgramConfigDto$$Parcelable implements Parcelable, ParcelWrapper<com.dorrelix.device.model.MiniProgramConfigDto> {

  private com.dorrelix.device.model.MiniProgramConfigDto miniProgramConfigDto$$0;

  public MiniProgramConfigDto$$Parcelable(com.dorrelix.device.model.MiniProgramConfigDto miniProgramConfigDto$$2) {
    miniProgramConfigDto$$0 = miniProgramConfigDto$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(miniProgramConfigDto$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.dorrelix.device.model.MiniProgramConfigDto miniProgramConfigDto$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written; a repeated object is written as its identity
    // only.
    int identity$$0 = identityMap$$0.getKey(miniProgramConfigDto$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the object and returns its new identity, which read records.
      parcel$$1.writeInt(identityMap$$0.put(miniProgramConfigDto$$1));
      parcel$$1.writeString(miniProgramConfigDto$$1.realmGet$type());
      parcel$$1.writeString(miniProgramConfigDto$$1.realmGet$md5());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.dorrelix.device.model.MiniProgramConfigDto getParcel() {
    return miniProgramConfigDto$$0;
  }

  @SuppressWarnings("unchecked")
  public static com.dorrelix.device.model.MiniProgramConfigDto read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity means its object is still being built, so a reference back to it
      // cannot be resolved.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.dorrelix.device.model.MiniProgramConfigDto) identityMap$$1.get(identity$$1);
    }
    // Reserving the slot before reading fields lets a nested read of the same object be detected.
    int key$$0 = identityMap$$1.reserve();
    com.dorrelix.device.model.MiniProgramConfigDto miniProgramConfigDto$$3 = new com.dorrelix.device.model.MiniProgramConfigDto();
    identityMap$$1.put(key$$0, miniProgramConfigDto$$3);
    String type = parcel$$2.readString();
    miniProgramConfigDto$$3.realmSet$type(type);
    miniProgramConfigDto$$3.realmSet$md5(parcel$$2.readString());
    com.dorrelix.device.model.MiniProgramConfigDto miniProgramConfigDto$$2 = miniProgramConfigDto$$3;
    // Also recorded under the identity read from the parcel, so later references resolve to this
    // instance.
    identityMap$$1.put(identity$$1, miniProgramConfigDto$$2);
    return miniProgramConfigDto$$2;
  }

  public static final Parcelable.Creator<MiniProgramConfigDto$$Parcelable> CREATOR = new Parcelable.Creator<MiniProgramConfigDto$$Parcelable>() {

    @Override
    public MiniProgramConfigDto$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each top-level read starts a fresh IdentityCollection, matching writeToParcel.
      return new MiniProgramConfigDto$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public MiniProgramConfigDto$$Parcelable[] newArray(int size$$0) {
      return new MiniProgramConfigDto$$Parcelable[size$$0];
    }
  };
}
