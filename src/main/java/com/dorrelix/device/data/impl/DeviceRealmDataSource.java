/*
 * Stores and loads a family's device data through Realm-backed DAOs. Each public method hands a
 * callback and the session from RealmManager.getDbSession(familyId) to execute or
 * executeTransaction, which come from BaseDBDataSource. Reads start from DeviceGroupRelation rows
 * to collect device serials and load the matching DeviceInfo rows. processDeviceFilter then
 * attaches resources and whichever side tables the DeviceFilter list asks for. Writes run the
 * other way: saveDevice records group membership, parseAndSaveFilter replaces the requested
 * side-table rows, and only then are the DeviceInfo rows upserted. Most side tables are matched on
 * the "deviceSerial" field, while product info is matched on an id from ProductInfo.getPrimaryKey.
 */
package com.dorrelix.device.data.impl;

import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DbDataSource;
import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.Query;
import com.ezdatasource.simple.db.RealmSession;
import com.dorrelix.common.data.db.RealmManager;
import com.dorrelix.device.data.DeviceDataSource;
import com.dorrelix.device.db.BaseDBDataSource;
import com.dorrelix.device.model.DeviceConnectionInfo;
import com.dorrelix.device.model.DeviceConnectionInfoDao;
import com.dorrelix.device.model.DeviceFilter;
import com.dorrelix.device.model.DeviceGroupRelation;
import com.dorrelix.device.model.DeviceGroupRelationDao;
import com.dorrelix.device.model.DeviceInfo;
import com.dorrelix.device.model.DeviceInfoDao;
import com.dorrelix.device.model.DeviceP2PInfo;
import com.dorrelix.device.model.DeviceSecretKeyInfo;
import com.dorrelix.device.model.DeviceSecretKeyInfoDao;
import com.dorrelix.device.model.DeviceStatusExtInfo;
import com.dorrelix.device.model.DeviceStatusExtInfoDao;
import com.dorrelix.device.model.DeviceTtsInfo;
import com.dorrelix.device.model.DeviceTtsInfoDao;
import com.dorrelix.device.model.DeviceWifiInfo;
import com.dorrelix.device.model.DeviceWifiInfoDao;
import com.dorrelix.device.model.GetDeviceListResp;
import com.dorrelix.device.model.P2PServerInfoDao;
import com.dorrelix.device.model.ProductInfo;
import com.dorrelix.device.model.ProductInfoDao;
import com.dorrelix.device.model.ResourceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DeviceRealmDataSource extends BaseDBDataSource implements DeviceDataSource {
    public DeviceRealmDataSource(BaseRepository repository) {
        super(repository);
    }


    /**
     * Builds a RealmSession on the realm named by RealmManager.getRealmName(false, true). Every
     * method below passes an explicit session from RealmManager.getDbSession(familyId) instead.
     */
    @Override
    protected DbSession newSession() {
        return new RealmSession(RealmManager.getRealmName(false, true));
    }

    /**
     * Pages through one group's devices: the relations for groupId are sliced by offset and limit,
     * and the sliced serials are resolved to DeviceInfo rows. With 25 relations, offset 10 and
     * limit 10 give subList(10, 20) and hasNext true, since 20 < 25. Offset 20 and limit 10 cap
     * the end at 25, return 5 devices and give hasNext false, since 30 is not below 25.
     */
    @Override
    public GetDeviceListResp getDeviceList(long familyId, int groupId, int limit, int offset, List<DeviceFilter> filters) {
        return executeTransaction(dbSession -> {
            List<DeviceGroupRelation> deviceGroupRelations = new DeviceGroupRelationDao(dbSession).select(new Query().equalTo("groupId", groupId));

            // The total is captured before slicing because deviceGroupRelations is reassigned
            // below, and hasNext must compare against the full group size.
            int maxDeviceSize = deviceGroupRelations.size();

            // An offset at or past the end yields an empty page instead of letting subList throw.
            if (offset >= deviceGroupRelations.size()) {
                deviceGroupRelations = new ArrayList<>();
            } else {
                int maxSize = offset + limit;
                if (offset + limit > deviceGroupRelations.size()) {
                    maxSize = deviceGroupRelations.size();
                }
                // subList returns a view over the selected list; here it is only read, to collect
                // serials within this transaction.
                deviceGroupRelations = deviceGroupRelations.subList(offset, maxSize);
            }
            GetDeviceListResp getDeviceListResp = new GetDeviceListResp();
            // An empty page returns a response on which neither the device list nor hasNext has
            // been set, so callers see whatever defaults GetDeviceListResp has.
            if (deviceGroupRelations.size() == 0) {
                return getDeviceListResp;
            }

            String[] deviceSerials = new String[deviceGroupRelations.size()];
            for (int i = 0; i < deviceGroupRelations.size(); i++) {
                deviceSerials[i] = deviceGroupRelations.get(i).getDeviceSerial();
            }

            // One IN query fetches all devices of the page at once. A serial with no DeviceInfo
            // row produces no entry, so the returned list can be shorter than the page.
            List<DeviceInfo> deviceInfos = new DeviceInfoDao(dbSession).select(new Query().in("deviceSerial", deviceSerials));
            for (DeviceInfo deviceInfo : deviceInfos) {
                processDeviceFilter(dbSession, familyId, deviceInfo, filters);
            }
            getDeviceListResp.setDeviceInfos(deviceInfos);
            getDeviceListResp.setHasNext(offset + limit < maxDeviceSize);
            return getDeviceListResp;
        }, RealmManager.getDbSession(familyId));
    }

    /**
     * Follows the same serial-to-device path as the paged overload, but over every
     * DeviceGroupRelation row, with no group condition and no paging. A serial that belongs to
     * several groups appears more than once in the serial array.
     */
    @Override
    public List<DeviceInfo> getDeviceListLocal(long familyId, List<DeviceFilter> filters) {
        return executeTransaction(dbSession -> {
            List<DeviceGroupRelation> deviceGroupRelations = new DeviceGroupRelationDao(dbSession).select();
            if (deviceGroupRelations.size() == 0) {
                return new ArrayList<>();
            }

            String[] deviceSerials = new String[deviceGroupRelations.size()];
            for (int i = 0; i < deviceGroupRelations.size(); i++) {
                deviceSerials[i] = deviceGroupRelations.get(i).getDeviceSerial();
            }

            List<DeviceInfo> deviceInfos = new DeviceInfoDao(dbSession).select(new Query().in("deviceSerial", deviceSerials));
            for (DeviceInfo deviceInfo : deviceInfos) {
                processDeviceFilter(dbSession, familyId, deviceInfo, filters);
            }
            return deviceInfos;
        }, RealmManager.getDbSession(familyId));
    }

    /**
     * Unpaged variant limited to one groupId. An empty group returns a fresh empty list without
     * querying DeviceInfo.
     */
    @Override
    public List<DeviceInfo> getDeviceListLocal(long familyId, int groupId, List<DeviceFilter> filters) {
        return executeTransaction(dbSession -> {
            List<DeviceGroupRelation> deviceGroupRelations = new DeviceGroupRelationDao(dbSession).select(new Query().equalTo("groupId", groupId));
            if (deviceGroupRelations.size() == 0) {
                return new ArrayList<>();
            }

            String[] deviceSerials = new String[deviceGroupRelations.size()];
            for (int i = 0; i < deviceGroupRelations.size(); i++) {
                deviceSerials[i] = deviceGroupRelations.get(i).getDeviceSerial();
            }

            List<DeviceInfo> deviceInfos = new DeviceInfoDao(dbSession).select(new Query().in("deviceSerial", deviceSerials));
            for (DeviceInfo deviceInfo : deviceInfos) {
                processDeviceFilter(dbSession, familyId, deviceInfo, filters);
            }
            return deviceInfos;
        }, RealmManager.getDbSession(familyId));
    }

    /**
     * When the serial is unknown, processDeviceFilter returns early on the null device, so the
     * selectOne result is handed back as is. The anonymous process method works on its own
     * dbSession parameter, which shadows the local of the same name.
     */
    @Override
    public DeviceInfo getDevice(long familyId, String deviceSerial, List<DeviceFilter> filters) {
        DbSession dbSession = RealmManager.getDbSession(familyId);
        return executeTransaction(new DbDataSource.DbProcess<DeviceInfo>() {
            @Override
            public DeviceInfo process(DbSession dbSession) {
                DeviceInfo deviceInfo = new DeviceInfoDao(dbSession).selectOne(new Query().equalTo("deviceSerial", deviceSerial));
                processDeviceFilter(dbSession, familyId, deviceInfo, filters);
                return deviceInfo;
            }
        }, dbSession);
    }

    /**
     * Convenience overload that requests every filter in DeviceDataSource.ALL_FILTER.
     */
    @Override
    public DeviceInfo getDevice(long familyId, String deviceSerial) {
        return getDevice(familyId, deviceSerial, Arrays.asList(DeviceDataSource.ALL_FILTER));
    }

    /**
     * groupId -2 is the value saveDeviceGroupRelation treats as "skip", so this overload and the
     * next one never touch group membership.
     */
    @Override
    public void saveDevice(long familyId, DeviceInfo deviceInfo, List<DeviceFilter> filters) {
        saveDevice(familyId, Collections.singletonList(deviceInfo), -2, false, filters);
    }

    @Override
    public void saveDevice(long familyId, List<DeviceInfo> deviceInfos, List<DeviceFilter> filters) {
        saveDevice(familyId, deviceInfos, -2, false, filters);
    }

    /**
     * Group relations are written before the null or empty check, so a call with an empty list and
     * clearGroupDevice true still empties the group. Side-table rows are rewritten before the
     * DeviceInfo rows are upserted, all within one executeTransaction callback.
     */
    @Override
    public void saveDevice(long familyId, List<DeviceInfo> deviceInfos, int groupId, boolean clearGroupDevice, List<DeviceFilter> filters) {
        DbSession dbSession = RealmManager.getDbSession(familyId);
        executeTransaction(session -> {
            saveDeviceGroupRelation(session, groupId, clearGroupDevice, deviceInfos);
            if (deviceInfos == null || deviceInfos.size() == 0) {
                return null;
            }

            // Runs the delete-then-insert of side tables for the requested filters, as described
            // at parseAndSaveFilter.
            parseAndSaveFilter(dbSession, deviceInfos, filters);
            new DeviceInfoDao(session).insertOrUpdate(deviceInfos);
            return null;
        }, dbSession);
    }


    /**
     * With isClear, every ResourceInfo row of groupId is deleted before the list is upserted, so
     * old rows of that group that are absent from the list disappear. Without it, they stay.
     */
    @Override
    public void saveResources(long familyId, int groupId, List<ResourceInfo> resourceInfoList, boolean isClear) {
        executeTransaction((DbDataSource.DbProcess<Void>) dbSession -> {
            if (isClear)
                dbSession.dao(ResourceInfo.class).delete(dbSession.dao(ResourceInfo.class).select(new Query().equalTo("groupId", groupId)));

            dbSession.dao(ResourceInfo.class).insertOrUpdate(resourceInfoList);
            return null;
        }, RealmManager.getDbSession(familyId));
    }


    /**
     * Upserts a single resource and leaves the device's other resources as they are.
     */
    @Override
    public void saveResource(long familyId, ResourceInfo resourceInfo) {
        executeTransaction((DbDataSource.DbProcess<Void>) dbSession -> {
            dbSession.dao(ResourceInfo.class).insertOrUpdate(resourceInfo);
            return null;
        }, RealmManager.getDbSession(familyId));
    }

    /**
     * Upsert-only variant: no group rows are cleared first.
     */
    @Override
    public void saveResources(long familyId, List<ResourceInfo> resourceInfos) {
        executeTransaction((DbDataSource.DbProcess<Void>) dbSession -> {

            dbSession.dao(ResourceInfo.class).insertOrUpdate(resourceInfos);
            return null;
        }, RealmManager.getDbSession(familyId));
    }

    /**
     * Uses execute rather than executeTransaction. processDeviceFilter calls this method for every
     * device it fills in, so each loaded device costs one resource query.
     */
    @Override
    public List<ResourceInfo> getResourceList(long familyId, String deviceSerial) {
        return execute(new DbDataSource.DbProcess<List<ResourceInfo>>() {
            @Override
            public List<ResourceInfo> process(DbSession dbSession) {
                return dbSession.dao(ResourceInfo.class).select(new Query().equalTo("deviceSerial", deviceSerial));
            }
        }, RealmManager.getDbSession(familyId));


    }

    /**
     * A resource is identified by its localIndex together with its deviceSerial. Both conditions
     * must match for selectOne to pick a row.
     */
    @Override
    public ResourceInfo getResource(long familyId, String deviceSerial, String localIndex) {
        return executeTransaction(new DbDataSource.DbProcess<ResourceInfo>() {
            @Override
            public ResourceInfo process(DbSession dbSession) {
                return dbSession.dao(ResourceInfo.class).selectOne(new Query()
                        .equalTo("localIndex", localIndex).equalTo("deviceSerial", deviceSerial));
            }
        }, RealmManager.getDbSession(familyId));

    }

    /**
     * Looks a resource up by resourceId alone, with no device or group condition.
     */
    @Override
    public ResourceInfo getResourceById(long familyId, String resourceId) {
        return executeTransaction(new DbDataSource.DbProcess<ResourceInfo>() {
            @Override
            public ResourceInfo process(DbSession dbSession) {
                return dbSession.dao(ResourceInfo.class).selectOne(new Query()
                        .equalTo("resourceId", resourceId));
            }
        }, RealmManager.getDbSession(familyId));
    }

    @Override
    public void modifyDeviceName(String deviceSerial, String deviceName) {

    }

    @Override
    public void modifyResourceName(String resourceId, String name) {

    }


    /**
     * Removes one serial's rows from eight tables: DeviceInfo, connection, Wi-Fi, status
     * extension, P2PServerInfo, DeviceP2PInfo, TTS and secret key. Each table is cleared by a
     * select on deviceSerial followed by a delete. The list holds one element, so the loop body
     * runs once, and its loop variable shadows the parameter with the same value.
     */
    @Override
    public void deleteDevice(long familyId, String deviceSerial) {
        executeTransaction(new DbDataSource.DbProcess<Void>() {
            @Override
            public Void process(DbSession dbSession) {
                List<String> addedList = new ArrayList<>();
                addedList.add(deviceSerial);
                for (String deviceSerial : addedList) {
                    DeviceInfoDao deviceInfoDao = new DeviceInfoDao(dbSession);
                    DeviceConnectionInfoDao connectionInfoDao = new DeviceConnectionInfoDao(dbSession);
                    DeviceWifiInfoDao wifiInfoDao = new DeviceWifiInfoDao(dbSession);
                    DeviceStatusExtInfoDao statusExtInfoDao = new DeviceStatusExtInfoDao(dbSession);
                    P2PServerInfoDao p2PServerInfoDao = new P2PServerInfoDao(dbSession);
                    DeviceTtsInfoDao deviceTtsInfoDao = new DeviceTtsInfoDao(dbSession);
                    DeviceSecretKeyInfoDao deviceSecretKeyInfoDao = new DeviceSecretKeyInfoDao(dbSession);
                    deviceInfoDao.delete(deviceInfoDao.select(new Query().equalTo("deviceSerial", deviceSerial)));
                    connectionInfoDao.delete(connectionInfoDao.select(new Query().equalTo("deviceSerial", deviceSerial)));
                    wifiInfoDao.delete(wifiInfoDao.select(new Query().equalTo("deviceSerial", deviceSerial)));
                    statusExtInfoDao.delete(statusExtInfoDao.select(new Query().equalTo("deviceSerial", deviceSerial)));
                    p2PServerInfoDao.delete(p2PServerInfoDao.select(new Query().equalTo("deviceSerial", deviceSerial)));
                    dbSession.dao(DeviceP2PInfo.class).delete(dbSession.dao(DeviceP2PInfo.class).select(new Query().equalTo("deviceSerial", deviceSerial)));
                    deviceTtsInfoDao.delete(deviceTtsInfoDao.select(new Query().equalTo("deviceSerial", deviceSerial)));
                    deviceSecretKeyInfoDao.delete(deviceSecretKeyInfoDao.select(new Query().equalTo("deviceSerial", deviceSerial)));
                }
                return null;
            }
        }, RealmManager.getDbSession(familyId));
    }

    /**
     * Deletes every DeviceGroupRelation row for groupId. It is called only from
     * saveDeviceGroupRelation, when clearing is requested.
     */
    private void clearGroupDevice(DbSession dbSession, int groupId) {
        dbSession.dao(DeviceGroupRelation.class).delete(dbSession.dao(DeviceGroupRelation.class).select(new Query().equalTo("groupId", groupId)));
    }

    /**
     * Attaches resources whenever the device is non-null, then does one lookup per filter. A null
     * filter list loads resources only. Filter values with no case here are ignored, and a
     * repeated filter just repeats its query.
     */
    private void processDeviceFilter(DbSession dbSession, long familyId, DeviceInfo deviceInfo, List<DeviceFilter> filters) {
        if (deviceInfo == null) {
            return;
        }
        // Goes through the public getResourceList, which makes its own execute call on the family
        // session instead of reusing dbSession.
        deviceInfo.setResourceInfos(getResourceList(familyId, deviceInfo.getDeviceSerial()));
        if (filters != null) {
            for (DeviceFilter filter : filters) {
                switch (filter) {
                    case CONNECTION:
                        // The connection, Wi-Fi and status extension results are passed to their
                        // setters without a null check. The P2P, secret key and TTS cases below
                        // are guarded, so a missing row leaves the existing value in place.
                        deviceInfo.setConnectionInfo(new DeviceConnectionInfoDao(dbSession).selectOne(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                        break;
                    case WIFI:
                        deviceInfo.setWifiInfo(new DeviceWifiInfoDao(dbSession).selectOne(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                        break;
                    case STATUS_EXT:
                        deviceInfo.setStatusExtInfo(new DeviceStatusExtInfoDao(dbSession).selectOne(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                        break;
                    case P2P_V2:
                        // P2P data is stored as a DeviceP2PInfo wrapper. Only its server info list
                        // is copied onto the device, matching how parseAndSaveFilter builds that
                        // wrapper.
                        DeviceP2PInfo p2pInfo = dbSession.dao(DeviceP2PInfo.class).selectOne(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial()));
                        if (p2pInfo != null) {
                            deviceInfo.setP2PServerInfo(p2pInfo.getServerInfos());
                        }
                        break;
                    case SECRET_KEY:
                        DeviceSecretKeyInfo secretKeyInfo = dbSession.dao(DeviceSecretKeyInfo.class).selectOne(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial()));
                        if (secretKeyInfo != null) {
                            deviceInfo.setDeviceSecretKeyInfo(secretKeyInfo);
                        }
                        break;
                    case TTS:
                        DeviceTtsInfo ttsInfo = dbSession.dao(DeviceTtsInfo.class).selectOne(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial()));
                        if (ttsInfo != null) {
                            deviceInfo.setDeviceTtsInfo(ttsInfo);
                        }
                        break;
                    case PRODUCTS_INFO:
                        // Product info is looked up not by deviceSerial but by the id that
                        // ProductInfo.getPrimaryKey derives from the device. The result is set
                        // without a null check.
                        String key = ProductInfo.getPrimaryKey(deviceInfo);
                        ProductInfo productInfo = new ProductInfoDao(dbSession).selectOne(new Query().equalTo("id", key));
                        deviceInfo.setProductInfo(productInfo);
                        break;
                }
            }
        }
    }

    /**
     * A groupId of -2 makes this method do nothing. Otherwise clearing comes first, and happens
     * even for an empty list; then one DeviceGroupRelation is upserted per device. For groupId 5
     * with devices A and B, that is (5, A) and (5, B), added alongside any existing rows unless
     * the group was cleared.
     */
    private void saveDeviceGroupRelation(DbSession dbSession, int groupId, boolean clearGroupDevice, List<DeviceInfo> deviceInfos) {
        if (groupId != -2) {
            DeviceGroupRelationDao deviceGroupRelationDao = new DeviceGroupRelationDao(dbSession);
            if (clearGroupDevice) {
                clearGroupDevice(dbSession, groupId);
            }
            if (deviceInfos == null || deviceInfos.size() == 0) {
                return;
            }
            List<DeviceGroupRelation> relations = new ArrayList<>();
            for (DeviceInfo deviceInfo : deviceInfos) {
                relations.add(new DeviceGroupRelation(groupId, deviceInfo.getDeviceSerial()));
            }

            deviceGroupRelationDao.insertOrUpdate(relations);
        }
    }

    /**
     * The first pass turns each requested filter into a non-null list that also serves as an
     * on/off flag; a table whose list stays null is not touched. For each enabled table, every
     * device's old rows are deleted before its new value is collected, so a device with null info
     * loses its row. With filters [WIFI] and devices A (Wi-Fi set) and B (none), the Wi-Fi rows of
     * both A and B are deleted, and only A's new row is inserted.
     */
    private void parseAndSaveFilter(DbSession dbSession, List<DeviceInfo> deviceInfos, List<DeviceFilter> filters) {
        List<DeviceConnectionInfo> connectionInfos = null;
        List<DeviceWifiInfo> wifiInfos = null;
        List<DeviceStatusExtInfo> statusExtInfos = null;
        List<DeviceP2PInfo> p2pInfos = null;
        List<DeviceSecretKeyInfo> secretKeyInfos = null;
        List<DeviceTtsInfo> ttsInfos = null;
        List<ProductInfo> productInfos = null;
        if (filters != null) {
            for (DeviceFilter filter : filters) {
                switch (filter) {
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

        DeviceConnectionInfoDao connectionInfoDao = new DeviceConnectionInfoDao(dbSession);
        DeviceWifiInfoDao wifiInfoDao = new DeviceWifiInfoDao(dbSession);
        DeviceStatusExtInfoDao statusExtInfoDao = new DeviceStatusExtInfoDao(dbSession);
        for (DeviceInfo deviceInfo : deviceInfos) {
            if (connectionInfos != null) {
                connectionInfoDao.delete(connectionInfoDao.select(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                if (deviceInfo.getConnectionInfo() != null) {
                    connectionInfos.add(deviceInfo.getConnectionInfo());
                }
            }
            if (wifiInfos != null) {
                wifiInfoDao.delete(wifiInfoDao.select(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                if (deviceInfo.getWifiInfo() != null) {
                    wifiInfos.add(deviceInfo.getWifiInfo());
                }
            }
            if (statusExtInfos != null) {
                statusExtInfoDao.delete(statusExtInfoDao.select(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                if (deviceInfo.getStatusExtInfo() != null) {
                    statusExtInfos.add(deviceInfo.getStatusExtInfo());
                }
            }
            if (p2pInfos != null) {
                dbSession.dao(DeviceP2PInfo.class).delete(dbSession.dao(DeviceP2PInfo.class).select(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                if (deviceInfo.getP2PServerInfo() != null) {
                    // The P2P server infos sit directly on DeviceInfo, so a new DeviceP2PInfo is
                    // built to carry them, with the serial as its lookup key.
                    DeviceP2PInfo p2pInfo = new DeviceP2PInfo();
                    p2pInfo.setServerInfos(deviceInfo.getP2PServerInfo());
                    p2pInfo.setDeviceSerial(deviceInfo.getDeviceSerial());
                    p2pInfos.add(p2pInfo);
                }
            }
            if (secretKeyInfos != null) {
                dbSession.dao(DeviceSecretKeyInfo.class).delete(dbSession.dao(DeviceSecretKeyInfo.class).select(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                if (deviceInfo.getDeviceSecretKeyInfo() != null) {
                    DeviceSecretKeyInfo deviceSecretKeyInfo = deviceInfo.getDeviceSecretKeyInfo();
                    // The caller's secret key object is stamped with the device serial in place,
                    // so the stored row can later be found by deviceSerial. TTS info below gets
                    // the same treatment.
                    deviceSecretKeyInfo.setDeviceSerial(deviceInfo.getDeviceSerial());
                    secretKeyInfos.add(deviceSecretKeyInfo);
                }
            }
            if (ttsInfos != null) {
                dbSession.dao(DeviceTtsInfo.class).delete(dbSession.dao(DeviceTtsInfo.class).select(new Query().equalTo("deviceSerial", deviceInfo.getDeviceSerial())));
                if (deviceInfo.getDeviceTtsInfo() != null) {
                    DeviceTtsInfo deviceTtsInfo = deviceInfo.getDeviceTtsInfo();
                    deviceTtsInfo.setDeviceSerial(deviceInfo.getDeviceSerial());
                    ttsInfos.add(deviceTtsInfo);
                }
            }
            // Product info has no delete step: existing ProductInfo rows are kept, and only
            // non-null ones are collected for upsert.
            if (productInfos != null && deviceInfo.getProductInfo() != null) {
                productInfos.add(deviceInfo.getProductInfo());
            }
        }

        // Each enabled table gets one batched upsert after the loop has done all its deletes, so
        // no freshly inserted row is caught by a delete from the same call. An empty list skips
        // the upsert.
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
            dbSession.dao(DeviceP2PInfo.class).insertOrUpdate(p2pInfos);
        }
        if (secretKeyInfos != null && secretKeyInfos.size() > 0) {
            dbSession.dao(DeviceSecretKeyInfo.class).insertOrUpdate(secretKeyInfos);
        }
        if (ttsInfos != null && ttsInfos.size() > 0) {
            dbSession.dao(DeviceTtsInfo.class).insertOrUpdate(ttsInfos);
        }
        if (productInfos != null && productInfos.size() > 0) {
            dbSession.dao(ProductInfo.class).insertOrUpdate(productInfos);
        }
    }
}
