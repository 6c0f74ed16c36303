/*
 * Loads devices from the v3 device API, enriches each response in place and stores the result
 * locally through DorreLixDeviceRepository. A single DeviceListResp is the shared state.
 * processResource merges its resource lists and attaches ext info taken from the raw JSON body.
 * processFilterStatus loads the per-filter maps (connection, wifi, status ext, P2P, secret key,
 * TTS) and drops from the caller's filter list any filter whose data did not arrive.
 * processDeviceStatusInfo then reads all of those fields to fill each device, so it has to run
 * after the other two. Renames and deletion call the API directly, and deletion also removes the
 * local copy.
 */
package com.dorrelix.device.data.impl;

import com.ezdatasource.simple.BaseDataSource;
import com.ezdatasource.simple.BaseRepository;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.http.core.RetrofitFactory;
import com.dorrelix.common.utils.LocalInfo;
import com.dorrelix.common.utils.LogUtil;
import com.dorrelix.device.data.ConnectionInfoRepository;
import com.dorrelix.device.data.DeviceSecretRepository;
import com.dorrelix.device.data.DeviceTtsRepository;
import com.dorrelix.device.data.DorreLixDeviceDataSource;
import com.dorrelix.device.data.DorreLixDeviceRepository;
import com.dorrelix.device.data.P2PInfoRepository;
import com.dorrelix.device.data.StatusExtInfoRepository;
import com.dorrelix.device.data.WifiInfoRepository;
import com.dorrelix.device.http.api.DeviceApi;
import com.dorrelix.device.http.bean.DeviceListResp;
import com.dorrelix.device.http.bean.ModifyResourceReq;
import com.dorrelix.device.model.DorreLixDeviceFilter;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.DorreLixDeviceWifiInfo;
import com.dorrelix.device.model.DorreLixProductInfo;
import com.dorrelix.device.model.DorreLixResourceInfo;
import com.dorrelix.device.model.GetDeviceListResp;
import com.dorrelix.device.utils.DeviceResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Remote side of the device data source. It fetches devices from the v3 device API, fills in the
 * extra per-device info, and writes the result to the local side through DorreLixDeviceRepository.
 * Methods here that return null or have empty bodies are not served by this class.
 */
public class DorreLixDeviceRemoteDataSource extends BaseDataSource implements DorreLixDeviceDataSource {

    private static final String TAG = "DeviceRemoteDataSource";

    /**
     * One API proxy per instance, built from the v3 Retrofit factory and shared by every remote
     * call in the class.
     */
    DeviceApi mDeviceApi = RetrofitFactory.createV3().create(DeviceApi.class);

    public DorreLixDeviceRemoteDataSource(BaseRepository repository) {
        super(repository);
    }

    /**
     * Builds the filter string, fetches one page, enriches it and saves it, then returns the
     * page's devices with the server's hasNext flag. The filterList passed in is mutated by
     * processFilterStatus, so it must be modifiable, and on return it holds only the filters that
     * were kept.
     */
    @Override
    public GetDeviceListResp getDeviceList(long familyId, int intGroupId, int limit, int offset, List<DorreLixDeviceFilter> filterList
    ) throws DorreLixException {

        String filter = assembleFilter(filterList);
        DeviceListResp deviceListResp = mDeviceApi.getDeviceInfoList(intGroupId, limit, offset, filter).execute();
        LogUtil.i(TAG, "getDeviceList: " + deviceListResp.body);

        // processDeviceStatusInfo groups resources by device serial, so the merged list from
        // processResource must already be in place when it runs.
        processResource(deviceListResp);
        processFilterStatus(familyId, deviceListResp, filterList);
        processDeviceStatusInfo(familyId, deviceListResp);
        // offset is passed as the skip value, so the first page (offset 0) clears the group's
        // stored data and later pages add to it.
        saveDeviceAndResource(familyId, intGroupId, filterList, offset ,deviceListResp);

        GetDeviceListResp getDeviceListResp = new GetDeviceListResp();
        getDeviceListResp.setDeviceInfos(deviceListResp.deviceInfos);
        getDeviceListResp.setHasNext(deviceListResp.page.hasNext);
        return getDeviceListResp;
    }

    @Override
    public List<DorreLixDeviceInfo> getDeviceListLocal(long familyId, List<DorreLixDeviceFilter> filterList) throws DorreLixException {
        return null;
    }

