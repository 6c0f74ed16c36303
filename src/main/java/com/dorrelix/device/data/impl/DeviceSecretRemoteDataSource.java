/*
 * Fetches secret key info for a batch of devices from the HTTP API, writes it to the local store
 * through DeviceSecretRepository, and returns the server's map. The two save overrides have empty
 * bodies; persisting is done by the local source.
 */
package com.dorrelix.device.data.impl;

import android.text.TextUtils;

import com.ezdatasource.simple.BaseDataSource;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.compiler.annotations.Unimplemented;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.http.core.RetrofitFactory;
import com.dorrelix.device.data.DeviceSecretDataSource;
import com.dorrelix.device.data.DeviceSecretRepository;
import com.dorrelix.device.http.api.DeviceApi;
import com.dorrelix.device.http.bean.DeviceSecretKeyInfoResp;
import com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceSecretRemoteDataSource extends BaseDataSource implements DeviceSecretDataSource {
    private DeviceApi deviceApi;

    public DeviceSecretRemoteDataSource(BaseRepository mRepository) {
        super(mRepository);
        // One API proxy from the V3 Retrofit factory per instance.
        deviceApi = RetrofitFactory.createV3().create(DeviceApi.class);
    }

    @Override
    public Map<String, DorreLixDeviceSecretKeyInfo> getSecretKeyInfo(List<String> deviceSerials) throws DorreLixException {
        // A null list returns null with no request. An empty list is not caught here and goes out
        // as an empty joined string.
        if (deviceSerials != null) {
            // Serials are sent comma-joined, so ["A","B"] becomes "A,B".
            DeviceSecretKeyInfoResp secretKeyInfoResp = deviceApi.getDeviceSecretKeyInfo(TextUtils.join(",", deviceSerials)).execute();

            List<DorreLixDeviceSecretKeyInfo> temp = new ArrayList<>();
            // The response is keyed by serial, and each key is written into its value so the saved
            // rows carry their serial.
            for (Map.Entry<String, DorreLixDeviceSecretKeyInfo> entry : secretKeyInfoResp.secretKeyInfos.entrySet()) {
                DorreLixDeviceSecretKeyInfo info = entry.getValue();
                info.setDeviceSerial(entry.getKey());
                temp.add(info);
            }
            // The local save finishes before returning, so a local read made afterwards sees these
            // values. It also runs when the list is empty.
            DeviceSecretRepository.saveSecretKeyInfo(temp).local();

            // Returns the response map whose values now hold their serials.
            return secretKeyInfoResp.secretKeyInfos;
        }

        return null;
    }

    @Unimplemented
    @Override
    public void saveSecretKeyInfo(DorreLixDeviceSecretKeyInfo secretKeyInfo) {

    }

    @Unimplemented
    @Override
    public void saveSecretKeyInfo(List<DorreLixDeviceSecretKeyInfo> secretKeyInfos) {

    }
}
