/*
 * Keeps per-device TTS info in a local Realm database and looks it up by serial. Methods marked
 * @DbHandle are handled by the library's session handling and work through getDbSession(); writes
 * request a transaction. The realm comes from getRealmName(false), with no family id.
 */
package com.dorrelix.device.data.impl;

import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.compiler.annotations.DbHandle;
import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.Query;
import com.ezdatasource.simple.db.RealmSession;
import com.dorrelix.common.data.db.RealmManager;
import com.dorrelix.device.data.DeviceRealmModule;
import com.dorrelix.device.data.DeviceTtsDataSource;
import com.dorrelix.device.db.BaseDBDataSource;
import com.dorrelix.device.model.DorreLixDeviceTtsInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceTtsRealmDataSource extends BaseDBDataSource implements DeviceTtsDataSource {

    public DeviceTtsRealmDataSource(BaseRepository mRepository) {
        super(mRepository);
    }

    @Override
    protected DbSession newSession() {
        // The same realm name and module as the secret-key store, with no family id.
        return new RealmSession(RealmManager.getRealmName(false), new DeviceRealmModule());
    }

    @DbHandle
    @Override
    public Map<String, DorreLixDeviceTtsInfo> getTtsInfo(List<String> deviceSerials) {
        Map<String, DorreLixDeviceTtsInfo> map = new HashMap<>();
        // A null or empty list skips the query and returns an empty map rather than null.
        if (deviceSerials != null && deviceSerials.size() > 0) {
            // The raw List cast turns the DAO result into the model list type for the IN query on
            // deviceSerial.
            List<DorreLixDeviceTtsInfo> deviceTtsList = (List<DorreLixDeviceTtsInfo>) (List) getDbSession().dao(DorreLixDeviceTtsInfo.class).select(new Query().in("deviceSerial", deviceSerials.toArray(new String[deviceSerials.size()])));
            for (DorreLixDeviceTtsInfo tts : deviceTtsList) {
                // Serials missing from storage are absent from the map; if rows share a serial,
                // the last one wins.
                map.put(tts.getDeviceSerial(), tts);
            }
        }
        return map;
    }

    @DbHandle(transaction = true)
    @Override
    public void saveTtsInfo(DorreLixDeviceTtsInfo ttsInfo) {
        // The upsert runs in the transaction the annotation requests.
        getDbSession().dao(DorreLixDeviceTtsInfo.class).insertOrUpdate(ttsInfo);
    }

    @DbHandle(transaction = true)
    @Override
    public void saveTtsInfo(List<DorreLixDeviceTtsInfo> ttsInfos) {
        // The whole batch is upserted in one transaction.
        getDbSession().dao(DorreLixDeviceTtsInfo.class).insertOrUpdate(ttsInfos);
    }
}
