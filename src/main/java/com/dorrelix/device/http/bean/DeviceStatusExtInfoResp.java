/*
 * Response bean for getStatusExtInfo. statusExtInfos stays null when the JSON omits it.
 */
package com.dorrelix.device.http.bean;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfo;

import java.util.Map;

/**
 * <p>
 * Description :设备附加信息资源
 * </p>
 *
 */

public class DeviceStatusExtInfoResp extends BaseRespV3 {
    public Map<String , DorreLixDeviceStatusExtInfo> statusExtInfos;
}
