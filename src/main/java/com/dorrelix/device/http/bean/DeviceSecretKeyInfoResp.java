/*
 * Response bean for getDeviceSecretKeyInfo, holding key info entries in a string-keyed map.
 */
package com.dorrelix.device.http.bean;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo;

import java.util.Map;

public class DeviceSecretKeyInfoResp extends BaseRespV3 {
    public Map<String, DorreLixDeviceSecretKeyInfo> secretKeyInfos;
}
