/*
 * Caches Wi-Fi info per device serial in one shared realm that is not split by family. Reads hand
 * execute a null session, while both save methods pass newSession() to executeTransaction. Single
 * and batch lookups both match on the deviceSerial field.
 */
package com.dorrelix.device.data.impl;

import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DbDataSource;
import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.Query;
import com.ezdatasource.simple.db.RealmSession;
import com.dorrelix.common.data.db.RealmManager;
import com.dorrelix.device.data.DeviceRealmModule;
import com.dorrelix.device.data.WifiInfoDataSource;
import com.dorrelix.device.db.BaseDBDataSource;
import com.dorrelix.device.model.DorreLixDeviceWifiInfo;
import com.dorrelix.device.model.DorreLixDeviceWifiInfoDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Local cache of device Wi-Fi info. WifiInfoRepository does not open a session first, so each
 * method runs on a new session from newSession().
 */
public class WifiInfoRealmDataSource extends BaseDBDataSource implements WifiInfoDataSource {

    public WifiInfoRealmDataSource(BaseRepository repository) {
        super(repository);
    }

    /**
     * Uses the realm from getRealmName(false), with no family in the name.
     */
    @Override
    protected DbSession newSession() {
        // With perFamily false and the default name, this resolves to "dorrelix", the same for
        // every family.
        return new RealmSession(RealmManager.getRealmName(false), new DeviceRealmModule());
    }

    @Override
    public DorreLixDeviceWifiInfo getWifiInfo(final String deviceSerial) {
        // Passes null as the session argument, unlike the save methods.
        return execute(new DbDataSource.DbProcess<DorreLixDeviceWifiInfo>() {
            @Override
            public DorreLixDeviceWifiInfo process(DbSession dbSession) {
                // No family parameter: every lookup reads the same shared realm.
                return new DorreLixDeviceWifiInfoDao(dbSession).selectOne(new Query().equalTo("deviceSerial", deviceSerial));
            }
        }, null);
    }

    @Override
    public Map<String, DorreLixDeviceWifiInfo> getWifiInfo(final List<String> deviceSerials) {
        return execute(new DbDataSource.DbProcess<Map<String, DorreLixDeviceWifiInfo>>() {
            @Override
            public Map<String, DorreLixDeviceWifiInfo> process(DbSession dbSession) {
                // Starts empty, so the result is never null.
                Map<String, DorreLixDeviceWifiInfo> map = new HashMap<>();
                // A null or empty list returns an empty map without a query.
                if (deviceSerials != null && deviceSerials.size() > 0) {
                    // One in-query covers all serials; serials without a cached row are absent
                    // from the map.
                    List<DorreLixDeviceWifiInfo> wifiInfos = new DorreLixDeviceWifiInfoDao(dbSession).select(new Query().in("deviceSerial", deviceSerials.toArray(new String[deviceSerials.size()])));
                    for (DorreLixDeviceWifiInfo info : wifiInfos) {
                        // Keyed by the stored serial, so duplicates in the input still give one
                        // entry each.
                        map.put(info.getDeviceSerial(), info);
                    }
                }
                return map;
            }
        }, null);
    }

    @Override
    public void saveWifiInfo(final DorreLixDeviceWifiInfo wifiInfo) {
        // Gets a new session on each call from newSession(), rather than the null that the reads
        // pass.
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession dbSession) {
                // Upserts the given row into the realm opened by newSession().
                new DorreLixDeviceWifiInfoDao(dbSession).insertOrUpdate(wifiInfo);
                return null;
            }
        }, newSession());
    }

    @Override
    public void saveWifiInfo(final List<DorreLixDeviceWifiInfo> wifiInfos) {
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession dbSession) {
                // The whole list is written in one transaction.
                new DorreLixDeviceWifiInfoDao(dbSession).insertOrUpdate(wifiInfos);
                return null;
            }
        }, newSession());
    }
}
