/*
 * Fetches device lists and single devices from a remote API, enriches the parsed response, and
 * writes the result to local storage through the device repository. A query first turns the
 * requested filters into a comma-separated string. The response then goes through three steps.
 * processResource copies each resource's raw extInfos JSON onto it. processFilterStatus fetches
 * extra per-device data from other repositories for filters the server lists.
 * processDeviceStatusInfo attaches resources and that extra data to each device by serial, then
 * adds feature and product data. Renames go straight to the API; delete also removes the device
 * locally after the server call.
 */
package com.dorrelix.device.data.impl;

import android.util.Log;

import com.ezdatasource.simple.BaseDataSource;
import com.ezdatasource.simple.BaseRepository;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.http.core.RetrofitFactory;
import com.dorrelix.common.utils.LocalInfo;
import com.dorrelix.common.utils.LogUtil;
import com.dorrelix.device.data.ConnectionInfoRepository;
import com.dorrelix.device.data.DeviceDataSource;
import com.dorrelix.device.data.DeviceRepository;
import com.dorrelix.device.data.DeviceSecretRepository;
import com.dorrelix.device.data.DeviceTtsRepository;
import com.dorrelix.device.data.P2PInfoRepository;
import com.dorrelix.device.data.StatusExtInfoRepository;
import com.dorrelix.device.data.WifiInfoRepository;
import com.dorrelix.device.http.api.DeviceApi;
import com.dorrelix.device.http.bean.DeviceListResp;
import com.dorrelix.device.http.bean.ModifyResourceReq;
import com.dorrelix.device.model.DeviceFilter;
import com.dorrelix.device.model.DeviceInfo;
import com.dorrelix.device.model.DeviceWifiInfo;
import com.dorrelix.device.model.GetDeviceListResp;
import com.dorrelix.device.model.ProductInfo;
import com.dorrelix.device.model.ResourceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends BaseDataSource with the repository passed at construction, and implements the device
 * data source contract with server calls.
 */
public class DeviceRemoteDataSource extends BaseDataSource implements DeviceDataSource {

    private static final String TAG = "DeviceRemoteDataSource";

    /**
     * Created once in the constructor and shared by every server call made through this instance.
     */
    DeviceApi mDeviceApi;

    public DeviceRemoteDataSource(BaseRepository baseRepository) {
        super(baseRepository);
        mDeviceApi = RetrofitFactory.createV3().create(DeviceApi.class);
    }

    /**
     * The steps run in a fixed order. processFilterStatus must run before processDeviceStatusInfo,
     * because it fills connectionInfos, wifiInfos, p2pInfos and the other maps that step reads.
     * Saving runs last so stored devices already carry resources, ext info and product data. A
     * filter-timeout exception from processFilterStatus ends the call before anything is saved.
     */
    @Override
    public GetDeviceListResp getDeviceList(long familyId, int groupId, int pageSize, int start,
                                           List<DeviceFilter> filterList) throws DorreLixException {
        String filter = assembleFilter(filterList);

        DeviceListResp deviceListResp = mDeviceApi.getDeviceInfoList(groupId, pageSize, start, filter).execute();
        // The raw body logged here is parsed again by processResource to pull out extInfos as
        // unparsed JSON text.
        Log.i(TAG, "getDeviceList: " + deviceListResp.body);
        // 处理资源的extInfos
        processResource(familyId, deviceListResp);
        //处理filter状态
        processFilterStatus(familyId, deviceListResp, filterList);
        //处理设备信息
        processDeviceStatusInfo(familyId, deviceListResp);
        //存储
        saveDeviceAndResource(familyId, groupId, filterList, start, deviceListResp);

        GetDeviceListResp getDeviceListResp = new GetDeviceListResp();
        getDeviceListResp.setDeviceInfos(deviceListResp.deviceInfos);
        // hasNext is copied from the response's page object so the caller can tell whether another
        // page follows this start offset.
        getDeviceListResp.setHasNext(deviceListResp.page.hasNext);
        return getDeviceListResp;
    }

