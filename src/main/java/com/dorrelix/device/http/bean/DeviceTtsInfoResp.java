/*
 * Response bean for getDeviceTtsInfo. The field is ttsInfos here but ttsServers in DeviceListResp.
 */
package com.dorrelix.device.http.bean;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.device.model.DorreLixDeviceTtsInfo;

import java.util.Map;

public class DeviceTtsInfoResp extends BaseRespV3 {
    public Map<String , DorreLixDeviceTtsInfo> ttsInfos;
}
