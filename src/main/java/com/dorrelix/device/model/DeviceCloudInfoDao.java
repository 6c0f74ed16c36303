/*
 * Gives the data layer a field-by-field description of DeviceCloudInfo, keyed by its String
 * cameraId. newModelHolder returns a holder whose initializer registers a named getter/setter pair
 * for each of the ten persisted values in its fields and marks the cameraId entry as keyField,
 * while copy builds a detached duplicate. Every entry and the copy go through the
 * realmGet$/realmSet$ accessors, so a value added to the model is handled here only once it gets
 * its own entry and a line in copy.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

/**
 * The second type argument is the key type, which matches the String primary key cameraId.
 */
public class DeviceCloudInfoDao extends RealmDao<DeviceCloudInfo, String> {
    /**
     * Passes the model class and the session up to RealmDao; the Dao does no other setup of its
     * own.
     */
    public DeviceCloudInfoDao(DbSession dbSession) {
        super(DeviceCloudInfo.class, dbSession);
    }

    @Override
    protected ModelHolder<DeviceCloudInfo, String> newModelHolder() {
        // The instance initializer of this anonymous subclass runs once per holder, so every call
        // to newModelHolder builds a fresh set of field entries.
        return new ModelHolder<DeviceCloudInfo, String>() {
            {
                // One variable is reused for every entry; each entry is stored in fields right
                // after it is created, before the variable is reassigned.
                ModelField<DeviceCloudInfo, ?> modelField;
                modelField = new ModelField<DeviceCloudInfo, String>("cameraId") {
                    @Override
                    public String getFieldValue(DeviceCloudInfo model) {
                        return model.realmGet$cameraId();
                    }

                    @Override
                    public void setFieldValue(DeviceCloudInfo model, String value) {
                        model.realmSet$cameraId(value);
                    }
                };
                // Entries are keyed by the name passed to their constructor, so lookups by field
                // name find them.
                fields.put(modelField.getFieldName(), modelField);
                // Only the cameraId entry is made keyField, matching the model's primary key and
                // the Dao's String key type.
                keyField = modelField;

                modelField = new ModelField<DeviceCloudInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DeviceCloudInfo model) {
                        return model.realmGet$deviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceCloudInfo model, String value) {
                        model.realmSet$deviceSerial(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                // Int values are exposed as Integer: getFieldValue boxes them, and setFieldValue
                // unboxes, so passing null throws a NullPointerException. For example,
                // setFieldValue(model, 5) stores channelNo 5.
                modelField = new ModelField<DeviceCloudInfo, Integer>("channelNo") {
                    @Override
                    public Integer getFieldValue(DeviceCloudInfo model) {
                        return model.realmGet$channelNo();
                    }

                    @Override
                    public void setFieldValue(DeviceCloudInfo model, Integer value) {
                        model.realmSet$channelNo(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                modelField = new ModelField<DeviceCloudInfo, Integer>("status") {
                    @Override
                    public Integer getFieldValue(DeviceCloudInfo model) {
                        return model.realmGet$status();
                    }

                    @Override
                    public void setFieldValue(DeviceCloudInfo model, Integer value) {
                        model.realmSet$status(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                modelField = new ModelField<DeviceCloudInfo, Integer>("validDays") {
                    @Override
                    public Integer getFieldValue(DeviceCloudInfo model) {
                        return model.realmGet$validDays();
                    }

                    @Override
                    public void setFieldValue(DeviceCloudInfo model, Integer value) {
                        model.realmSet$validDays(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                modelField = new ModelField<DeviceCloudInfo, Integer>("totalDays") {
                    @Override
                    public Integer getFieldValue(DeviceCloudInfo model) {
                        return model.realmGet$totalDays();
                    }

                    @Override
                    public void setFieldValue(DeviceCloudInfo model, Integer value) {
                        model.realmSet$totalDays(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                // String entries pass values straight through, so null is accepted and stored as
                // is.
                modelField = new ModelField<DeviceCloudInfo, String>("promotionLogo") {
                    @Override
                    public String getFieldValue(DeviceCloudInfo model) {
                        return model.realmGet$promotionLogo();
                    }

                    @Override
                    public void setFieldValue(DeviceCloudInfo model, String value) {
                        model.realmSet$promotionLogo(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                modelField = new ModelField<DeviceCloudInfo, String>("timerLogo") {
                    @Override
                    public String getFieldValue(DeviceCloudInfo model) {
                        return model.realmGet$timerLogo();
                    }

                    @Override
                    public void setFieldValue(DeviceCloudInfo model, String value) {
                        model.realmSet$timerLogo(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                modelField = new ModelField<DeviceCloudInfo, String>("expiredLogo") {
                    @Override
                    public String getFieldValue(DeviceCloudInfo model) {
                        return model.realmGet$expiredLogo();
                    }

                    @Override
                    public void setFieldValue(DeviceCloudInfo model, String value) {
                        model.realmSet$expiredLogo(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

                modelField = new ModelField<DeviceCloudInfo, String>("cloudClickUrl") {
                    @Override
                    public String getFieldValue(DeviceCloudInfo model) {
                        return model.realmGet$cloudClickUrl();
                    }

                    @Override
                    public void setFieldValue(DeviceCloudInfo model, String value) {
                        model.realmSet$cloudClickUrl(value);
                    }
                };
                fields.put(modelField.getFieldName(), modelField);

            }

            // Returns a new plain instance, not a proxy, holding the source's ten values read
            // through its accessors. The Strings are shared by reference, the source is left
            // unchanged, and a null source throws NullPointerException at the first accessor.
            @Override
            public DeviceCloudInfo copy(DeviceCloudInfo sourceModel) {
                DeviceCloudInfo targetModel = new DeviceCloudInfo();
                // cameraId is copied too, so the copy carries the same key as its source.
                targetModel.realmSet$cameraId(sourceModel.realmGet$cameraId());
                targetModel.realmSet$deviceSerial(sourceModel.realmGet$deviceSerial());
                targetModel.realmSet$channelNo(sourceModel.realmGet$channelNo());
                targetModel.realmSet$status(sourceModel.realmGet$status());
                targetModel.realmSet$validDays(sourceModel.realmGet$validDays());
                targetModel.realmSet$totalDays(sourceModel.realmGet$totalDays());
                targetModel.realmSet$promotionLogo(sourceModel.realmGet$promotionLogo());
                targetModel.realmSet$timerLogo(sourceModel.realmGet$timerLogo());
                targetModel.realmSet$expiredLogo(sourceModel.realmGet$expiredLogo());
                targetModel.realmSet$cloudClickUrl(sourceModel.realmGet$cloudClickUrl());
                return targetModel;
            }
        };
    }
}
