/*
 * Flattens a ResourceInfo into an Android Parcel and rebuilds it, so the object can be passed
 * wherever a Parcelable is accepted. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read methods. Those methods pass the same
 * collection on to every FailFilter entry, so nested objects share one key space. read must
 * consume values in exactly the order write emits them: adding, dropping or reordering one field
 * on one side only shifts every later value.
 */
package com.dorrelix.device.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrelix.device.http.bean.adapter.VideoQualityInfoRealmListParcelConverter;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResourceInfo$$Parcelable
    implements Parcelable, ParcelWrapper<ResourceInfo>
{

    /**
     * The wrapped instance: writeToParcel serializes it and getParcel hands it back unchanged.
     */
    private ResourceInfo resourceInfo$$0;
    /**
     * Android looks up this field by name when unmarshalling; each createFromParcel call gets its
     * own IdentityCollection, so keys never carry over between separate parcels.
     */
    public final static ResourceInfo$$Parcelable.Creator<ResourceInfo$$Parcelable> CREATOR = new ResourceInfo$$Parcelable.Creator<ResourceInfo$$Parcelable>() {


        public ResourceInfo$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new ResourceInfo$$Parcelable(ResourceInfo$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        // Only allocates the array; every element stays null until the caller fills it.
        public ResourceInfo$$Parcelable[] newArray(int size) {
            return new ResourceInfo$$Parcelable[size] ;
        }

    }
    ;

    public ResourceInfo$$Parcelable(ResourceInfo resourceInfo$$3) {
        resourceInfo$$0 = resourceInfo$$3;
    }

    public void writeToParcel(Parcel parcel$$5, int flags) {
        ResourceInfo$$Parcelable.write(resourceInfo$$0, parcel$$5, flags, new IdentityCollection());
    }

    /**
     * Each call writes a leading int. When getKey finds the object (anything but -1), only that
     * key is written. Otherwise put assigns a new key and the full field list follows it. Example:
     * writing the same ResourceInfo twice in one pass emits its fields once and then just its key.
     */
    public static void write(ResourceInfo resourceInfo$$1, Parcel parcel$$6, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(resourceInfo$$1);
        if (identity$$0 != - 1) {
            parcel$$6 .writeInt(identity$$0);
        } else {
            parcel$$6 .writeInt(identityMap$$0 .put(resourceInfo$$1));
            parcel$$6 .writeInt(resourceInfo$$1 .getConceal());
            parcel$$6 .writeString(resourceInfo$$1 .getResourceId());
            parcel$$6 .writeString(resourceInfo$$1 .getSetTagName());
            parcel$$6 .writeInt(resourceInfo$$1 .getChannelNo());
            parcel$$6 .writeInt(resourceInfo$$1 .getGroupId());
            parcel$$6 .writeString(resourceInfo$$1 .getStreamBizUrl());
            parcel$$6 .writeInt(resourceInfo$$1 .getIsCamera());
            parcel$$6 .writeInt(resourceInfo$$1 .getPermission());
            parcel$$6 .writeString(resourceInfo$$1 .getResourceCategory());
            parcel$$6 .writeString(resourceInfo$$1 .getExtInfo());
            parcel$$6 .writeString(resourceInfo$$1 .getDeviceSerial());
            // A null list is written as -1 and an empty one as 0, so read can tell null from
            // empty; a two-entry list writes 2 followed by both entries.
            if (resourceInfo$$1 .getFailFilters() == null) {
                parcel$$6 .writeInt(-1);
            } else {
                parcel$$6 .writeInt(resourceInfo$$1 .getFailFilters().size());
                for (FailFilter failFilter : resourceInfo$$1 .getFailFilters()) {
                    // Passing identityMap$$0 along keeps nested entries in the same key space as
                    // this ResourceInfo.
                    FailFilter$$Parcelable.write(failFilter, parcel$$6, flags$$0, identityMap$$0);
                }
            }
            parcel$$6 .writeString(resourceInfo$$1 .getGroupName());
            parcel$$6 .writeString(resourceInfo$$1 .getDeviceCategory());
            parcel$$6 .writeString(resourceInfo$$1 .getResourceIdentifier());
            (new VideoQualityInfoRealmListParcelConverter()).toParcel(resourceInfo$$1 .getVideoQualityInfos(), parcel$$6);
            parcel$$6 .writeInt(resourceInfo$$1 .getVideoLevel());
            parcel$$6 .writeString(resourceInfo$$1 .getName());
            parcel$$6 .writeString(resourceInfo$$1 .getSetTag());
            parcel$$6 .writeString(resourceInfo$$1 .getLocalIndex());
            parcel$$6 .writeString(resourceInfo$$1 .getCategory());
            parcel$$6 .writeInt(resourceInfo$$1 .getIsShared());
            parcel$$6 .writeInt(resourceInfo$$1 .getResourceType());
        }
    }

    /**
     * 0 declares that no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return  0;
    }

    public ResourceInfo getParcel() {
        return resourceInfo$$0;
    }

    /**
     * Returns the instance already built for the leading int when there is one; otherwise reads a
     * full field list in write's order.
     */
    public static ResourceInfo read(Parcel parcel$$7, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$7 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is still only reserved has no finished instance behind it, so an
            // exception is thrown rather than returning nothing.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ResourceInfo) identityMap$$1 .get(identity$$1));
        } else {
            // The new instance is stored under the reserved key before any field is read, so
            // nested reads sharing identityMap$$1 can find it.
            int key$$2 = identityMap$$1 .reserve();
            ResourceInfo resourceInfo$$2 = new ResourceInfo();
            identityMap$$1 .put(key$$2, resourceInfo$$2);
            resourceInfo$$2 .setConceal(parcel$$7 .readInt());
            resourceInfo$$2 .setResourceId(((String) parcel$$7 .readString()));
            resourceInfo$$2 .setSetTagName(((String) parcel$$7 .readString()));
            resourceInfo$$2 .setChannelNo(parcel$$7 .readInt());
            resourceInfo$$2 .setGroupId(parcel$$7 .readInt());
            resourceInfo$$2 .setStreamBizUrl(((String) parcel$$7 .readString()));
            resourceInfo$$2 .setIsCamera(parcel$$7 .readInt());
            resourceInfo$$2 .setPermission(parcel$$7 .readInt());
            resourceInfo$$2 .setResourceCategory(((String) parcel$$7 .readString()));
            resourceInfo$$2 .setExtInfo(((String) parcel$$7 .readString()));
            resourceInfo$$2 .setDeviceSerial(parcel$$7 .readString());
            List<FailFilter> list$$5;
            int count$$2 = parcel$$7 .readInt();
            // The -1 written for a null list restores null here, while 0 yields an empty
            // ArrayList.
            if (count$$2 < 0) {
                list$$5 = null;
            } else {
                list$$5 = (new ArrayList(count$$2));
                for (int iCount$$2 = (0); iCount$$2 < count$$2; iCount$$2++) {
                    FailFilter failFilter$$0 = FailFilter$$Parcelable.read(parcel$$7, identityMap$$1);
                    list$$5 .add(failFilter$$0);
                }
            }
            resourceInfo$$2 .setFailFilters(list$$5);
            resourceInfo$$2 .setGroupName(((String) parcel$$7 .readString()));
            resourceInfo$$2 .setDeviceCategory(((String) parcel$$7 .readString()));
            resourceInfo$$2 .setResourceIdentifier(((String) parcel$$7 .readString()));
            // Reads back the list the converter wrote at this same position in write.
            resourceInfo$$2 .setVideoQualityInfos((RealmList<VideoQualityInfo> ) (new VideoQualityInfoRealmListParcelConverter()).fromParcel(parcel$$7));
            resourceInfo$$2 .setVideoLevel(parcel$$7 .readInt());
            resourceInfo$$2 .setName(((String) parcel$$7 .readString()));
            resourceInfo$$2 .setSetTag(((String) parcel$$7 .readString()));
            resourceInfo$$2 .setLocalIndex(((String) parcel$$7 .readString()));
            resourceInfo$$2 .setCategory(((String) parcel$$7 .readString()));
            resourceInfo$$2 .setIsShared(parcel$$7 .readInt());
            resourceInfo$$2 .setResourceType(parcel$$7 .readInt());
            // Also records the instance under the identity read from the parcel, so a later
            // back-reference to that identity returns this same object.
            identityMap$$1 .put(identity$$1, resourceInfo$$2);
            return resourceInfo$$2;
        }
    }

}
