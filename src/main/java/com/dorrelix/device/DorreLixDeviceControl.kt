/*
 * Defines the operations on one device: deleting it and its channels, renaming the device or a
 * channel, setting or reading feature properties, running feature actions, reading device details,
 * and checking and running firmware updates. Most server operations report through an
 * IResultCallback or IEZIoTResultCallback, while the two methods marked @Throws return or fail
 * directly with DorreLixException instead. The methods named Local, along with getLocalResources
 * and getLocalDevice, work on local data and return their results directly. The update methods go
 * together: searchUpdateInfo finds updates, startUpdate runs a list of them with progress
 * callbacks, and stopUpdate ends the run.
 */
package com.dorrelix.device

import com.dorrelix.common.exception.DorreLixException
import com.dorrelix.common.http.callback.IEZIoTResultCallback
import com.dorrelix.common.http.callback.IResultCallback
import com.dorrelix.device.model.DorreLixDeviceFilter
import com.dorrelix.device.model.DorreLixDeviceInfo
import com.dorrelix.device.model.DorreLixResourceInfo
import com.dorrelix.device.model.FeatureModel
import com.dorrelix.device.model.update.DorreLixUpdateInfo
import com.dorrelix.device.model.update.DorreLixUpdateStateInfo
import com.dorrelix.device.update.IUpdateProgressCallback

/**
 * No method takes a device serial or family id, so an implementation must be bound to one device
 * when it is created. In the implementation shown, a successful remote rename already applies its
 * Local counterpart, so the Local methods are for changing local data on its own. getLocalResource
 * is overloaded to find a channel by string local index, by numeric channel number, or by a local
 * index together with a resource identifier, and every lookup may return null.
 */
interface DorreLixDeviceControl {

    /**
     * 删除设备
     */
    fun deleteDevice(iResultCallback: IResultCallback)

    /**
     * 删除设备,同步方法
     */
    @Throws(DorreLixException::class)
    fun deleteDeviceAsyn()

    /**
     * 删除本地设备
     * 更新数据库
     */
    fun deleteLocalDevice()

    /**
     * 删除本地存储的通道信息
     */
    fun deleteResourceLocal()

    /**
     * 修改设备名称
     */
    fun modifyDeviceName(deviceName: String, iResultCallback: IResultCallback)

    /**
     * 修改通道名称
     */
    fun modifyResourceName(
        resourceId: String,
        resourceName: String,
        iResultCallback: IResultCallback
    )

    /**
     * 更新本地设备名称
     */
    fun modifyDeviceNameLocal(deviceName: String)

    /**
     * 更新本地通道名称
     */
    fun modifyResourceNameLocal(resourceId: String, resourceName: String)

    /**
     * 设置设备属性
     * @param featureItem 属性
     * @param value 设置的参数
     * @param iResultCallback 设置结果的回调
     */
    fun setPropFeature(
        featureItem: FeatureModel.FeatureItem,
        value: Any,
        iResultCallback: IResultCallback
    )

    /**
     * 执行设备动作
     * @param actionItem 动作
     * @param value 执行动作的参数
     * @param iezIoTResultCallback 设置结果的回调
     */
    fun setActionFeature(
        actionItem: FeatureModel.ActionItem,
        value: Any?,
        iezIoTResultCallback: IEZIoTResultCallback<String>
    )

    /**
     * 获取属性
     * @param featureItem 属性
     * @param iezIoTResultCallback 获取属性的回调
     */
    fun getPropsFeatureFromServer(
        featureItem: FeatureModel.FeatureItem,
        iezIoTResultCallback: IEZIoTResultCallback<Any>
    )

    /**
     * 获取本地通道列表
     * @return 本地通道列表
     */
    fun getLocalResources(): List<DorreLixResourceInfo>

    /**
     * 获取本地设备的指定通道
     * @return 本地通道
     */
    fun getLocalResource(localIndex: String): DorreLixResourceInfo?

    /**
     * 获取本地设备的指定通道
     * @return 本地通道
     */
    fun getLocalResource(channelNo: Int): DorreLixResourceInfo?

    fun getLocalResource(localIndex: String, resourceIdentifier: String): DorreLixResourceInfo?

    fun getLocalGlobalResource(): DorreLixResourceInfo?

    /**
     * 获取本地设备详情
     * @return 本地设备
     */
    fun getLocalDevice(): DorreLixDeviceInfo?

    /**
     * 获取本地设备详情
     * @param filterEZIoTS 过滤条件
     * @return 本地设备
     */
    fun getLocalDevice(filterEZIoTS: List<DorreLixDeviceFilter>): DorreLixDeviceInfo?

    /**
     * 获取设备详情
     * @param iezIoTResultCallback 回调结果
     */
    fun getDeviceInfo(
        iezIoTResultCallback: IEZIoTResultCallback<DorreLixDeviceInfo>
    )

    /**
     * 获取设备详情,同步方法
     */
    @Throws(DorreLixException::class)
    fun getDeviceInfoAsyn(): DorreLixDeviceInfo

    /**
     * 查询升级状态
     */
    fun searchUpdateState(
        dorreLixUpdateInfo: DorreLixUpdateInfo,
        iezIoTResultCallback: IEZIoTResultCallback<DorreLixUpdateStateInfo>
    )

    /**
     * 查询升级信息
     */
    fun searchUpdateInfo(
        iezIoTResultCallback: IEZIoTResultCallback<List<DorreLixUpdateInfo>>
    )

    /**
     * 执行升级
     */
    fun startUpdate(
        dorreLixUpdateInfos: List<DorreLixUpdateInfo>,
        iUpdateProgressCallback: IUpdateProgressCallback
    )

    /**
     * 停止升级
     */
    fun stopUpdate()
}
