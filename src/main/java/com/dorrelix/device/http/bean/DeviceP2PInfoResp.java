/*
 * Response bean for getP2PInfo. Each string key maps to a list of P2P server entries.
 */
package com.dorrelix.device.http.bean;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.device.model.EZIoTP2PServerInfo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description : 设备P2P信息返回
 * </p>
 *
 */

public class DeviceP2PInfoResp extends BaseRespV3 {
    public Map<String, List<EZIoTP2PServerInfo>> p2pInfos;
}
