/*
 * Tells the generic RealmDao how to read and write each stored field of a group/device relation by
 * name, and which field is the key. The holder is built in an instance initializer that registers
 * key, groupId and deviceSerial. Its copy method produces a new model from those three values.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

/**
 * DAO for group/device relations keyed by the relation key.
 */
public class DorreLixDeviceGroupRelationDao extends RealmDao<DorreLixDeviceGroupRelation, String> {

    public DorreLixDeviceGroupRelationDao(DbSession dbSession) {
        super(DorreLixDeviceGroupRelation.class, dbSession);
    }

    /**
     * Each call builds a new holder with freshly registered fields.
     */
    protected ModelHolder<DorreLixDeviceGroupRelation, String> newModelHolder() {
        return new ModelHolder<DorreLixDeviceGroupRelation, String>() {
            {
                // One variable is reused for each field; each field is registered before the next
                // assignment replaces it.
                ModelField<DorreLixDeviceGroupRelation, ?> field = null;

                field = new ModelField<DorreLixDeviceGroupRelation, String>("key") {
                    @Override
                    public String getFieldValue(DorreLixDeviceGroupRelation model) {
                        return model.realmGet$key();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceGroupRelation model, String value) {
                        model.realmSet$key(value);
                    }
                };
                // Registered under its own field name, here "key".
                fields.put(field.getFieldName(), field);
                // Makes "key" the key field; its String type matches the DAO's second type
                // argument.
                keyField = field;

                // groupId is an Integer field, read and written through the model's
                // realmGet$groupId and realmSet$groupId accessors.
                field = new ModelField<DorreLixDeviceGroupRelation, Integer>("groupId") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceGroupRelation model) {
                        return model.realmGet$groupId();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceGroupRelation model, Integer value) {
                        model.realmSet$groupId(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // Third and last field registered; copy mirrors exactly these three.
                field = new ModelField<DorreLixDeviceGroupRelation, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DorreLixDeviceGroupRelation model) {
                        return model.realmGet$deviceSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceGroupRelation model, String value) {
                        model.realmSet$deviceSerial(value);
                    }
                };
                fields.put(field.getFieldName(), field);
            }

            // Builds a new model with the source's stored values; fields that are not stored are
            // left at their defaults.
            @Override
            public DorreLixDeviceGroupRelation copy(DorreLixDeviceGroupRelation model) {
                DorreLixDeviceGroupRelation newModel = new DorreLixDeviceGroupRelation();
                newModel.realmSet$key(model.realmGet$key());
                newModel.realmSet$groupId(model.realmGet$groupId());
                newModel.realmSet$deviceSerial(model.realmGet$deviceSerial());
                // The returned model is a separate object from the source, so changing it leaves
                // the source untouched.
                return newModel;
            }
        };
    }
}
