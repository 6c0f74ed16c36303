/*
 * Turns a ProductInfo into an Android Parcel and rebuilds it, wrapping the instance so it can be
 * passed wherever a Parcelable is expected. write and read handle the same fourteen fields in the
 * same order. Each starts with an int key from an IdentityCollection shared across one pass, so an
 * instance already written is sent only as its key and, on reading, resolves to the object built
 * earlier. The configVersions list is handed to MiniProgramConfigDtoRealmListParcelConverter in
 * both directions.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrelix.device.http.bean.adapter.MiniProgramConfigDtoRealmListParcelConverter;

import io.realm.RealmList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductInfo$$Parcelable implements Parcelable, ParcelWrapper<ProductInfo> {

    private ProductInfo productInfo$$0;
    public static final Creator<ProductInfo$$Parcelable> CREATOR = new Creator<ProductInfo$$Parcelable>() {

        @Override
        public ProductInfo$$Parcelable createFromParcel(Parcel parcel) {
            // Each incoming parcel gets a fresh IdentityCollection, so keys are only matched
            // within this one read.
            return new ProductInfo$$Parcelable(ProductInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProductInfo$$Parcelable[] newArray(int size) {
            return new ProductInfo$$Parcelable[size];
        }
    };

    public ProductInfo$$Parcelable(ProductInfo productInfo$$0) {
        this.productInfo$$0 = productInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Likewise a fresh IdentityCollection per outgoing parcel, so the first key written for
        // this wrapper is always a new one.
        write(productInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProductInfo productInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this instance was already written in this pass, so only that
        // key is written and the reader reuses the object it built for it.
        int key = identityMap.getKey(productInfo);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key from put goes first so read can register the object under it. The field
            // writes below must stay in exactly the order read consumes them, or every later value
            // is taken from the wrong slot.
            parcel.writeInt(identityMap.put(productInfo));
            parcel.writeString(productInfo.realmGet$productModel());
            parcel.writeString(productInfo.realmGet$productId());
            parcel.writeInt(productInfo.realmGet$channelNo());
            parcel.writeString(productInfo.realmGet$profile());
            new MiniProgramConfigDtoRealmListParcelConverter().toParcel(productInfo.realmGet$configVersions(), parcel);
            parcel.writeString(productInfo.realmGet$version());
            parcel.writeString(productInfo.realmGet$productName());
            parcel.writeLong(productInfo.realmGet$mainCatId());
            parcel.writeLong(productInfo.realmGet$catId());
            parcel.writeString(productInfo.realmGet$rnPackage());
            parcel.writeString(productInfo.realmGet$mainCategory());
            parcel.writeString(productInfo.realmGet$id());
            parcel.writeString(productInfo.realmGet$category());
            // The boolean is encoded as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(productInfo.realmGet$isHik() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ProductInfo getParcel() {
        return productInfo$$0;
    }

    public static ProductInfo read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A key already present means this object appeared earlier in the same parcel. If the key
        // is still reserved, that object is still being built, so the read aborts instead of
        // returning a half-filled instance.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProductInfo) identityMap.get(key);
        }
        // The new instance is stored under a reserved key before its fields are read, so nested
        // data that refers back to it can find it. Once filled, it is stored again under the key
        // read from the parcel.
        int realKey = identityMap.reserve();
        ProductInfo productInfo = new ProductInfo();
        identityMap.put(realKey, productInfo);
        productInfo.realmSet$productModel(parcel.readString());
        productInfo.realmSet$productId(parcel.readString());
        productInfo.realmSet$channelNo(parcel.readInt());
        productInfo.realmSet$profile(parcel.readString());
        // The converter's result is cast to RealmList, so it must return that type or the cast
        // throws ClassCastException.
        productInfo.realmSet$configVersions((RealmList<MiniProgramConfigDto>) new MiniProgramConfigDtoRealmListParcelConverter().fromParcel(parcel));
        productInfo.realmSet$version(parcel.readString());
        productInfo.realmSet$productName(parcel.readString());
        productInfo.realmSet$mainCatId(parcel.readLong());
        productInfo.realmSet$catId(parcel.readLong());
        productInfo.realmSet$rnPackage(parcel.readString());
        productInfo.realmSet$mainCategory(parcel.readString());
        productInfo.realmSet$id(parcel.readString());
        productInfo.realmSet$category(parcel.readString());
        productInfo.realmSet$isHik(parcel.readInt() == 1);
        identityMap.put(key, productInfo);
        return productInfo;
    }
}
