/*
 * Describes to the RealmDao base how to handle DeviceStatusExtInfo records keyed by device serial.
 * newModelHolder returns a ModelHolder whose initializer sets keyField to the deviceSerial
 * accessor. The initializer registers it, plus accessors for upgradeAvailable, unnormalStatus and
 * offlineNotify, in the fields map, each under its getFieldName. The holder's copy method produces
 * a new DeviceStatusExtInfo holding all four values of the given one.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

public class DeviceStatusExtInfoDao extends RealmDao<DeviceStatusExtInfo,String> {
    public DeviceStatusExtInfoDao(DbSession dbSession) {
        super(DeviceStatusExtInfo.class, dbSession);
    }

    @Override
    protected ModelHolder<DeviceStatusExtInfo, String> newModelHolder() {
        return new ModelHolder<DeviceStatusExtInfo, String>() {
            {
                this.keyField = new ModelField<DeviceStatusExtInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DeviceStatusExtInfo deviceStatusExtInfo) {
                        return deviceStatusExtInfo.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusExtInfo deviceStatusExtInfo, String value) {
                        deviceStatusExtInfo.setDeviceSerial(value);
                    }
                };
                // The key field goes into fields too, so it can be looked up by name like the
                // three int fields.
                this.fields.put(keyField.getFieldName(), keyField);

                // Declared with the raw ModelField type; the Integer value type is fixed only by
                // the anonymous class on the right, and the same holds for the two fields below.
                ModelField upgradeAvailableField = new ModelField<DeviceStatusExtInfo, Integer>("upgradeAvailable") {
                    @Override
                    public Integer getFieldValue(DeviceStatusExtInfo deviceStatusExtInfo) {
                        // The model's int is autoboxed to Integer, so a record whose value was
                        // never set yields 0 here, not null.
                        return deviceStatusExtInfo.getUpgradeAvailable();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusExtInfo deviceStatusExtInfo, Integer value) {
                        // The Integer is unboxed to call the int setter, so a null value throws a
                        // NullPointerException instead of clearing the field.
                        deviceStatusExtInfo.setUpgradeAvailable(value);
                    }
                };
                this.fields.put(upgradeAvailableField.getFieldName(), upgradeAvailableField);

                ModelField unnormalStatusField = new ModelField<DeviceStatusExtInfo, Integer>("unnormalStatus") {
                    @Override
                    public Integer getFieldValue(DeviceStatusExtInfo deviceStatusExtInfo) {
                        return deviceStatusExtInfo.getUnnormalStatus();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusExtInfo deviceStatusExtInfo, Integer value) {
                        deviceStatusExtInfo.setUnnormalStatus(value);
                    }
                };
                this.fields.put(unnormalStatusField.getFieldName(), unnormalStatusField);

                ModelField offlineNotifyField = new ModelField<DeviceStatusExtInfo, Integer>("offlineNotify") {
                    @Override
                    public Integer getFieldValue(DeviceStatusExtInfo deviceStatusExtInfo) {
                        return deviceStatusExtInfo.getOfflineNotify();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusExtInfo deviceStatusExtInfo, Integer value) {
                        deviceStatusExtInfo.setOfflineNotify(value);
                    }
                };
                this.fields.put(offlineNotifyField.getFieldName(), offlineNotifyField);

            }

            @Override
            public DeviceStatusExtInfo copy(DeviceStatusExtInfo deviceStatusExtInfo) {
                // The copy starts from the no-argument constructor and is filled field by field. A
                // source with serial "A1", upgradeAvailable 1 and the other ints 0 yields a copy
                // with serial "A1", upgradeAvailable 1 and the other ints 0.
                DeviceStatusExtInfo newDeviceStatusExtInfo = new DeviceStatusExtInfo();
                newDeviceStatusExtInfo.setDeviceSerial(deviceStatusExtInfo.getDeviceSerial());
                newDeviceStatusExtInfo.setUpgradeAvailable(deviceStatusExtInfo.getUpgradeAvailable());
                newDeviceStatusExtInfo.setUnnormalStatus(deviceStatusExtInfo.getUnnormalStatus());
                newDeviceStatusExtInfo.setOfflineNotify(deviceStatusExtInfo.getOfflineNotify());
                return newDeviceStatusExtInfo;
            }


        };
    }
}
