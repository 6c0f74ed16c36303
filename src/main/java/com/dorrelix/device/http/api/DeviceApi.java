/*
 * Declares the device endpoints as a Retrofit interface: each method maps to one HTTP call and
 * returns an EzvizCall wrapping the typed response bean. The calls cover resource and device
 * listing; connection, status, P2P, TTS, secret-key and Wi-Fi lookups; renaming and deleting; and
 * reading or setting IoT feature values addressed by a five-segment path.
 */
package com.dorrelix.device.http.api;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.common.http.core.adapter.call.EzvizCall;
import com.dorrelix.device.http.bean.DeviceConnectionInfoResp;
import com.dorrelix.device.http.bean.DeviceListResp;
import com.dorrelix.device.http.bean.DeviceP2PInfoResp;
import com.dorrelix.device.http.bean.DeviceSecretKeyInfoResp;
import com.dorrelix.device.http.bean.DeviceStatusExtInfoResp;
import com.dorrelix.device.http.bean.DeviceTtsInfoResp;
import com.dorrelix.device.http.bean.DeviceWifiInfoResp;
import com.dorrelix.device.http.bean.GetPropFeatureResp;
import com.dorrelix.device.http.bean.ModifyResourceReq;
import com.dorrelix.device.http.bean.SetActionFeatureResp;
import com.dorrelix.device.http.bean.SetFeatureReq;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeviceApi {
    /**
     * Lists resources across a group, paged by limit and offset. The int parameters are always
     * sent, while a null filter is left out of the query.
     */
    @GET("v3/devices/resources/global")
    @Headers("eibLine:iot_default")
    EzvizCall<DeviceListResp> getDeviceInfoList(@Query("groupId") int groupId,
                                                @Query("limit") int limit,
                                                @Query("offset") int offset,
                                                @Query("filter") String filter);
    /**
     * Uses the same response bean as the list call, but for one device whose serial goes in the
     * path. Both calls carry the eibLine header.
     */
    @GET("v3/devices/resources/{deviceSerial}")
    @Headers("eibLine:iot_default")
    EzvizCall<DeviceListResp> getDeviceInfo(@Path("deviceSerial") String deviceSerial,
                                            @Query("filter") String filter);
    /**
     * The query key is deviceSerials even though one string is passed, and isExperience is sent as
     * true or false.
     */
    @GET("v3/devices/connectionInfo")
    EzvizCall<DeviceConnectionInfoResp> getConnectionInfo(@Query("deviceSerials") String deviceSerial,
                                                          @Query("isExperience") boolean isExperience);

    @GET("v3/devices/statusExtInfo")
    EzvizCall<DeviceStatusExtInfoResp> getStatusExtInfo(@Query("deviceSerials") String deviceSerial);

    @PUT("v3/devices/offlineNotify/switch")
    @FormUrlEncoded
    EzvizCall<BaseRespV3> switchOfflineNotify(@Field("deviceSerial") String deviceSerial,
                                              @Field("status") int status);

    /**
     * The response maps string keys to lists of P2P server entries.
     */
    @GET("v3/devices/v2/p2p")
    EzvizCall<DeviceP2PInfoResp> getP2PInfo(@Query("deviceSerials") String deviceSerial);

    @GET("v3/userdevices/v1/devices/tts")
    EzvizCall<DeviceTtsInfoResp> getDeviceTtsInfo(@Query("deviceSerials") String deviceSerial);

    @GET("v3/userdevices/v1/devices/secretKey")
    EzvizCall<DeviceSecretKeyInfoResp> getDeviceSecretKeyInfo(@Query("deviceSerials") String deviceSerials);

    /**
     * A POST whose JSON body comes from ModifyResourceReq, with the resource id as the path
     * segment.
     */
    @POST("v3/devices/resources/{resourceId}")
    EzvizCall<BaseRespV3> modifyResourceName(@Path("resourceId") String resourceId, @Body ModifyResourceReq req);

    /**
     * Unlike modifyResourceName, the new name travels as a query parameter on a PUT with no body.
     */
    @PUT("v3/devices/name")
    EzvizCall<BaseRespV3> modifyDeviceName(@Query("deviceSerial") String deviceSerial, @Query("deviceName") String name);

    /**
     * featureCode is added as a query parameter and left out when null.
     */
    @DELETE("v3/devices/{deviceSerial}")
    EzvizCall<BaseRespV3> deleteDevice(@Path("deviceSerial") String deviceSerial,
                                       @Query("featureCode") String featurecode);

    @GET("v3/devices/wifiInfo")
    EzvizCall<DeviceWifiInfoResp> getWifiInfo(@Query("deviceSerials") String deviceSerial);


    /**
     * Path values fill the segments in declared order. For example, ("A1", "R", "0", "D", "P")
     * gives v3/iot-feature/feature/A1/R/0/D/P. localIndex is passed as a string here.
     */
    @GET("v3/iot-feature/feature/{deviceSerial}/{resourceId}/{localIndex}/{domainId}/{propId}")
    EzvizCall<GetPropFeatureResp> getFeature(@Path("deviceSerial") String deviceSerial,
                                             @Path("resourceId") String resourceId,
                                             @Path("localIndex") String localIndex,
                                             @Path("domainId") String domainId,
                                             @Path("propId") String propId);

    /**
     * Writes to the same path that getFeature reads, sending the new value in a SetFeatureReq JSON
     * body.
     */
    @PUT("v3/iot-feature/feature/{deviceSerial}/{resourceId}/{localIndex}/{domainId}/{propId}")
    EzvizCall<BaseRespV3> setPropFeature(@Path("deviceSerial") String deviceSerial,
                                         @Path("resourceId") String resourceId,
                                         @Path("localIndex") String localIndex,
                                         @Path("domainId") String domainId,
                                         @Path("propId") String propId,
                                         @Body SetFeatureReq req);


    /**
     * Uses the same layout as setPropFeature, with actionId as the last segment. Its response bean
     * does not extend BaseRespV3.
     */
    @PUT("v3/iot-feature/action/{deviceSerial}/{resourceId}/{localIndex}/{domainId}/{actionId}")
    EzvizCall<SetActionFeatureResp> setActionFeature(@Path("deviceSerial") String deviceSerial,
                                                     @Path("resourceId") String resourceId,
                                                     @Path("localIndex") String localIndex,
                                                     @Path("domainId") String domainId,
                                                     @Path("actionId") String actionId,
                                                     @Body SetFeatureReq req);
}
