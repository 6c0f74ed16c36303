/*
 * Adapts DorreLixDeviceConnectionInfo to the RealmDao base with a String key type. newModelHolder
 * builds a ModelHolder whose instance initializer fills the inherited fields map with one
 * ModelField per stored property, keyed by the name passed to its constructor. Each ModelField
 * reads and writes through the model's public accessors, and the deviceSerial field is also made
 * the holder's keyField. The holder's copy method builds a detached duplicate carrying all twelve
 * values. Every property therefore needs three edits in step: the model accessors, a ModelField
 * here, and a line in copy.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

public class DorreLixDeviceConnectionInfoDao extends RealmDao<DorreLixDeviceConnectionInfo, String> {
    public DorreLixDeviceConnectionInfoDao(DbSession dbSession) {
        // Passes the model class and session to the base, which calls newModelHolder for the field
        // table.
        super(DorreLixDeviceConnectionInfo.class, dbSession);
    }

    @Override
    protected ModelHolder<DorreLixDeviceConnectionInfo, String> newModelHolder() {
        // An anonymous subclass with an instance initializer block: the registrations below run
        // during construction. fields and keyField are inherited members that must be set there.
        return new ModelHolder<DorreLixDeviceConnectionInfo, String>() {
            {
                // One variable is reused for every descriptor, so each descriptor must be put into
                // fields before the variable is reassigned, or the earlier one is lost.
                ModelField<DorreLixDeviceConnectionInfo, ?> modelField;
                // The name strings match the model's Java field names, including isUpnp for the
                // boolean.
                modelField = new ModelField<DorreLixDeviceConnectionInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DorreLixDeviceConnectionInfo model) {
                        return model.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceConnectionInfo model, String value) {
                        model.setDeviceSerial(value);
                    }
                };

                // Each descriptor is stored under its own getFieldName, which is the string given
                // to its constructor.
                fields.put(modelField.getFieldName(), modelField);
                // Only the serial descriptor becomes keyField, matching the model's primary key.
                keyField = modelField;

                modelField = new ModelField<DorreLixDeviceConnectionInfo, String>("localIp") {
                    @Override
                    public String getFieldValue(DorreLixDeviceConnectionInfo model) {
                        return model.getLocalIp();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceConnectionInfo model, String value) {
                        model.setLocalIp(value);
                    }
                };

                fields.put(modelField.getFieldName(), modelField);

                modelField = new ModelField<DorreLixDeviceConnectionInfo, String>("natIp") {
                    @Override
                    public String getFieldValue(DorreLixDeviceConnectionInfo model) {
                        return model.getNatIp();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceConnectionInfo model, String value) {
                        model.setNatIp(value);
                    }
                };

                fields.put(modelField.getFieldName(), modelField);

                modelField = new ModelField<DorreLixDeviceConnectionInfo, String>("wanIp") {
                    @Override
                    public String getFieldValue(DorreLixDeviceConnectionInfo model) {
                        return model.getWanIp();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceConnectionInfo model, String value) {
                        model.setWanIp(value);
                    }
                };

                fields.put(modelField.getFieldName(), modelField);

                // Integer-typed descriptors autobox the int getters, so a model that never set a
                // port reports 0.
                modelField = new ModelField<DorreLixDeviceConnectionInfo, Integer>("localRtspPort") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceConnectionInfo model) {
                        return model.getLocalRtspPort();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceConnectionInfo model, Integer value) {
                        // Unboxing happens here: passing a null Integer throws
                        // NullPointerException instead of storing 0. The same holds for every
                        // Integer descriptor below.
                        model.setLocalRtspPort(value);
                    }
                };

                fields.put(modelField.getFieldName(), modelField);


                modelField = new ModelField<DorreLixDeviceConnectionInfo, Integer>("natRtspPort") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceConnectionInfo model) {
                        return model.getNatRtspPort();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceConnectionInfo model, Integer value) {
                        model.setNatRtspPort(value);
                    }
                };

                fields.put(modelField.getFieldName(), modelField);


                modelField = new ModelField<DorreLixDeviceConnectionInfo, Integer>("localCmdPort") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceConnectionInfo model) {
                        return model.getLocalCmdPort();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceConnectionInfo model, Integer value) {
                        model.setLocalCmdPort(value);
                    }
                };

                fields.put(modelField.getFieldName(), modelField);


                modelField = new ModelField<DorreLixDeviceConnectionInfo, Integer>("natCmdPort") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceConnectionInfo model) {
                        return model.getNatCmdPort();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceConnectionInfo model, Integer value) {
                        model.setNatCmdPort(value);
                    }
                };

                fields.put(modelField.getFieldName(), modelField);

                modelField = new ModelField<DorreLixDeviceConnectionInfo, Integer>("localStreamPort") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceConnectionInfo model) {
                        return model.getLocalStreamPort();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceConnectionInfo model, Integer value) {
                        model.setLocalStreamPort(value);
                    }
                };

                fields.put(modelField.getFieldName(), modelField);

                modelField = new ModelField<DorreLixDeviceConnectionInfo, Integer>("natStreamPort") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceConnectionInfo model) {
                        return model.getNatStreamPort();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceConnectionInfo model, Integer value) {
                        model.setNatStreamPort(value);
                    }
                };

                fields.put(modelField.getFieldName(), modelField);

                modelField = new ModelField<DorreLixDeviceConnectionInfo, Integer>("natType") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceConnectionInfo model) {
                        return model.getNatType();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceConnectionInfo model, Integer value) {
                        model.setNatType(value);
                    }
                };

                fields.put(modelField.getFieldName(), modelField);

                // The field name is isUpnp, while the accessors it calls are isUpnp() and
                // setUpnp().
                modelField = new ModelField<DorreLixDeviceConnectionInfo, Boolean>("isUpnp") {
                    @Override
                    public Boolean getFieldValue(DorreLixDeviceConnectionInfo model) {
                        return model.isUpnp();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceConnectionInfo model, Boolean value) {
                        // A null Boolean throws NullPointerException on unboxing; only true or
                        // false can be stored.
                        model.setUpnp(value);
                    }
                };

                fields.put(modelField.getFieldName(), modelField);
            }

            @Override
            public DorreLixDeviceConnectionInfo copy(DorreLixDeviceConnectionInfo model) {
                DorreLixDeviceConnectionInfo newModel = new DorreLixDeviceConnectionInfo();

                // Each setter is independent, so the copy order does not matter. A new property
                // left out here silently keeps its default in the copy.
                newModel.setDeviceSerial(model.getDeviceSerial());
                newModel.setLocalIp(model.getLocalIp());
                newModel.setNatIp(model.getNatIp());
                newModel.setWanIp(model.getWanIp());
                newModel.setLocalRtspPort(model.getLocalRtspPort());
                newModel.setNatRtspPort(model.getNatRtspPort());
                newModel.setLocalCmdPort(model.getLocalCmdPort());
                newModel.setNatCmdPort(model.getNatCmdPort());
                newModel.setLocalStreamPort(model.getLocalStreamPort());
                newModel.setNatStreamPort(model.getNatStreamPort());
                newModel.setNatType(model.getNatType());
                newModel.setUpnp(model.isUpnp());

                return newModel;
            }
        };
    }
}
