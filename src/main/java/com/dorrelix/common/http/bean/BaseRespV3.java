package com.dorrelix.common.http.bean;

import java.util.Map;

/**
 * Common shape of every v3 response. Success is meta.code == 0. body holds the raw response JSON,
 * filled in after parsing.
 */
public class BaseRespV3 {

    public Meta meta;
    public Page page;
    public String body;

    public BaseRespV3() {
    }

    public static class Meta {
        public int code;                      //返回码
        public String message;              //错误信息
        public Map<String, Object> moreInfo;   //额外信息及出错时的异常概要信息
    }

    public static class Page {
        public boolean hasNext;
    }
}
