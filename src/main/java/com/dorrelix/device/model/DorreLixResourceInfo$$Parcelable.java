/*
 * Flattens a DorreLixResourceInfo into an Android Parcel and rebuilds it, field by field, for the
 * Parceler library. writeToParcel and the CREATOR each start a fresh IdentityCollection and hand
 * it to the static write or read. Each object is preceded by an int id. The first time an object
 * appears its fields follow; later appearances carry only the id. The fail filter list is
 * delegated to FailFilter$$Parcelable with the same collection, and the video quality list to
 * VideoQualityInfoRealmListParcelConverter. The read side must consume values in exactly the order
 * write produced them.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrelix.device.http.bean.adapter.VideoQualityInfoRealmListParcelConverter;

import io.realm.RealmList;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DorreLixResourceInfo. The parcel carries no field names, so write and read
 * must handle the same fields in the same order with the same types. Changing one side alone
 * shifts every later value.
 */
public class DorreLixResourceInfo$$Parcelable implements Parcelable, ParcelWrapper<DorreLixResourceInfo> {

    /**
     * The wrapped model, set by the constructor or by CREATOR after a read, and handed back
     * unchanged by getParcel.
     */
    private DorreLixResourceInfo resourceInfo;

    public DorreLixResourceInfo$$Parcelable(DorreLixResourceInfo resourceInfo) {
        this.resourceInfo = resourceInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write means ids restart for every parcel,
        // matching the new collection that createFromParcel uses on the reading side.
        write(resourceInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(DorreLixResourceInfo resourceInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when this instance has not yet been written into the current parcel.
        int identity = identityMap.getKey(resourceInfo);
        if (identity != -1) {
            // For a repeated instance only its id is written; read maps the id back to the already
            // built object, so shared references stay shared and a cycle does not recurse forever.
            parcel.writeInt(identity);
        } else {
            // put assigns the next id and records the instance before any field is written, so a
            // nested FailFilter that refers back to this object finds it and writes only the id.
            parcel.writeInt(identityMap.put(resourceInfo));
            // Parcel.writeString accepts null, and readString on the other side returns null, so
            // null string fields survive the round trip.
            parcel.writeString(resourceInfo.getResourceId());
            parcel.writeInt(resourceInfo.getChannelNo());
            parcel.writeInt(resourceInfo.getGroupId());
            parcel.writeInt(resourceInfo.getIsCamera());
            parcel.writeString(resourceInfo.getExtInfo());
            parcel.writeInt(resourceInfo.getGlobalStatus());
            // The converter decides its own layout for the Realm list; read must call the same
            // converter at this same position or every later field is misread.
            new VideoQualityInfoRealmListParcelConverter().toParcel(resourceInfo.getVideoQualityInfos(), parcel);
            parcel.writeString(resourceInfo.getSetTag());
            parcel.writeString(resourceInfo.getLocalIndex());
            parcel.writeInt(resourceInfo.getConceal());
            parcel.writeString(resourceInfo.getSetTagName());
            parcel.writeString(resourceInfo.getStreamBizUrl());
            parcel.writeInt(resourceInfo.getPermission());
            parcel.writeString(resourceInfo.getExtInfoJson());
            parcel.writeString(resourceInfo.getResourceCategory());
            parcel.writeString(resourceInfo.getDeviceSerial());
            // -1 stands for a null list so read can tell null from empty: null writes -1 and reads
            // back null, an empty list writes 0 and reads back an empty ArrayList, and two filters
            // write 2 followed by two FailFilter records.
            if (resourceInfo.getFailFilters() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(resourceInfo.getFailFilters().size());
                for (FailFilter failFilter : resourceInfo.getFailFilters()) {
                    // Passing the shared identityMap lets a FailFilter that appears more than
                    // once, or that points back to this resource, be written as an id only.
                    FailFilter$$Parcelable.write(failFilter, parcel, flags, identityMap);
                }
            }
            parcel.writeString(resourceInfo.getGroupName());
            parcel.writeString(resourceInfo.getDeviceCategory());
            parcel.writeString(resourceInfo.getResourceIdentifier());
            parcel.writeInt(resourceInfo.getVideoLevel());
            parcel.writeString(resourceInfo.getName());
            parcel.writeString(resourceInfo.getCategory());
            parcel.writeInt(resourceInfo.getIsShared());
            parcel.writeInt(resourceInfo.getResourceType());
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public DorreLixResourceInfo getParcel() {
        return resourceInfo;
    }

    public static final Creator<DorreLixResourceInfo$$Parcelable> CREATOR = new Creator<DorreLixResourceInfo$$Parcelable>() {
        @Override
        public DorreLixResourceInfo$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with an empty identity collection, mirroring
            // writeToParcel.
            return new DorreLixResourceInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DorreLixResourceInfo$$Parcelable[] newArray(int size) {
            return new DorreLixResourceInfo$$Parcelable[size];
        }
    };

    public static DorreLixResourceInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id already in the map is either a finished object from earlier in this parcel, which
        // is returned as is, or one still being built.
        if (identityMap.containsKey(identity)) {
            // A reserved id means this object is still being filled in and its own fields have led
            // back to it; Parceler cannot resolve that here, so it stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and"
                        + " deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or"
                        + " @ParcelFactory.");
            }
            return (DorreLixResourceInfo) identityMap.get(identity);
        } else {
            // A slot is reserved before any field is read, so a nested read that meets this same
            // object again is caught by the isReserved check above.
            int reservation = identityMap.reserve();
            DorreLixResourceInfo resourceInfo = new DorreLixResourceInfo();
            // The empty object is registered in the reserved slot at once; the setters below then
            // fill it in the exact order write used.
            identityMap.put(reservation, resourceInfo);
            resourceInfo.setResourceId(parcel.readString());
            resourceInfo.setChannelNo(parcel.readInt());
            resourceInfo.setGroupId(parcel.readInt());
            resourceInfo.setIsCamera(parcel.readInt());
            resourceInfo.setExtInfo(parcel.readString());
            resourceInfo.setGlobalStatus(parcel.readInt());
            resourceInfo.setVideoQualityInfos((RealmList) new VideoQualityInfoRealmListParcelConverter().fromParcel(parcel));
            resourceInfo.setSetTag(parcel.readString());
            resourceInfo.setLocalIndex(parcel.readString());
            resourceInfo.setConceal(parcel.readInt());
            resourceInfo.setSetTagName(parcel.readString());
            resourceInfo.setStreamBizUrl(parcel.readString());
            resourceInfo.setPermission(parcel.readInt());
            resourceInfo.setExtInfoJson(parcel.readString());
            resourceInfo.setResourceCategory(parcel.readString());
            resourceInfo.setDeviceSerial(parcel.readString());
            // The count read here is the value written for the fail filter list: a negative count
            // yields null, otherwise that many FailFilter records follow.
            int size = parcel.readInt();
            ArrayList<FailFilter> failFilters;
            if (size < 0) {
                failFilters = null;
            } else {
                // The list is always rebuilt as an ArrayList, whatever List type the writer held.
                failFilters = new ArrayList<FailFilter>(size);
                for (int i = 0; i < size; i++) {
                    FailFilter failFilter = FailFilter$$Parcelable.read(parcel, identityMap);
                    failFilters.add(failFilter);
                }
            }
            resourceInfo.setFailFilters(failFilters);
            resourceInfo.setGroupName(parcel.readString());
            resourceInfo.setDeviceCategory(parcel.readString());
            resourceInfo.setResourceIdentifier(parcel.readString());
            resourceInfo.setVideoLevel(parcel.readInt());
            resourceInfo.setName(parcel.readString());
            resourceInfo.setCategory(parcel.readString());
            resourceInfo.setIsShared(parcel.readInt());
            resourceInfo.setResourceType(parcel.readInt());
            DorreLixResourceInfo result = resourceInfo;
            // Once complete, the object is stored under the id read from the parcel, so later
            // occurrences of that id return this same instance.
            identityMap.put(identity, result);
            return result;
        }
    }

}
