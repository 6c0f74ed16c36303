/*
 * Contract through which an OTA update run reports that it started, each module's progress, and
 * each module's success or failure.
 */
package com.dorrelix.device.update

interface IUpdateProgressCallback {

    fun startOtaUpdate()

    fun onUpdateFail(productModel : String?, errorCode: Int)

    fun onProgress(productModel: String, status: Int, progress: Int)

    fun onUpdateSuccess(productModel : String)
}
