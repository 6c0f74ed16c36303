/*
 * Response bean for getWifiInfo. Here wifiInfos is a map, while DeviceListResp holds it as a list.
 */
package com.dorrelix.device.http.bean;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.device.model.DorreLixDeviceWifiInfo;

import java.util.Map;

public class DeviceWifiInfoResp extends BaseRespV3 {
    public Map<String , DorreLixDeviceWifiInfo> wifiInfos;
}
