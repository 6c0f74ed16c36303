/*
 * Implements device control for the one device given by familyId and deviceSerial at construction.
 * Delete, rename and device-detail requests go through DorreLixDeviceRepository, whose request
 * objects run through local(), remote() or asyncRemote with an AsyncListener. Feature reads and
 * writes and update queries call the Retrofit APIs directly and enqueue an EzvizCallback. Each
 * asynchronous path turns its outcome into the caller's onSuccess or onError, using ERROR_PARSE
 * when an expected data payload is missing and -1 when no code is available. Firmware updates are
 * handed to a lazily created UpdateClient that is kept from startUpdate until stopUpdate.
 */
package com.dorrelix.device

import com.ezdatasource.simple.AsyncListener
import com.ezdatasource.simple.From
import com.dorrelix.common.exception.DorreLixException
import com.dorrelix.common.http.bean.BaseRespV3
import com.dorrelix.common.http.callback.IEZIoTResultCallback
import com.dorrelix.common.http.callback.IResultCallback
import com.dorrelix.common.http.core.RetrofitFactory
import com.dorrelix.common.http.core.adapter.call.EzvizCall
import com.dorrelix.common.http.core.adapter.call.EzvizCallAdapterFactory.ERROR_PARSE
import com.dorrelix.common.http.core.adapter.call.EzvizCallback
import com.dorrelix.device.data.DorreLixDeviceRepository
import com.dorrelix.device.http.api.DeviceApi
import com.dorrelix.device.http.api.OtaUpdateApi
import com.dorrelix.device.http.bean.GetPropFeatureResp
import com.dorrelix.device.http.bean.SearchUpdateResp
import com.dorrelix.device.http.bean.SearchUpdateStateResp
import com.dorrelix.device.http.bean.SetActionFeatureResp
import com.dorrelix.device.http.bean.SetFeatureReq
import com.dorrelix.device.model.DorreLixDeviceFilter
import com.dorrelix.device.model.DorreLixDeviceInfo
import com.dorrelix.device.model.DorreLixResourceInfo
import com.dorrelix.device.model.FeatureModel
import com.dorrelix.device.model.update.DorreLixUpdateInfo
import com.dorrelix.device.model.update.DorreLixUpdateStateInfo
import com.dorrelix.device.update.IUpdateProgressCallback
import com.dorrelix.device.update.UpdateClient

/**
 * familyId keys every repository call, and deviceSerial addresses every direct API request, every
 * device-scoped repository call and the UpdateClient.
 */
class DorreLixDeviceControlImpl(val familyId:Long,val deviceSerial:String) : DorreLixDeviceControl {
    /**
     * Each instance creates its API proxies once, at construction, from the V3 Retrofit setup.
     */
    private var mDeviceApi: DeviceApi = RetrofitFactory.createV3().create(DeviceApi::class.java)
    private var mOtaUpdateApi: OtaUpdateApi = RetrofitFactory.createV3().create(OtaUpdateApi::class.java)
    /**
     * Null until startUpdate first runs and again after stopUpdate, so it holds a client only
     * while an update run is in use.
     */
    private var mUpdateClient: UpdateClient? = null

    /**
     * Passes an empty onRemoteDone, so success reaches the callback with no local step here.
     */
    override fun deleteDevice(iResultCallback: IResultCallback) {
        // The remote delete also removes the local rows.
        DorreLixDeviceRepository.deleteDevice(familyId, deviceSerial).asyncRemote(resultListener(iResultCallback) {})
    }

    /**
     * Runs the same repository delete as deleteDevice but on the calling thread, so a failure is
     * thrown to the caller rather than passed to a callback.
     */
    override fun deleteDeviceAsyn() {
        DorreLixDeviceRepository.deleteDevice(familyId,deviceSerial).remote()
    }

    /**
     * Uses the local() path of the same delete request that deleteDevice sends remotely.
     */
    override fun deleteLocalDevice() {
        DorreLixDeviceRepository.deleteDevice(familyId,deviceSerial).local()
    }

    /**
     * Uses the local() path of deleteResource, keyed by family and serial; the device record is
     * removed separately by deleteLocalDevice.
     */
    override fun deleteResourceLocal() {
        DorreLixDeviceRepository.deleteResource(familyId,deviceSerial).local()
    }

