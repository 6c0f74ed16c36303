/*
 * Realm-backed local store for device P2P server lists, one DorreLixDeviceP2PInfo row per device
 * serial. Reads query rows by serial through the session from newSession. Both writes are
 * insert-or-update calls run inside a transaction, as set by @DbHandle(transaction = true).
 */
package com.dorrelix.device.data.impl;

import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.compiler.annotations.DbHandle;
import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.Query;
import com.ezdatasource.simple.db.RealmSession;
import com.dorrelix.common.data.db.RealmManager;
import com.dorrelix.device.data.DeviceRealmModule;
import com.dorrelix.device.data.P2PInfoDataSource;
import com.dorrelix.device.db.BaseDBDataSource;
import com.dorrelix.device.model.DorreLixDeviceP2PInfo;
import com.dorrelix.device.model.EZIoTP2PServerInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class P2PInfoLocalDataSource extends BaseDBDataSource implements P2PInfoDataSource {
    public P2PInfoLocalDataSource(BaseRepository repository) {
        super(repository);
    }

    @Override
    protected DbSession newSession() {
        // The session opens the Realm named by RealmManager.getRealmName(false) with the device
        // Realm module.
        return new RealmSession(RealmManager.getRealmName(false), new DeviceRealmModule());
    }

    @DbHandle
    @Override
    public List<EZIoTP2PServerInfo> getP2PInfo(long familyId, String deviceSerial) {
        DorreLixDeviceP2PInfo p2pInfo = getDbSession().dao(DorreLixDeviceP2PInfo.class).selectOne(
                new Query().equalTo("deviceSerial", deviceSerial));
        // Returns null when no row exists for the serial.
        return p2pInfo != null ? p2pInfo.getServerInfos() : null;
    }

    @DbHandle
    @Override
    public Map<String, List<EZIoTP2PServerInfo>> getP2PInfo(long familyId, List<String> deviceSerials) {
        Map<String, List<EZIoTP2PServerInfo>> serverInfoMap = new HashMap<>();
        // A null or empty serial list returns an empty map without querying. Serials with no
        // stored row are simply absent from the result.
        if (deviceSerials != null && deviceSerials.size() > 0) {
            List<DorreLixDeviceP2PInfo> p2pInfos = getDbSession().dao(DorreLixDeviceP2PInfo.class).select(
                    new Query().in("deviceSerial", deviceSerials.toArray(new String[deviceSerials.size()])));

            for (DorreLixDeviceP2PInfo p2pInfo : p2pInfos) {
                serverInfoMap.put(p2pInfo.getDeviceSerial(), p2pInfo.getServerInfos());
            }
        }
        return serverInfoMap;
    }

    @DbHandle(transaction = true)
    @Override
    public void saveP2PInfo(long familyId, DorreLixDeviceP2PInfo p2pInfo) {
        // insertOrUpdate writes the row, updating the existing one when Realm finds a row with the
        // same primary key.
        getDbSession().dao(DorreLixDeviceP2PInfo.class).insertOrUpdate(p2pInfo);
    }

    @DbHandle(transaction = true)
    @Override
    public void saveP2PInfo(long familyId, List<DorreLixDeviceP2PInfo> p2pInfos) {
        getDbSession().dao(DorreLixDeviceP2PInfo.class).insertOrUpdate(p2pInfos);
    }
}
