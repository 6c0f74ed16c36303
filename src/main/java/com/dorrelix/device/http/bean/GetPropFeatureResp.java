/*
 * Response bean for getFeature. Because data is declared Object, Gson yields maps, lists, strings,
 * numbers or booleans.
 */
package com.dorrelix.device.http.bean;

import com.dorrelix.common.http.bean.BaseRespV3;

public class GetPropFeatureResp extends BaseRespV3 {
   public Object data;

}
