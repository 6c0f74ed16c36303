/*
 * Stores and reads devices, their per-device side records and their resources for one family,
 * using a database session that RealmManager.getDbSession returns for the family id, the device
 * realm name and a new DeviceRealmModule. Group membership is kept apart from devices as
 * DorreLixDeviceGroupRelation rows. Device reads therefore first collect serials from relation
 * rows, then load DorreLixDeviceInfo rows with an "in" query on those serials. Each loaded device
 * then goes through processDeviceFilter, which attaches its resources and one side record for each
 * requested DorreLixDeviceFilter. Writes run the other way: saveDevice rewrites group relations,
 * then the requested side records through parseAndSaveFilter, and only then the device rows.
 */
package com.dorrelix.device.data.impl;

import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DbDataSource;
import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.Query;
import com.ezdatasource.simple.db.RealmSession;
import com.dorrelix.common.data.db.RealmManager;
import com.dorrelix.device.data.DeviceRealmModule;
import com.dorrelix.device.data.DorreLixDeviceDataSource;
import com.dorrelix.device.data.DorreLixDeviceRealmComponent;
import com.dorrelix.device.db.BaseDBDataSource;
import com.dorrelix.device.model.DorreLixDeviceConnectionInfo;
import com.dorrelix.device.model.DorreLixDeviceConnectionInfoDao;
import com.dorrelix.device.model.DorreLixDeviceFilter;
import com.dorrelix.device.model.DorreLixDeviceGroupRelation;
import com.dorrelix.device.model.DorreLixDeviceGroupRelationDao;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.DorreLixDeviceInfoDao;
import com.dorrelix.device.model.DorreLixDeviceP2PInfo;
import com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo;
import com.dorrelix.device.model.DorreLixDeviceSecretKeyInfoDao;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfo;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfoDao;
import com.dorrelix.device.model.DorreLixDeviceTtsInfo;
import com.dorrelix.device.model.DorreLixDeviceTtsInfoDao;
import com.dorrelix.device.model.DorreLixDeviceWifiInfo;
import com.dorrelix.device.model.DorreLixDeviceWifiInfoDao;
import com.dorrelix.device.model.DorreLixDeviceP2PInfoDao;
import com.dorrelix.device.model.DorreLixProductInfo;
import com.dorrelix.device.model.DorreLixProductInfoDao;
import com.dorrelix.device.model.DorreLixResourceInfo;
import com.dorrelix.device.model.DorreLixResourceInfoDao;
import com.dorrelix.device.model.GetDeviceListResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DorreLixDeviceRealmDataSource extends BaseDBDataSource implements DorreLixDeviceDataSource {

    public DorreLixDeviceRealmDataSource(BaseRepository repository) {
        super(repository);
    }

    @Override
    protected DbSession newSession() {
        // The session built here comes from the DorreLixDeviceRealmComponent singleton. Every
        // public method below instead passes a session from RealmManager.getDbSession for the
        // given family explicitly to execute or executeTransaction.
        return new RealmSession(DorreLixDeviceRealmComponent.Companion.getInstance());
    }

    /**
     * Returns one page of a group's devices; the page is cut from the group's relation rows, not
     * from device rows. With 5 relations, offset 0 and limit 2, the page is relations 0 to 1 and
     * hasNext is 2 < 5, true. With offset 3 and limit 10, the end is clamped to 5, giving 2
     * relations and hasNext 13 < 5, false.
     */
    @Override
    public GetDeviceListResp getDeviceList(long familyId,int groupId, int limit, int offset, List<DorreLixDeviceFilter> filter) {
        return executeTransaction(dbSession -> {
            final List<DorreLixDeviceGroupRelation> temp_deviceGroupRelation = new DorreLixDeviceGroupRelationDao(dbSession).select(new Query().equalTo("groupId", groupId));
            // The total relation count is taken before slicing because hasNext compares against
            // the whole group, not the page.
            int maxDeviceSize = temp_deviceGroupRelation.size();
            List<DorreLixDeviceGroupRelation> deviceGroupRelations;
            // subList would reject an offset past the end, so such an offset gets an empty page. A
            // negative offset is not caught here.
            if (offset >= temp_deviceGroupRelation.size()) {
                deviceGroupRelations = new ArrayList<>();
            } else {
                int maxSize;
                // offset + limit is int arithmetic, so values near Integer.MAX_VALUE would wrap
                // negative before this comparison.
                if (offset + limit > temp_deviceGroupRelation.size()) {
                    //会越界 按照数组最大值
                    maxSize = temp_deviceGroupRelation.size();
                } else {
                    //长度截取
                    maxSize = offset + limit;
                }
                // subList returns a view backed by temp_deviceGroupRelation; it is only read
                // inside this lambda.
                deviceGroupRelations = temp_deviceGroupRelation.subList(offset, maxSize);
            }

            GetDeviceListResp getDeviceListResp = new GetDeviceListResp();
            // An empty page returns a response whose device list and hasNext were never set by
            // this method.
            if (deviceGroupRelations.size() == 0) {
                return getDeviceListResp;
            }
            String[] deviceSerials = new String[deviceGroupRelations.size()];
            for (int i = 0; i < deviceGroupRelations.size(); i++) {
                deviceSerials[i] = deviceGroupRelations.get(i).getDeviceSerial();
            }
            // All device rows for the page come from one "in" query. Their order is whatever
            // select yields for that query, not the relation order. A relation serial with no
            // device row simply adds no entry.
            List<DorreLixDeviceInfo> deviceInfos = new DorreLixDeviceInfoDao(dbSession).select(new Query().in("deviceSerial", deviceSerials));
            for (DorreLixDeviceInfo deviceInfo : deviceInfos) {
                processDeviceFilter(dbSession, familyId, deviceInfo, filter);
            }
            getDeviceListResp.setDeviceInfos(deviceInfos);
            // hasNext counts relations, not devices found. A page can report more results even
            // when some relation serials had no device row.
            getDeviceListResp.setHasNext((offset + limit) < maxDeviceSize);
            return getDeviceListResp;
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    /**
     * Narrows the group to the caller's serials: a serial survives only if it has a relation row
     * in groupId. deviceSerials must not be null, since toArray is called on it directly.
     */
    @Override
    public List<DorreLixDeviceInfo> getDeviceListLocal(long familyId, int groupId, List<String> deviceSerials, List<DorreLixDeviceFilter> filter) {
        return executeTransaction(dbSession -> {
            List<DorreLixDeviceGroupRelation> deviceGroupRelations = new DorreLixDeviceGroupRelationDao(dbSession).select(new Query().equalTo("groupId", groupId).in("deviceSerial", deviceSerials.toArray(new String[deviceSerials.size()])));
            List<DorreLixDeviceInfo> deviceInfos;
            if (deviceGroupRelations.size() == 0) {
                deviceInfos = new ArrayList<>();
            } else {
                String[] requestDeviceSerials = new String[deviceGroupRelations.size()];
                for (int i = 0; i < deviceGroupRelations.size(); i++) {
                    requestDeviceSerials[i] = deviceGroupRelations.get(i).getDeviceSerial();
                }
                // Results are ordered by status first and by name within equal status. The other
                // getDeviceListLocal overloads apply no sort.
                deviceInfos = new DorreLixDeviceInfoDao(dbSession).select(new Query().in("deviceSerial", requestDeviceSerials).sort("status",true).sort("name", true));

            }
            // When no relations matched, deviceInfos is an empty list and this loop does nothing.
            for (DorreLixDeviceInfo deviceInfo : deviceInfos) {
                processDeviceFilter(dbSession, familyId, deviceInfo, filter);
            }
            return deviceInfos;
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    /**
     * Reads every relation in the family, whatever its group. A device with no relation row is
     * never returned, even if its device row exists.
     */
    @Override
    public List<DorreLixDeviceInfo> getDeviceListLocal(long familyId, List<DorreLixDeviceFilter> filter) {
        return executeTransaction(dbSession -> {
            List<DorreLixDeviceGroupRelation> deviceGroupRelations = new DorreLixDeviceGroupRelationDao(dbSession).select();
            if (deviceGroupRelations.size() == 0) {
                return new ArrayList<>();
            }
            // A serial linked to several groups appears once per relation in this array.
            String[] deviceSerials = new String[deviceGroupRelations.size()];
            for (int i = 0; i < deviceGroupRelations.size(); i++) {
                deviceSerials[i] = deviceGroupRelations.get(i).getDeviceSerial();
            }
            List<DorreLixDeviceInfo> deviceInfos = new DorreLixDeviceInfoDao(dbSession).select(new Query().in("deviceSerial", deviceSerials));
            for (DorreLixDeviceInfo deviceInfo : deviceInfos) {
                processDeviceFilter(dbSession, familyId, deviceInfo, filter);
            }
            return deviceInfos;
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    /**
     * Same as the paged read but without a limit: with 5 relations and offset 2, relations 2, 3
     * and 4 are used.
     */
    @Override
    public List<DorreLixDeviceInfo> getDeviceListLocal(long familyId, int groupId, int offset, List<DorreLixDeviceFilter> filter) {
        return executeTransaction(dbSession -> {
            List<DorreLixDeviceGroupRelation> deviceGroupRelations = new DorreLixDeviceGroupRelationDao(dbSession).select(new Query().equalTo("groupId", groupId));
            if (deviceGroupRelations.size() == 0) {
                return new ArrayList<>();
            }
            // An offset equal to the size would give an empty subList anyway; an offset past the
            // size would make subList throw, hence this early return.
            if (offset >= deviceGroupRelations.size()) {
                return new ArrayList<>();
            }
            List<DorreLixDeviceGroupRelation> dorreLixDeviceGroupRelations = deviceGroupRelations.subList(offset, deviceGroupRelations.size());
            String[] deviceSerials = new String[dorreLixDeviceGroupRelations.size()];
            for (int i = 0; i < dorreLixDeviceGroupRelations.size(); i++) {
                deviceSerials[i] = dorreLixDeviceGroupRelations.get(i).getDeviceSerial();
            }
            List<DorreLixDeviceInfo> deviceInfos = new DorreLixDeviceInfoDao(dbSession).select(new Query().in("deviceSerial", deviceSerials));
            for (DorreLixDeviceInfo deviceInfo : deviceInfos) {
                processDeviceFilter(dbSession, familyId, deviceInfo, filter);
            }
            return deviceInfos;
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    /**
     * Loads the whole group with no paging; an empty group gives an empty list.
     */
    @Override
    public List<DorreLixDeviceInfo> getDeviceListLocal(long familyId, int groupId, List<DorreLixDeviceFilter> filter) {
        return executeTransaction(dbSession -> {
            List<DorreLixDeviceGroupRelation> deviceGroupRelations = new DorreLixDeviceGroupRelationDao(dbSession).select(new Query().equalTo("groupId", groupId));
            if (deviceGroupRelations.size() == 0) {
                return new ArrayList<>();
            }
            String[] deviceSerials = new String[deviceGroupRelations.size()];
            for (int i = 0; i < deviceGroupRelations.size(); i++) {
                deviceSerials[i] = deviceGroupRelations.get(i).getDeviceSerial();
            }
            List<DorreLixDeviceInfo> deviceInfos = new DorreLixDeviceInfoDao(dbSession).select(new Query().in("deviceSerial", deviceSerials));
            for (DorreLixDeviceInfo deviceInfo : deviceInfos) {
                processDeviceFilter(dbSession, familyId, deviceInfo, filter);
            }
            return deviceInfos;
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));

    }

    /**
     * Loads one device by serial. selectOne yields null when no row matches; processDeviceFilter
     * then returns at once, so the caller receives null.
     */
    @Override
    public DorreLixDeviceInfo getDevice(long familyId, String deviceSerial, List<DorreLixDeviceFilter> filter) {
        return executeTransaction(new DbDataSource.DbProcess<DorreLixDeviceInfo>() {
            @Override
            public DorreLixDeviceInfo process(DbSession dbSession) {
                DorreLixDeviceInfo deviceInfo = new DorreLixDeviceInfoDao(dbSession).selectOne(new Query().equalTo("deviceSerial", deviceSerial));
                processDeviceFilter(dbSession, familyId, deviceInfo, filter);
                return deviceInfo;
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public DorreLixDeviceInfo getDevice(long familyId, String deviceSerial) {
        // Uses the interface's ALL_FILTER set, so every side-record kind that constant lists is
        // attached. Arrays.asList wraps the array as a fixed-size list.
        return getDevice(familyId, deviceSerial, Arrays.asList(DorreLixDeviceDataSource.ALL_FILTER));
    }

    @Override
    public void saveDevice(long familyId, DorreLixDeviceInfo deviceInfo, List<DorreLixDeviceFilter> filter) {
        // groupId -2 tells saveDeviceGroupRelation to leave relations alone, so the false
        // clearGroupDevice flag has no effect here.
        saveDevice(familyId, Collections.singletonList(deviceInfo), -2, false, filter);
    }

    @Override
    public void saveDevice(long familyId, List<DorreLixDeviceInfo> deviceInfos, List<DorreLixDeviceFilter> filter) {
        saveDevice(familyId, deviceInfos, -2, false, filter);
    }

    @Override
    public void saveDevice(long familyId, List<DorreLixDeviceInfo> deviceInfos, int groupId, boolean clearGroupDevice, List<DorreLixDeviceFilter> filter) {
        // The session is fetched before the call so that it can also be passed to
        // parseAndSaveFilter inside the lambda.
        DbSession dbSession = RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule());
        executeTransaction(transactionSession -> {
            // Relations are handled before the empty check. With clearGroupDevice true and a null
            // or empty list, the group is still emptied.
            saveDeviceGroupRelation(transactionSession, groupId, clearGroupDevice, deviceInfos);
            if (deviceInfos == null || deviceInfos.size() == 0) {
                return null;
            }
            // Side records are written before the device rows. This call receives the outer
            // dbSession variable, while the DAO on the next line uses the lambda's
            // transactionSession.
            parseAndSaveFilter(dbSession, deviceInfos, filter);
            new DorreLixDeviceInfoDao(transactionSession).insertOrUpdate(deviceInfos);
            return null;
        }, dbSession);
    }

    @Override
    public void saveResources(long familyId, int groupId, List<DorreLixResourceInfo> resourceInfoList, boolean isClear) {
        executeTransaction(dbSession -> {
            // With isClear, every resource of groupId is deleted first, so group resources missing
            // from resourceInfoList are gone afterwards. Without it, existing rows stay and the
            // list is only upserted.
            if (isClear)  dbSession.dao(DorreLixResourceInfo.class).delete(dbSession.dao(DorreLixResourceInfo.class).select(new Query().equalTo("groupId",groupId)));
            dbSession.dao(DorreLixResourceInfo.class).insertOrUpdate(resourceInfoList);
            return null;
        },RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public void saveResource(long familyId, DorreLixResourceInfo resourceInfo) {
        executeTransaction(dbSession -> {
            // Single upsert; no other rows are deleted.
            dbSession.dao(DorreLixResourceInfo.class).insertOrUpdate(resourceInfo);
            return null;
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public void saveResources(long familyId, List<DorreLixResourceInfo> resourceInfos) {
        executeTransaction(dbSession -> {
            // Upserts the list without clearing anything first, unlike the group overload above.
            dbSession.dao(DorreLixResourceInfo.class).insertOrUpdate(resourceInfos);
            return null;
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public List<DorreLixResourceInfo> getResourceList(long familyId, String deviceSerial) {
        // Uses execute rather than executeTransaction. processDeviceFilter calls this for every
        // loaded device, so each device triggers another RealmManager.getDbSession lookup.
        return execute(new DbDataSource.DbProcess<List<DorreLixResourceInfo>>() {
            @Override
            public List<DorreLixResourceInfo> process(DbSession dbSession) {
                return dbSession.dao(DorreLixResourceInfo.class).select(new Query().equalTo("deviceSerial", deviceSerial));
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public List<DorreLixResourceInfo> getResources(long familyId, int groupId) {
        return executeTransaction(new DbDataSource.DbProcess<List<DorreLixResourceInfo>>() {
            @Override
            public List<DorreLixResourceInfo> process(DbSession dbSession) {
                // Returns every resource whose groupId matches, across all devices.
                return dbSession.dao(DorreLixResourceInfo.class).select(new Query().equalTo("groupId", groupId));
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public List<DorreLixResourceInfo> getResources(long familyId) {
        return executeTransaction(new DbDataSource.DbProcess<List<DorreLixResourceInfo>>() {
            @Override
            public List<DorreLixResourceInfo> process(DbSession dbSession) {
                // An empty Query-less select returns every resource row of the family.
                return dbSession.dao(DorreLixResourceInfo.class).select();
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public List<DorreLixResourceInfo> getGlobalResources(long familyId) {
        return executeTransaction(new DbDataSource.DbProcess<List<DorreLixResourceInfo>>() {
            @Override
            public List<DorreLixResourceInfo> process(DbSession dbSession) {
                // Keeps only rows whose globalStatus equals 1, across all groups.
                return dbSession.dao(DorreLixResourceInfo.class).select(new Query().equalTo("globalStatus", 1));
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public DorreLixResourceInfo getResource(long familyId, String deviceSerial, String localIndex) {
        return executeTransaction(new DbDataSource.DbProcess<DorreLixResourceInfo>() {
            @Override
            public DorreLixResourceInfo process(DbSession session) {
                // Both localIndex and deviceSerial must match; null when nothing does.
                return session.dao(DorreLixResourceInfo.class).selectOne(new Query().equalTo("localIndex", localIndex).equalTo("deviceSerial", deviceSerial));
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public DorreLixResourceInfo getResource(long familyId, String deviceSerial, int channelNo) {
        return executeTransaction(new DbDataSource.DbProcess<DorreLixResourceInfo>() {
            @Override
            public DorreLixResourceInfo process(DbSession session) {
                // Same lookup keyed by channel number instead of localIndex.
                return session.dao(DorreLixResourceInfo.class).selectOne(new Query().equalTo("channelNo", channelNo).equalTo("deviceSerial", deviceSerial));
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));

    }

    @Override
    public DorreLixResourceInfo getResourceById(long familyId, String resourceId) {
        return executeTransaction(new DbDataSource.DbProcess<DorreLixResourceInfo>() {
            @Override
            public DorreLixResourceInfo process(DbSession session) {
                // Lookup by resourceId alone; null when absent.
                return session.dao(DorreLixResourceInfo.class).selectOne(new Query().equalTo("resourceId", resourceId));
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public List<DorreLixResourceInfo> getGlobalResources(int groupId, Long familyId) {
        // Takes groupId before a boxed Long familyId, unlike getGlobalResources(long). The query
        // matches on both groupId and globalStatus 1.
        DbSession dbSession = RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule());
        return executeTransaction(new DbDataSource.DbProcess<List<DorreLixResourceInfo>>() {
            @Override
            public List<DorreLixResourceInfo> process(DbSession session) {
                return session.dao(DorreLixResourceInfo.class).select(new Query().equalTo("groupId", groupId).equalTo("globalStatus", 1));
            }
        }, dbSession);
    }

    @Override
    public void modifyDeviceName(long familyId, String deviceSerial, String deviceName) {
        DbSession dbSession = RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule());
        // The anonymous class's process parameter is also named dbSession and shadows the local
        // above. The DAO inside uses the parameter.
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession dbSession) {
                DorreLixDeviceInfoDao dorreLixDeviceInfoDao = new DorreLixDeviceInfoDao(dbSession);
                DorreLixDeviceInfo dorreLixDeviceInfo = dorreLixDeviceInfoDao.selectOne(new Query().equalTo("deviceSerial", deviceSerial));
                // An unknown serial makes this a no-op; only the name is changed, other fields
                // keep their stored values.
                if (dorreLixDeviceInfo != null) {
                    dorreLixDeviceInfo.setName(deviceName);
                    dorreLixDeviceInfoDao.insertOrUpdate(dorreLixDeviceInfo);
                }
                return null;
            }
        }, dbSession);
    }

    @Override
    public void modifyResourceName(long familyId, String resourceId, String name) {
        DbSession dbSession = RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule());
        // Same pattern as modifyDeviceName, keyed by resourceId; a missing resource leaves the
        // database unchanged.
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession session) {
                DorreLixResourceInfoDao dorreLixResourceInfoDao = new DorreLixResourceInfoDao(session);
                DorreLixResourceInfo resourceInfo = dorreLixResourceInfoDao.selectOne(new Query().equalTo("resourceId", resourceId));
                if (resourceInfo != null) {
                    resourceInfo.setName(name);
                    dorreLixResourceInfoDao.insertOrUpdate(resourceInfo);
                }
                return null;
            }
        }, dbSession);
    }

    @Override
    public void deleteDevice(long familyId, String deviceSerial) {
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession dbSession) {
                // The list holds only deviceSerial, so the loop body runs exactly once.
                List<String> addedList = new ArrayList<>();
                addedList.add(deviceSerial);
                for (String addedSerial : addedList) {
                    DorreLixDeviceInfoDao deviceInfoDao = new DorreLixDeviceInfoDao(dbSession);
                    DorreLixDeviceConnectionInfoDao connectionInfoDao = new DorreLixDeviceConnectionInfoDao(dbSession);
                    DorreLixDeviceWifiInfoDao wifiInfoDao = new DorreLixDeviceWifiInfoDao(dbSession);
                    DorreLixDeviceStatusExtInfoDao statusExtInfoDao = new DorreLixDeviceStatusExtInfoDao(dbSession);
                    DorreLixDeviceP2PInfoDao p2PServerInfoDao = new DorreLixDeviceP2PInfoDao(dbSession);
                    DorreLixDeviceTtsInfoDao deviceTtsInfoDao = new DorreLixDeviceTtsInfoDao(dbSession);
                    DorreLixDeviceSecretKeyInfoDao deviceSecretKeyInfoDao = new DorreLixDeviceSecretKeyInfoDao(dbSession);
                    // Deletes the device row and six side-record tables by serial. Resources,
                    // group relations and product info rows are not touched by this method;
                    // deleteResource removes resources by serial.
                    deviceInfoDao.delete(deviceInfoDao.select(new Query().equalTo("deviceSerial", addedSerial)));
                    connectionInfoDao.delete(connectionInfoDao.select(new Query().equalTo("deviceSerial", addedSerial)));
                    wifiInfoDao.delete(wifiInfoDao.select(new Query().equalTo("deviceSerial", addedSerial)));
                    statusExtInfoDao.delete(statusExtInfoDao.select(new Query().equalTo("deviceSerial", addedSerial)));
                    p2PServerInfoDao.delete(p2PServerInfoDao.select(new Query().equalTo("deviceSerial", addedSerial)));
                    deviceTtsInfoDao.delete(deviceTtsInfoDao.select(new Query().equalTo("deviceSerial", addedSerial)));
                    deviceSecretKeyInfoDao.delete(deviceSecretKeyInfoDao.select(new Query().equalTo("deviceSerial", addedSerial)));
                }
                return null;
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public void deleteResources(long family, List<DorreLixResourceInfo> resourceInfos) {
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession dbSession) {
                // Deletes exactly the given objects; the family argument here is named family but
                // is used like familyId elsewhere.
                dbSession.dao(DorreLixResourceInfo.class).delete(resourceInfos);
                return null;
            }
        }, RealmManager.getDbSession(family, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public void deleteResource(long familyId, String deviceSerial) {
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession dbSession) {
                // Deletes every resource belonging to the serial, whatever its group.
                dbSession.dao(DorreLixResourceInfo.class).delete(dbSession.dao(DorreLixResourceInfo.class).select(new Query().equalTo("deviceSerial", deviceSerial)));
                return null;
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public void updateResourceGroupId(long familyId, int groupId, String resourceId) {
        // Moves every resource of the device that owns resourceId, not only that one. If R1
        // belongs to serial S, which also has R2 and R3, all three get the new groupId. An unknown
        // resourceId changes nothing.
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession dbSession) {
                DorreLixResourceInfoDao resourceInfoDao = new DorreLixResourceInfoDao(dbSession);
                DorreLixResourceInfo dorreLixResourceInfo = resourceInfoDao.selectOne(new Query().equalTo("resourceId", resourceId));
                if (dorreLixResourceInfo == null) {
                    return null;
                }
                List<DorreLixResourceInfo> resourceInfos = resourceInfoDao.select(new Query().equalTo("deviceSerial", dorreLixResourceInfo.getDeviceSerial()));
                for (DorreLixResourceInfo item : resourceInfos) {
                    item.setGroupId(groupId);
                    resourceInfoDao.insertOrUpdate(item);
                }
                return null;
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }


    /**
     * Removes only the group's relation rows; the devices themselves and their side records stay.
     */
    private void clearGroupDevice(DbSession dbSession, int groupId) {
        dbSession.dao(DorreLixDeviceGroupRelation.class).delete(dbSession.dao(DorreLixDeviceGroupRelation.class).select(new Query().equalTo("groupId", groupId)));
    }

    /**
     * Fills one device object in place. Resources are always attached, whatever the filter, via
     * getResourceList with its own session. For CONNECTION, WIFI, STATUS_EXT and PRODUCTS_INFO,
     * the setter receives selectOne's result even when it is null. For P2P_V2, SECRET_KEY and TTS,
     * the setter runs only when a row was found. A null filter attaches resources only.
     */
    private void processDeviceFilter(DbSession dbSession, long familyId, DorreLixDeviceInfo deviceInfo, List<DorreLixDeviceFilter> filter) {
        if (deviceInfo == null) {
            return;
        }
        deviceInfo.setResourceInfos(getResourceList(familyId, deviceInfo.getDeviceSerial()));
        if (filter != null) {
            for (DorreLixDeviceFilter f : filter) {
                switch (f) {
                    case CONNECTION:
                        deviceInfo.setConnectionInfo(new DorreLixDeviceConnectionInfoDao(dbSession).selectOne(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                        break;
                    case WIFI:
                        deviceInfo.setWifiInfo(new DorreLixDeviceWifiInfoDao(dbSession).selectOne(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                        break;
                    case STATUS_EXT:
                        deviceInfo.setStatusExtInfo(new DorreLixDeviceStatusExtInfoDao(dbSession).selectOne(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                        break;
                    case P2P_V2:
                        // Only the stored wrapper's server info list is copied onto the device,
                        // not the wrapper itself.
                        DorreLixDeviceP2PInfo p2pInfo = dbSession.dao(DorreLixDeviceP2PInfo.class).selectOne(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial()));
                        if (p2pInfo != null)
                            deviceInfo.setP2PServerInfo(p2pInfo.getServerInfos());
                        break;
                    case SECRET_KEY:
                        DorreLixDeviceSecretKeyInfo secretKeyInfo = dbSession.dao(DorreLixDeviceSecretKeyInfo.class).selectOne(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial()));
                        if (secretKeyInfo != null)
                            deviceInfo.setDeviceSecretKeyInfo(secretKeyInfo);
                        break;
                    case TTS:
                        DorreLixDeviceTtsInfo ttsInfo = dbSession.dao(DorreLixDeviceTtsInfo.class).selectOne(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial()));
                        if (ttsInfo != null)
                            deviceInfo.setDorreLixDeviceTtsInfo(ttsInfo);
                        break;
                    case PRODUCTS_INFO:
                        // The product row is found by the id that getPrimaryKey derives from the
                        // device, not by serial.
                        String key = DorreLixProductInfo.getPrimaryKey(deviceInfo);
                        deviceInfo.setProductInfo(new DorreLixProductInfoDao(dbSession).selectOne(new Query().equalTo("id", key)));
                        break;
                }
            }
        }
    }

    /**
     * With clearGroupDevice, the group ends with exactly the given devices. If group 7 holds A and
     * B and [B, C] is saved, clearing leaves relations for B and C. Without clearing, A stays and
     * relations for B and C are written on top.
     */
    private void saveDeviceGroupRelation(DbSession dbSession, int groupId, boolean clearGroupDevice, List<DorreLixDeviceInfo> deviceInfos) {
        // -2 means the devices are saved without a group
        if (groupId != -2) {
            final DorreLixDeviceGroupRelationDao deviceGroupRelationDao = new DorreLixDeviceGroupRelationDao(dbSession);
            if (clearGroupDevice) {
                clearGroupDevice(dbSession, groupId);
            }
            // Reaching this with an empty list after a clear leaves the group with no relations.
            if (deviceInfos == null || deviceInfos.size() == 0) {
                return;
            }
            final List<DorreLixDeviceGroupRelation> relations = new ArrayList<>();
            for (DorreLixDeviceInfo deviceInfo : deviceInfos) {
                relations.add(new DorreLixDeviceGroupRelation(groupId, deviceInfo.getDeviceSerial()));
            }
            deviceGroupRelationDao.insertOrUpdate(relations);
        }
    }

    /**
     * For each kind named in filter, replaces the stored record of every device. Old rows for the
     * serial are deleted, the device's new record is collected if present, and all collected
     * records are upserted after the loop. Kinds not in filter are left untouched. With filter
     * [WIFI], device A with Wi-Fi info and device B without, both old Wi-Fi rows are deleted and
     * only A's is inserted, so B ends with none.
     */
    private void parseAndSaveFilter(DbSession dbSession, List<DorreLixDeviceInfo> deviceInfos, List<DorreLixDeviceFilter> filter) {
        List<DorreLixDeviceConnectionInfo> connectionInfos = null;
        List<DorreLixDeviceWifiInfo> wifiInfos = null;
        List<DorreLixDeviceStatusExtInfo> statusExtInfos = null;
        List<DorreLixDeviceP2PInfo> p2pInfos = null;
        List<DorreLixDeviceSecretKeyInfo> secretKeyInfos = null;
        List<DorreLixDeviceTtsInfo> ttsInfos = null;
        List<DorreLixProductInfo> productInfos = null;

        // A non-null list marks a requested kind; a repeated filter entry just recreates an empty
        // list before any use.
        if (filter != null) {
            for (DorreLixDeviceFilter f : filter) {
                switch (f) {
                    case CONNECTION:
                        connectionInfos = new ArrayList<>();
                        break;
                    case WIFI:
                        wifiInfos = new ArrayList<>();
                        break;
                    case STATUS_EXT:
                        statusExtInfos = new ArrayList<>();
                        break;
                    case P2P_V2:
                        p2pInfos = new ArrayList<>();
                        break;
                    case SECRET_KEY:
                        secretKeyInfos = new ArrayList<>();
                        break;
                    case TTS:
                        ttsInfos = new ArrayList<>();
                        break;
                    case PRODUCTS_INFO:
                        productInfos = new ArrayList<>();
                        break;
                }
            }
        }

        final DorreLixDeviceConnectionInfoDao connectionInfoDao = new DorreLixDeviceConnectionInfoDao(dbSession);
        final DorreLixDeviceWifiInfoDao wifiInfoDao = new DorreLixDeviceWifiInfoDao(dbSession);
        final DorreLixDeviceStatusExtInfoDao statusExtInfoDao = new DorreLixDeviceStatusExtInfoDao(dbSession);

        // Deletes happen per device inside the loop, while inserts are batched after it.
        for (DorreLixDeviceInfo deviceInfo : deviceInfos) {
            if (connectionInfos != null) {
                connectionInfoDao.delete(connectionInfoDao.select(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                if (deviceInfo.getConnectionInfo() != null)
                    connectionInfos.add(deviceInfo.getConnectionInfo());
            }
            if (wifiInfos != null) {
                wifiInfoDao.delete(wifiInfoDao.select(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                if (deviceInfo.getWifiInfo() != null)
                    wifiInfos.add(deviceInfo.getWifiInfo());
            }
            if (statusExtInfos != null) {
                statusExtInfoDao.delete(statusExtInfoDao.select(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                if (deviceInfo.getStatusExtInfo() != null)
                    statusExtInfos.add(deviceInfo.getStatusExtInfo());
            }
            if (p2pInfos != null) {
                // P2P server info is stored wrapped in a new DorreLixDeviceP2PInfo keyed by the
                // device serial. processDeviceFilter unwraps it again on read.
                dbSession.dao(DorreLixDeviceP2PInfo.class).delete(dbSession.dao(DorreLixDeviceP2PInfo.class).select(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));

                // A device without P2P server info ends with no P2P row, since the old one was
                // just deleted.
                if (deviceInfo.getP2PServerInfo() != null) {
                    DorreLixDeviceP2PInfo p2pInfo = new DorreLixDeviceP2PInfo();
                    p2pInfo.setServerInfos(deviceInfo.getP2PServerInfo());
                    p2pInfo.setDeviceSerial(deviceInfo.getDeviceSerial());
                    p2pInfos.add(p2pInfo);
                }
            }
            if (secretKeyInfos != null) {
                dbSession.dao(DorreLixDeviceSecretKeyInfo.class).delete(dbSession.dao(DorreLixDeviceSecretKeyInfo.class).select(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                if (deviceInfo.getDeviceSecretKeyInfo() != null) {
                    // The secret key object taken from the device is given the device's serial, so
                    // processDeviceFilter's serial query can find it later.
                    DorreLixDeviceSecretKeyInfo deviceSecretKeyInfo = deviceInfo.getDeviceSecretKeyInfo();
                    deviceSecretKeyInfo.setDeviceSerial(deviceInfo.getDeviceSerial());
                    secretKeyInfos.add(deviceSecretKeyInfo);
                }
            }
            if (ttsInfos != null) {
                dbSession.dao(DorreLixDeviceTtsInfo.class).delete(dbSession.dao(DorreLixDeviceTtsInfo.class).select(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                if (deviceInfo.getDorreLixDeviceTtsInfo() != null) {
                    DorreLixDeviceTtsInfo deviceTtsInfo = deviceInfo.getDorreLixDeviceTtsInfo();
                    // As with the secret key, the TTS object is given the serial before being
                    // stored.
                    deviceTtsInfo.setDeviceSerial(deviceInfo.getDeviceSerial());
                    ttsInfos.add(deviceTtsInfo);
                }
            }
            // Product info is not deleted first, unlike the other kinds; a device without product
            // info leaves any stored product row in place.
            if (productInfos != null) {
                if (deviceInfo.getProductInfo() != null) {
                    productInfos.add(deviceInfo.getProductInfo());
                }
            }
        }
        // Each batch insert is skipped when nothing was collected; the deletes done in the loop
        // still stand.
        if (connectionInfos != null && connectionInfos.size() > 0) {
            connectionInfoDao.insertOrUpdate(connectionInfos);
        }
        if (wifiInfos != null && wifiInfos.size() > 0) {
            wifiInfoDao.insertOrUpdate(wifiInfos);
        }
        if (statusExtInfos != null && statusExtInfos.size() > 0) {
            statusExtInfoDao.insertOrUpdate(statusExtInfos);
        }
        if (p2pInfos != null && p2pInfos.size() > 0) {
            dbSession.dao(DorreLixDeviceP2PInfo.class).insertOrUpdate(p2pInfos);
        }
        if (secretKeyInfos != null && secretKeyInfos.size() > 0) {
            dbSession.dao(DorreLixDeviceSecretKeyInfo.class).insertOrUpdate(secretKeyInfos);
        }
        if (ttsInfos != null && ttsInfos.size() > 0) {
            dbSession.dao(DorreLixDeviceTtsInfo.class).insertOrUpdate(ttsInfos);
        }
        if (productInfos != null && productInfos.size() > 0) {
            dbSession.dao(DorreLixProductInfo.class).insertOrUpdate(productInfos);
        }
    }

    /**
     * Returns a row with globalStatus 1 for the serial, or null when there is none.
     */
    @Override
    public DorreLixResourceInfo getGlobalResourceByDeviceSerial(long familyId, String deviceSerial) {
        return executeTransaction(new DbDataSource.DbProcess<DorreLixResourceInfo>() {
            @Override
            public DorreLixResourceInfo process(DbSession dbSession) {
                return dbSession.dao(DorreLixResourceInfo.class).selectOne(new Query().equalTo("globalStatus", 1).equalTo("deviceSerial", deviceSerial));
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public List<DorreLixResourceInfo> getAllResourceByDeviceSerial(long familyId, String deviceSerial) {
        // Runs the same query as getResourceList, but through executeTransaction instead of
        // execute.
        return executeTransaction(new DbDataSource.DbProcess<List<DorreLixResourceInfo>>() {
            @Override
            public List<DorreLixResourceInfo> process(DbSession dbSession) {
                return dbSession.dao(DorreLixResourceInfo.class).select(new Query().equalTo("deviceSerial", deviceSerial));
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }

    @Override
    public DorreLixResourceInfo getResource(long familyId, String deviceSerial, String localIndex, String resourceIdentifier) {
        return executeTransaction(new DbDataSource.DbProcess<DorreLixResourceInfo>() {
            @Override
            public DorreLixResourceInfo process(DbSession session) {
                // All three of localIndex, deviceSerial and resourceIdentifier must match; null
                // when no row does.
                return session.dao(DorreLixResourceInfo.class).selectOne(new Query().equalTo("localIndex", localIndex).equalTo("deviceSerial", deviceSerial).equalTo("resourceIdentifier", resourceIdentifier));
            }
        }, RealmManager.getDbSession(familyId, DeviceRealmModule.DeviceRealmName, new DeviceRealmModule()));
    }
}
