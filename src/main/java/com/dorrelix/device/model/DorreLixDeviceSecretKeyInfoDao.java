/*
 * Connects DorreLixDeviceSecretKeyInfo to the RealmDao layer by describing each of its three
 * string fields with a ModelField that reads and writes it through the model's public getters and
 * setters. newModelHolder returns a ModelHolder whose instance initializer fills the fields map
 * and sets keyField, and whose copy method builds a separate model object from an existing one.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

/**
 * DAO for DorreLixDeviceSecretKeyInfo keyed by device serial. Each registered name matches a model
 * field, and deviceSerial is set as the key.
 */
public class DorreLixDeviceSecretKeyInfoDao extends RealmDao<DorreLixDeviceSecretKeyInfo, String> {

    public DorreLixDeviceSecretKeyInfoDao(DbSession dbSession) {
        super(DorreLixDeviceSecretKeyInfo.class, dbSession);
    }

    /**
     * Each call returns a new holder with its own fields map and key setting.
     */
    protected ModelHolder<DorreLixDeviceSecretKeyInfo, String> newModelHolder() {
        return new ModelHolder<DorreLixDeviceSecretKeyInfo, String>() {
            {
                // One variable is reused for every registration, so it must be assigned to
                // keyField right after the deviceSerial field is built.
                ModelField<DorreLixDeviceSecretKeyInfo, ?> field = null;

                field = new ModelField<DorreLixDeviceSecretKeyInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DorreLixDeviceSecretKeyInfo model) {
                        return model.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceSecretKeyInfo model, String value) {
                        model.setDeviceSerial(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // The unchecked cast holds because the field built just above has String values,
                // the same type as the DAO's key.
                keyField = (ModelField<DorreLixDeviceSecretKeyInfo, String>) field;


                // Registered as an ordinary field; only deviceSerial serves as the key.
                field = new ModelField<DorreLixDeviceSecretKeyInfo, String>("secretKey") {
                    @Override
                    public String getFieldValue(DorreLixDeviceSecretKeyInfo model) {
                        return model.getSecretKey();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceSecretKeyInfo model, String value) {
                        model.setSecretKey(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceSecretKeyInfo, String>("version") {
                    @Override
                    public String getFieldValue(DorreLixDeviceSecretKeyInfo model) {
                        return model.getVersion();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceSecretKeyInfo model, String value) {
                        model.setVersion(value);
                    }
                };
                // After this line the map holds three entries, keyed deviceSerial, secretKey and
                // version.
                fields.put(field.getFieldName(), field);
            }


            @Override
            public DorreLixDeviceSecretKeyInfo copy(DorreLixDeviceSecretKeyInfo model) {
                // The copy is built with new, so it is not tied to any Realm. Strings are
                // immutable, so sharing them leaves the copy independent of the source.
                DorreLixDeviceSecretKeyInfo newModel = new DorreLixDeviceSecretKeyInfo();
                newModel.setDeviceSerial(model.getDeviceSerial());
                newModel.setSecretKey(model.getSecretKey());
                newModel.setVersion(model.getVersion());
                return newModel;
            }
        };
    }
}
