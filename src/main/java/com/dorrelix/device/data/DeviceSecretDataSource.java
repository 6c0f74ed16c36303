/*
 * Declares one read and two write operations for device secret key info, and the DataSource
 * annotation pairs them with a Realm-backed local implementation and a remote one.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.compiler.annotations.DataSource;
import com.ezdatasource.simple.compiler.annotations.Method;
import com.ezdatasource.simple.compiler.annotations.MethodType;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.DeviceSecretRealmDataSource;
import com.dorrelix.device.data.impl.DeviceSecretRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo;

import java.util.List;
import java.util.Map;

@DataSource(
        local = DeviceSecretRealmDataSource.class,
        remote = DeviceSecretRemoteDataSource.class
)
public interface DeviceSecretDataSource {

    /**
     * Looks up entries by the given serials and may throw DorreLixException, which the two writes
     * do not declare.
     */
    @Method
    Map<String, DorreLixDeviceSecretKeyInfo> getSecretKeyInfo(List<String> deviceSerials) throws DorreLixException;

    @Method(MethodType.WRITE)
    void saveSecretKeyInfo(DorreLixDeviceSecretKeyInfo secretKeyInfo);

    @Method(MethodType.WRITE)
    void saveSecretKeyInfo(List<DorreLixDeviceSecretKeyInfo> secretKeyInfos);
}
