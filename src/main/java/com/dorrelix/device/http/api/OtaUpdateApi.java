/*
 * Declares the firmware upgrade endpoints as a Retrofit interface: check a device for an upgrade
 * package, trigger an upgrade with a StartUpdateReq body, and poll progress for a module.
 */
package com.dorrelix.device.http.api;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.common.http.core.adapter.call.EzvizCall;
import com.dorrelix.device.http.bean.SearchUpdateProgressResp;
import com.dorrelix.device.http.bean.SearchUpdateResp;
import com.dorrelix.device.http.bean.SearchUpdateStateResp;
import com.dorrelix.device.http.bean.StartUpdateReq;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OtaUpdateApi {
    @GET("v3/deviceupgrade/package/checkUpgrade")
    EzvizCall<SearchUpdateResp> searchUpdateInfo(@Query("deviceSerial") String deviceSerial);

    /**
     * The body is serialized as JSON and lists the device serial and the modules to upgrade.
     */
    @POST("v3/deviceupgrade/triggers")
    EzvizCall<BaseRespV3> startUpdate(@Body StartUpdateReq req);

    /**
     * lastStatus is a primitive int and is always sent, while module is left out of the query when
     * null.
     */
    @GET("v3/deviceupgrade/process")
    EzvizCall<SearchUpdateProgressResp> searchUpdateProgress(@Query("deviceSerial") String deviceSerial,
                                                             @Query("lastStatus") int lastStatus,
                                                             @Query("module") String module);

    /**
     * The same poll as searchUpdateProgress, read as a status and progress.
     */
    @GET("v3/deviceupgrade/process")
    EzvizCall<SearchUpdateStateResp> searchUpdateState(@Query("deviceSerial") String deviceSerial,
                                                       @Query("lastStatus") int lastStatus,
                                                       @Query("module") String module);
}
