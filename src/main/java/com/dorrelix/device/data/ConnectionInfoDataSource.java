/*
 * Declares the reads and writes of device connection info, keyed by a family id plus one unique id
 * or a list of them. The annotation pairs a Realm-backed local implementation with a remote one.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.compiler.annotations.DataSource;
import com.ezdatasource.simple.compiler.annotations.Method;
import com.ezdatasource.simple.compiler.annotations.MethodType;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.ConnectionInfoRealmDataSource;
import com.dorrelix.device.data.impl.ConnectionInfoRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceConnectionInfo;

import java.util.List;
import java.util.Map;

@DataSource(
    local = ConnectionInfoRealmDataSource.class,
    remote = ConnectionInfoRemoteDataSource.class
)
public interface ConnectionInfoDataSource {

    @Method
    DorreLixDeviceConnectionInfo getConnectionInfo(long familyId, String uniqueId) throws DorreLixException;

    @Method
    Map<String, DorreLixDeviceConnectionInfo> getConnectionInfo(long familyId, List<String> uniqueIdList) throws DorreLixException;

    /**
     * Both save methods are tagged WRITE and declare no checked exception, unlike the two reads,
     * which throw DorreLixException.
     */
    @Method(value = MethodType.WRITE)
    void saveConnectionInfo(long familyId, DorreLixDeviceConnectionInfo connectionInfo);

    @Method(value = MethodType.WRITE)
    void saveConnectionInfo(long familyId, List<DorreLixDeviceConnectionInfo> connectionInfoList);
}
