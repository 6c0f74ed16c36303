/*
 * Adapts DorreLixDeviceCloudInfo to the generic RealmDao by describing each of its ten persisted
 * fields as a named ModelField with a getter and a setter. It also supplies a copy that goes field
 * by field. Each call to newModelHolder builds a new holder, and the holder's instance initializer
 * fills the inherited fields map, keyed by field name. It also sets cameraId as the keyField,
 * which matches the String key type given to RealmDao. Each accessor goes through the model's
 * public getters and setters, which in turn use the realm accessors.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

/**
 * DAO for DorreLixDeviceCloudInfo, keyed by the String cameraId.
 */
public class DorreLixDeviceCloudInfoDao extends RealmDao<DorreLixDeviceCloudInfo, String> {

    /**
     * The model class passed here and the String key type argument must match the model type and
     * the type of the key field registered in newModelHolder.
     */
    public DorreLixDeviceCloudInfoDao(DbSession dbSession) {
        super(DorreLixDeviceCloudInfo.class, dbSession);
    }

    @Override
    protected ModelHolder<DorreLixDeviceCloudInfo, String> newModelHolder() {
        // The anonymous subclass fills its inherited fields map and keyField in an instance
        // initializer, so a holder is complete as soon as it is constructed. The single local
        // modelField variable is reused for each field in turn.
        return new ModelHolder<DorreLixDeviceCloudInfo, String>() {
            {
                // cameraId
                ModelField<DorreLixDeviceCloudInfo, ?> modelField;
                // The name string given to each ModelField is what getFieldName returns and what
                // the map is keyed by, so it has to match the model's field name exactly.
                modelField = new ModelField<DorreLixDeviceCloudInfo, String>("cameraId") {
                    @Override
                    public String getFieldValue(DorreLixDeviceCloudInfo model) {
                        return model.getCameraId();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceCloudInfo model, String value) {
                        model.setCameraId(value);
                    }
                };
                // The map is keyed by field name, so registering a second ModelField under the
                // same name would replace the first one.
                fields.put(modelField.getFieldName(), modelField);
                // This cast is valid only because this ModelField was created with String as its
                // value type. Marking cameraId as keyField mirrors its @PrimaryKey annotation on
                // the model.
                keyField = (ModelField<DorreLixDeviceCloudInfo, String>) modelField;

                // deviceSerial
                modelField = new ModelField<DorreLixDeviceCloudInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DorreLixDeviceCloudInfo model) {
                        return model.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceCloudInfo model, String value) {
                        model.setDeviceSerial(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                // channelNo
                modelField = new ModelField<DorreLixDeviceCloudInfo, Integer>("channelNo") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceCloudInfo model) {
                        return model.getChannelNo();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceCloudInfo model, Integer value) {
                        model.setChannelNo(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                // status
                modelField = new ModelField<DorreLixDeviceCloudInfo, Integer>("status") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceCloudInfo model) {
                        return model.getStatus();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceCloudInfo model, Integer value) {
                        model.setStatus(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                // validDays
                modelField = new ModelField<DorreLixDeviceCloudInfo, Integer>("validDays") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceCloudInfo model) {
                        return model.getValidDays();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceCloudInfo model, Integer value) {
                        model.setValidDays(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                // totalDays
                modelField = new ModelField<DorreLixDeviceCloudInfo, Integer>("totalDays") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceCloudInfo model) {
                        return model.getTotalDays();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceCloudInfo model, Integer value) {
                        model.setTotalDays(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                // promotionLogo
                modelField = new ModelField<DorreLixDeviceCloudInfo, String>("promotionLogo") {
                    @Override
                    public String getFieldValue(DorreLixDeviceCloudInfo model) {
                        return model.getPromotionLogo();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceCloudInfo model, String value) {
                        model.setPromotionLogo(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                // timerLogo
                modelField = new ModelField<DorreLixDeviceCloudInfo, String>("timerLogo") {
                    @Override
                    public String getFieldValue(DorreLixDeviceCloudInfo model) {
                        return model.getTimerLogo();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceCloudInfo model, String value) {
                        model.setTimerLogo(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                // expiredLogo
                modelField = new ModelField<DorreLixDeviceCloudInfo, String>("expiredLogo") {
                    @Override
                    public String getFieldValue(DorreLixDeviceCloudInfo model) {
                        return model.getExpiredLogo();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceCloudInfo model, String value) {
                        model.setExpiredLogo(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                // cloudClickUrl
                modelField = new ModelField<DorreLixDeviceCloudInfo, String>("cloudClickUrl") {
                    @Override
                    public String getFieldValue(DorreLixDeviceCloudInfo model) {
                        return model.getCloudClickUrl();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceCloudInfo model, String value) {
                        model.setCloudClickUrl(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);
            }

            // copy builds a new instance with the no-argument constructor and copies all ten
            // fields, the key included, through the public getters. Because the getters go through
            // the realm accessors, the copy holds whatever values those accessors return at the
            // time of the call.
            @Override
            public DorreLixDeviceCloudInfo copy(DorreLixDeviceCloudInfo model) {
                DorreLixDeviceCloudInfo copiedModel = new DorreLixDeviceCloudInfo();
                copiedModel.setCameraId(model.getCameraId());
                copiedModel.setDeviceSerial(model.getDeviceSerial());
                copiedModel.setChannelNo(model.getChannelNo());
                copiedModel.setStatus(model.getStatus());
                copiedModel.setValidDays(model.getValidDays());
                copiedModel.setTotalDays(model.getTotalDays());
                copiedModel.setPromotionLogo(model.getPromotionLogo());
                copiedModel.setTimerLogo(model.getTimerLogo());
                copiedModel.setExpiredLogo(model.getExpiredLogo());
                // The copied Strings are the same objects as the source's, which is harmless
                // because Java strings are immutable. The int fields are copied by value.
                copiedModel.setCloudClickUrl(model.getCloudClickUrl());

                return copiedModel;
            }
        };
    }
}
