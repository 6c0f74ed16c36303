/*
 * Keeps per-device secret key info in a local Realm database and looks it up by serial. Methods
 * marked @DbHandle are handled by the library's session handling, and getDbSession() supplies the
 * session they read and write through. Writes carry transaction = true. The realm comes from
 * getRealmName(false) with no family id, unlike the connection-info store.
 */
package com.dorrelix.device.data.impl;

import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.compiler.annotations.DbHandle;
import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.Query;
import com.ezdatasource.simple.db.RealmSession;
import com.dorrelix.common.data.db.RealmManager;
import com.dorrelix.device.data.DeviceRealmModule;
import com.dorrelix.device.data.DeviceSecretDataSource;
import com.dorrelix.device.db.BaseDBDataSource;
import com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceSecretRealmDataSource extends BaseDBDataSource implements DeviceSecretDataSource {

    public DeviceSecretRealmDataSource(BaseRepository mRepository) {
        super(mRepository);
    }

    @Override
    protected DbSession newSession() {
        // Realm chosen without any family id, so every caller shares this one store.
        return new RealmSession(RealmManager.getRealmName(false), new DeviceRealmModule());
    }

    @DbHandle
    @Override
    public Map<String, DorreLixDeviceSecretKeyInfo> getSecretKeyInfo(List<String> deviceSerials) {
        Map<String, DorreLixDeviceSecretKeyInfo> map = new HashMap<>();
        // A null or empty list skips the query and returns an empty map.
        if (deviceSerials != null && deviceSerials.size() > 0) {
            List<DorreLixDeviceSecretKeyInfo> deviceInfoList = (List<DorreLixDeviceSecretKeyInfo>) (List) getDbSession().dao(DorreLixDeviceSecretKeyInfo.class).select(new Query().in("deviceSerial", deviceSerials.toArray(new String[deviceSerials.size()])));
            for (DorreLixDeviceSecretKeyInfo deviceInfo : deviceInfoList) {
                // Serials with no stored row are left out. If rows share a serial, the later one
                // replaces the earlier in the map.
                map.put(deviceInfo.getDeviceSerial(), deviceInfo);
            }
        }
        return map;
    }

    @DbHandle(transaction = true)
    @Override
    public void saveSecretKeyInfo(DorreLixDeviceSecretKeyInfo secretKeyInfo) {
        // The upsert runs inside the transaction the annotation requests.
        getDbSession().dao(DorreLixDeviceSecretKeyInfo.class).insertOrUpdate(secretKeyInfo);
    }

    @DbHandle(transaction = true)
    @Override
    public void saveSecretKeyInfo(List<DorreLixDeviceSecretKeyInfo> secretKeyInfos) {
        // The whole list is upserted within one transaction.
        getDbSession().dao(DorreLixDeviceSecretKeyInfo.class).insertOrUpdate(secretKeyInfos);
    }
}
