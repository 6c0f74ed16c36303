/*
 * Gives a generic RealmDao, keyed by String, a per-field description of DeviceConnectionInfo so it
 * can read, write and copy records. newModelHolder builds an anonymous ModelHolder whose
 * initializer registers one ModelField for each of the model's twelve properties. Each field sits
 * under the model's own field name and pairs a typed get with a set that call the model's public
 * accessors. deviceSerial is marked as the key field. The holder's copy builds a separate plain
 * instance carrying the same values.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

/**
 * The second type argument is the key type, String, which matches the type of the deviceSerial
 * primary key.
 */
public class DeviceConnectionInfoDao extends RealmDao<DeviceConnectionInfo, String> {


    public DeviceConnectionInfoDao(DbSession session) {
        // Passes the model class to the base class along with the session it works with.
        super(DeviceConnectionInfo.class,session);
    }

    @Override
    protected ModelHolder<DeviceConnectionInfo, String> newModelHolder() {
        return new ModelHolder<DeviceConnectionInfo, String>() {
            {
                // Each name string matches the model's Java field name, and the get/set pair
                // routes through the model's public getter and setter.
                ModelField<DeviceConnectionInfo, ?> fi = new ModelField<DeviceConnectionInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DeviceConnectionInfo model) {
                        return model.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo model, String val) {
                        model.setDeviceSerial(val);
                    }
                };
                // Fields are indexed by their own reported name, so a lookup by "deviceSerial"
                // returns this entry.
                fields.put(fi.getFieldName(), fi);
                // Only this entry is set as the key field; the other eleven are registered as
                // ordinary fields.
                keyField = fi;

                fi = new ModelField<DeviceConnectionInfo, String>("localIp") {
                    @Override
                    public String getFieldValue(DeviceConnectionInfo model) {
                        return model.getLocalIp();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo model, String val) {
                        model.setLocalIp(val);
                    }
                };
                fields.put(fi.getFieldName(), fi);

                fi = new ModelField<DeviceConnectionInfo, String>("natIp") {
                    @Override
                    public String getFieldValue(DeviceConnectionInfo model) {
                        return model.getNatIp();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo model, String val) {
                        model.setNatIp(val);
                    }
                };
                fields.put(fi.getFieldName(), fi);

                fi = new ModelField<DeviceConnectionInfo, String>("wanIp") {
                    @Override
                    public String getFieldValue(DeviceConnectionInfo model) {
                        return model.getWanIp();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo model, String val) {
                        model.setWanIp(val);
                    }
                };
                fields.put(fi.getFieldName(), fi);

                // Integer-typed fields box the int getter result on read. On write the Integer is
                // unboxed, so passing null throws a NullPointerException.
                fi = new ModelField<DeviceConnectionInfo, Integer>("localRtspPort") {
                    @Override
                    public Integer getFieldValue(DeviceConnectionInfo model) {
                        return model.getLocalRtspPort();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo model, Integer val) {
                        model.setLocalRtspPort(val);
                    }
                };
                fields.put(fi.getFieldName(), fi);

                fi = new ModelField<DeviceConnectionInfo, Integer>("natRtspPort") {
                    @Override
                    public Integer getFieldValue(DeviceConnectionInfo model) {
                        return model.getNatRtspPort();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo model, Integer val) {
                        model.setNatRtspPort(val);
                    }
                };
                fields.put(fi.getFieldName(), fi);

                fi = new ModelField<DeviceConnectionInfo, Integer>("localCmdPort") {
                    @Override
                    public Integer getFieldValue(DeviceConnectionInfo model) {
                        return model.getLocalCmdPort();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo model, Integer val) {
                        model.setLocalCmdPort(val);
                    }
                };
                fields.put(fi.getFieldName(), fi);

                fi = new ModelField<DeviceConnectionInfo, Integer>("natCmdPort") {
                    @Override
                    public Integer getFieldValue(DeviceConnectionInfo model) {
                        return model.getNatCmdPort();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo model, Integer val) {
                        model.setNatCmdPort(val);
                    }
                };
                fields.put(fi.getFieldName(), fi);

                fi = new ModelField<DeviceConnectionInfo, Integer>("localStreamPort") {
                    @Override
                    public Integer getFieldValue(DeviceConnectionInfo model) {
                        return model.getLocalStreamPort();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo model, Integer val) {
                        model.setLocalStreamPort(val);
                    }
                };
                fields.put(fi.getFieldName(), fi);

                fi = new ModelField<DeviceConnectionInfo, Integer>("natStreamPort") {
                    @Override
                    public Integer getFieldValue(DeviceConnectionInfo model) {
                        return model.getNatStreamPort();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo model, Integer val) {
                        model.setNatStreamPort(val);
                    }
                };
                fields.put(fi.getFieldName(), fi);

                fi = new ModelField<DeviceConnectionInfo, Integer>("natType") {
                    @Override
                    public Integer getFieldValue(DeviceConnectionInfo model) {
                        return model.getNatType();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo model, Integer val) {
                        model.setNatType(val);
                    }
                };
                fields.put(fi.getFieldName(), fi);

                // The registered name is "isUpnp", the field's own name, while the model methods
                // it calls are isUpnp and setUpnp.
                fi = new ModelField<DeviceConnectionInfo, Boolean>("isUpnp") {
                    @Override
                    public Boolean getFieldValue(DeviceConnectionInfo model) {
                        return model.isUpnp();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo model, Boolean val) {
                        // Because of unboxing, a null Boolean here throws a NullPointerException
                        // rather than storing false.
                        model.setUpnp(val);
                    }
                };
                fields.put(fi.getFieldName(), fi);

            }

            @Override
            public DeviceConnectionInfo copy(DeviceConnectionInfo model) {
                // Created with the plain constructor, so the copy is an ordinary object rather
                // than a Realm proxy, whatever kind of object the source was.
                DeviceConnectionInfo info = new DeviceConnectionInfo();
                info.setDeviceSerial(model.getDeviceSerial());
                info.setLocalIp(model.getLocalIp());
                info.setNatIp(model.getNatIp());
                info.setWanIp(model.getWanIp());
                info.setLocalRtspPort(model.getLocalRtspPort());
                info.setNatRtspPort(model.getNatRtspPort());
                info.setLocalCmdPort(model.getLocalCmdPort());
                info.setNatCmdPort(model.getNatCmdPort());
                info.setLocalStreamPort(model.getLocalStreamPort());
                info.setNatStreamPort(model.getNatStreamPort());
                info.setNatType(model.getNatType());
                // All twelve properties are copied, including the key. A property added to the
                // model must be added here and registered above, or this holder will not carry it.
                info.setUpnp(model.isUpnp());

                return info;
            }
        };
    }
}
