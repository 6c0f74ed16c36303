/*
 * Binds the shared RealmList parcel converter to MiniProgramConfigDto elements and adds nothing
 * else.
 */
package com.dorrelix.device.http.bean.adapter;

import com.dorrelix.common.http.bean.adapter.RealmListParcelConverter;
import com.dorrelix.device.model.MiniProgramConfigDto;

public class MiniProgramConfigDtoRealmListParcelConverter extends RealmListParcelConverter<MiniProgramConfigDto> {
}
