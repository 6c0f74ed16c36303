/*
 * Response bean for both getDeviceInfoList and getDeviceInfo, gathering device, resource,
 * connection, status, P2P, key, TTS and product data in one payload. Gson leaves any list or map
 * the server omits as null, so readers must check each field before use.
 */
package com.dorrelix.device.http.bean;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.common.http.bean.adapter.GsonToJsonAdapter;
import com.dorrelix.device.model.DorreLixDeviceCloudInfo;
import com.dorrelix.device.model.DorreLixDeviceConnectionInfo;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfo;
import com.dorrelix.device.model.DorreLixDeviceTtsInfo;
import com.dorrelix.device.model.DorreLixDeviceWifiInfo;
import com.dorrelix.device.model.EZIoTP2PServerInfo;
import com.dorrelix.device.model.DorreLixProductInfo;
import com.dorrelix.device.model.DorreLixResourceInfo;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DeviceListResp extends BaseRespV3 {

    public List<DorreLixDeviceInfo> deviceInfos;
    public List<DorreLixResourceInfo> resources;
    public List<DorreLixResourceInfo> globalResources;
    public List<DorreLixResourceInfo> otherResources;

    public Map<String , DorreLixDeviceCloudInfo> cloudInfos;
    public Map<String , DorreLixDeviceConnectionInfo> connectionInfos;
    public List<DorreLixDeviceWifiInfo> wifiInfos;
    public Map<String , DorreLixDeviceStatusExtInfo> statusExtInfos;
    /**
     * Unlike the other maps, each key here holds a list of P2P server entries.
     */
    public Map<String , List<EZIoTP2PServerInfo>> p2pInfos;

    public Map<String, DorreLixDeviceSecretKeyInfo> secretKeyInfos;
    public Map<String, DorreLixDeviceTtsInfo> ttsServers;

    public Map<String , DorreLixProductInfo> productInfos;
    /**
     * Gson hands this field to GsonToJsonAdapter instead of reflecting over JSONObject, so
     * featureInfos arrives as an org.json object.
     */
    @JsonAdapter(GsonToJsonAdapter.class)
    public JSONObject featureInfos;
}