    @Override
    public List<DorreLixDeviceInfo> getDeviceListLocal(long familyId, int groupId, List<String> deviceSerialList, List<DorreLixDeviceFilter> filterList) throws DorreLixException {
        return null;
    }

    @Override
    public List<DorreLixDeviceInfo> getDeviceListLocal(long familyId, int groupId, int offset, List<DorreLixDeviceFilter> filterList) throws DorreLixException {
        return null;
    }

    @Override
    public List<DorreLixDeviceInfo> getDeviceListLocal(long familyId, int groupId, List<DorreLixDeviceFilter> filterList) throws DorreLixException {
        return null;
    }

    @Override
    public DorreLixDeviceInfo getDevice(long familyId, String deviceSerial, List<DorreLixDeviceFilter> filterList) throws DorreLixException {
        String filter = assembleFilter(filterList);
        DeviceListResp deviceListResp = mDeviceApi.getDeviceInfo(deviceSerial, filter).execute();
        // Only the first device in the response is enriched, stored and returned; an empty result
        // returns null and nothing is saved.
        if (deviceListResp.deviceInfos.size() > 0) {
            // These two steps write different fields of the response, so running
            // processFilterStatus first here, unlike getDeviceList, does not change the result.
            processFilterStatus(familyId, deviceListResp, filterList);
            processResource(deviceListResp);
            processDeviceStatusInfo(familyId, deviceListResp);
            saveDevice(familyId, deviceListResp.deviceInfos, filterList);
            // Saved with the filter list as trimmed by processFilterStatus. The resources go to
            // the family-wide saveResources, which takes no group id.
            DorreLixDeviceRepository.saveDevice(familyId, deviceListResp.deviceInfos.get(0), filterList).local();
            DorreLixDeviceRepository.saveResources(familyId, deviceListResp.resources).local();
            return deviceListResp.deviceInfos.get(0);
        }
        return null;
    }

    @Override
    public DorreLixDeviceInfo getDevice(long familyId, String deviceSerial) throws DorreLixException {
        // A fresh ArrayList is required because processFilterStatus removes entries through an
        // iterator, and a fixed-size Arrays.asList view would throw UnsupportedOperationException
        // on that remove.
        return getDevice(familyId, deviceSerial, new ArrayList<>(Arrays.asList(DorreLixDeviceDataSource.ALL_FILTER)));
    }

    @Override
    public void saveDevice(long familyId, DorreLixDeviceInfo deviceInfo, List<DorreLixDeviceFilter> filterList) {

    }

    @Override
    public void saveDevice(long familyId, List<DorreLixDeviceInfo> deviceInfos, List<DorreLixDeviceFilter> filterList) {

    }

    @Override
    public void saveDevice(long familyId, List<DorreLixDeviceInfo> deviceInfos, int groupId, boolean clearGroupDevice, List<DorreLixDeviceFilter> filterList) {

    }

    @Override
    public void saveResources(long familyId, int groupId, List<DorreLixResourceInfo> resourceInfoList, boolean isClear) {

    }

    @Override
    public void saveResources(long familyId, List<DorreLixResourceInfo> resourceInfos) {

    }

    @Override
    public void saveResource(long familyId, DorreLixResourceInfo resourceInfo) {

    }

    @Override
    public List<DorreLixResourceInfo> getResourceList(long familyId, String deviceSerial) {
        return null;
    }

    @Override
    public List<DorreLixResourceInfo> getResources(long familyId, int groupId) {
        return null;
    }

    @Override
    public List<DorreLixResourceInfo> getResources(long familyId) {
        return null;
    }

    @Override
    public List<DorreLixResourceInfo> getGlobalResources(long familyId) {
        return null;
    }

    @Override
    public DorreLixResourceInfo getResource(long familyId, String deviceSerial, String localIndex) {
        return null;
    }

    @Override
    public DorreLixResourceInfo getResource(long familyId, String deviceSerial, int channelNo) {
        return null;
    }

    @Override
    public DorreLixResourceInfo getResource(long familyId, String deviceSerial, String localIndex, String resourceIdentifier) {
        return null;
    }

    @Override
    public DorreLixResourceInfo getResourceById(long familyId, String resourceId) {
        return null;
    }

    @Override
    public List<DorreLixResourceInfo> getGlobalResources(int groupId, Long familyId) {
        return null;
    }

    @Override
    public DorreLixResourceInfo getGlobalResourceByDeviceSerial(long familyId, String deviceSerial) {
        return null;
    }

