/*
 * Provides the RealmDao for DorreLixDeviceTtsInfo, with a ModelHolder that describes each of the
 * model's nine persisted values by name. The holder's instance initializer builds one ModelField
 * per column, wires its getter and setter to the model's realmGet$/realmSet$ pair and stores it in
 * the inherited fields map under that name. deviceSerial is also made the keyField. copy returns a
 * detached instance holding the same nine values. The DbSession given to the constructor goes
 * straight to RealmDao together with the model class.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

/**
 * The DAO stores DorreLixDeviceTtsInfo records keyed by the String device serial.
 */
public class DorreLixDeviceTtsInfoDao extends RealmDao<DorreLixDeviceTtsInfo, String> {

    public DorreLixDeviceTtsInfoDao(DbSession dbSession) {
        super(DorreLixDeviceTtsInfo.class, dbSession);
    }

    @Override
    protected ModelHolder<DorreLixDeviceTtsInfo, String> newModelHolder() {
        return new ModelHolder<DorreLixDeviceTtsInfo, String>() {
            {
                // The names passed to ModelField match the model's Java field names, which is what
                // a lookup in fields by name relies on to find the right accessor.
                ModelField<DorreLixDeviceTtsInfo, ?> field = new ModelField<DorreLixDeviceTtsInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DorreLixDeviceTtsInfo model) {
                        return model.realmGet$deviceSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceTtsInfo result, String value) {
                        result.realmSet$deviceSerial(value);
                    }
                };
                // The map is keyed by getFieldName, so registering two descriptors with the same
                // name would keep only the later one.
                fields.put(field.getFieldName(), field);
                // field is declared with a wildcard value type, so the cast restores the String
                // type that keyField needs. The key is the serial, matching the model's
                // @PrimaryKey and the DAO's String key type.
                keyField = (ModelField<DorreLixDeviceTtsInfo, String>) field;

                field = new ModelField<DorreLixDeviceTtsInfo, String>("domain") {
                    @Override
                    public String getFieldValue(DorreLixDeviceTtsInfo model) {
                        return model.realmGet$domain();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceTtsInfo result, String value) {
                        result.realmSet$domain(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceTtsInfo, String>("externalIp") {
                    @Override
                    public String getFieldValue(DorreLixDeviceTtsInfo model) {
                        return model.realmGet$externalIp();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceTtsInfo result, String value) {
                        result.realmSet$externalIp(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceTtsInfo, String>("internalIp") {
                    @Override
                    public String getFieldValue(DorreLixDeviceTtsInfo model) {
                        return model.realmGet$internalIp();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceTtsInfo result, String value) {
                        result.realmSet$internalIp(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // port is an int on the model, so the descriptor uses Integer and boxes the value
                // on read; forceStreamType and isBackup below work the same way.
                field = new ModelField<DorreLixDeviceTtsInfo, Integer>("port") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceTtsInfo model) {
                        return model.realmGet$port();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceTtsInfo result, Integer value) {
                        // Auto-unboxing means a null value passed here throws NullPointerException
                        // instead of storing zero; the setters for forceStreamType and isBackup
                        // behave the same.
                        result.realmSet$port(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceTtsInfo, String>("memo") {
                    @Override
                    public String getFieldValue(DorreLixDeviceTtsInfo model) {
                        return model.realmGet$memo();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceTtsInfo result, String value) {
                        result.realmSet$memo(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceTtsInfo, Integer>("forceStreamType") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceTtsInfo model) {
                        return model.realmGet$forceStreamType();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceTtsInfo result, Integer value) {
                        result.realmSet$forceStreamType(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceTtsInfo, Integer>("isBackup") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceTtsInfo model) {
                        return model.realmGet$isBackup();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceTtsInfo result, Integer value) {
                        result.realmSet$isBackup(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // idcType is the last column registered, and copy below must list the same set of
                // values to stay in step with these descriptors.
                field = new ModelField<DorreLixDeviceTtsInfo, String>("idcType") {
                    @Override
                    public String getFieldValue(DorreLixDeviceTtsInfo model) {
                        return model.realmGet$idcType();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceTtsInfo result, String value) {
                        result.realmSet$idcType(value);
                    }
                };
                fields.put(field.getFieldName(), field);
            }

            @Override
            public DorreLixDeviceTtsInfo copy(DorreLixDeviceTtsInfo src) {
                // The target comes from the plain constructor, so it is a standalone object rather
                // than a Realm proxy, and later changes to it do not reach the source.
                DorreLixDeviceTtsInfo dst = new DorreLixDeviceTtsInfo();
                dst.realmSet$deviceSerial(src.realmGet$deviceSerial());
                dst.realmSet$domain(src.realmGet$domain());
                dst.realmSet$externalIp(src.realmGet$externalIp());
                dst.realmSet$internalIp(src.realmGet$internalIp());
                dst.realmSet$port(src.realmGet$port());
                dst.realmSet$memo(src.realmGet$memo());
                dst.realmSet$forceStreamType(src.realmGet$forceStreamType());
                dst.realmSet$isBackup(src.realmGet$isBackup());
                dst.realmSet$idcType(src.realmGet$idcType());
                return dst;
            }
        };
    }
}
