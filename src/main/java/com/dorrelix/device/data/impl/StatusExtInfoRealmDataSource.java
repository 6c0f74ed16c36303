/*
 * Persists per-device status extension rows, matched by deviceSerial, in each family's device
 * database. Reads go through execute and writes through executeTransaction. Every call builds its
 * own session with RealmManager.getDbSession, so a familyId of 7 opens the database named
 * DeviceRealmName plus "_7". switchOfflineNotify reads and then rewrites a row, so on an existing
 * row only offlineNotify changes.
 */
package com.dorrelix.device.data.impl;

import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DbDataSource;
import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.Query;
import com.ezdatasource.simple.db.RealmSession;
import com.dorrelix.common.data.db.RealmManager;
import com.dorrelix.device.data.DeviceRealmModule;
import com.dorrelix.device.data.StatusExtInfoDataSource;
import com.dorrelix.device.db.BaseDBDataSource;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfo;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfoDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Local store of device status extension info. Every read and write here passes the session from
 * RealmManager.getDbSession for the given familyId.
 */
public class StatusExtInfoRealmDataSource extends BaseDBDataSource implements StatusExtInfoDataSource {

    public StatusExtInfoRealmDataSource(BaseRepository repository) {
        super(repository);
    }

    @Override
    protected DbSession newSession() {
        return new RealmSession(
                RealmManager.getRealmName(false, "device"),
                new DeviceRealmModule()
        );
    }

    @Override
    public DorreLixDeviceStatusExtInfo getStatusExtInfo(final long familyId, final String deviceSerial) {
        return execute(new DbDataSource.DbProcess<DorreLixDeviceStatusExtInfo>() {
            @Override
            public DorreLixDeviceStatusExtInfo process(DbSession dbSession) {
                // Matches on deviceSerial only; the family is already fixed by which database the
                // session opens.
                return new DorreLixDeviceStatusExtInfoDao(dbSession).selectOne(new Query().equalTo("deviceSerial", deviceSerial));
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public Map<String, DorreLixDeviceStatusExtInfo> getStatusExtInfo(final long familyId, final List<String> deviceSerials) {
        return execute(new DbDataSource.DbProcess<Map<String, DorreLixDeviceStatusExtInfo>>() {
            @Override
            public Map<String, DorreLixDeviceStatusExtInfo> process(DbSession dbSession) {
                // Starts empty, so the result is never null.
                Map<String, DorreLixDeviceStatusExtInfo> map = new HashMap<>();
                // A null or empty list returns an empty map without a query.
                if (deviceSerials != null && deviceSerials.size() > 0) {
                    // One in-query covers all serials; serials with no stored row are simply
                    // absent from the result map.
                    List<DorreLixDeviceStatusExtInfo> statusExtInfos = new DorreLixDeviceStatusExtInfoDao(dbSession).select(new Query().in("deviceSerial", deviceSerials.toArray(new String[deviceSerials.size()])));
                    for (DorreLixDeviceStatusExtInfo info : statusExtInfos) {
                        // Keyed by the stored serial, so a serial listed twice still yields a
                        // single entry.
                        map.put(info.getDeviceSerial(), info);
                    }
                }
                return map;
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public void saveStatusExtInfo(final long familyId, final DorreLixDeviceStatusExtInfo statusExtInfo) {
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession dbSession) {
                // Upserts the given row into the database selected by familyId.
                new DorreLixDeviceStatusExtInfoDao(dbSession).insertOrUpdate(statusExtInfo);
                return null;
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public void saveStatusExtInfo(final long familyId, final List<DorreLixDeviceStatusExtInfo> statusExtInfos) {
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession dbSession) {
                // The whole list is written in one transaction.
                new DorreLixDeviceStatusExtInfoDao(dbSession).insertOrUpdate(statusExtInfos);
                return null;
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    /**
     * Sets offlineNotify on the stored row; a device with no stored row gets one.
     */
    @Override
    public void switchOfflineNotify(final long familyId, final String deviceSerial, final int offlineNotify) {
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession dbSession) {
                DorreLixDeviceStatusExtInfoDao statusExtInfoDao = new DorreLixDeviceStatusExtInfoDao(dbSession);
                // Select and write happen in the same transaction, so the stored row keeps its
                // other fields while offlineNotify changes.
                DorreLixDeviceStatusExtInfo statusExtInfo = statusExtInfoDao.selectOne(new Query().equalTo("deviceSerial", deviceSerial));
                if (statusExtInfo == null) {
                    // When no row exists yet, a fresh one is built from the serial alone so the
                    // setting can still be saved.
                    statusExtInfo = new DorreLixDeviceStatusExtInfo(deviceSerial);
                }
                // Example: offlineNotify 1 on a stored row for serial A rewrites that row with
                // offlineNotify 1 and its other values unchanged.
                statusExtInfo.setOfflineNotify(offlineNotify);
                statusExtInfoDao.insertOrUpdate(statusExtInfo);
                return null;
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }
}