    @Override
    public List<DeviceInfo> getDeviceListLocal(long familyId, List<DeviceFilter> filterList) throws DorreLixException {
        return null;
    }

    @Override
    public List<DeviceInfo> getDeviceListLocal(long familyId, int groupId, List<DeviceFilter> filterList) throws DorreLixException {
        return null;
    }


    /**
     * Only the first device in the response is returned. An empty device list returns null without
     * enrichment or saving. The order here differs from getDeviceList, but both steps still run
     * before processDeviceStatusInfo, which reads their results.
     */
    @Override
    public DeviceInfo getDevice(long familyId, String deviceSerial,
                                List<DeviceFilter> filterList) throws DorreLixException {
        //组装Filter
        String filter = assembleFilter(filterList);
        DeviceListResp deviceListResp = mDeviceApi.getDeviceInfo(deviceSerial, filter).execute();

        if (deviceListResp.deviceInfos.size() > 0) {
            //处理filter状态
            processFilterStatus(familyId, deviceListResp, filterList);
            // 处理资源的extInfos
            processResource(familyId, deviceListResp);

            //处理设备信息
            processDeviceStatusInfo(familyId, deviceListResp);
            //存储
            saveDevice(familyId, deviceListResp.deviceInfos, filterList);

            // Writes the first device and every resource in the response through the repository's
            // local path, using the filter list as processFilterStatus may have shortened it.
            DeviceRepository.saveDevice(familyId, deviceListResp.deviceInfos.get(0),
                    filterList).local();
            DeviceRepository.saveResources(familyId, deviceListResp.resources).local();

            return deviceListResp.deviceInfos.get(0);
        }

        return null;
    }


    @Override
    public DeviceInfo getDevice(long familyId, String deviceSerial) throws DorreLixException {
        // ALL_FILTER is copied into an ArrayList because processFilterStatus removes entries
        // through an iterator, and a list from Arrays.asList is fixed-size and throws on remove.
        return getDevice(familyId, deviceSerial, new ArrayList<>(Arrays.asList(ALL_FILTER)));
    }

    @Override
    public void saveDevice(long familyId, DeviceInfo device, List<DeviceFilter> filterList) {

    }

    @Override
    public void saveDevice(long familyId, List<DeviceInfo> devices, List<DeviceFilter> filterList) {

    }

    @Override
    public void saveDevice(long familyId, List<DeviceInfo> deviceList, int groupId,
                           boolean clearAll, List<DeviceFilter> filterList) {

    }

    @Override
    public void saveResources(long familyId, int groupId, List<ResourceInfo> resourceInfoList, boolean isClearAll) {

    }

    @Override
    public void saveResources(long familyId, List<ResourceInfo> resourceInfos) {

    }

    @Override
    public void saveResource(long familyId, ResourceInfo resourceInfo) {

    }

    @Override
    public List<ResourceInfo> getResourceList(long familyId, String deviceSerial) {
        return null;
    }

    @Override
    public ResourceInfo getResource(long familyId, String deviceSerial, String resourceId) {
        return null;
    }

    @Override
    public ResourceInfo getResourceById(long familyId, String dbResourceId) {
        return null;
    }

    @Override
    public void modifyDeviceName(String deviceSerial, String name) throws DorreLixException {
        // Sends the new name to the server; no repository call follows in this method.
        mDeviceApi.modifyDeviceName(deviceSerial, name).execute();
    }

    @Override
    public void modifyResourceName(String resourceId, String name) throws DorreLixException {
        // The request body always marks the target as a non-camera resource and carries only the
        // new name.
        ModifyResourceReq modifyResourceReq = new ModifyResourceReq();
        modifyResourceReq.isCamera = false;
        modifyResourceReq.name = name;
        mDeviceApi.modifyResourceName(resourceId, modifyResourceReq).execute();
    }

