/*
 * Connects DorreLixDeviceP2PInfo to the RealmDao layer by describing its two fields with
 * ModelField accessors and naming deviceSerial as the key field. newModelHolder returns a
 * ModelHolder whose instance initializer fills fields and keyField, and whose copy method builds a
 * separate model object.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

import io.realm.RealmList;

/**
 * DAO for DorreLixDeviceP2PInfo keyed by device serial. Field names registered here match the model's
 * field names.
 */
public class DorreLixDeviceP2PInfoDao extends RealmDao<DorreLixDeviceP2PInfo, String> {

    public DorreLixDeviceP2PInfoDao(DbSession dbSession) {
        super(DorreLixDeviceP2PInfo.class, dbSession);
    }

    protected ModelHolder<DorreLixDeviceP2PInfo, String> newModelHolder() {
        return new ModelHolder<DorreLixDeviceP2PInfo, String>() {
            {
                ModelField<DorreLixDeviceP2PInfo, ?> field = null;

                // The single field variable is reused for each registration; the serial goes
                // through the public getter and setter.
                field = new ModelField<DorreLixDeviceP2PInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DorreLixDeviceP2PInfo model) {
                        return model.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceP2PInfo model, String value) {
                        model.setDeviceSerial(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // The DAO's String key type lines up with this field, the same one the model marks
                // as @PrimaryKey.
                keyField = (ModelField<DorreLixDeviceP2PInfo, String>) field;


                field = new ModelField<DorreLixDeviceP2PInfo, RealmList<EZIoTP2PServerInfo>>("serverInfos") {
                    @Override
                    public RealmList<EZIoTP2PServerInfo> getFieldValue(DorreLixDeviceP2PInfo model) {
                        // The raw accessor returns the RealmList type this field declares, where
                        // the public getter returns only List.
                        return model.realmGet$serverInfos();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceP2PInfo model, RealmList<EZIoTP2PServerInfo> value) {
                        // A RealmList argument selects the RealmList overload of setServerInfos,
                        // so the value, null included, is stored as is and not copied.
                        model.setServerInfos(value);
                    }
                };
                fields.put(field.getFieldName(), field);
            }


            @Override
            public DorreLixDeviceP2PInfo copy(DorreLixDeviceP2PInfo model) {
                DorreLixDeviceP2PInfo newModel = new DorreLixDeviceP2PInfo();
                newModel.setDeviceSerial(model.getDeviceSerial());
                // The copy gets the source's list instance rather than a new list, so edits to the
                // server entries through either model show in both.
                newModel.realmSet$serverInfos(model.realmGet$serverInfos());
                return newModel;
            }
        };
    }
}
