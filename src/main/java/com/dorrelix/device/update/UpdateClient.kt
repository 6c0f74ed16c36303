/*
 * Drives a firmware update for one device serial. startUpdate sends a single start request listing
 * every module, and once the server accepts it, each module is polled every five seconds until it
 * reports success or failure. The modules still being polled live in packClient. updateStatus
 * blocks a second start while one is running and stops further polls once the run finishes. When
 * packClient empties or stopUpdate is called, the status becomes UPDATE_FINISH, and delayed polls
 * go through a main-looper Handler that stopUpdate clears.
 */
package com.dorrelix.device.update

import android.os.Handler
import android.os.Looper
import com.dorrelix.common.http.bean.BaseRespV3
import com.dorrelix.common.http.core.RetrofitFactory
import com.dorrelix.common.http.core.adapter.call.EzvizCall
import com.dorrelix.common.http.core.adapter.call.EzvizCallback
import com.dorrelix.common.utils.LogUtil
import com.dorrelix.device.http.api.OtaUpdateApi
import com.dorrelix.device.http.bean.SearchUpdateProgressResp
import com.dorrelix.device.http.bean.StartUpdateReq
import com.dorrelix.device.model.update.DorreLixUpdateInfo

internal class UpdateClient(val deviceSerial: String) {

    companion object {
        /**
         * Consecutive codes from 0, so UPDATE_START is 1, UPDATE_SUCCESS is 7 and
         * UPDATE_COMMON_FAIL is 8; the server's status field is compared against these, and the
         * last status is sent back as lastStatus on the next poll.
         */
        const val UPDATE_INIT = 0
        const val UPDATE_START = UPDATE_INIT + 1
        const val UPDATE_DOWNING = UPDATE_START + 1
        const val UPDATE_DOWN_COMPLETE = UPDATE_DOWNING + 1
        const val UPDATE_DEVICE_INSTALL = UPDATE_DOWN_COMPLETE + 1
        const val UPDATE_DEVICE_INSTALL_COMPLETE = UPDATE_DEVICE_INSTALL + 1
        const val UPDATE_ROBOTING = UPDATE_DEVICE_INSTALL_COMPLETE + 1
        const val UPDATE_SUCCESS = UPDATE_ROBOTING + 1
        const val UPDATE_COMMON_FAIL = UPDATE_SUCCESS + 1

        /**
         * These continue the sequence as 9, 10 and 11; the two FAIL codes are passed as errorCode
         * to onUpdateFail.
         */
        const val UPDATE_FINISH = UPDATE_COMMON_FAIL + 1
        const val UPDATE_DATA_PARSE_FAIL = UPDATE_COMMON_FAIL + 2
        const val UPDATE_SERVER_FAIL = UPDATE_COMMON_FAIL + 3

        private const val TAG = "UpdateClient"
    }

    private val otaUpdateApi: OtaUpdateApi = RetrofitFactory.createV3().create(OtaUpdateApi::class.java)

    // 插件升级状态
    private var updateStatus = 0
    /**
     * Modules still being polled; each entry is removed on its success or failure, and removing
     * the last one ends the run.
     */
    private val packClient = ArrayList<DorreLixUpdateInfo>()

    /**
     * Bound to the main looper, so delayed polls run on the main thread and stopUpdate can cancel
     * all of them in one call.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Replaced by every startUpdate call and set to null by stopUpdate, which is why the polling
     * code calls it with safe calls.
     */
    var iUpdateProgressCallback: IUpdateProgressCallback? = null

    // 发起升级请求，成功后逐个轮询模组升级状态
    fun startUpdate(
        toUpdateList: List<DorreLixUpdateInfo>,
        iUpdateProgressCallback: IUpdateProgressCallback
    ) {
        LogUtil.d(TAG, "startUpdate: updateStatus $updateStatus")
        // Stored before the guard, so a repeated call during a run swaps the listener used by the
        // polls. The start request's own callbacks use the captured parameter instead.
        this.iUpdateProgressCallback = iUpdateProgressCallback
        // Only the exact value UPDATE_START blocks a new run. After a failed start (8) or a
        // finished run (9), startUpdate may begin again.
        if (updateStatus == UPDATE_START) {
            return
        }
        updateStatus = UPDATE_START

        val startUpdateReq = assembleUpdateReq(toUpdateList)
        iUpdateProgressCallback.startOtaUpdate()
        otaUpdateApi.startUpdate(startUpdateReq).enqueue(object : EzvizCallback<BaseRespV3> {
            override fun onPrepare(call: EzvizCall<BaseRespV3>?) {
            }

            override fun onResponse(call: EzvizCall<BaseRespV3>?, result: BaseRespV3?) {
                LogUtil.d(TAG, "startUpdate: onResponse size ${toUpdateList.size}")
                // A null result makes the code null, which is also not 0, so a missing response
                // counts as a server failure with no product model.
                if (result?.meta?.code != 0) {
                    updateStatus = UPDATE_COMMON_FAIL
                    iUpdateProgressCallback.onUpdateFail(null, UPDATE_SERVER_FAIL)
                    return
                }

                // 模组添加状态成功，请求状态
                for (dorreLixUpdateInfo in toUpdateList) {
                    // Each module is recorded before its first poll, and that first poll uses
                    // UPDATE_START as lastStatus.
                    packClient.add(dorreLixUpdateInfo)
                    // 轮询升级状态
                    searchUpdateProgress(dorreLixUpdateInfo, UPDATE_START)
                }
            }

            override fun onFailure(
                call: EzvizCall<BaseRespV3>?,
                throwable: Throwable?,
                errorCode: Int,
                errorDesc: String?
            ) {
                updateStatus = UPDATE_COMMON_FAIL
                LogUtil.d(TAG, "startUpdate: onFailure size ${toUpdateList.size}")
                iUpdateProgressCallback.onUpdateFail(null, UPDATE_SERVER_FAIL)
            }
        })
    }

