package com.dorrelix.device.data;

import com.ezdatasource.simple.compiler.annotations.DataSource;
import com.ezdatasource.simple.compiler.annotations.Method;
import com.ezdatasource.simple.compiler.annotations.MethodType;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.DorreLixDeviceRealmDataSource;
import com.dorrelix.device.data.impl.DorreLixDeviceRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceFilter;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.DorreLixResourceInfo;
import com.dorrelix.device.model.GetDeviceListResp;

import java.util.List;

@DataSource(
        local = DorreLixDeviceRealmDataSource.class,
        remote = DorreLixDeviceRemoteDataSource.class
)
public interface DorreLixDeviceDataSource {

    /**
     * Filter set covering each listed info category. A category left out here is not part of this
     * set, so add new categories here when they should be included.
     */
    final DorreLixDeviceFilter[] ALL_FILTER = {
            DorreLixDeviceFilter.WIFI,
            DorreLixDeviceFilter.P2P_V2,
            DorreLixDeviceFilter.SECRET_KEY,
            DorreLixDeviceFilter.TTS,
            DorreLixDeviceFilter.VTM_INFO,
            DorreLixDeviceFilter.CONNECTION,
            DorreLixDeviceFilter.STATUS_EXT,
            DorreLixDeviceFilter.CLOUD_INFO,
            DorreLixDeviceFilter.PRODUCTS_INFO,
            DorreLixDeviceFilter.FEATURE_INFO
    };

    /**
     * Paged device query. The remote form returns a response object, while the getDeviceListLocal
     * overloads return plain lists.
     */
    @Method
    GetDeviceListResp getDeviceList(long userId, int pageIndex, int pageSize, int groupId, List<DorreLixDeviceFilter> filters) throws DorreLixException;
    @Method
    List<DorreLixDeviceInfo> getDeviceListLocal(long userId, List<DorreLixDeviceFilter> filters) throws DorreLixException;
    /**
     * Narrows by group and the given serials; the pageSize overload below limits the count
     * instead.
     */
    @Method
    List<DorreLixDeviceInfo> getDeviceListLocal(long userId, int groupId, List<String> deviceSerials, List<DorreLixDeviceFilter> filters) throws DorreLixException;
    @Method
    List<DorreLixDeviceInfo> getDeviceListLocal(long userId, int groupId, int pageSize, List<DorreLixDeviceFilter> filters) throws DorreLixException;
    @Method
    List<DorreLixDeviceInfo> getDeviceListLocal(long userId, int groupId, List<DorreLixDeviceFilter> filters) throws DorreLixException;
    @Method
    DorreLixDeviceInfo getDevice(long userId, String deviceSerial, List<DorreLixDeviceFilter> filters) throws DorreLixException;
    /**
     * Overload without filters.
     */
    @Method
    DorreLixDeviceInfo getDevice(long userId, String deviceSerial) throws DorreLixException;
    @Method(MethodType.WRITE)
    void saveDevice(long userId, DorreLixDeviceInfo deviceInfo, List<DorreLixDeviceFilter> filters);
    @Method(MethodType.WRITE)
    void saveDevice(long userId, List<DorreLixDeviceInfo> deviceInfos, List<DorreLixDeviceFilter> filters);
    /**
     * isCloud and groupId apply to the whole batch.
     */
    @Method(MethodType.WRITE)
    void saveDevice(long userId, List<DorreLixDeviceInfo> deviceInfos, int groupId, boolean isCloud, List<DorreLixDeviceFilter> filters);
    @Method
    void saveResources(long userId, int groupId, List<DorreLixResourceInfo> resources, boolean isGroup);
    @Method
    void saveResource(long userId, DorreLixResourceInfo resource);
    @Method
    void saveResources(long userId, List<DorreLixResourceInfo> resources);
    @Method
    List<DorreLixResourceInfo> getResourceList(long userId, String deviceSerial);
    @Method
    List<DorreLixResourceInfo> getResources(long userId, int groupId);
    @Method
    List<DorreLixResourceInfo> getResources(long userId);
    @Method
    List<DorreLixResourceInfo> getGlobalResources(long userId);
    @Method
    DorreLixResourceInfo getResource(long userId, String deviceSerial, String resourceId);
    /**
     * Looks a resource up by channel number, not by resource id.
     */
    @Method
    DorreLixResourceInfo getResource(long userId, String deviceSerial, int resourceChannelNumber);
    @Method
    DorreLixResourceInfo getResource(long userId, String deviceSerial, String resourceId, String resourceType);
    @Method
    DorreLixResourceInfo getResourceById(long userId, String resourceId);
    /**
     * Parameter order is reversed compared with the other methods, and userId is a boxed Long, so
     * null can be passed.
     */
    @Method
    List<DorreLixResourceInfo> getGlobalResources(int groupId, Long userId);
    /**
     * Typed READ explicitly, unlike the other getters.
     */
    @Method(MethodType.READ)
    DorreLixResourceInfo getGlobalResourceByDeviceSerial(long userId, String deviceSerial);
    @Method(MethodType.READ)
    List<DorreLixResourceInfo> getAllResourceByDeviceSerial(long userId, String deviceSerial);
    @Method
    void modifyDeviceName(long userId, String deviceSerial, String deviceName) throws DorreLixException;
    @Method
    void modifyResourceName(long userId, String resourceId, String resourceName) throws DorreLixException;
    @Method
    void deleteDevice(long userId, String deviceSerial) throws DorreLixException;
    @Method
    void deleteResources(long userId, List<DorreLixResourceInfo> resources);
    @Method
    void deleteResource(long userId, String resourceId);
    @Method
    void updateResourceGroupId(long userId, int groupId, String deviceSerial);
}