    @Override
    public List<DorreLixResourceInfo> getAllResourceByDeviceSerial(long familyId, String deviceSerial) {
        return null;
    }

    @Override
    public void modifyDeviceName(long familyId, String deviceSerial, String name) throws DorreLixException {
        // Only the server-side name changes here; no local record is touched in this method.
        mDeviceApi.modifyDeviceName(deviceSerial, name).execute();
    }

    @Override
    public void modifyResourceName(long familyId, String resourceId, String name) throws DorreLixException {
        ModifyResourceReq resourceReq = new ModifyResourceReq();
        resourceReq.isCamera = false;
        resourceReq.name = name;
        // isCamera is always sent as false for a resource rename.
        mDeviceApi.modifyResourceName(resourceId, resourceReq).execute();
    }

    @Override
    public void deleteResource(long familyId, String deviceSerial) {

    }

    @Override
    public void updateResourceGroupId(long familyId, int groupId, String resourceId) {

    }

    @Override
    public void deleteResources(long familyId, List<DorreLixResourceInfo> resourceInfos) {

    }

    @Override
    public void deleteDevice(long familyId, String deviceSerial) throws DorreLixException {
        // The request carries this install's hardware code from LocalInfo. If the remote call
        // throws, the next line never runs and the local device stays stored.
        mDeviceApi.deleteDevice(deviceSerial, LocalInfo.getInstance().getHardwareCode()).execute();
        DorreLixDeviceRepository.deleteDevice(familyId, deviceSerial).local();
    }

    /**
     * Joins the filters' enum names with commas, for example [CONNECTION, WIFI] becomes
     * "CONNECTION,WIFI". A null or empty list yields "", and the first flag keeps a comma from
     * leading the string.
     */
    private String assembleFilter(List<DorreLixDeviceFilter> filterList) {

        StringBuilder filter = new StringBuilder();
        if (filterList != null) {
            boolean first = true;
            for (DorreLixDeviceFilter f : filterList) {
                if (!first) {
                    filter.append(',');
                }
                filter.append(f.name());
                first = false;
            }
        }
        return filter.toString();
    }


