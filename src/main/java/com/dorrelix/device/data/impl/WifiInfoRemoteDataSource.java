/*
 * Serves device Wi-Fi info from the server. A single-serial lookup is a batch lookup of one
 * serial: it sends one request for all serials, stamps each answer with its serial and writes the
 * list to the local cache before returning the map. Unlike the status source, nothing here takes a
 * family id.
 */
package com.dorrelix.device.data.impl;

import android.text.TextUtils;

import com.ezdatasource.simple.BaseDataSource;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.compiler.annotations.Unimplemented;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.http.core.RetrofitFactory;
import com.dorrelix.device.data.WifiInfoDataSource;
import com.dorrelix.device.data.WifiInfoRepository;
import com.dorrelix.device.http.api.DeviceApi;
import com.dorrelix.device.http.bean.DeviceWifiInfoResp;
import com.dorrelix.device.model.DorreLixDeviceWifiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Fetches Wi-Fi info from the server and caches it through WifiInfoRepository's local source. The
 * save methods here do nothing.
 */
public class WifiInfoRemoteDataSource extends BaseDataSource implements WifiInfoDataSource {
    private DeviceApi mDeviceApi;

    public WifiInfoRemoteDataSource(BaseRepository repository) {
        super(repository);
        mDeviceApi = RetrofitFactory.createV3().create(DeviceApi.class);
    }

    /**
     * The device's entry of the batch answer, or null when the server has none.
     */
    @Override
    public DorreLixDeviceWifiInfo getWifiInfo(String deviceSerial) throws DorreLixException {
        return getWifiInfo(Collections.singletonList(deviceSerial)).get(deviceSerial);
    }

    @Override
    public Map<String, DorreLixDeviceWifiInfo> getWifiInfo(List<String> deviceSerials) throws DorreLixException {
        // Serials go as one comma-joined parameter, so ["A1","B2"] becomes "A1,B2". A failed
        // request or a nonzero meta.code throws before anything is cached.
        DeviceWifiInfoResp wifiInfoResp = mDeviceApi.getWifiInfo(TextUtils.join(",", deviceSerials)).execute();

        List<DorreLixDeviceWifiInfo> temp = new ArrayList<>();
        for (Map.Entry<String, DorreLixDeviceWifiInfo> entry : wifiInfoResp.wifiInfos.entrySet()) {
            DorreLixDeviceWifiInfo info = entry.getValue();
            // Copies the map key into each entry, so the cached row carries its serial.
            info.setDeviceSerial(entry.getKey());
            temp.add(info);
        }
        // This write goes only to the repository's local source, not back through this remote
        // source.
        WifiInfoRepository.saveWifiInfo(temp).local();
        // The returned values are the same objects that were just given their serials.
        return wifiInfoResp.wifiInfos;
    }

    @Unimplemented
    @Override
    public void saveWifiInfo(DorreLixDeviceWifiInfo wifiInfo) {
    }

    @Unimplemented
    @Override
    public void saveWifiInfo(List<DorreLixDeviceWifiInfo> wifiInfos) {
    }
}
