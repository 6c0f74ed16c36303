package com.dorrelix.device.http.bean;

import com.dorrelix.common.http.bean.BaseRespV3;

/**
 * One poll of a module's upgrade: status 0 to 8, and the progress as process.
 */
public class SearchUpdateProgressResp extends BaseRespV3 {

    public Data data;

    public static class Data {
        public Integer status;
        public Integer process;
    }
}
