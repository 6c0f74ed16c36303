/*
 * Maps the DeviceDefenceBasic Realm model for the generic RealmDao, bound to a DbSession and keyed
 * by Void, so no key field is registered. newModelHolder returns a ModelHolder whose fields map
 * ties each of the three String columns endTime, startTime and week to a getter and setter pair,
 * and whose copy builds a separate duplicate.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

public class DeviceDefenceBasicDao extends RealmDao<DeviceDefenceBasic, Void> {
    public DeviceDefenceBasicDao(DbSession session) {
        super(DeviceDefenceBasic.class, session);
    }

    @Override
    protected ModelHolder<DeviceDefenceBasic, Void> newModelHolder() {
        // The instance initializer below runs while the holder is constructed, so the fields map
        // is filled before anyone can look a field up by name; keyField is never assigned, which
        // matches the Void key type.
        return new ModelHolder<DeviceDefenceBasic, Void>() {

            {
                // The string given to the constructor names the field, and field.getFieldName()
                // supplies the key under which it is put into fields; the accessors call realmGet$
                // and realmSet$ directly.
                ModelField<DeviceDefenceBasic, ?> field = new ModelField<DeviceDefenceBasic, String>("endTime") {
                    @Override
                    public String getFieldValue(DeviceDefenceBasic model) {
                        return model.realmGet$endTime();
                    }

                    @Override
                    public void setFieldValue(DeviceDefenceBasic model, String value) {
                        model.realmSet$endTime(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DeviceDefenceBasic, String>("startTime") {
                    @Override
                    public String getFieldValue(DeviceDefenceBasic model) {
                        return model.realmGet$startTime();
                    }

                    @Override
                    public void setFieldValue(DeviceDefenceBasic model, String value) {
                        model.realmSet$startTime(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DeviceDefenceBasic, String>("week") {
                    @Override
                    public String getFieldValue(DeviceDefenceBasic model) {
                        return model.realmGet$week();
                    }

                    @Override
                    public void setFieldValue(DeviceDefenceBasic model, String value) {
                        model.realmSet$week(value);
                    }
                };
                fields.put(field.getFieldName(), field);
            }

            @Override
            public DeviceDefenceBasic copy(DeviceDefenceBasic model) {
                DeviceDefenceBasic newModel = new DeviceDefenceBasic();
                newModel.realmSet$endTime(model.realmGet$endTime());
                newModel.realmSet$startTime(model.realmGet$startTime());
                newModel.realmSet$week(model.realmGet$week());
                return newModel;
            }
        };
    }
}
