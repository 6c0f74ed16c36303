/*
 * Declares the annotated contract for device status extension info, binding a local and a remote
 * implementation class through @DataSource, with single-serial and batch overloads for both reads
 * and saves plus a setter for offline notification.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.compiler.annotations.DataSource;
import com.ezdatasource.simple.compiler.annotations.Method;
import com.ezdatasource.simple.compiler.annotations.MethodType;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.StatusExtInfoRealmDataSource;
import com.dorrelix.device.data.impl.StatusExtInfoRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfo;

import java.util.List;
import java.util.Map;

@DataSource(local = StatusExtInfoRealmDataSource.class, remote = StatusExtInfoRemoteDataSource.class)
public interface StatusExtInfoDataSource {
    /**
     * Single-device read for a family; failures surface as DorreLixException.
     */
    @Method DorreLixDeviceStatusExtInfo getStatusExtInfo(long familyId, String deviceSerial) throws DorreLixException;
    /**
     * Batch read returning a map with String keys for the given serials; it can throw
     * DorreLixException like the single read.
     */
    @Method Map<String, DorreLixDeviceStatusExtInfo> getStatusExtInfo(long familyId, List<String> deviceSerials) throws DorreLixException;
    /**
     * Methods tagged WRITE change stored state. The two save overloads declare no checked
     * exception, while switchOfflineNotify may throw DorreLixException.
     */
    @Method(MethodType.WRITE) void saveStatusExtInfo(long familyId, DorreLixDeviceStatusExtInfo statusExtInfo);
    @Method(MethodType.WRITE) void saveStatusExtInfo(long familyId, List<DorreLixDeviceStatusExtInfo> statusExtInfos);
    /**
     * The offlineNotify int is passed through as given, with no range stated in this contract.
     */
    @Method(MethodType.WRITE) void switchOfflineNotify(long familyId, String deviceSerial, int offlineNotify) throws DorreLixException;
}