    /**
     * After the server accepts the name, modifyDeviceNameLocal writes it locally before the caller
     * gets onSuccess; on error the local name is not touched.
     */
    override fun modifyDeviceName(deviceName: String, iResultCallback: IResultCallback) {
        DorreLixDeviceRepository.modifyDeviceName(familyId, deviceSerial, deviceName)
            .asyncRemote(resultListener(iResultCallback) { modifyDeviceNameLocal(deviceName) })
    }

    override fun modifyResourceName(
        resourceId: String,
        resourceName: String,
        iResultCallback: IResultCallback
    ) {
        // This repository call takes resourceId rather than deviceSerial, so the channel is named
        // by its id within the family; the local rename runs only on success.
        DorreLixDeviceRepository.modifyResourceName(familyId, resourceId, resourceName)
            .asyncRemote(resultListener(iResultCallback) { modifyResourceNameLocal(resourceId, resourceName) })
    }

    /**
     * Reports a remote request to the callback; on success, onRemoteDone runs first.
     */
    private fun resultListener(iResultCallback: IResultCallback, onRemoteDone: () -> Unit) =
        object : AsyncListener<Boolean, DorreLixException>() {
            // Neither the Boolean result nor its source is read; reaching onResult counts as
            // success. onRemoteDone runs before onSuccess, so if it throws, onSuccess is not
            // called.
            override fun onResult(result: Boolean?, from: From) {
                onRemoteDone()
                iResultCallback.onSuccess()
            }

            override fun onError(e: DorreLixException?) {
                // A null exception gives code -1 and a null message; otherwise the exception's
                // errorCode and message pass through unchanged.
                iResultCallback.onError(e?.errorCode ?: -1, e?.message)
            }
        }

    override fun modifyDeviceNameLocal(deviceName: String) {
        DorreLixDeviceRepository.modifyDeviceName(familyId,deviceSerial,deviceName).local()
    }

    override fun modifyResourceNameLocal(resourceId: String, resourceName: String) {
        DorreLixDeviceRepository.modifyResourceName(familyId,resourceId, resourceName).local()
    }

    override fun setPropFeature(
        featureItem: FeatureModel.FeatureItem,
        value: Any,
        iResultCallback: IResultCallback
    ) {
        // The value travels in the SetFeatureReq body, while the serial and the feature's
        // resource, local index, domain and property identifiers address the request.
        val req = SetFeatureReq()
        req.value = value
        mDeviceApi.setPropFeature(
            deviceSerial,
            featureItem.resourceIdentifier,
            featureItem.localIndex,
            featureItem.domainIdentifier,
            featureItem.propertyIdentifier,
            req
        ).enqueue(object : EzvizCallback<BaseRespV3> {
            override fun onPrepare(call: EzvizCall<BaseRespV3>?) {
            }

            override fun onResponse(call: EzvizCall<BaseRespV3>?, result: BaseRespV3?) {
                // Success needs a meta code of exactly 0; a null result or null meta makes this
                // comparison false.
                if (result?.meta?.code == 0) {
                    iResultCallback.onSuccess()
                } else {
                    // A non-zero code passes through with an empty message, e.g. meta code 5 gives
                    // onError(5, ""); a missing result or meta gives -1.
                    iResultCallback.onError(result?.meta?.code ?: -1, "")
                }
            }

            override fun onFailure(
                call: EzvizCall<BaseRespV3>?,
                throwable: Throwable?,
                errorCode: Int,
                errorDesc: String?
            ) {
                // Failures from the call layer are forwarded with their own code and description.
                iResultCallback.onError(errorCode, errorDesc)
            }
        })


    }

    override fun setActionFeature(
        actionItem: FeatureModel.ActionItem,
        value: Any?,
        iezIoTResultCallback: IEZIoTResultCallback<String>
    ) {
        val req = SetFeatureReq()
        req.value = value
        mDeviceApi.setActionFeature(
            deviceSerial,
            actionItem.resourceIdentifier,
            actionItem.localIndex,
            actionItem.domainIdentifier,
            actionItem.actionIdentifier,
            req
        ).enqueue(object : EzvizCallback<SetActionFeatureResp> {
            override fun onPrepare(call: EzvizCall<SetActionFeatureResp>?) {
            }

            override fun onResponse(call: EzvizCall<SetActionFeatureResp>?, result: SetActionFeatureResp?) {
                // Unlike setPropFeature, success here depends on a non-null data payload rather
                // than the meta code, and the payload reaches the callback as a String through
                // toString.
                val data = result?.data

                if (data != null) {
                    iezIoTResultCallback.onSuccess(data.toString())
                } else {
                    iezIoTResultCallback.onError(ERROR_PARSE, "")
                }
            }

            override fun onFailure(
                call: EzvizCall<SetActionFeatureResp>?,
                throwable: Throwable?,
                errorCode: Int,
                errorDesc: String?
            ) {
                iezIoTResultCallback.onError(errorCode, errorDesc)
            }
        })

    }

