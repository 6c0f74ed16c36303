/*
 * Declares device and resource operations, with a @DataSource annotation naming one local and one
 * remote implementation. There are four groups: device listing and lookup, device saving, resource
 * saving and lookup, and renames and deletes. Every method takes a family id, which is boxed in
 * only one overload. Each method carries @Method; some set an explicit WRITE or READ MethodType
 * and the rest use the annotation's default.
 */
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
     * As an interface field this is implicitly public static final. It holds ten filters, one of
     * each constant listed, for callers that ask for all of them at once.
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
     * The only listing method that takes both limit and offset, and the only one that returns a
     * response object instead of a plain list.
     */
    @Method
    GetDeviceListResp getDeviceList(long familyId, int groupId, int limit, int offset, List<DorreLixDeviceFilter> filters) throws DorreLixException;
    /**
     * Lists the whole family. The overloads that follow narrow by group, by group plus serials, or
     * by group plus an offset.
     */
    @Method
    List<DorreLixDeviceInfo> getDeviceListLocal(long familyId, List<DorreLixDeviceFilter> filters) throws DorreLixException;
    /**
     * Narrows by group and the given serials; the offset overload below skips the group's first
     * devices instead.
     */
    @Method
    List<DorreLixDeviceInfo> getDeviceListLocal(long familyId, int groupId, List<String> deviceSerials, List<DorreLixDeviceFilter> filters) throws DorreLixException;
    @Method
    List<DorreLixDeviceInfo> getDeviceListLocal(long familyId, int groupId, int offset, List<DorreLixDeviceFilter> filters) throws DorreLixException;
    @Method
    List<DorreLixDeviceInfo> getDeviceListLocal(long familyId, int groupId, List<DorreLixDeviceFilter> filters) throws DorreLixException;
    /**
     * Looks up a device with the given filters; the next overload takes no filter list.
     */
    @Method
    DorreLixDeviceInfo getDevice(long familyId, String deviceSerial, List<DorreLixDeviceFilter> filters) throws DorreLixException;
    @Method
    DorreLixDeviceInfo getDevice(long familyId, String deviceSerial) throws DorreLixException;
    /**
     * The three saveDevice overloads are the only methods here marked WRITE. They take one device,
     * a list of devices, or a list with a group id and an isCloud flag.
     */
    @Method(MethodType.WRITE)
    void saveDevice(long familyId, DorreLixDeviceInfo deviceInfo, List<DorreLixDeviceFilter> filters);
    @Method(MethodType.WRITE)
    void saveDevice(long familyId, List<DorreLixDeviceInfo> deviceInfos, List<DorreLixDeviceFilter> filters);
    @Method(MethodType.WRITE)
    void saveDevice(long familyId, List<DorreLixDeviceInfo> deviceInfos, int groupId, boolean isCloud, List<DorreLixDeviceFilter> filters);
    @Method
    void saveResources(long familyId, int groupId, List<DorreLixResourceInfo> resources, boolean isGroup);
    @Method
    void saveResource(long familyId, DorreLixResourceInfo resource);
    @Method
    void saveResources(long familyId, List<DorreLixResourceInfo> resources);
    /**
     * Looks up by device serial. The getResources overloads that follow look up by group or by the
     * whole family instead.
     */
    @Method
    List<DorreLixResourceInfo> getResourceList(long familyId, String deviceSerial);
    @Method
    List<DorreLixResourceInfo> getResources(long familyId, int groupId);
    @Method
    List<DorreLixResourceInfo> getResources(long familyId);
    @Method
    List<DorreLixResourceInfo> getGlobalResources(long familyId);
    /**
     * The three getResource overloads identify a resource by id, by channel number, or by id
     * together with resource type.
     */
    @Method
    DorreLixResourceInfo getResource(long familyId, String deviceSerial, String resourceId);
    @Method
    DorreLixResourceInfo getResource(long familyId, String deviceSerial, int resourceChannelNumber);
    @Method
    DorreLixResourceInfo getResource(long familyId, String deviceSerial, String resourceId, String resourceType);
    @Method
    DorreLixResourceInfo getResourceById(long familyId, String resourceId);
    /**
     * Parameter order is reversed compared with the other methods, and familyId is a boxed Long, so
     * null can be passed.
     */
    @Method
    List<DorreLixResourceInfo> getGlobalResources(int groupId, Long familyId);
    /**
     * One of the two methods marked READ explicitly, alongside getAllResourceByDeviceSerial.
     */
    @Method(MethodType.READ)
    DorreLixResourceInfo getGlobalResourceByDeviceSerial(long familyId, String deviceSerial);
    @Method(MethodType.READ)
    List<DorreLixResourceInfo> getAllResourceByDeviceSerial(long familyId, String deviceSerial);
    /**
     * modifyDeviceName, modifyResourceName and deleteDevice declare DorreLixException. The
     * resource deletes and updateResourceGroupId that follow declare no checked exception.
     */
    @Method
    void modifyDeviceName(long familyId, String deviceSerial, String deviceName) throws DorreLixException;
    @Method
    void modifyResourceName(long familyId, String resourceId, String resourceName) throws DorreLixException;
    @Method
    void deleteDevice(long familyId, String deviceSerial) throws DorreLixException;
    @Method
    void deleteResources(long familyId, List<DorreLixResourceInfo> resources);
    @Method
    void deleteResource(long familyId, String resourceId);
    /**
     * Reassigns resources to groupId, selected by familyId and deviceSerial.
     */
    @Method
    void updateResourceGroupId(long familyId, int groupId, String deviceSerial);
}
