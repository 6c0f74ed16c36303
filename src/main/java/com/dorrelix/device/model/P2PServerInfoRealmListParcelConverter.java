/*
 * Fixes the shared RealmList parcel converter to EZIoTP2PServerInfo elements and adds nothing
 * else.
 */
package com.dorrelix.device.model;

import com.dorrelix.common.http.bean.adapter.RealmListParcelConverter;

public class P2PServerInfoRealmListParcelConverter extends RealmListParcelConverter<EZIoTP2PServerInfo>{


}
