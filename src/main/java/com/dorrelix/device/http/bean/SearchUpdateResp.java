package com.dorrelix.device.http.bean;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.device.model.update.DorreLixUpdateInfo;

import java.util.List;

/**
 * The device's pending firmware packages, one per module.
 */
public class SearchUpdateResp extends BaseRespV3 {

    public Data data;

    public static class Data {
        public List<DorreLixUpdateInfo> list;
    }
}