    // 轮询升级进度
    private fun searchUpdateProgress(dorreLixUpdateInfo: DorreLixUpdateInfo, lastStatus: Int) {
        LogUtil.d(TAG, "searchUpdateProgress: dorreLixUpdateInfo ${dorreLixUpdateInfo.productModel}")
        otaUpdateApi.searchUpdateProgress(deviceSerial, lastStatus, dorreLixUpdateInfo.productModel).enqueue(
            object : EzvizCallback<SearchUpdateProgressResp> {
                override fun onPrepare(call: EzvizCall<SearchUpdateProgressResp>?) {
                }

                override fun onResponse(call: EzvizCall<SearchUpdateProgressResp>?, result: SearchUpdateProgressResp?) {
                    LogUtil.d(TAG, "searchUpdateProgress onResponse : dorreLixUpdateInfo ${dorreLixUpdateInfo.productModel} result?.data ${result?.data}")
                    if (result?.meta?.code == 0) {
                        if (result.data != null) {
                            // Success and common failure are final: the module is settled and no
                            // further poll is scheduled.
                            if (result.data!!.status == UPDATE_SUCCESS) {
                                onUpdateSuccess(dorreLixUpdateInfo)
                                return
                            } else if (result.data!!.status == UPDATE_COMMON_FAIL) {
                                onUpdateFail(dorreLixUpdateInfo, result.data!!.status)
                                return
                            }
                            // Any other status is reported as progress; status and process are
                            // asserted non-null here.
                            iUpdateProgressCallback?.onProgress(
                                dorreLixUpdateInfo.productModel, result.data!!.status!!,
                                result.data!!.process!!
                            )

                            // The next poll runs 5000 ms later and passes this status as
                            // lastStatus. It is skipped once the run has reached UPDATE_FINISH,
                            // for example after stopUpdate.
                            if (updateStatus != UPDATE_FINISH) {
                                handler.postDelayed({
                                    searchUpdateProgress(dorreLixUpdateInfo, result.data!!.status)
                                }, 5000)
                            }
                            return

                        } else {
                            // A successful meta code with no data counts as a parse failure.
                            onUpdateFail(dorreLixUpdateInfo, UPDATE_DATA_PARSE_FAIL)
                            return
                        }
                    }
                    // Reached when the meta code is non-zero or the response is null.
                    onUpdateFail(dorreLixUpdateInfo, UPDATE_SERVER_FAIL)
                }

                override fun onFailure(
                    call: EzvizCall<SearchUpdateProgressResp>?,
                    throwable: Throwable?,
                    errorCode: Int,
                    errorDesc: String?
                ) {
                    LogUtil.d(TAG, "searchUpdateProgress: onFailure dorreLixUpdateInfo ${dorreLixUpdateInfo.productModel}")
                    onUpdateFail(dorreLixUpdateInfo, UPDATE_SERVER_FAIL)
                }
            }
        )
    }

    /**
     * Drops the module, reports its failure, and once no modules remain, marks the run finished so
     * no further polls are scheduled.
     */
    private fun onUpdateFail(dorreLixUpdateInfo: DorreLixUpdateInfo, errorCode: Int) {
        packClient.remove(dorreLixUpdateInfo)
        iUpdateProgressCallback?.onUpdateFail(dorreLixUpdateInfo.productModel, errorCode)
        if (packClient.size == 0) {
            updateStatus = UPDATE_FINISH
        }
    }

    /**
     * Same bookkeeping as onUpdateFail, reporting success instead.
     */
    private fun onUpdateSuccess(dorreLixUpdateInfo: DorreLixUpdateInfo) {
        packClient.remove(dorreLixUpdateInfo)
        iUpdateProgressCallback?.onUpdateSuccess(dorreLixUpdateInfo.productModel)
        if (packClient.size == 0) {
            updateStatus = UPDATE_FINISH
        }
    }

    /**
     * Builds one Module per entry, in list order, from the entry's package id, product model and
     * version.
     */
    private fun assembleUpdateReq(toUpdateList: List<DorreLixUpdateInfo>): StartUpdateReq {
        val moudeles = ArrayList<StartUpdateReq.Module>()
        val startUpdateReq = StartUpdateReq().apply {
            deviceSerial = this@UpdateClient.deviceSerial
            modules = moudeles
        }

        for (dorreLixUpdateInfo in toUpdateList) {
            val module = StartUpdateReq.Module().apply {
                val packageInfo = dorreLixUpdateInfo.packageInfo
                packageId = packageInfo.id
                productModel = dorreLixUpdateInfo.productModel
                firmwareVersion = dorreLixUpdateInfo.version
            }
            moudeles.add(module)
        }
        return startUpdateReq
    }

    /**
     * Cancels every pending delayed poll and drops the listener. A poll response already in flight
     * still arrives, but it reports nothing and, with the status now UPDATE_FINISH, schedules no
     * further poll.
     */
    fun stopUpdate() {
        updateStatus = UPDATE_FINISH
        iUpdateProgressCallback = null
        handler.removeCallbacksAndMessages(null)
        packClient.clear()
    }

}
