/*
 * Groups the device data layer's Realm model classes into one Realm module and holds a name string
 * beside it. Because library is true, Realm does not add this module to a default schema by
 * itself. A Realm configuration has to name the module for these fifteen classes to be part of its
 * schema.
 */
package com.dorrelix.device.data;

import com.dorrelix.device.model.DorreLixDeviceCloudInfo;
import com.dorrelix.device.model.DorreLixDeviceConnectionInfo;
import com.dorrelix.device.model.DorreLixDeviceGroupRelation;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.DorreLixDeviceP2PInfo;
import com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfo;
import com.dorrelix.device.model.DorreLixDeviceStatusInfo;
import com.dorrelix.device.model.DorreLixDeviceTtsInfo;
import com.dorrelix.device.model.DorreLixDeviceWifiInfo;
import com.dorrelix.device.model.EZIoTP2PServerInfo;
import com.dorrelix.device.model.DorreLixProductInfo;
import com.dorrelix.device.model.DorreLixResourceInfo;
import com.dorrelix.device.model.DorreLixVideoQualityInfo;
import com.dorrelix.device.model.MiniProgramConfigDto;

import io.realm.annotations.RealmModule;

/**
 * Only the classes listed here belong to this module's schema. A new device model class must be
 * added to this list, or a configuration built from this module will not manage it.
 */
@RealmModule(library = true,
        classes = {
                DorreLixDeviceCloudInfo.class,
                DorreLixDeviceConnectionInfo.class,
                DorreLixDeviceGroupRelation.class,
                DorreLixDeviceInfo.class,
                DorreLixDeviceP2PInfo.class,
                DorreLixDeviceSecretKeyInfo.class,
                DorreLixDeviceStatusExtInfo.class,
                DorreLixDeviceStatusInfo.class,
                DorreLixDeviceTtsInfo.class,
                DorreLixDeviceWifiInfo.class,
                EZIoTP2PServerInfo.class,
                DorreLixProductInfo.class,
                DorreLixResourceInfo.class,
                DorreLixVideoQualityInfo.class,
                MiniProgramConfigDto.class
        }
)
public class DeviceRealmModule {

    public static String DeviceRealmName = "dorrelix_device";
}