    //处理不同的filter
    private void processFilterStatus(long familyId, DeviceListResp deviceListResp, List<DorreLixDeviceFilter> filterList
    ) throws DorreLixException {
        // Collects every serial in the response so each extra-info fetch below covers the whole
        // page in one call.
        List<String> deviceSerials = new ArrayList<>();
        for (DorreLixDeviceInfo deviceInfo : deviceListResp.deviceInfos) {
            deviceSerials.add(deviceInfo.getDeviceSerial());
        }

        // Without moreInfo no extra data is loaded and filterList is left exactly as the caller
        // passed it.
        if (deviceListResp.meta.moreInfo == null) {
            return;
        }
        // An explicit iterator is used so filters can be removed during the loop without a
        // ConcurrentModificationException. Filters whose name is not a key in moreInfo are skipped
        // and stay in the list.
        for (Iterator<DorreLixDeviceFilter> it = filterList.iterator(); it.hasNext(); ) {
            DorreLixDeviceFilter filter = it.next();
            if (!deviceListResp.meta.moreInfo.containsKey(filter.name())) {
                continue;
            }

            // Flag 1 throws and aborts the whole request. Flag 2 loads the filter's data from the
            // matching repository's remote side. Any other flag removes the filter from the list.
            switch (filter.getFlag()) {
                case 1:
                    throw new DorreLixException("filter timeout", 99991);
                case 2:
                    try {
                        switch (filter) {
                            case CONNECTION:
                                deviceListResp.connectionInfos = ConnectionInfoRepository.getConnectionInfo(familyId, deviceSerials).remote();
                                break;
                            case WIFI:

                                // Only the map's values are kept. Each wifi info is later matched
                                // to its device by its own serial, not by the map key.
                                Map<String, DorreLixDeviceWifiInfo> deviceWifiInfoMap = WifiInfoRepository.getWifiInfo(deviceSerials).remote();
                                List<DorreLixDeviceWifiInfo> deviceWifiInfos = new ArrayList<>();
                                for(String key : deviceWifiInfoMap.keySet()){
                                    DorreLixDeviceWifiInfo deviceWifiInfo = deviceWifiInfoMap.get(key);
                                    deviceWifiInfos.add(deviceWifiInfo);
                                }
                                deviceListResp.wifiInfos = deviceWifiInfos;
                                break;
                            case STATUS_EXT:
                                deviceListResp.statusExtInfos = StatusExtInfoRepository.getStatusExtInfo(familyId, deviceSerials).remote();
                                break;
                            case P2P_V2:
                                deviceListResp.p2pInfos = P2PInfoRepository.getP2PInfo(familyId, deviceSerials).remote();
                                break;
                            case SECRET_KEY:
                                deviceListResp.secretKeyInfos = DeviceSecretRepository.getSecretKeyInfo(deviceSerials).remote();
                                break;
                            case TTS:
                                deviceListResp.ttsServers = DeviceTtsRepository.getTtsInfo(deviceSerials).remote();
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        LogUtil.errorLog(TAG, e.getMessage(), e);
                        // A failed fetch is logged and its filter removed, so the later save does
                        // not record that filter as loaded; the rest of the request goes on.
                        it.remove();
                    }
                    break;
                default:
                    it.remove();
                    break;
            }
        }
    }

    //处理resource数据
    private void processResource(DeviceListResp deviceListResp) {
        // The three lists are copied defensively, with null treated as empty, and merged by
        // DeviceResourceUtils into the final resources. If the merge throws, the error is printed
        // and resources keep their original value.
        try {
            List<DorreLixResourceInfo> oldRes = new ArrayList<>();
            if (deviceListResp.resources != null) {
                oldRes = new ArrayList<>(deviceListResp.resources);
            }
            List<DorreLixResourceInfo> globalRes = new ArrayList<>();
            if (deviceListResp.globalResources != null) {
                globalRes = new ArrayList<>(deviceListResp.globalResources);
            }
            List<DorreLixResourceInfo> otherRes = new ArrayList<>();
            if (deviceListResp.otherResources != null) {
                otherRes = new ArrayList<>(deviceListResp.otherResources);
            }
            deviceListResp.resources = DeviceResourceUtils.INSTANCE.handleDeviceResourceList(oldRes, globalRes, otherRes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Maps each resourceId in the raw body's "resources" array to its extInfos object as JSON
        // text, or to null when that object is missing. A body that fails to parse leaves the map
        // empty.
        HashMap<String, String> exinfosMap = new HashMap<>();
        try {
            String resoultJson = deviceListResp.body;
            JSONObject jsAll = new JSONObject(resoultJson);
            JSONArray resData = jsAll.optJSONArray("resources");
            if (resData != null) {
                for (int i = 0; i < resData.length(); i++) {
                    JSONObject resourceObj = resData.getJSONObject(i);
                    String rid = resourceObj.optString("resourceId");
                    JSONObject extobj = resourceObj.optJSONObject("extInfos");
                    String exinfos = extobj != null ? extobj.toString() : null;
                    exinfosMap.put(rid, exinfos);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Resources whose id is absent from the raw body get a null ext info.
        for (DorreLixResourceInfo r : deviceListResp.resources) {
            r.setExtInfo(exinfosMap.get(r.getResourceId()));
        }
    }

    //处理设备状态信息
    private void processDeviceStatusInfo(long familyId, DeviceListResp deviceListResp) {
        // Stamps familyId on each device and attaches its pieces by serial. For example, resources
        // for A1, A1 and B2 give device A1 two resource entries.
        for (DorreLixDeviceInfo deviceInfo : deviceListResp.deviceInfos) {
            deviceInfo.setFamilyId(familyId);
            //相关信息设置
            if (deviceListResp.resources != null) {
                List<DorreLixResourceInfo> resources = deviceListResp.resources;
                List<DorreLixResourceInfo> thisDeviceResources = new ArrayList<>();
                for (DorreLixResourceInfo s : resources) {
                    if (s.getDeviceSerial().equals(deviceInfo.getDeviceSerial())) {
                        thisDeviceResources.add(s);
                    }
                }
                deviceInfo.setResourceInfos(thisDeviceResources);
            }

            if (deviceListResp.connectionInfos != null) {
                // A device missing from the connection map gets null. A found entry is stamped
                // with the device serial, since map values are only keyed by it.
                deviceInfo.setConnectionInfo(deviceListResp.connectionInfos.get(deviceInfo.getDeviceSerial()));
                if (deviceInfo.getConnectionInfo() != null) {
                    deviceInfo.getConnectionInfo().setDeviceSerial(deviceInfo.getDeviceSerial());
                }
            }
            if (deviceListResp.wifiInfos != null) {
                List<DorreLixDeviceWifiInfo> wifiInfos = deviceListResp.wifiInfos;
                for (DorreLixDeviceWifiInfo wi : wifiInfos) {
                    if (wi.getDeviceSerial().equals(deviceInfo.getDeviceSerial())) {
                        deviceInfo.setWifiInfo(wi);
                        break;
                    }
                }
            }

            if (deviceListResp.statusExtInfos != null) {
                deviceInfo.setStatusExtInfo(deviceListResp.statusExtInfos.get(deviceInfo.getDeviceSerial()));
                if (deviceInfo.getStatusExtInfo() != null) {
                    deviceInfo.getStatusExtInfo().setDeviceSerial(deviceInfo.getDeviceSerial());
                }
            }

            // Unlike connection and status ext, P2P, secret key and TTS info are only assigned
            // when their map is non-empty. With an empty map the device's current values stay
            // unchanged.
            if (deviceListResp.p2pInfos != null && deviceListResp.p2pInfos.size() > 0) {
                deviceInfo.setP2PServerInfo(deviceListResp.p2pInfos.get(deviceInfo.getDeviceSerial()));
            }

            if (deviceListResp.secretKeyInfos != null && deviceListResp.secretKeyInfos.size() > 0) {
                deviceInfo.setDeviceSecretKeyInfo(deviceListResp.secretKeyInfos.get(deviceInfo.getDeviceSerial()));
            }
            if (deviceListResp.ttsServers != null && deviceListResp.ttsServers.size() > 0) {
                deviceInfo.setDorreLixDeviceTtsInfo(deviceListResp.ttsServers.get(deviceInfo.getDeviceSerial()));
            }
            //获取设备表中本地数据
            List<DorreLixDeviceFilter> filterList = new ArrayList<>();
            // An empty filter list is passed, so only the stored base device row is needed here.
            DorreLixDeviceInfo deviceLocalData = DorreLixDeviceRepository.getDevice(familyId, deviceInfo.getDeviceSerial(), filterList).local();
            // For BLE devices the stored bleOnline value replaces the fetched one, so a refresh
            // keeps the locally tracked flag.
            if (deviceLocalData != null && deviceInfo.isBleDevice()) {
                deviceInfo.setBleOnline(deviceLocalData.isBleOnline());
            }
        }
        //处理featureInfo通用字段赋值
        updateFeatureRelatedFields(deviceListResp);
    }

    private void updateFeatureRelatedFields(DeviceListResp deviceListResp) {
        // featureInfos is a JSON object keyed by serial, and each device gets its entry's JSON
        // text. Because the try wraps the whole loop, one exception skips all remaining devices.
        try {
            if (deviceListResp.deviceInfos != null) {
                for (DorreLixDeviceInfo deviceInfo : deviceListResp.deviceInfos) {
                    if (deviceListResp.featureInfos != null) {
                        if (!deviceListResp.featureInfos.isNull(deviceInfo.getDeviceSerial())) {
                            deviceInfo.setFeatureValues(deviceListResp.featureInfos.optJSONObject(deviceInfo.getDeviceSerial()).toString());
                        }
                    }
                    if (deviceListResp.productInfos != null) {
                        // A device matches a product entry when the entry's key equals
                        // DorreLixProductInfo.getPrimaryKey for that device. A match marks the device
                        // as V3, and as MP when rnPackage contains "isMiniProgram".
                        String key = DorreLixProductInfo.getPrimaryKey(deviceInfo);
                        if (deviceListResp.productInfos.containsKey(key)) {
                            DorreLixProductInfo productInfo = deviceListResp.productInfos.get(key);
                            deviceInfo.setProductInfo(productInfo);
                            deviceInfo.setV3(true);
                            boolean isMP = (productInfo.getRnPackage() != null && productInfo.getRnPackage().contains("isMiniProgram"));
                            deviceInfo.setMP(isMP);
                            // The product is stamped with the key it was matched under.
                            productInfo.setId(key);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * skip == 0 sets the clear flag for both saves. Offset 0 replaces the group's stored devices
     * and resources, while offset 20 passes false and adds to them.
     */
    private void saveDeviceAndResource(long familyId, int intGroupId, List<DorreLixDeviceFilter> filterList, int skip, DeviceListResp deviceListResp) {
        DorreLixDeviceRepository.saveDevice(familyId, deviceListResp.deviceInfos, intGroupId, skip == 0, filterList).local();
        DorreLixDeviceRepository.saveResources(familyId, intGroupId, deviceListResp.resources, skip == 0).local();
    }
}
