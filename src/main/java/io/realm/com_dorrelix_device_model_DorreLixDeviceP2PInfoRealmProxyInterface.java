/*
 * Declares get/set pairs for a device serial and its list of EZIoTP2PServerInfo entries, held as a
 * RealmList.
 */
package io.realm;

import com.dorrelix.device.model.EZIoTP2PServerInfo;

public interface com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxyInterface {

    public String realmGet$deviceSerial();

    public void realmSet$deviceSerial(String value);

    public RealmList<EZIoTP2PServerInfo> realmGet$serverInfos();

    public void realmSet$serverInfos(RealmList<EZIoTP2PServerInfo> value);
}
