/*
 * Declares the device and resource data operations: paged and local device lists, single-device
 * lookups, device and resource saves, resource lookups by serial, code or id, renames and
 * deletion. A DataSource annotation ties the interface to a local and a remote implementation
 * class. Each method carries a Method annotation, and only the device saves are tagged as writes.
 * Device reads and saves take a list of DeviceFilter values, and ALL_FILTER gathers ten of them in
 * one array.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.compiler.annotations.DataSource;
import com.ezdatasource.simple.compiler.annotations.Method;
import com.ezdatasource.simple.compiler.annotations.MethodType;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.DeviceRealmDataSource;
import com.dorrelix.device.data.impl.DeviceRemoteDataSource;
import com.dorrelix.device.model.DeviceFilter;
import com.dorrelix.device.model.DeviceInfo;
import com.dorrelix.device.model.GetDeviceListResp;
import com.dorrelix.device.model.ResourceInfo;

import java.util.List;

/**
 * Names DeviceRealmDataSource as the local implementation and DeviceRemoteDataSource as the remote
 * one.
 */
@DataSource(local = DeviceRealmDataSource.class, remote = DeviceRemoteDataSource.class)
public interface DeviceDataSource {

    /**
     * Ten filters in one array; it must be turned into a List before it can be passed as a filters
     * argument.
     */
    DeviceFilter[] ALL_FILTER = {
            DeviceFilter.WIFI,
            DeviceFilter.P2P_V2,
            DeviceFilter.SECRET_KEY,
            DeviceFilter.TTS,
            DeviceFilter.VTM_INFO,
            DeviceFilter.CONNECTION,
            DeviceFilter.STATUS_EXT,
            DeviceFilter.CLOUD_INFO,
            DeviceFilter.PRODUCTS_INFO,
            DeviceFilter.FEATURE_INFO
    };

    /**
     * Takes paging and online-status arguments and returns a response wrapper instead of a bare
     * list.
     */
    @Method
    GetDeviceListResp getDeviceList(long userId,
                                    int pageNo,
                                    int pageSize,
                                    int onlineFlag,
                                    List<DeviceFilter> filters) throws DorreLixException;

    @Method
    List<DeviceInfo> getDeviceListLocal(long userId, List<DeviceFilter> filters) throws DorreLixException;

    @Method
    List<DeviceInfo> getDeviceListLocal(long userId, int cameraType, List<DeviceFilter> filters) throws DorreLixException;

    @Method
    DeviceInfo getDevice(long userId, String deviceSerial, List<DeviceFilter> filters) throws DorreLixException;

    @Method
    DeviceInfo getDevice(long userId, String deviceSerial) throws DorreLixException;

    /**
     * Only the three saveDevice overloads pass MethodType.WRITE; every other method uses the
     * default type.
     */
    @Method(MethodType.WRITE)
    void saveDevice(long userId, DeviceInfo deviceInfo, List<DeviceFilter> filters);

    @Method(MethodType.WRITE)
    void saveDevice(long userId, List<DeviceInfo> deviceInfoList, List<DeviceFilter> filters);

    /**
     * Only this device overload takes a cameraType and cleanOld flag, the same pair the first
     * saveResources takes.
     */
    @Method(MethodType.WRITE)
    void saveDevice(long userId, List<DeviceInfo> deviceInfoList, int cameraType, boolean cleanOld, List<DeviceFilter> filters);

    @Method
    void saveResources(long userId, int cameraType, List<ResourceInfo> resourceInfoList, boolean cleanOld);

    @Method
    void saveResource(long userId, ResourceInfo resourceInfo);

    @Method
    void saveResources(long userId, List<ResourceInfo> resourceInfoList);

    @Method
    List<ResourceInfo> getResourceList(long userId, String deviceSerial);

    @Method
    ResourceInfo getResource(long userId, String deviceSerial, String resourceCode);

    @Method
    ResourceInfo getResourceById(long userId, String resourceId);

    /**
     * Takes no userId, like modifyResourceName, so the target is picked by serial alone.
     */
    @Method
    void modifyDeviceName(String deviceSerial, String newName) throws DorreLixException;

    @Method
    void modifyResourceName(String resourceId, String newName) throws DorreLixException;

    @Method
    void deleteDevice(long userId, String deviceSerial) throws DorreLixException;
}
