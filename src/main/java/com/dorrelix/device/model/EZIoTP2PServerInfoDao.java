/*
 * Gives RealmDao access to EZIoTP2PServerInfo records, which have no key. The holder registers ip
 * and port as ModelFields that go through realmGet$/realmSet$ directly, so the name resolution in
 * getIp never applies here. copy duplicates both values into a new instance.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

/**
 * Void as the key type means there is no primary key, and the holder never assigns keyField.
 */
public class EZIoTP2PServerInfoDao extends RealmDao<EZIoTP2PServerInfo, Void> {

    public EZIoTP2PServerInfoDao(DbSession session) {
        super(EZIoTP2PServerInfo.class, session);
    }

    @Override
    protected ModelHolder<EZIoTP2PServerInfo, Void> newModelHolder() {
        return new ModelHolder<EZIoTP2PServerInfo, Void>() {
            {
                ModelField<EZIoTP2PServerInfo, ?> field;

                field = new ModelField<EZIoTP2PServerInfo, String>("ip") {
                    @Override
                    public String getFieldValue(EZIoTP2PServerInfo model) {
                        // The field reads the raw stored string, whether it is an address or a
                        // host name.
                        return model.realmGet$ip();
                    }

                    @Override
                    public void setFieldValue(EZIoTP2PServerInfo model, String value) {
                        model.realmSet$ip(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // Port is boxed to Integer for ModelField, and the int is boxed when it is read.
                field = new ModelField<EZIoTP2PServerInfo, Integer>("port") {
                    @Override
                    public Integer getFieldValue(EZIoTP2PServerInfo model) {
                        return model.realmGet$port();
                    }

                    @Override
                    public void setFieldValue(EZIoTP2PServerInfo model, Integer value) {
                        // Passing a null value makes the Integer unbox to int, which throws
                        // NullPointerException.
                        model.realmSet$port(value);
                    }
                };
                fields.put(field.getFieldName(), field);
            }

            @Override
            public EZIoTP2PServerInfo copy(EZIoTP2PServerInfo model) {
                EZIoTP2PServerInfo newModel;
                // The copy is a new instance, separate from the model passed in.
                newModel = new EZIoTP2PServerInfo();
                // The raw ip is copied as stored, so a host name stays unresolved.
                newModel.realmSet$ip(model.realmGet$ip());
                newModel.realmSet$port(model.realmGet$port());
                return newModel;
            }
        };
    }
}
