/*
 * Maps DeviceTtsInfo records to a RealmDao keyed by the String device serial. The DAO's
 * ModelHolder registers one named ModelField per stored property, and marks deviceSerial as the
 * key. Each ModelField is a getter/setter pair that reads and writes the object through its
 * realmGet$/realmSet$ accessors. copy builds a new object carrying all nine values. The field
 * registrations and copy are kept in step by hand, so adding a property means changing both.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

public class DeviceTtsInfoDao extends RealmDao<DeviceTtsInfo, String> {
    /**
     * The session is handed to RealmDao together with the model class; this subclass holds no
     * other state of its own.
     */
    public DeviceTtsInfoDao(DbSession dbSession) {
        super(DeviceTtsInfo.class, dbSession);
    }

    @Override
    protected ModelHolder<DeviceTtsInfo, String> newModelHolder() {
        return new ModelHolder<DeviceTtsInfo, String>() {
            {
                // The string passed here is what getFieldName returns and becomes the map key
                // below, so it must match the property name for name-based access to line up.
                ModelField<DeviceTtsInfo, ?> mf1 = new ModelField<DeviceTtsInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DeviceTtsInfo o) {
                        return o.realmGet$deviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceTtsInfo o, String v) {
                        o.realmSet$deviceSerial(v);
                    }
                };
                fields.put(mf1.getFieldName(), mf1);
                // deviceSerial is the only field set as keyField, matching the String key type of
                // this DAO; the other eight are ordinary fields.
                this.keyField = mf1;
                ModelField<DeviceTtsInfo, ?> mf2 = new ModelField<DeviceTtsInfo, String>("domain") {
                    @Override
                    public String getFieldValue(DeviceTtsInfo o) {
                        return o.realmGet$domain();
                    }

                    @Override
                    public void setFieldValue(DeviceTtsInfo o, String v) {
                        o.realmSet$domain(v);
                    }
                };
                fields.put(mf2.getFieldName(), mf2);
                ModelField<DeviceTtsInfo, ?> mf3 = new ModelField<DeviceTtsInfo, String>("externalIp") {
                    @Override
                    public String getFieldValue(DeviceTtsInfo o) {
                        return o.realmGet$externalIp();
                    }

                    @Override
                    public void setFieldValue(DeviceTtsInfo o, String v) {
                        o.realmSet$externalIp(v);
                    }
                };
                fields.put(mf3.getFieldName(), mf3);
                ModelField<DeviceTtsInfo, ?> mf4 = new ModelField<DeviceTtsInfo, String>("internalIp") {
                    @Override
                    public String getFieldValue(DeviceTtsInfo o) {
                        return o.realmGet$internalIp();
                    }

                    @Override
                    public void setFieldValue(DeviceTtsInfo o, String v) {
                        o.realmSet$internalIp(v);
                    }
                };
                fields.put(mf4.getFieldName(), mf4);
                // port, forceStreamType and isBackup are typed Integer, so their values pass
                // between the holder and the model boxed.
                ModelField<DeviceTtsInfo, ?> mf5 = new ModelField<DeviceTtsInfo, Integer>("port") {
                    @Override
                    public Integer getFieldValue(DeviceTtsInfo o) {
                        return o.realmGet$port();
                    }

                    @Override
                    public void setFieldValue(DeviceTtsInfo o, Integer v) {
                        o.realmSet$port(v);
                    }
                };
                fields.put(mf5.getFieldName(), mf5);
                ModelField<DeviceTtsInfo, ?> mf6 = new ModelField<DeviceTtsInfo, String>("memo") {
                    @Override
                    public String getFieldValue(DeviceTtsInfo o) {
                        return o.realmGet$memo();
                    }

                    @Override
                    public void setFieldValue(DeviceTtsInfo o, String v) {
                        o.realmSet$memo(v);
                    }
                };
                fields.put(mf6.getFieldName(), mf6);
                ModelField<DeviceTtsInfo, ?> mf7 = new ModelField<DeviceTtsInfo, Integer>("forceStreamType") {
                    @Override
                    public Integer getFieldValue(DeviceTtsInfo o) {
                        return o.realmGet$forceStreamType();
                    }

                    @Override
                    public void setFieldValue(DeviceTtsInfo o, Integer v) {
                        o.realmSet$forceStreamType(v);
                    }
                };
                fields.put(mf7.getFieldName(), mf7);
                ModelField<DeviceTtsInfo, ?> mf8 = new ModelField<DeviceTtsInfo, Integer>("isBackup") {
                    @Override
                    public Integer getFieldValue(DeviceTtsInfo o) {
                        return o.realmGet$isBackup();
                    }

                    @Override
                    public void setFieldValue(DeviceTtsInfo o, Integer v) {
                        o.realmSet$isBackup(v);
                    }
                };
                fields.put(mf8.getFieldName(), mf8);
                ModelField<DeviceTtsInfo, ?> mf9 = new ModelField<DeviceTtsInfo, String>("idcType") {
                    @Override
                    public String getFieldValue(DeviceTtsInfo o) {
                        return o.realmGet$idcType();
                    }

                    @Override
                    public void setFieldValue(DeviceTtsInfo o, String v) {
                        o.realmSet$idcType(v);
                    }
                };
                fields.put(mf9.getFieldName(), mf9);
            }

            @Override
            public DeviceTtsInfo copy(DeviceTtsInfo o) {
                DeviceTtsInfo copy = new DeviceTtsInfo();
                copy.realmSet$deviceSerial(o.realmGet$deviceSerial());
                copy.realmSet$domain(o.realmGet$domain());
                copy.realmSet$externalIp(o.realmGet$externalIp());
                copy.realmSet$internalIp(o.realmGet$internalIp());
                copy.realmSet$port(o.realmGet$port());
                copy.realmSet$memo(o.realmGet$memo());
                copy.realmSet$forceStreamType(o.realmGet$forceStreamType());
                copy.realmSet$isBackup(o.realmGet$isBackup());
                copy.realmSet$idcType(o.realmGet$idcType());
                return copy;
            }
        };
    }
}
