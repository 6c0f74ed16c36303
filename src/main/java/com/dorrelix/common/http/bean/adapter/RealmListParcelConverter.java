package com.dorrelix.common.http.bean.adapter;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.TypeRangeParcelConverter;

import java.lang.reflect.ParameterizedType;

import io.realm.RealmList;

/**
 * Parcels a RealmList element by element through the elements' own parcel classes. The element
 * class is the type argument that the subclass gives. A null list is written as -1 and read back
 * as null.
 */
public class RealmListParcelConverter<T> implements TypeRangeParcelConverter<RealmList, RealmList> {

    @Override
    public void toParcel(RealmList input, Parcel parcel) {
        if (input == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(input.size());
        for (Object item : input) {
            parcel.writeParcelable(Parcels.wrap(elementClass(), item), 0);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList fromParcel(Parcel parcel) {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        }
        RealmList list = new RealmList();
        for (int i = 0; i < size; i++) {
            list.add(Parcels.unwrap(parcel.readParcelable(getClass().getClassLoader())));
        }
        return list;
    }

    private Class<?> elementClass() {
        return (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
