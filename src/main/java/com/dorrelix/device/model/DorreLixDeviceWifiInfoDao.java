/*
 * Gives RealmDao access to DorreLixDeviceWifiInfo records keyed by a String. newModelHolder builds
 * a ModelHolder whose instance initializer registers one ModelField for each of the eight stored
 * values, and each field reads and writes through the model's public getters and setters. The
 * deviceSerial field is marked as keyField, and copy produces a separate instance carrying the
 * same eight values.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

public class DorreLixDeviceWifiInfoDao extends RealmDao<DorreLixDeviceWifiInfo, String> {

    public DorreLixDeviceWifiInfoDao(DbSession session) {
        // The model class and the session are passed up to RealmDao.
        super(DorreLixDeviceWifiInfo.class, session);
    }

    @Override
    protected ModelHolder<DorreLixDeviceWifiInfo, String> newModelHolder() {
        // The anonymous holder's initializer block runs when the holder is constructed, filling
        // fields before any caller can use it.
        return new ModelHolder<DorreLixDeviceWifiInfo, String>() {
            {
                // One variable is reused for every field, so each field must be put into fields
                // before the variable is reassigned.
                ModelField<DorreLixDeviceWifiInfo, ?> field;

                // The name passed here is what getFieldName returns, and it is the key used in
                // fields.
                field = new ModelField<DorreLixDeviceWifiInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DorreLixDeviceWifiInfo model) {
                        return model.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceWifiInfo model, String value) {
                        model.setDeviceSerial(value);
                    }
                };
                // The field is filed in fields under its own name.
                fields.put(field.getFieldName(), field);
                // deviceSerial is the only field made keyField. This matches the @PrimaryKey on
                // the model and the String key type of this DAO.
                keyField = field;

                // The remaining fields follow the same pattern and are registered in fields
                // without being made the key.
                field = new ModelField<DorreLixDeviceWifiInfo, String>("netName") {
                    @Override
                    public String getFieldValue(DorreLixDeviceWifiInfo model) {
                        return model.getNetName();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceWifiInfo model, String value) {
                        model.setNetName(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceWifiInfo, String>("netType") {
                    @Override
                    public String getFieldValue(DorreLixDeviceWifiInfo model) {
                        return model.getNetType();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceWifiInfo model, String value) {
                        model.setNetType(value);
                    }
                };
                fields.put(field.getFieldName(), field);


                field = new ModelField<DorreLixDeviceWifiInfo, String>("addr") {
                    @Override
                    public String getFieldValue(DorreLixDeviceWifiInfo model) {
                        return model.getAddr();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceWifiInfo model, String value) {
                        model.setAddr(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceWifiInfo, String>("mask") {
                    @Override
                    public String getFieldValue(DorreLixDeviceWifiInfo model) {
                        return model.getMask();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceWifiInfo model, String value) {
                        model.setMask(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceWifiInfo, String>("gateway") {
                    @Override
                    public String getFieldValue(DorreLixDeviceWifiInfo model) {
                        return model.getGateway();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceWifiInfo model, String value) {
                        model.setGateway(value);
                    }
                };
                fields.put(field.getFieldName(), field);


                // Signal is declared with Integer because ModelField needs an object type. The
                // getter boxes the int.
                field = new ModelField<DorreLixDeviceWifiInfo, Integer>("signal") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceWifiInfo model) {
                        return model.getSignal();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceWifiInfo model, Integer value) {
                        // Passing a null value makes the Integer unbox to int, which throws
                        // NullPointerException.
                        model.setSignal(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceWifiInfo, String>("ssid") {
                    @Override
                    public String getFieldValue(DorreLixDeviceWifiInfo model) {
                        return model.getSsid();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceWifiInfo model, String value) {
                        model.setSsid(value);
                    }
                };
                fields.put(field.getFieldName(), field);
            }

            // A new instance is built with the no-argument constructor, and all eight values are
            // copied through setters. The result is a distinct object from the one passed in, and
            // changing its fields leaves the source untouched.
            @Override
            public DorreLixDeviceWifiInfo copy(DorreLixDeviceWifiInfo model) {
                DorreLixDeviceWifiInfo newModel;
                newModel = new DorreLixDeviceWifiInfo();
                newModel.setDeviceSerial(model.getDeviceSerial());
                newModel.setNetName(model.getNetName());
                newModel.setNetType(model.getNetType());
                newModel.setAddr(model.getAddr());
                newModel.setMask(model.getMask());
                newModel.setGateway(model.getGateway());
                // Signal is copied as a primitive, so an unset source value comes across as 0.
                newModel.setSignal(model.getSignal());
                newModel.setSsid(model.getSsid());
                return newModel;
            }
        };
    }
}
