/*
 * Fetches TTS info for a batch of devices from the HTTP API, writes it to the local store through
 * DeviceTtsRepository, and returns the server's map. The save overrides have empty bodies, so
 * persisting happens only in the local source.
 */
package com.dorrelix.device.data.impl;

import android.text.TextUtils;

import com.ezdatasource.simple.BaseDataSource;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.compiler.annotations.Unimplemented;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.http.core.RetrofitFactory;
import com.dorrelix.device.data.DeviceTtsDataSource;
import com.dorrelix.device.data.DeviceTtsRepository;
import com.dorrelix.device.http.api.DeviceApi;
import com.dorrelix.device.http.bean.DeviceTtsInfoResp;
import com.dorrelix.device.model.DorreLixDeviceTtsInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceTtsRemoteDataSource extends BaseDataSource implements DeviceTtsDataSource {
    private DeviceApi deviceApi;

    public DeviceTtsRemoteDataSource(BaseRepository mRepository) {
        super(mRepository);
        // One API proxy from the V3 Retrofit factory per instance.
        deviceApi = RetrofitFactory.createV3().create(DeviceApi.class);
    }

    @Override
    public Map<String, DorreLixDeviceTtsInfo> getTtsInfo(List<String> deviceSerials) throws DorreLixException {
        // A null list returns null without a request. An empty list still sends a request with an
        // empty joined string.
        if (deviceSerials != null) {
            // Serials are comma-joined, so ["A","B"] is sent as "A,B".
            DeviceTtsInfoResp ttsInfoResp = deviceApi.getDeviceTtsInfo(TextUtils.join(",", deviceSerials)).execute();

            List<DorreLixDeviceTtsInfo> temp = new ArrayList<>();
            // Each response key is the serial, and it is copied into its value before saving.
            for (Map.Entry<String, DorreLixDeviceTtsInfo> entry : ttsInfoResp.ttsInfos.entrySet()) {
                DorreLixDeviceTtsInfo info = entry.getValue();
                info.setDeviceSerial(entry.getKey());
                temp.add(info);
            }
            // The local save happens before the return, including when nothing came back.
            DeviceTtsRepository.saveTtsInfo(temp).local();

            // Returns the response map; its values carry their serials after the loop.
            return ttsInfoResp.ttsInfos;
        }

        return null;
    }

    @Unimplemented
    @Override
    public void saveTtsInfo(DorreLixDeviceTtsInfo ttsInfo) {

    }

    @Unimplemented
    @Override
    public void saveTtsInfo(List<DorreLixDeviceTtsInfo> ttsInfos) {

    }
}
