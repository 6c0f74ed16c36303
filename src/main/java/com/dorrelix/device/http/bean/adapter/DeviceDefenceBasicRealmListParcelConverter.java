package com.dorrelix.device.http.bean.adapter;

import com.dorrelix.common.http.bean.adapter.RealmListParcelConverter;
import com.dorrelix.device.model.DeviceDefenceBasic;

/**
 *
 * @Description: 布撤防基本信息Realm的列表序列化器
 */
public class DeviceDefenceBasicRealmListParcelConverter extends RealmListParcelConverter<DeviceDefenceBasic> {
}
