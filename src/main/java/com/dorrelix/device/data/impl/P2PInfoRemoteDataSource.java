/*
 * Fetches P2P server lists for a batch of device serials from the v3 API. Each result is copied
 * into the local store through P2PInfoRepository before the API's map is returned. The
 * single-serial lookup wraps its serial in a one-element list and reuses the batch call. The save
 * methods are empty, marked @Unimplemented.
 */
package com.dorrelix.device.data.impl;

import android.text.TextUtils;

import com.ezdatasource.simple.BaseDataSource;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.compiler.annotations.Unimplemented;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.http.core.RetrofitFactory;
import com.dorrelix.device.data.P2PInfoDataSource;
import com.dorrelix.device.data.P2PInfoRepository;
import com.dorrelix.device.http.api.DeviceApi;
import com.dorrelix.device.http.bean.DeviceP2PInfoResp;
import com.dorrelix.device.model.DorreLixDeviceP2PInfo;
import com.dorrelix.device.model.EZIoTP2PServerInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class P2PInfoRemoteDataSource extends BaseDataSource implements P2PInfoDataSource {

    private DeviceApi mDeviceApi = RetrofitFactory.createV3().create(DeviceApi.class);

    public P2PInfoRemoteDataSource(BaseRepository repository) {
        super(repository);
    }

    @Override
    public List<EZIoTP2PServerInfo> getP2PInfo(long familyId, String deviceSerial) throws
            DorreLixException {
        Map<String, List<EZIoTP2PServerInfo>> serverInfoMap = getP2PInfo(familyId,
                Collections.singletonList(deviceSerial));
        // Returns null when the response has no entry for the serial.
        return serverInfoMap.get(deviceSerial);
    }

    @Override
    public Map<String, List<EZIoTP2PServerInfo>> getP2PInfo(long familyId, List<String> deviceSerials)
            throws DorreLixException {
        // Serials are sent as one comma-joined string, for example ["A1", "B2"] becomes "A1,B2".
        DeviceP2PInfoResp deviceP2PInfoResp = mDeviceApi.getP2PInfo(TextUtils.join(",", deviceSerials)).execute();
        List<DorreLixDeviceP2PInfo> p2pInfos = new ArrayList<>();
        // Each response entry becomes a row keyed by its serial, holding that device's server
        // list.
        for (Map.Entry<String, List<EZIoTP2PServerInfo>> entry : deviceP2PInfoResp.p2pInfos.entrySet()) {
            DorreLixDeviceP2PInfo p2pInfo = new DorreLixDeviceP2PInfo();
            p2pInfo.setDeviceSerial(entry.getKey());
            p2pInfo.setServerInfos(entry.getValue());
            p2pInfos.add(p2pInfo);
        }
        // The local write finishes before the result is returned, so a local read made afterwards
        // sees these rows.
        P2PInfoRepository.saveP2PInfo(familyId, p2pInfos).local();
        return deviceP2PInfoResp.p2pInfos;
    }

    @Unimplemented
    @Override
    public void saveP2PInfo(long familyId, DorreLixDeviceP2PInfo p2pInfo) {

    }

    @Unimplemented
    @Override
    public void saveP2PInfo(long familyId, List<DorreLixDeviceP2PInfo> p2pInfos) {

    }
}
