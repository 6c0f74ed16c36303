/*
 * Registers the three properties of DorreLixVideoQualityInfo with RealmDao as named ModelField
 * accessors and supplies a copy that rebuilds an instance from them. The DAO has no key: its key
 * type is Void, and unlike the resource DAO, its holder never sets keyField.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

public class DorreLixVideoQualityInfoDao extends RealmDao<DorreLixVideoQualityInfo, Void> {

    public DorreLixVideoQualityInfoDao(DbSession dbSession) {
        super(DorreLixVideoQualityInfo.class, dbSession);
    }

    @Override
    protected ModelHolder<DorreLixVideoQualityInfo, Void> newModelHolder() {
        // Registers the three DorreLixVideoQualityInfo properties by name. A repeated name would
        // replace the earlier map entry.
        return new ModelHolder<DorreLixVideoQualityInfo, Void>() {

            {
                // A single wildcard-typed variable is reused because the value types differ
                // between entries; after each put, the next field overwrites it.
                ModelField<DorreLixVideoQualityInfo, ?> field;

                // The value type is Integer, but setStreamType takes an int, so setFieldValue with
                // a null value throws NullPointerException when it unboxes; the same holds for
                // videoLevel.
                field = new ModelField<DorreLixVideoQualityInfo, Integer>("streamType") {
                    @Override
                    public Integer getFieldValue(DorreLixVideoQualityInfo o) {
                        return o.getStreamType();
                    }

                    @Override
                    public void setFieldValue(DorreLixVideoQualityInfo o, Integer value) {
                        o.setStreamType(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixVideoQualityInfo, Integer>("videoLevel") {
                    @Override
                    public Integer getFieldValue(DorreLixVideoQualityInfo o) {
                        return o.getVideoLevel();
                    }

                    @Override
                    public void setFieldValue(DorreLixVideoQualityInfo o, Integer value) {
                        o.setVideoLevel(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // The only String entry; a null name passes straight through to
                // setVideoQualityName.
                field = new ModelField<DorreLixVideoQualityInfo, String>("videoQualityName") {
                    @Override
                    public String getFieldValue(DorreLixVideoQualityInfo o) {
                        return o.getVideoQualityName();
                    }

                    @Override
                    public void setFieldValue(DorreLixVideoQualityInfo o, String value) {
                        o.setVideoQualityName(value);
                    }
                };
                fields.put(field.getFieldName(), field);
            }

            // Builds a new DorreLixVideoQualityInfo from the public getters. A property added to the
            // model needs a line here as well as a registration above, or copies lose it.
            @Override
            public DorreLixVideoQualityInfo copy(DorreLixVideoQualityInfo original) {
                // All three values are ints or a String, so the copy shares no mutable object with
                // the original.
                DorreLixVideoQualityInfo copy = new DorreLixVideoQualityInfo();
                copy.setStreamType(original.getStreamType());
                copy.setVideoLevel(original.getVideoLevel());
                copy.setVideoQualityName(original.getVideoQualityName());
                return copy;
            }
        };
    }
}
