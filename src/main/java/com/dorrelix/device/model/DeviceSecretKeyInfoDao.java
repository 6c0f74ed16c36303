/*
 * Describes to the RealmDao base how to handle DeviceSecretKeyInfo records keyed by device serial.
 * newModelHolder returns a ModelHolder whose initializer sets keyField to the deviceSerial
 * accessor. The initializer registers it, the secretKey accessor and the version accessor in the
 * fields map by name. The copy method builds a new DeviceSecretKeyInfo and carries over all three
 * string values.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

public class DeviceSecretKeyInfoDao extends RealmDao<DeviceSecretKeyInfo, String> {
    public DeviceSecretKeyInfoDao(DbSession dbSession) {
        super(DeviceSecretKeyInfo.class, dbSession);
    }

    @Override
    protected ModelHolder<DeviceSecretKeyInfo, String> newModelHolder() {
        return new ModelHolder<DeviceSecretKeyInfo, String>() {
            {
                keyField = new ModelField<DeviceSecretKeyInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DeviceSecretKeyInfo model) {
                        return model.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceSecretKeyInfo model, String value) {
                        model.setDeviceSerial(value);
                    }

                };

                // Registering the key field in fields as well lets it be found by name together
                // with the other two.
                fields.put(keyField.getFieldName(), keyField);
                // The map key and the field's constructor name are written as two separate
                // literals, so a rename has to touch both.
                fields.put("secretKey", new ModelField<DeviceSecretKeyInfo, String>("secretKey") {
                    @Override
                    public String getFieldValue(DeviceSecretKeyInfo model) {
                        return model.getSecretKey();
                    }

                    @Override
                    public void setFieldValue(DeviceSecretKeyInfo model, String value) {
                        model.setSecretKey(value);
                    }

                });
                fields.put("version", new ModelField<DeviceSecretKeyInfo, String>("version") {
                    @Override
                    public String getFieldValue(DeviceSecretKeyInfo model) {
                        return model.getVersion();
                    }

                    @Override
                    public void setFieldValue(DeviceSecretKeyInfo model, String value) {
                        model.setVersion(value);
                    }
                });

            }

            @Override
            public DeviceSecretKeyInfo copy(DeviceSecretKeyInfo model) {
                // Each setter on the new object goes through realmSet$, so the copy ends up
                // holding the same serial, key and version strings as the source.
                DeviceSecretKeyInfo copyObject = new DeviceSecretKeyInfo();
                copyObject.setDeviceSerial(model.getDeviceSerial());
                copyObject.setSecretKey(model.getSecretKey());
                copyObject.setVersion(model.getVersion());
                return copyObject;
            }
        };
    }


}