    @Override
    public void deleteDevice(long familyId, String deviceSerial) throws DorreLixException {
        // The local delete runs only if the API call returns without throwing, so a failed request
        // leaves the local copy in place.
        mDeviceApi.deleteDevice(deviceSerial, LocalInfo.getInstance().getHardwareCode()).execute();
        DeviceRepository.deleteDevice(familyId, deviceSerial).local();
    }


    /**
     * Joins the enum names with commas; for example [CONNECTION, WIFI] gives "CONNECTION,WIFI",
     * and a null list gives an empty string.
     */
    private String assembleFilter(List<DeviceFilter> filterList) {
        //组装Filter
        StringBuilder sb = new StringBuilder();
        if (filterList != null) {
            boolean firstItem = true;
            for (DeviceFilter filter : filterList) {
                // The comma is written before every item except the first, so the result has no
                // leading or trailing separator.
                if (!firstItem) {
                    sb.append(',');
                }
                sb.append(filter.name());
                firstItem = false;
            }
        }

        return sb.toString();
    }

    /**
     * Gathers the serials of all returned devices, then checks each requested filter whose name is
     * a key in meta.moreInfo. The filter's own flag picks the action. Flag 1 throws error 99991
     * and aborts the whole request. Flag 2 fetches that filter's data remotely for every serial.
     * Any other flag drops the filter. Filters whose name is not a key stay untouched. The
     * caller's list is changed in place, and later save calls see the reduced list.
     */
    private void processFilterStatus(long familyId, DeviceListResp deviceListResp,
                                     List<DeviceFilter> filterList) throws DorreLixException {
        List<String> deviceSerials = new ArrayList<>();
        for (DeviceInfo deviceInfo : deviceListResp.deviceInfos) {
            deviceSerials.add(deviceInfo.getDeviceSerial());
        }

        if (deviceListResp.meta.moreInfo != null) {
            // An explicit iterator is used so itr.remove() can drop filters during the loop
            // without a ConcurrentModificationException.
            Iterator<DeviceFilter> itr = filterList.iterator();
            while (itr.hasNext()) {
                DeviceFilter filter = itr.next();

                if (deviceListResp.meta.moreInfo.containsKey(filter.name())) {
                    // filter的状态码: 1 = timeout, 2 = data ready, others are dropped
                    switch (filter.getFlag()) {

                        case 1:
                            //throw filter timeout
                            throw new DorreLixException("filter timeout", 99991);

                        case 2:
                            try {
                                switch (filter) {
                                    case CONNECTION:
                                        deviceListResp.connectionInfos = ConnectionInfoRepository.getConnectionInfo(familyId, deviceSerials).remote();
                                        break;
                                    case WIFI:
                                        // The wifi map keyed by serial is flattened into a list of
                                        // its values. processDeviceStatusInfo later finds each
                                        // device's entry by scanning that list and comparing
                                        // serials.
                                        Map<String, DeviceWifiInfo> deviceWifiInfoMap= WifiInfoRepository.getWifiInfo(deviceSerials).remote();
                                        List<DeviceWifiInfo> deviceWifiInfos = new ArrayList<>();
                                        for (String deviceSerial : deviceWifiInfoMap.keySet()) {
                                            DeviceWifiInfo deviceWifiInfo = deviceWifiInfoMap.get(deviceSerial);
                                            deviceWifiInfos.add(deviceWifiInfo);
                                        }
                                        deviceListResp.wifiInfos = deviceWifiInfos;
                                        break;
                                    case P2P_V2:
                                        deviceListResp.p2pInfos = P2PInfoRepository.getP2PInfo(familyId, deviceSerials).remote();
                                        break;
                                    case STATUS_EXT:
                                        deviceListResp.statusExtInfos = StatusExtInfoRepository.getStatusExtInfo(familyId, deviceSerials).remote();
                                        break;
                                    case SECRET_KEY:
                                        deviceListResp.secretKeyInfos = DeviceSecretRepository.getSecretKeyInfo(deviceSerials).remote();
                                        break;
                                    case TTS:
                                        deviceListResp.ttsServers = DeviceTtsRepository.getTtsInfo(deviceSerials).remote();
                                        break;
                                }
                            } catch (Exception e) {
                                // Any exception from one repository call removes only that filter;
                                // the loop goes on with the remaining filters.
                                LogUtil.errorLog(TAG, e.getMessage(), e);
                                //filter获取到， 但是数据解析失败,未知错误， 直接移除
                                itr.remove();
                            }

                            break;

                        default:
                            itr.remove();
                    }
                }
            }

        }
    }

