/*
 * Registers the three VideoQualityInfo properties (streamType, videoLevel and videoQualityName) by
 * name, so the RealmDao base class can access them generically through a DbSession. The key type
 * is Void and the holder never assigns keyField, so no property is marked as the key here. copy
 * builds a new instance from the same three values.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

public class VideoQualityInfoDao extends RealmDao<VideoQualityInfo,Void>{
    /**
     * Passes the VideoQualityInfo class and the session to the base class; this class keeps no
     * state of its own.
     */
    public VideoQualityInfoDao(DbSession db) {
        super(VideoQualityInfo.class, db);
    }

    @Override
    protected ModelHolder<VideoQualityInfo, Void> newModelHolder() {
        return new ModelHolder<VideoQualityInfo, Void>() {
            {
                // Both int properties are registered as Integer fields. Values are boxed on read
                // and unboxed when they reach the int setters, so passing a null Integer to
                // setFieldValue throws NullPointerException.
                ModelField<VideoQualityInfo, ?> field = new ModelField<VideoQualityInfo, Integer>("streamType") {
                    @Override
                    public Integer getFieldValue(VideoQualityInfo model) {
                        return model.getStreamType();
                    }
                    @Override
                    public void setFieldValue(VideoQualityInfo model, Integer value) {
                        model.setStreamType(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<VideoQualityInfo, Integer>("videoLevel") {
                    @Override
                    public Integer getFieldValue(VideoQualityInfo model) {
                        return model.getVideoLevel();
                    }
                    @Override
                    public void setFieldValue(VideoQualityInfo model, Integer value) {
                        model.setVideoLevel(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<VideoQualityInfo, String>("videoQualityName") {
                    @Override
                    public String getFieldValue(VideoQualityInfo model) {
                        return model.getVideoQualityName();
                    }
                    @Override
                    public void setFieldValue(VideoQualityInfo model, String value) {
                        model.setVideoQualityName(value);
                    }
                };
                fields.put(field.getFieldName(), field);
            }

            @Override
            public VideoQualityInfo copy(VideoQualityInfo model) {
                // Using new gives a plain VideoQualityInfo rather than a RealmObjectProxy, so the
                // constructor's proxy branch is skipped and the copy's accessors work on its own
                // fields. All three values are either ints or immutable Strings, so the copy
                // shares no mutable state with the source.
                VideoQualityInfo newModel = new VideoQualityInfo();
                newModel.setStreamType(model.getStreamType());
                newModel.setVideoLevel(model.getVideoLevel());
                newModel.setVideoQualityName(model.getVideoQualityName());
                return newModel;
            }
        };
    }
}
