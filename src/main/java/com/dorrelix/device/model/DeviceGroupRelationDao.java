/*
 * Maps DeviceGroupRelation for the generic RealmDao with a String key. newModelHolder builds a
 * ModelHolder that registers the key, groupId and deviceSerial fields by name, marks the key field
 * as keyField, and supplies a copy that duplicates all three stored values.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

public class DeviceGroupRelationDao extends RealmDao<DeviceGroupRelation, String> {
    public DeviceGroupRelationDao(DbSession session) {
        super(DeviceGroupRelation.class, session);
    }

    @Override
    protected ModelHolder<DeviceGroupRelation, String> newModelHolder() {
        return new ModelHolder<DeviceGroupRelation, String>() {

            {
                ModelField<DeviceGroupRelation, ?> field = new ModelField<DeviceGroupRelation, String>("key") {
                    @Override
                    public String getFieldValue(DeviceGroupRelation model) {
                        return model.getKey();
                    }

                    @Override
                    public void setFieldValue(DeviceGroupRelation model, String value) {
                        model.realmSet$key(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // Setting keyField ties the holder's String key type to the key column, which is
                // the one annotated as the model's primary key.
                keyField = field;

                field = new ModelField<DeviceGroupRelation, Integer>("groupId") {
                    @Override
                    public Integer getFieldValue(DeviceGroupRelation model) {
                        return model.getGroupId();
                    }

                    @Override
                    public void setFieldValue(DeviceGroupRelation model, Integer value) {
                        // Writes through realmSet$groupId, so key is left unchanged, unlike with
                        // setGroupId; the Integer value is unboxed, so null throws
                        // NullPointerException.
                        model.realmSet$groupId(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DeviceGroupRelation, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DeviceGroupRelation model) {
                        return model.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceGroupRelation model, String value) {
                        // Like the groupId setter, this assigns the serial without rebuilding key.
                        model.realmSet$deviceSerial(value);
                    }
                };
                fields.put(field.getFieldName(), field);
            }


            @Override
            public DeviceGroupRelation copy(DeviceGroupRelation model) {
                DeviceGroupRelation newModel = new DeviceGroupRelation();
                newModel.realmSet$key(model.getKey());
                newModel.realmSet$groupId(model.getGroupId());
                newModel.realmSet$deviceSerial(model.getDeviceSerial());
                return newModel;
            }
        };
    }
}
