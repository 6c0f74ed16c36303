/*
 * Response bean for setActionFeature, standing apart from BaseRespV3 with its own meta block.
 */
package com.dorrelix.device.http.bean;

import java.util.Map;

public class SetActionFeatureResp {

    /**
     * Stays -1 unless the response or a caller sets it.
     */
    public int httpCode = -1;
    public Meta meta;
    public String body;
    public Object data;

    public static class Meta {
        public int code;                      //返回码
        public String message;              //错误信息
        public Map<String, Object> moreInfo;   //额外信息及出错时的异常概要信息
    }
}
