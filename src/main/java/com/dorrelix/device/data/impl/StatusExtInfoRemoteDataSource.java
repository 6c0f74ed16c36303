/*
 * Serves device status extension info from the server. A single-serial lookup is a batch lookup of
 * one serial: it sends one request for all serials, stamps each answer with its serial and writes
 * the list to the local cache before returning the map. The offline-notify switch goes straight to
 * the server.
 */
package com.dorrelix.device.data.impl;

import android.text.TextUtils;

import com.ezdatasource.simple.BaseDataSource;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.compiler.annotations.Unimplemented;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.http.core.RetrofitFactory;
import com.dorrelix.device.data.StatusExtInfoDataSource;
import com.dorrelix.device.data.StatusExtInfoRepository;
import com.dorrelix.device.http.api.DeviceApi;
import com.dorrelix.device.http.bean.DeviceStatusExtInfoResp;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Fetches status extension info from the server and caches it through StatusExtInfoRepository's
 * local source; sends the offline-notify switch. The save methods here do nothing.
 */
public class StatusExtInfoRemoteDataSource extends BaseDataSource implements StatusExtInfoDataSource {
    private DeviceApi mDeviceApi;

    public StatusExtInfoRemoteDataSource(BaseRepository repository) {
        super(repository);
        mDeviceApi = RetrofitFactory.createV3().create(DeviceApi.class);
    }

    /**
     * The device's entry of the batch answer, or null when the server has none.
     */
    @Override
    public DorreLixDeviceStatusExtInfo getStatusExtInfo(long familyId, String deviceSerial) throws DorreLixException {
        return getStatusExtInfo(familyId, Collections.singletonList(deviceSerial)).get(deviceSerial);
    }

    @Override
    public Map<String, DorreLixDeviceStatusExtInfo> getStatusExtInfo(long familyId, List<String> deviceSerials) throws DorreLixException {
        // Serials go as one comma-joined parameter, so ["A1","B2"] becomes "A1,B2". execute throws
        // DorreLixException for a failed request or a nonzero meta.code, and then nothing is
        // cached.
        DeviceStatusExtInfoResp statusExtInfoResp = mDeviceApi.getStatusExtInfo(TextUtils.join(",", deviceSerials)).execute();

        List<DorreLixDeviceStatusExtInfo> listResult = new ArrayList<>();
        for (Map.Entry<String, DorreLixDeviceStatusExtInfo> entry : statusExtInfoResp.statusExtInfos.entrySet()) {
            DorreLixDeviceStatusExtInfo temp = entry.getValue();
            // The answer is keyed by serial, so the key is copied into each entry before the entry
            // is cached.
            temp.setDeviceSerial(entry.getKey());
            listResult.add(temp);
        }
        // This write goes only to the repository's local source, so this remote source is not
        // called again.
        StatusExtInfoRepository.saveStatusExtInfo(familyId, listResult).local();
        // The returned values are the same objects that were just given their serials.
        return statusExtInfoResp.statusExtInfos;
    }

    @Unimplemented
    @Override
    public void saveStatusExtInfo(long familyId, DorreLixDeviceStatusExtInfo statusExtInfo) {
    }

    @Unimplemented
    @Override
    public void saveStatusExtInfo(long familyId, List<DorreLixDeviceStatusExtInfo> statusExtInfos) {
    }

    @Override
    public void switchOfflineNotify(long familyId, String deviceSerial, int offlineNotify) throws DorreLixException {
        // The response body is dropped, so only a thrown DorreLixException reports failure.
        // familyId is not sent.
        mDeviceApi.switchOfflineNotify(deviceSerial, offlineNotify).execute();
    }
}
