/*
 * Keeps device connection info in a local Realm database and looks it up by device serial. Each
 * public method wraps its DAO work in a DbProcess callback and passes it to execute or
 * executeTransaction together with a session from RealmManager.getDbSession for the given family,
 * so the familyId picks the database and is not part of any query. Reads return either one record
 * or a map from serial to record. Writes insert or update through the transactional path.
 */
package com.dorrelix.device.data.impl;

import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DbDataSource;
import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.Query;
import com.ezdatasource.simple.db.RealmSession;
import com.dorrelix.common.data.db.RealmManager;
import com.dorrelix.device.data.ConnectionInfoDataSource;
import com.dorrelix.device.data.DeviceRealmModule;
import com.dorrelix.device.db.BaseDBDataSource;
import com.dorrelix.device.model.DorreLixDeviceConnectionInfo;
import com.dorrelix.device.model.DorreLixDeviceConnectionInfoDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectionInfoRealmDataSource extends BaseDBDataSource implements ConnectionInfoDataSource {

    public ConnectionInfoRealmDataSource(BaseRepository repository) {
        super(repository);
    }

    /**
     * Default session on the realm named by getRealmName(false, "device"); every public method
     * below passes its own family-scoped session to execute instead of relying on this one.
     */
    @Override
    protected DbSession newSession() {
        return new RealmSession(
                RealmManager.getRealmName(false, "device"),
                new DeviceRealmModule()
        );
    }

    @Override
    public DorreLixDeviceConnectionInfo getConnectionInfo(final long familyId, final String deviceSerial) {
        return execute(new DbDataSource.DbProcess<DorreLixDeviceConnectionInfo>() {
            @Override
            public DorreLixDeviceConnectionInfo process(DbSession dbSession) {
                DorreLixDeviceConnectionInfoDao connectionInfoDao = new DorreLixDeviceConnectionInfoDao(dbSession);
                // Filters by serial alone; the family scoping comes only from the session argument
                // below. The DAO result is cast to the model type.
                return (DorreLixDeviceConnectionInfo) connectionInfoDao.selectOne(new Query().equalTo("deviceSerial", deviceSerial));
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public Map<String, DorreLixDeviceConnectionInfo> getConnectionInfo(final long familyId, final List<String> deviceSerials) {
        return execute(new DbDataSource.DbProcess<Map<String, DorreLixDeviceConnectionInfo>>() {
            @Override
            public Map<String, DorreLixDeviceConnectionInfo> process(DbSession dbSession) {
                Map<String, DorreLixDeviceConnectionInfo> map = new HashMap<>();
                // A null or empty serial list skips the query and yields an empty map, never null.
                if (deviceSerials != null && deviceSerials.size() > 0) {
                    DorreLixDeviceConnectionInfoDao connectionInfoDao = new DorreLixDeviceConnectionInfoDao(dbSession);
                    // The array is sized to the list so toArray fills it in place; this feeds the
                    // IN query on deviceSerial.
                    String[] arr = new String[deviceSerials.size()];
                    // Casting through raw List turns the DAO's result list into the model list
                    // type.
                    List<DorreLixDeviceConnectionInfo> deviceInfoList = (List<DorreLixDeviceConnectionInfo>) (List) connectionInfoDao.select(new Query().in("deviceSerial", deviceSerials.toArray(arr)));
                    for (DorreLixDeviceConnectionInfo info : deviceInfoList) {
                        // Serials with no stored row are simply absent from the map, so for
                        // ["A","B"] with only A stored the result is {A: info}. Rows sharing a
                        // serial overwrite each other, and the last one wins.
                        map.put(info.getDeviceSerial(), info);
                    }
                }
                return map;
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public void saveConnectionInfo(final long familyId, final DorreLixDeviceConnectionInfo connectionInfo) {
        // The write runs inside a transaction on the family's session, so the upsert commits as
        // one unit.
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession dbSession) {
                DorreLixDeviceConnectionInfoDao connectionInfoDao = new DorreLixDeviceConnectionInfoDao(dbSession);
                // Inserts the record, or updates the stored one it matches.
                connectionInfoDao.insertOrUpdate(connectionInfo);
                return null;
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public void saveConnectionInfo(final long familyId, final List<DorreLixDeviceConnectionInfo> connectionInfos) {
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession dbSession) {
                DorreLixDeviceConnectionInfoDao connectionInfoDao = new DorreLixDeviceConnectionInfoDao(dbSession);
                // The whole list is upserted in a single transaction, not one transaction per
                // record.
                connectionInfoDao.insertOrUpdate(connectionInfos);
                return null;
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }
}
