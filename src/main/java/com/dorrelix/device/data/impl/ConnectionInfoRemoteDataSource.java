/*
 * Fetches device connection info from the HTTP device API, writes the result to the local store
 * through ConnectionInfoRepository, and returns it. The single-device lookup first reads the
 * device from local storage to decide the experience flag it sends; the batch lookup always sends
 * false. Both save overrides have empty bodies, so writes happen only in the local source, reached
 * through the repository.
 */
package com.dorrelix.device.data.impl;

import android.text.TextUtils;

import com.ezdatasource.simple.BaseDataSource;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.compiler.annotations.Unimplemented;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.http.core.RetrofitFactory;
import com.dorrelix.device.data.ConnectionInfoDataSource;
import com.dorrelix.device.data.ConnectionInfoRepository;
import com.dorrelix.device.data.DorreLixDeviceRepository;
import com.dorrelix.device.http.api.DeviceApi;
import com.dorrelix.device.http.bean.DeviceConnectionInfoResp;
import com.dorrelix.device.model.DorreLixDeviceConnectionInfo;
import com.dorrelix.device.model.DorreLixDeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConnectionInfoRemoteDataSource extends BaseDataSource implements ConnectionInfoDataSource {
    private DeviceApi mDeviceApi;

    public ConnectionInfoRemoteDataSource(BaseRepository repository) {
        super(repository);
        // One API proxy from the V3 Retrofit factory is built per instance and used for every
        // request.
        mDeviceApi = RetrofitFactory.createV3().create(DeviceApi.class);
    }

    @Override
    public DorreLixDeviceConnectionInfo getConnectionInfo(long familyId, String deviceSerial) throws DorreLixException {
        // If the device is not stored locally, device is null and the experience flag sent below
        // is false.
        DorreLixDeviceInfo device = DorreLixDeviceRepository.getDevice(familyId, deviceSerial).local();

        DeviceConnectionInfoResp connectionInfoResp = mDeviceApi.getConnectionInfo(deviceSerial, device != null && device.isExperience()).execute();

        List<DorreLixDeviceConnectionInfo> listResult = new ArrayList<>();
        // The response map is keyed by serial; each key is copied into its value so the saved
        // records can later be found by serial.
        for (Map.Entry<String, DorreLixDeviceConnectionInfo> entry : connectionInfoResp.connectionInfos.entrySet()) {
            DorreLixDeviceConnectionInfo temp = entry.getValue();
            temp.setDeviceSerial(entry.getKey());
            listResult.add(temp);
        }

        // An empty response saves nothing and returns null.
        if (listResult.size() > 0) {
            ConnectionInfoRepository.saveConnectionInfo(familyId, listResult).local();
            // With several entries, the one returned is the first in the response map's iteration
            // order.
            return listResult.get(0);
        }

        return null;
    }

    @Override
    public Map<String, DorreLixDeviceConnectionInfo> getConnectionInfo(long familyId, List<String> deviceSerials) throws DorreLixException {
        // Serials are joined with commas, so ["A","B"] is sent as "A,B".
        DeviceConnectionInfoResp connectionInfoResp = mDeviceApi.getConnectionInfo(TextUtils.join(",", deviceSerials), false).execute();

        List<DorreLixDeviceConnectionInfo> listResult = new ArrayList<>();
        for (Map.Entry<String, DorreLixDeviceConnectionInfo> entry : connectionInfoResp.connectionInfos.entrySet()) {
            DorreLixDeviceConnectionInfo temp = entry.getValue();
            temp.setDeviceSerial(entry.getKey());
            listResult.add(temp);
        }

        // The save runs even when the list is empty.
        ConnectionInfoRepository.saveConnectionInfo(familyId, listResult).local();
        // Returns the response map itself; its values now carry their serials after the loop
        // above.
        return connectionInfoResp.connectionInfos;
    }

    @Unimplemented
    @Override
    public void saveConnectionInfo(long familyId, DorreLixDeviceConnectionInfo connectionInfo) {
    }

    @Unimplemented
    @Override
    public void saveConnectionInfo(long familyId, List<DorreLixDeviceConnectionInfo> connectionInfos) {
    }
}
