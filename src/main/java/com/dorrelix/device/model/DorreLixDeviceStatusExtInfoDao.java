/*
 * Describes DorreLixDeviceStatusExtInfo to the generic RealmDao, with the String serial as the key
 * type. newModelHolder returns a holder whose field map links each property name to a
 * getter/setter pair. It marks deviceSerial as the key field and supplies a copy routine that
 * builds a new instance from the four values.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

public class DorreLixDeviceStatusExtInfoDao extends RealmDao<DorreLixDeviceStatusExtInfo, String> {

    public DorreLixDeviceStatusExtInfoDao(DbSession session) {
        super(DorreLixDeviceStatusExtInfo.class, session);
    }

    @Override
    protected ModelHolder<DorreLixDeviceStatusExtInfo, String> newModelHolder() {
        return new ModelHolder<DorreLixDeviceStatusExtInfo, String>() {
            {
                // Each ModelField takes the property name as a string and wraps the matching
                // accessor; the name given here becomes the map key through getFieldName.
                ModelField<DorreLixDeviceStatusExtInfo, ?> field = new ModelField<DorreLixDeviceStatusExtInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DorreLixDeviceStatusExtInfo model) {
                        return model.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusExtInfo model, String value) {
                        model.setDeviceSerial(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // Only the serial field is set as keyField, matching this DAO's String key type
                // and the model's @PrimaryKey.
                keyField = field;

                // The int properties are exposed as Integer, and setFieldValue unboxes its value,
                // so a null value throws NullPointerException instead of setting 0.
                field = new ModelField<DorreLixDeviceStatusExtInfo, Integer>("upgradeAvailable") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusExtInfo model) {
                        return model.getUpgradeAvailable();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusExtInfo model, Integer value) {
                        model.setUpgradeAvailable(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceStatusExtInfo, Integer>("unnormalStatus") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusExtInfo model) {
                        return model.getUnnormalStatus();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusExtInfo model, Integer value) {
                        model.setUnnormalStatus(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceStatusExtInfo, Integer>("offlineNotify") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusExtInfo model) {
                        return model.getOfflineNotify();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusExtInfo model, Integer value) {
                        model.setOfflineNotify(value);
                    }
                };
                fields.put(field.getFieldName(), field);
            }

            // Builds a fresh object with the same four values, so edits to the result leave the
            // given model unchanged. A property added to the model must also be copied here, or
            // the copy keeps its default.
            @Override
            public DorreLixDeviceStatusExtInfo copy(DorreLixDeviceStatusExtInfo model) {
                DorreLixDeviceStatusExtInfo newInfo = new DorreLixDeviceStatusExtInfo();
                newInfo.setDeviceSerial(model.getDeviceSerial());
                newInfo.setUpgradeAvailable(model.getUpgradeAvailable());
                newInfo.setUnnormalStatus(model.getUnnormalStatus());
                newInfo.setOfflineNotify(model.getOfflineNotify());
                return newInfo;
            }
        };
    }
}
