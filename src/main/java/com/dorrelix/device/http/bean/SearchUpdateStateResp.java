package com.dorrelix.device.http.bean;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.device.model.update.DorreLixUpdateStateInfo;

/**
 * A module's upgrade status and progress.
 */
public class SearchUpdateStateResp extends BaseRespV3 {

    public DorreLixUpdateStateInfo data;
}
