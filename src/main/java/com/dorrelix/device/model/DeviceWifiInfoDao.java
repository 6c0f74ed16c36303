/*
 * Gives DeviceWifiInfo records a RealmDao keyed by the String device serial. Its ModelHolder
 * registers one named ModelField for each of the eight properties and marks deviceSerial as the
 * key field. Each field reads and writes through the model's public getters and setters. copy
 * produces a separate object holding the same eight values. The registered names, the key field
 * and the copy list must be kept in step with the model whenever a property is added or renamed.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

public class DeviceWifiInfoDao extends RealmDao<DeviceWifiInfo, String> {
    public DeviceWifiInfoDao(DbSession dbSession) {
        // The model class and session go to RealmDao; this subclass adds only the field mapping.
        super(DeviceWifiInfo.class,dbSession);
    }

    @Override
    protected ModelHolder<DeviceWifiInfo, String> newModelHolder() {
        return new ModelHolder<DeviceWifiInfo, String>() {
            {
                // The constructor string is the map key and the lookup name, so it must match the
                // model's property name. Here that is deviceSerial, not the JSON name subSerial.
                ModelField<DeviceWifiInfo,?> mf1 = new ModelField<DeviceWifiInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DeviceWifiInfo o) {
                        return o.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceWifiInfo o, String v) {
                        o.setDeviceSerial(v);
                    }
                };
                fields.put(mf1.getFieldName(),mf1);
                // The key field matches the @PrimaryKey on DeviceWifiInfo.deviceSerial and the
                // String key type of the DAO.
                this.keyField = mf1;

                ModelField<DeviceWifiInfo,?> mf2 = new ModelField<DeviceWifiInfo, String>("netName") {
                    @Override
                    public String getFieldValue(DeviceWifiInfo o) {
                        return o.getNetName();
                    }

                    @Override
                    public void setFieldValue(DeviceWifiInfo o, String v) {
                        o.setNetName(v);
                    }
                };
                fields.put(mf2.getFieldName(),mf2);
                ModelField<DeviceWifiInfo,?> mf3 = new ModelField<DeviceWifiInfo, String>("netType") {
                    @Override
                    public String getFieldValue(DeviceWifiInfo o) {
                        return o.getNetType();
                    }

                    @Override
                    public void setFieldValue(DeviceWifiInfo o, String v) {
                        o.setNetType(v);
                    }
                };
                fields.put(mf3.getFieldName(),mf3);
                ModelField<DeviceWifiInfo,?> mf4 = new ModelField<DeviceWifiInfo, String>("addr") {
                    @Override
                    public String getFieldValue(DeviceWifiInfo o) {
                        return o.getAddr();
                    }

                    @Override
                    public void setFieldValue(DeviceWifiInfo o, String v) {
                        o.setAddr(v);
                    }
                };
                fields.put(mf4.getFieldName(),mf4);
                ModelField<DeviceWifiInfo,?> mf5 = new ModelField<DeviceWifiInfo, String>("mask") {
                    @Override
                    public String getFieldValue(DeviceWifiInfo o) {
                        return o.getMask();
                    }

                    @Override
                    public void setFieldValue(DeviceWifiInfo o, String v) {
                        o.setMask(v);
                    }
                };
                fields.put(mf5.getFieldName(),mf5);
                ModelField<DeviceWifiInfo,?> mf6 = new ModelField<DeviceWifiInfo, String>("gateway") {
                    @Override
                    public String getFieldValue(DeviceWifiInfo o) {
                        return o.getGateway();
                    }

                    @Override
                    public void setFieldValue(DeviceWifiInfo o, String v) {
                        o.setGateway(v);
                    }
                };
                fields.put(mf6.getFieldName(),mf6);
                // signal is an int on the model. getFieldValue boxes it, and setFieldValue unboxes
                // v, so passing null throws NullPointerException.
                ModelField<DeviceWifiInfo,?> mf7 = new ModelField<DeviceWifiInfo, Integer>("signal") {
                    @Override
                    public Integer getFieldValue(DeviceWifiInfo o) {
                        return o.getSignal();
                    }

                    @Override
                    public void setFieldValue(DeviceWifiInfo o, Integer v) {
                        o.setSignal(v);
                    }
                };
                fields.put(mf7.getFieldName(),mf7);
                ModelField<DeviceWifiInfo,?> mf8 = new ModelField<DeviceWifiInfo, String>("ssid") {
                    @Override
                    public String getFieldValue(DeviceWifiInfo o) {
                        return o.getSsid();
                    }

                    @Override
                    public void setFieldValue(DeviceWifiInfo o, String v) {
                        o.setSsid(v);
                    }
                };
                fields.put(mf8.getFieldName(),mf8);
            }

            @Override
            public DeviceWifiInfo copy(DeviceWifiInfo o) {
                DeviceWifiInfo copy = new DeviceWifiInfo();
                copy.setDeviceSerial(o.getDeviceSerial());
                copy.setNetName(o.getNetName());
                copy.setNetType(o.getNetType());
                copy.setAddr(o.getAddr());
                copy.setMask(o.getMask());
                copy.setGateway(o.getGateway());
                copy.setSignal(o.getSignal());
                copy.setSsid(o.getSsid());
                return copy;
            }
        };
    }
}
