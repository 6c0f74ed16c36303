package com.dorrelix.device.http.bean.adapter;

import com.dorrelix.common.http.bean.adapter.RealmListParcelConverter;
import com.dorrelix.device.model.DorreLixVideoQualityInfo;

/**
 * Concrete subclass that fixes the element type to DorreLixVideoQualityInfo and adds no behaviour of
 * its own.
 */
public class VideoQualityInfoRealmListParcelConverter extends RealmListParcelConverter<DorreLixVideoQualityInfo> {
}
