/*
 * Describes device Wi-Fi info access as an interface whose @DataSource annotation pairs
 * WifiInfoRealmDataSource as local with WifiInfoRemoteDataSource as remote. The two save overloads
 * are tagged MethodType.WRITE, and the two getWifiInfo overloads use @Method with no argument.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.compiler.annotations.DataSource;
import com.ezdatasource.simple.compiler.annotations.Method;
import com.ezdatasource.simple.compiler.annotations.MethodType;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.WifiInfoRealmDataSource;
import com.dorrelix.device.data.impl.WifiInfoRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceWifiInfo;

import java.util.List;
import java.util.Map;

@DataSource(
        local = WifiInfoRealmDataSource.class,
        remote = WifiInfoRemoteDataSource.class
)
public interface WifiInfoDataSource {

    /**
     * A read method. Only reads declare DorreLixException.
     */
    @Method
    DorreLixDeviceWifiInfo getWifiInfo(String deviceSerial) throws DorreLixException;

    /**
     * Batch read whose result map is keyed by device serial.
     */
    @Method
    Map<String, DorreLixDeviceWifiInfo> getWifiInfo(List<String> deviceSerials) throws DorreLixException;

    @Method(MethodType.WRITE)
    void saveWifiInfo(DorreLixDeviceWifiInfo wifiInfo);

    @Method(MethodType.WRITE)
    void saveWifiInfo(List<DorreLixDeviceWifiInfo> wifiInfos);

}