    override fun getPropsFeatureFromServer(
        featureItem: FeatureModel.FeatureItem,
        iezIoTResultCallback: IEZIoTResultCallback<Any>
    ) {
        mDeviceApi.getFeature(
            deviceSerial,
            featureItem.resourceIdentifier,
            featureItem.localIndex,
            featureItem.domainIdentifier,
            featureItem.propertyIdentifier
        ).enqueue(object : EzvizCallback<GetPropFeatureResp> {
            override fun onPrepare(call: EzvizCall<GetPropFeatureResp>?) {

            }

            override fun onResponse(call: EzvizCall<GetPropFeatureResp>?, result: GetPropFeatureResp?) {
                val data = result?.data

                // The payload is passed on unchanged as Any, so the caller must cast it to the
                // property's type.
                if (data != null) {
                    iezIoTResultCallback.onSuccess(data)
                } else {
                    // 解析异常
                    iezIoTResultCallback.onError(ERROR_PARSE,"")
                }


            }

            override fun onFailure(
                call: EzvizCall<GetPropFeatureResp>?,
                throwable: Throwable?,
                errorCode: Int,
                errorDesc: String?
            ) {
                iezIoTResultCallback.onError(errorCode,errorDesc)
            }

        })
    }

    /**
     * Each local getter below runs a repository query through local() and returns its value
     * directly to the caller, passing a null result straight through.
     */
    override fun getLocalResources():List<DorreLixResourceInfo> {
       return DorreLixDeviceRepository.getResourceList(familyId,deviceSerial).local()
    }

    override fun getLocalResource(localIndex: String): DorreLixResourceInfo? {
        return DorreLixDeviceRepository.getResource(familyId,deviceSerial, localIndex).local()
    }

    /**
     * Finds a channel by its numeric channel number instead of the string local index used by the
     * overload above.
     */
    override fun getLocalResource(channelNo: Int): DorreLixResourceInfo? {
        return DorreLixDeviceRepository.getResource(familyId,deviceSerial, channelNo).local()
    }

    /**
     * Matches only a channel that has both this local index and this resource identifier.
     */
    override fun getLocalResource(localIndex: String, resourceIdentifier: String): DorreLixResourceInfo? {
        return DorreLixDeviceRepository.getResource(familyId,deviceSerial, localIndex,resourceIdentifier).local()
    }

    override fun getLocalGlobalResource(): DorreLixResourceInfo? {
        return  DorreLixDeviceRepository.getGlobalResourceByDeviceSerial(familyId,deviceSerial).local()
    }

    override fun getLocalDevice(): DorreLixDeviceInfo? {
        return  DorreLixDeviceRepository.getDevice(familyId,deviceSerial).local()
    }

    /**
     * Same lookup as getLocalDevice(), with the filter list handed to the repository unchanged.
     */
    override fun getLocalDevice(filterEZIoTS: List<DorreLixDeviceFilter>): DorreLixDeviceInfo? {
       return DorreLixDeviceRepository.getDevice(familyId,deviceSerial,filterEZIoTS).local()
    }

    override fun getDeviceInfo(
        iezIoTResultCallback: IEZIoTResultCallback<DorreLixDeviceInfo>
    ) {
        DorreLixDeviceRepository.getDevice(familyId, deviceSerial)
            .asyncRemote(object : AsyncListener<DorreLixDeviceInfo, DorreLixException>() {
                override fun onResult(result: DorreLixDeviceInfo?, from: From) {
                    // A null device from the remote read becomes ERROR_PARSE, so onSuccess always
                    // gets a non-null device; the From value is not used.
                    if (result != null) {
                        iezIoTResultCallback.onSuccess(result)
                    } else {
                        // 解析异常
                        iezIoTResultCallback.onError(ERROR_PARSE, "")
                    }
                }

                override fun onError(e: DorreLixException?) {
                    iezIoTResultCallback.onError(e?.errorCode ?: -1, e?.message)
                }
            })
    }

