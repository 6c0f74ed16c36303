/*
 * Response bean for getConnectionInfo. Gson fills connectionInfos from a JSON object keyed by
 * string.
 */
package com.dorrelix.device.http.bean;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.device.model.DorreLixDeviceConnectionInfo;

import java.util.Map;

public class DeviceConnectionInfoResp extends BaseRespV3 {
    public Map<String , DorreLixDeviceConnectionInfo> connectionInfos;
}
