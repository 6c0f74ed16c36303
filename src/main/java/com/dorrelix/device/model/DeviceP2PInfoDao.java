/*
 * Describes to the RealmDao base how to read, write and copy DeviceP2PInfo records keyed by their
 * device serial string. newModelHolder builds a ModelHolder whose initializer sets keyField to an
 * accessor for deviceSerial. It puts that accessor and one for the serverInfos list into the
 * holder's fields map, each under its field name. The holder's copy method gives the base class a
 * way to get a new DeviceP2PInfo carrying the same values as a given one.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

import io.realm.RealmList;

public class DeviceP2PInfoDao extends RealmDao<DeviceP2PInfo, String> {
    public DeviceP2PInfoDao(DbSession dbSession) {
        super(DeviceP2PInfo.class, dbSession);
    }

    @Override
    protected ModelHolder<DeviceP2PInfo, String> newModelHolder() {
        return new ModelHolder<DeviceP2PInfo, String>() {
            {
                keyField = new ModelField<DeviceP2PInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DeviceP2PInfo model) {
                        return model.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceP2PInfo model, String value) {
                        model.setDeviceSerial(value);
                    }
                };
                // The key field is also registered in fields, so a lookup by name reaches it like
                // any other field.
                fields.put(keyField.getFieldName(), keyField);
                ModelField<DeviceP2PInfo, RealmList<P2PServerInfo>> serverFiled = new ModelField<DeviceP2PInfo, RealmList<P2PServerInfo>>("serverInfos") {
                    @Override
                    public RealmList<P2PServerInfo> getFieldValue(DeviceP2PInfo deviceSecretKeyInfo) {
                        return deviceSecretKeyInfo.getServerInfos();
                    }

                    @Override
                    public void setFieldValue(DeviceP2PInfo deviceSecretKeyInfo, RealmList<P2PServerInfo> p2PServerInfoRealm) {
                        deviceSecretKeyInfo.setServerInfos(p2PServerInfoRealm);
                    }
                };

                fields.put(serverFiled.getFieldName(), serverFiled);
            }

            @Override
            public DeviceP2PInfo copy(DeviceP2PInfo model) {
                DeviceP2PInfo copyObject = new DeviceP2PInfo();
                copyObject.setDeviceSerial(model.getDeviceSerial());
                // The list object returned by getServerInfos is handed straight to the new object;
                // no new RealmList is built here.
                copyObject.setServerInfos(model.getServerInfos());
                return copyObject;
            }
        };
    }

}