    @Throws(DorreLixException::class)
    override fun getDeviceInfoAsyn(): DorreLixDeviceInfo {
        // Blocks the calling thread on the remote request, so it must not run on the main thread.
        // Failures surface as DorreLixException.
        return DorreLixDeviceRepository.getDevice(familyId,deviceSerial).remote()
    }

    override fun searchUpdateInfo(iezIoTResultCallback: IEZIoTResultCallback<List<DorreLixUpdateInfo>>) {
        mOtaUpdateApi.searchUpdateInfo(deviceSerial)
            .enqueue(object : EzvizCallback<SearchUpdateResp> {
                override fun onPrepare(call: EzvizCall<SearchUpdateResp>?) {
                }

                override fun onResponse(
                    call: EzvizCall<SearchUpdateResp>?,
                    result: SearchUpdateResp?
                ) {
                    // Code 0 with a list gives onSuccess, code 0 without a list gives ERROR_PARSE,
                    // and any other code goes to onError.
                    if (result?.meta?.code == 0) {
                        if (result.data.list != null) {
                            iezIoTResultCallback.onSuccess(result.data.list)
                        } else {
                            // 解析异常
                            iezIoTResultCallback.onError(ERROR_PARSE, "")
                        }

                    } else if (result?.meta == null) {
                        // Reached when result or meta is null: a null result makes the first test
                        // compare null with 0 and this one true, giving (-1, "Server Exception").
                        // This check must come before the last branch, which reads
                        // result.meta.code.
                        iezIoTResultCallback.onError(-1, "Server Exception")
                    } else {
                        iezIoTResultCallback.onError(result.meta.code, "")
                    }
                }

                override fun onFailure(
                    call: EzvizCall<SearchUpdateResp>?,
                    throwable: Throwable?,
                    errorCode: Int,
                    errorDesc: String?
                ) {
                    iezIoTResultCallback.onError(errorCode, errorDesc)
                }
            })
    }

    override fun startUpdate(
        dorreLixUpdateInfos: List<DorreLixUpdateInfo>,
        iUpdateProgressCallback: IUpdateProgressCallback
    ) {
        // The client is created once and reused by later calls until stopUpdate clears it, so a
        // second startUpdate goes to the same UpdateClient.
        if (mUpdateClient == null) {
            mUpdateClient = UpdateClient(deviceSerial)
        }
        mUpdateClient!!.startUpdate(dorreLixUpdateInfos, iUpdateProgressCallback)
    }

    override fun stopUpdate() {
        // Does nothing when no update was started; otherwise the client is stopped and then
        // dropped, so the next startUpdate builds a new one.
        if (mUpdateClient != null) {
            mUpdateClient!!.stopUpdate()
            mUpdateClient = null
        }
    }

    override fun searchUpdateState(
        dorreLixUpdateInfo: DorreLixUpdateInfo,
        iezIoTResultCallback: IEZIoTResultCallback<DorreLixUpdateStateInfo>
    ) {
        // Only productModel is taken from the update info; the second argument is always 0 here.
        mOtaUpdateApi.searchUpdateState(deviceSerial, 0, dorreLixUpdateInfo.productModel)
            .enqueue(object : EzvizCallback<SearchUpdateStateResp> {
                override fun onPrepare(call: EzvizCall<SearchUpdateStateResp>?) {
                }

                override fun onResponse(
                    call: EzvizCall<SearchUpdateStateResp>?,
                    result: SearchUpdateStateResp?
                ) {
                    val data = result?.data

                    // As with actions, a non-null data payload alone decides success, and the meta
                    // code is not checked.
                    if (data != null) {
                        iezIoTResultCallback.onSuccess(data)
                    } else {
                        iezIoTResultCallback.onError(ERROR_PARSE, "")
                    }
                }

                override fun onFailure(
                    call: EzvizCall<SearchUpdateStateResp>?,
                    throwable: Throwable?,
                    errorCode: Int,
                    errorDesc: String?
                ) {
                    iezIoTResultCallback.onError(errorCode, errorDesc)
                }
            })

    }
}