    /**
     * Parses the raw body a second time with org.json and keeps each resource's extInfos object as
     * a JSON string keyed by resourceId. A later duplicate id overwrites the earlier one. If
     * parsing fails partway, the map keeps what was read so far. Resources without an entry get
     * null as ext info.
     */
    private void processResource(long familyId, DeviceListResp getDeviceInfoReso) {
        //获取extInfos中的信息
        HashMap<String, String> resourceExtInfoMap = new HashMap<>();
        try {
            String resoultJson = getDeviceInfoReso.body;
            JSONObject body = new JSONObject(resoultJson);
            JSONArray resources = body.optJSONArray("resources");
            if (resources != null) {
                for (int i = 0; i < resources.length(); i++) {
                    JSONObject resource = resources.getJSONObject(i);
                    String resourceId = resource.optString("resourceId");
                    JSONObject extInfoJsonObject = resource.optJSONObject("extInfos");
                    if (extInfoJsonObject != null) {
                        String extInfo = extInfoJsonObject.toString();
                        resourceExtInfoMap.put(resourceId, extInfo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The JSON text is matched to the already-parsed ResourceInfo objects by resource id.
        if (getDeviceInfoReso.resources != null) {
            for (ResourceInfo resourceInfo : getDeviceInfoReso.resources) {
                resourceInfo.setExtInfo(resourceExtInfoMap.get(resourceInfo.getResourceId()));
            }
        }

    }

    // 处理设备关系信息
    private void processDeviceStatusInfo(long familyId, DeviceListResp getDeviceInfoResp) {
        // For each device, sets the family id and attaches every entry from the response maps or
        // lists whose serial matches. The resource filter compares every resource with every
        // device.
        for (DeviceInfo deviceInfo : getDeviceInfoResp.deviceInfos) {
            deviceInfo.setFamilyId(familyId);
            if (getDeviceInfoResp.resources != null) {
                // 过滤到这个设备下的资源
                List<ResourceInfo> allResourceInfos = getDeviceInfoResp.resources;
                List<ResourceInfo> tempResourceInfos = new ArrayList<>();
                for (ResourceInfo resourceInfo : allResourceInfos) {
                    // A resource whose serial matches no device is attached to none.
                    if (resourceInfo.getDeviceSerial().equals(deviceInfo.getDeviceSerial())) {
                        tempResourceInfos.add(resourceInfo);
                    }
                }
                deviceInfo.setResourceInfos(tempResourceInfos);
            }
            if (getDeviceInfoResp.connectionInfos != null) {
                // A device missing from the connection map gets null. When an object is found, the
                // device's serial is copied onto it.
                deviceInfo.setConnectionInfo(getDeviceInfoResp.connectionInfos.get(deviceInfo.getDeviceSerial()));
                if (deviceInfo.getConnectionInfo() != null) {
                    deviceInfo.getConnectionInfo().setDeviceSerial(deviceInfo.getDeviceSerial());
                }
            }

            if (getDeviceInfoResp.wifiInfos != null) {
                List<DeviceWifiInfo> wifiInfos = getDeviceInfoResp.wifiInfos;
                for (DeviceWifiInfo wifiInfo : wifiInfos) {
                    if (wifiInfo.getDeviceSerial().equals(deviceInfo.getDeviceSerial())) {
                        deviceInfo.setWifiInfo(wifiInfo);
                        // The first wifi entry with a matching serial wins; later duplicates are
                        // ignored.
                        break;
                    }
                }
            }

            if (getDeviceInfoResp.statusExtInfos != null) {
                deviceInfo.setStatusExtInfo(getDeviceInfoResp.statusExtInfos.get(deviceInfo.getDeviceSerial()));
                if (deviceInfo.getStatusExtInfo() != null) {
                    deviceInfo.getStatusExtInfo().setDeviceSerial(deviceInfo.getDeviceSerial());
                }
            }

            // For p2p, secret key and TTS maps, an empty map is skipped entirely, so the device's
            // existing value is left as it was rather than set to null.
            if (getDeviceInfoResp.p2pInfos != null && getDeviceInfoResp.p2pInfos.size() > 0) {
                deviceInfo.setP2PServerInfo(getDeviceInfoResp.p2pInfos.get(deviceInfo.getDeviceSerial()));
            }

            //存储设备秘钥信息
            if (getDeviceInfoResp.secretKeyInfos != null && getDeviceInfoResp.secretKeyInfos.size() > 0) {
                deviceInfo.setDeviceSecretKeyInfo(getDeviceInfoResp.secretKeyInfos.get(deviceInfo.getDeviceSerial()));
            }

            //存储TTS服务
            if (getDeviceInfoResp.ttsServers != null && getDeviceInfoResp.ttsServers.size() > 0) {
                deviceInfo.setDeviceTtsInfo(getDeviceInfoResp.ttsServers.get(deviceInfo.getDeviceSerial()));
            }


        }

        // Runs after the loop, so feature and product data are added only once all devices have
        // their per-serial data.
        updateFeatureRelatedFields(getDeviceInfoResp);
    }


    /**
     * featureInfos is a JSON object keyed by serial, and productInfos a map keyed by
     * ProductInfo.getPrimaryKey. The whole loop sits inside one try, so an exception for one
     * device ends processing for every device after it.
     */
    private void updateFeatureRelatedFields(DeviceListResp getDeviceInfoResp) {
        try {
            if (getDeviceInfoResp.deviceInfos != null) {
                for (DeviceInfo deviceInfo : getDeviceInfoResp.deviceInfos) {

                    // isNull is true both for a missing key and for a JSON null, so only serials
                    // with a value reach optJSONObject.
                    if (getDeviceInfoResp.featureInfos != null && !getDeviceInfoResp.featureInfos.isNull(deviceInfo.getDeviceSerial())) {
                        deviceInfo.setFeatureValues(getDeviceInfoResp.featureInfos.optJSONObject(deviceInfo.getDeviceSerial()).toString());
                    }

                    if (getDeviceInfoResp.productInfos != null) {
                        String productInfoId = ProductInfo.getPrimaryKey(deviceInfo);
                        if (getDeviceInfoResp.productInfos.containsKey(productInfoId)) {

                            ProductInfo productInfo = getDeviceInfoResp.productInfos.get(productInfoId);
                            deviceInfo.setProductInfo(productInfo);
                            // The MP flag is true only when the product's rnPackage text contains
                            // "isMiniProgram"; a null rnPackage gives false.
                            deviceInfo.setMP(productInfo.getRnPackage() != null && productInfo.getRnPackage().contains("isMiniProgram"));
                            // The id is set on the ProductInfo object from the map, so every
                            // device whose key matches shares and sees that same instance.
                            productInfo.setId(productInfoId);
                        }


                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both saves pass start == 0 as their clear flag. The first page (start 0) passes true, while
     * a later page, such as start 20, passes false.
     */
    private void saveDeviceAndResource(long familyId, int groupId, List<DeviceFilter> filterList,
                                       int start, DeviceListResp deviceListResp) {
        DeviceRepository.saveDevice(familyId, deviceListResp.deviceInfos, groupId,
                start == 0, filterList).local();
        DeviceRepository.saveResources(familyId, groupId, deviceListResp.resources, start == 0).local();
    }

}
