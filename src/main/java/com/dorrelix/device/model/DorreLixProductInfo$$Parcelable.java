/*
 * Carries a DorreLixProductInfo across an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to the static write
 * and read, which must handle the same fields in the same order and with the same types. An object
 * is written as an int identity key followed by its fields the first time it is met, and as the
 * key alone on later meetings. On reading, a key already seen returns the instance built earlier,
 * so shared references come back as one object.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrelix.device.http.bean.adapter.MiniProgramConfigDtoRealmListParcelConverter;

import io.realm.RealmList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DorreLixProductInfo$$Parcelable
        implements Parcelable, ParcelWrapper<com.dorrelix.device.model.DorreLixProductInfo>
{

    /**
     * The wrapped object: set by the constructor, returned by getParcel and serialized by
     * writeToParcel.
     */
    private com.dorrelix.device.model.DorreLixProductInfo productInfo$$1;

    public static final Parcelable.Creator<DorreLixProductInfo$$Parcelable> CREATOR = new Parcelable.Creator<DorreLixProductInfo$$Parcelable>()
    {


        public DorreLixProductInfo$$Parcelable createFromParcel(Parcel parcel$$8)
        {
            // A new IdentityCollection per parcel keeps keys from other parcels from resolving
            // here.
            return new DorreLixProductInfo$$Parcelable(read(parcel$$8, new IdentityCollection()));
        }


        public DorreLixProductInfo$$Parcelable[] newArray(int size)
        {
            return new DorreLixProductInfo$$Parcelable[size];
        }

    };

    public DorreLixProductInfo$$Parcelable(com.dorrelix.device.model.DorreLixProductInfo productInfo$$2)
    {
        productInfo$$1 = productInfo$$2;
    }


    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(productInfo$$1, parcel$$0, flags, new IdentityCollection());
    }


    public static void write(com.dorrelix.device.model.DorreLixProductInfo productInfo$$3, Parcel parcel$$1, int flags, IdentityCollection identity)
    {
        // A result of -1 means this collection has not recorded the object yet.
        int identity$$1 = ((IdentityCollection) identity).getKey(productInfo$$3);
        if (identity$$1 != -1)
        {
            // This object was already written through this collection, so only its key is written,
            // and read maps the key back to the same instance.
            parcel$$1.writeInt(identity$$1);
        }
        else
        {
            // put records the object and returns its new key, which is written before the fields
            // so read can register the instance under it.
            int identity$$0 = ((IdentityCollection) identity).put(productInfo$$3);
            parcel$$1.writeInt(identity$$0);
            // The order of these writes must match the reads in read exactly; moving or retyping
            // one value shifts every value read after it.
            parcel$$1.writeString(productInfo$$3.realmGet$productModel());
            parcel$$1.writeString(productInfo$$3.realmGet$productId());
            parcel$$1.writeInt(productInfo$$3.realmGet$channelNo());
            parcel$$1.writeString(productInfo$$3.realmGet$pext());
            parcel$$1.writeString(productInfo$$3.realmGet$profile());
            (new MiniProgramConfigDtoRealmListParcelConverter()).toParcel(productInfo$$3.realmGet$configVersions(), parcel$$1);
            parcel$$1.writeString(productInfo$$3.realmGet$version());
            parcel$$1.writeString(productInfo$$3.realmGet$productName());
            parcel$$1.writeLong(productInfo$$3.realmGet$mainCatId());
            parcel$$1.writeLong(productInfo$$3.realmGet$catId());
            parcel$$1.writeString(productInfo$$3.realmGet$rnPackage());
            parcel$$1.writeString(productInfo$$3.realmGet$mainCategory());
            parcel$$1.writeString(productInfo$$3.realmGet$id());
            parcel$$1.writeString(productInfo$$3.realmGet$category());
            // The boolean is stored as an int, 1 for true and 0 for false.
            parcel$$1.writeInt(productInfo$$3.realmGet$isHik() ? 1 : 0);
        }
    }


    public int describeContents()
    {
        // The parcel holds no file descriptors, so no special content flags are reported.
        return 0;
    }


    public com.dorrelix.device.model.DorreLixProductInfo getParcel()
    {
        return productInfo$$1;
    }


    public static com.dorrelix.device.model.DorreLixProductInfo read(Parcel parcel$$3, IdentityCollection identity)
    {
        int identity$$2 = parcel$$3.readInt();
        if (((IdentityCollection) identity).containsKey(identity$$2))
        {
            // A key that is still reserved belongs to an object whose reading has not finished, so
            // reading stops with ParcelerRuntimeException instead of returning a partly filled
            // object.
            if (((IdentityCollection) identity).isReserved(identity$$2))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.dorrelix.device.model.DorreLixProductInfo) ((IdentityCollection) identity).get(identity$$2);
        }
        // The empty instance is registered under a reserved key before any field is read.
        int reservation$$0 = ((IdentityCollection) identity).reserve();
        com.dorrelix.device.model.DorreLixProductInfo productInfo$$0 = new com.dorrelix.device.model.DorreLixProductInfo();
        ((IdentityCollection) identity).put(reservation$$0, productInfo$$0);
        productInfo$$0.realmSet$productModel(parcel$$3.readString());
        productInfo$$0.realmSet$productId(parcel$$3.readString());
        productInfo$$0.realmSet$channelNo(parcel$$3.readInt());
        productInfo$$0.realmSet$pext(parcel$$3.readString());
        productInfo$$0.realmSet$profile(parcel$$3.readString());
        // configVersions is read with the same converter that wrote it and cast to a raw
        // RealmList.
        productInfo$$0.realmSet$configVersions((RealmList) (new MiniProgramConfigDtoRealmListParcelConverter()).fromParcel(parcel$$3));
        productInfo$$0.realmSet$version(parcel$$3.readString());
        productInfo$$0.realmSet$productName(parcel$$3.readString());
        productInfo$$0.realmSet$mainCatId(parcel$$3.readLong());
        productInfo$$0.realmSet$catId(parcel$$3.readLong());
        productInfo$$0.realmSet$rnPackage(parcel$$3.readString());
        productInfo$$0.realmSet$mainCategory(parcel$$3.readString());
        productInfo$$0.realmSet$id(parcel$$3.readString());
        productInfo$$0.realmSet$category(parcel$$3.readString());
        // Only 1 gives true; any other int read here gives false.
        productInfo$$0.realmSet$isHik(parcel$$3.readInt() == 1);
        com.dorrelix.device.model.DorreLixProductInfo productInfo = productInfo$$0;
        ((IdentityCollection) identity).put(identity$$2, productInfo);
        return productInfo;
    }

}
